/*
 * A ConstraintLayout that inflates the about-app layout into itself and exposes four display
 * properties. Each setter stores the value and then pushes it straight to its view in the binding,
 * so each view shows whatever was last assigned.
 */
package com.solravel.library.android.informationandhelp.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.solravel.library.android.informationandhelp.databinding.ComponentAboutAppBinding

class AboutAppComponent @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * The views are attached to this component as children, and this runs before any setter, which
     * all read binding.
     */
    private val binding = ComponentAboutAppBinding.inflate(LayoutInflater.from(context), this, true)

    @Suppress("unused")
    var icon: Drawable? = null
        set(value) {
            field = value
            binding.logoImageView.setImageDrawable(value)
        }

    /**
     * The empty-string defaults set only the backing fields and skip the setters, so each text
     * view keeps the layout's own text until a value is first assigned.
     */
    @Suppress("unused")
    var version: String = ""
        set(value) {
            field = value
            binding.versionTextView.text = value
        }

    @Suppress("unused")
    var androidVersion: String = ""
        set(value) {
            field = value
            binding.androidVersionTextView.text = value
        }

    @Suppress("unused")
    var deviceVersion: String = ""
        set(value) {
            field = value
            binding.deviceVersionTextView.text = value
        }
}

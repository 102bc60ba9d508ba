/*
 * A header row that inflates its layout into itself and writes the title property into its text
 * view on every assignment.
 */
package com.solravel.library.android.informationandhelp.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.solravel.library.android.informationandhelp.databinding.PreferenceHeaderBinding

class PreferenceHeader @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = PreferenceHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * JvmName renames the generated setter to assignTitle, so it does not clash on the JVM with
     * the explicit setTitle below.
     */
    @set:JvmName("assignTitle")
    var title: String = ""
        set(value) {
            field = value
            binding.titleTextView.text = value
        }

    // The Java-style call form, as HelpFragment and LegalNoticesSheet use it.
    fun setTitle(value: String) { title = value }
}

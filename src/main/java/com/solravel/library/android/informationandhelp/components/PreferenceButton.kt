/*
 * A clickable preference row showing an icon, a title and a detail line from its inflated layout.
 * Each property setter copies the value into the matching view at once. Click handling is wired to
 * both this layout and the inner button, so the same listener fires wherever the tap lands.
 */
package com.solravel.library.android.informationandhelp.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.solravel.library.android.informationandhelp.databinding.PreferenceButtonBinding

class PreferenceButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = PreferenceButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * JvmName moves the generated setters to assignIcon, assignTitle and assignDetail; without it
     * they would clash on the JVM with the explicit setIcon, setTitle and setDetail below.
     */
    @set:JvmName("assignIcon")
    var icon: Drawable? = null
        set(value) {
            field = value
            binding.iconImageView.setImageDrawable(value)
        }

    @set:JvmName("assignTitle")
    var title: String = ""
        set(value) {
            field = value
            binding.titleTextView.text = value
        }

    @set:JvmName("assignDetail")
    var detail: String = ""
        set(value) {
            field = value
            binding.detailTextView.text = value
        }

    // The Java-style call forms of the three properties, as HelpFragment and LegalNoticesSheet use them.
    fun setIcon(value: Drawable?) { icon = value }
    fun setTitle(value: String) { title = value }
    fun setDetail(value: String) { detail = value }

    /**
     * The same listener goes on this layout and on the inner button, so a tap reaches it whichever
     * view consumes the touch; passing null clears both.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        binding.button.setOnClickListener(l)
    }
}

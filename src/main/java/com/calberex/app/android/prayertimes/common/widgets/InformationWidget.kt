/*
 * Custom LinearLayout that inflates a location-information layout into itself and shows
 * coordinates, place names and a distance. The init block builds the binding and sets fixed icons
 * during construction, so the property setters below can write straight into the bound text views.
 * Each property keeps its value in a backing field and copies it into one text view whenever it is
 * assigned. The declared defaults are not written to the views, because initializers skip the
 * setters.
 */
package com.calberex.app.android.prayertimes.common.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.mikepenz.iconics.IconicsDrawable
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.databinding.WidgetInformationBinding
import com.pixplicity.sharp.Sharp

class InformationWidget : LinearLayout {
    /**
     * Assigned in setupView from the init block, before any caller can reach a property setter
     * that reads it.
     */
    private lateinit var _binding: WidgetInformationBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        setupView()
    }

    private fun setupView() {
        // With attachToRoot true, the inflated views become children of this widget, so nothing
        // else has to add binding.root.
        _binding = WidgetInformationBinding.inflate(LayoutInflater.from(context), this, true)

        // One color shared by all six icon drawables, each of them sized 25 dp.
        val color = Color.parseColor("#444444")
        // Vertical and horizontal arrows go next to the latitude and longitude rows.
        _binding.latitudeImageView.setImageDrawable(
            IconicsDrawable(context, "faw-arrows-v")
                .color(color)
                .sizeDp(25))
        _binding.longitudeImageView.setImageDrawable(
            IconicsDrawable(context, "faw-arrows-h")
                .color(color)
                .sizeDp(25))

        _binding.cityImageView.setImageDrawable(
            IconicsDrawable(context, "faw-building")
                .color(color)
                .sizeDp(25))
        _binding.countryImageView.setImageDrawable(
            IconicsDrawable(context, "cmd-earth")
                .color(color)
                .sizeDp(25))

        _binding.beginArrowImageView.setImageDrawable(
            IconicsDrawable(context, "cmd-ray-end-arrow")
                .color(color)
                .sizeDp(25))
        _binding.endArrowImageView.setImageDrawable(
            IconicsDrawable(context, "cmd-ray-start-arrow")
                .color(color)
                .sizeDp(25))

        // The user marker and the Makkah image are raw resources loaded through Sharp and drawn
        // into their image views.
        val sharpUser = Sharp.loadResource(context.resources, R.raw.ic_marker)
        sharpUser.into(_binding.userImageView)

        val sharpMakkah = Sharp.loadResource(context.resources, R.raw.ic_makkah2)
        sharpMakkah.into(_binding.makkahImageView)

    }

    var distance: Double = 0.0
        set(value) {
            field = value
            // For example, 1234.567 shows as "1234.57 Km". String.format uses the default locale,
            // so the decimal separator may be a comma.
            _binding.distanceTextView.text = String.format("%.2f Km", value)
        }

    var latitude: Double = 0.0
        set(value) {
            field = value
            // For example, -33.8688 shows as "-33.87 °". Longitude below uses the same two-decimal
            // format.
            _binding.latitudeTextView.text = String.format("%.2f °", value)
        }

    var longitude: Double = 0.0
        set(value) {
            field = value
            _binding.longitudeTextView.text = String.format("%.2f °", value)
        }

    var country: String = ""
        set(value) {
            field = value
            // Country and city text is shown exactly as given, with no formatting.
            _binding.countryTextView.text = value
        }

    var city: String = ""
        set(value) {
            field = value
            _binding.cityTextView.text = value
        }
}

/*
 * Each row is inflated once per view holder and refilled in onBindViewHolder from the Adjustment
 * at that position. The row gets the name, the place label, the method text that the caller's
 * _methodLabel builds from the method type, and an icon chosen by location type. The list is fixed
 * at construction and never changes here, so getItemCount is simply its size. locationLabel sits
 * in the companion so other code can build the same label without an adapter.
 */
package com.calberex.lib.android.prayetimes.ui.views

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calberex.lib.android.prayetimes.databinding.ItemAdjustmentBinding
import com.calberex.lib.android.prayetimes.models.adjustment.Adjustment
import com.mikepenz.iconics.IconicsDrawable
import java.util.Locale

/**
 * The adjustments to choose from: near the position, for the country, for the world. The icon
 * tells where an adjustment applies; a click hands the adjustment to onClick.
 */
internal class AdjustmentsAdapter(
    private val _adjustments: List<Adjustment>,
    private val _methodLabel: (Int) -> String,
    private val _onClick: (Adjustment) -> Unit
) : RecyclerView.Adapter<AdjustmentsAdapter.AdjustmentViewHolder>() {

    internal class AdjustmentViewHolder(val binding: ItemAdjustmentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AdjustmentViewHolder(ItemAdjustmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AdjustmentViewHolder, position: Int) {
        val adjustment = _adjustments[position]
        val binding = holder.binding
        binding.description.text = adjustment.name
        binding.location.text = locationLabel(adjustment)
        binding.method.text = _methodLabel(adjustment.method.type)
        /**
         * Location type 0 gets a pin, 1 a flag and any other value a globe, matching the three
         * cases locationLabel uses for its text.
         */
        val icon = when (adjustment.location.type) {
            0 -> "gmd-place"
            1 -> "gmd-flag"
            else -> "gmd-public"
        }
        binding.type.setImageDrawable(IconicsDrawable(binding.root.context, icon).color(Color.parseColor("#1B5E20")).sizeDp(32))
        /**
         * Each bind sets a new listener that captures this row's adjustment, so a recycled card
         * reports the item it now shows.
         */
        binding.cardView.setOnClickListener { _onClick(adjustment) }
    }

    override fun getItemCount() = _adjustments.size

    companion object {

        /**
         * "City, Country" near a position, the country's name, or "World".
         */
        fun locationLabel(adjustment: Adjustment): String {
            val location = adjustment.location
            // A null country code becomes empty, whose display name is empty, so for type 1 the
            // label is then blank.
            val country = Locale("", location.country ?: "").displayCountry
            return when (location.type) {
                // Null or empty parts are dropped before joining. City "Lyon" with code "FR" gives
                // "Lyon, France" in an English locale, while a null city gives just "France".
                0 -> listOf(location.city, country).filter { !it.isNullOrEmpty() }.joinToString(", ")
                1 -> country
                else -> "World"
            }
        }
    }
}

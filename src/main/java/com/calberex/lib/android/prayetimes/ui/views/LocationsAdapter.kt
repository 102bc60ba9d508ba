package com.calberex.lib.android.prayetimes.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse

/**
 * Represents a location adapter for locations list view
 *
 * @property _geocodeResponses places geocode returned by api
 */
internal class LocationsAdapter(
    private val _geocodeResponses: List<GeocodeResponse>?,
    private val _onClickListener: (View) -> Unit
) :
    RecyclerView.Adapter<LocationsAdapter.LocationViewHolder>() {
    /**
     * Indicated data callback when user clicks on a specific city
     *
     * @property position Item position in the list view
     */
    inner class Click {
        /**
         * Stays 0 until onBindViewHolder sets it to the bound adapter position.
         */
        var position: Int = 0
    }

    /**
     * Both views are looked up once per holder and reused on every rebind. The cast fails if
     * item_location lacks a TextView with either id.
     */
    internal inner class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var city: TextView = itemView.findViewById(R.id.cityTextView) as TextView
        var country: TextView = itemView.findViewById(R.id.countryTextView) as TextView
    }

    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(ViewHolder, int, List)}. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(ViewHolder, int)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        // The parent only supplies layout params. attachToRoot is false because RecyclerView adds
        // the view itself.
        val itemView = LayoutInflater.
                from(parent.context).inflate(R.layout.item_location, parent, false)
        // Set once per created holder, not per bind, because holders are recycled. The listener
        // receives only the View, so the item's identity has to come from the view's tag.
        itemView.setOnClickListener { _onClickListener(it) }
        return LocationViewHolder(itemView)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link ViewHolder#itemView} to reflect the item at the given
     * position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        // With a null list getItemCount is 0 and RecyclerView never binds, so this guard only
        // skips the work.
        _geocodeResponses?.let {
            val geocodeResponse = it[position]

            holder.city.text = geocodeResponse.city
            holder.country.text = geocodeResponse.country

            // The position travels on the item view's tag for the click listener. It is
            // overwritten on every bind, so a recycled holder never keeps an earlier item's
            // position.
            val click = Click()
            click.position = position

            holder.itemView.tag = click
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return _geocodeResponses?.size ?: 0
    }
}

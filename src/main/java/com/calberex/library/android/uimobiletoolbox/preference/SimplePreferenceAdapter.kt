/*
 * Shows a settings-style list in a RecyclerView, built from preference models that are paired by
 * index with callbacks. Builder adds one model and one callback per call, so position i in one
 * list matches position i in the other. getItemViewType maps each model class to a view type, and
 * onCreateViewHolder uses that type to choose a layout and attach listeners. onBindViewHolder
 * fills the views and tags each row with a Click holding its position, which the listeners read
 * later to pick the callback. Simple rows pass their position to the callback, and switch rows
 * pass the new checked state.
 */
package com.calberex.library.android.uimobiletoolbox.preference

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solravel.library.android.uimobiletoolbox.R

/**
 * The adapter looks up _callbacks[position] for a row, so both lists must have the same order and
 * at least as many callbacks as preferences.
 */
class SimplePreferenceAdapter(private val _preferences: List<PreferenceModel>,
                              private val _callbacks: List<(Any) -> Unit>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Listeners are attached once per created holder, not on every bind. They read the view's tag
     * when the event fires, so a recycled view always reaches the callback of the row it currently
     * shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType) {
            0 -> { // Simple item view
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_preference, parent, false)
                view.setOnClickListener {
                    // For example, a row bound at position 3 has a tag with position 3, so a tap
                    // calls _callbacks[3] with the argument 3.
                    val click = it.tag as Click
                    _callbacks[click.position].invoke(click.position)
                }
                return SimplePreferencesViewHolder(view)
            }
            1 -> { // Header
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_preference_header, parent, false)
                view.setOnClickListener {
                }
                return HeaderPreferencesViewHolder(view)
            }
            2 -> { // Switch
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_preference_switch, parent, false)
                view.findViewById<Switch>(R.id.switchView).setOnCheckedChangeListener { buttonView, isChecked ->
                    buttonView.tag?.let {
                        val click = it as Click
                        _callbacks[click.position].invoke(isChecked)
                    }
                }
                return SwitchPreferencesViewHolder(view)
            }
        }
        // Unknown view types are not supported and fail with a NullPointerException
        return SimplePreferencesViewHolder(null!!)
    }

    /**
     * These numbers must match the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when(_preferences[position]) {
        is SimplePreferenceModel -> 0
        is HeaderPreferenceModel -> 1
        is SwitchPreferenceModel -> 2
        else -> super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        _preferences?.let {
            val item = it[position]
            when(item) {
                is SimplePreferenceModel -> {
                    (holder as SimplePreferencesViewHolder).let { h ->
                        item.icon?.let { h.icon.setImageDrawable(it); h.icon.layoutParams.width = h.icon.resources.getDimensionPixelSize(R.dimen.umt_item_icon_size) } ?: run { h.icon.layoutParams.width = 0 }
                        h.title.text = item.title
                        h.detail.text = item.detail
                        h.value.text = item.value.toString()
                    }
                    // This tag is what the click listener set in onCreateViewHolder reads.
                    Click().apply{ id = item.id; this.position = position }.let { holder.itemView.tag = it }
                }
                is HeaderPreferenceModel -> {
                    (holder as HeaderPreferencesViewHolder).let { h ->
                        h.title.text = item.title
                    }
                    Click().apply{ this.position = position }.let { holder.itemView.tag = it }
                }
                is SwitchPreferenceModel -> {
                    (holder as SwitchPreferencesViewHolder).let { h ->
                        item.icon?.let { h.icon.setImageDrawable(it) } ?: run { h.icon.layoutParams.width = 0 }
                        h.title.text = item.title
                        h.detail.text = item.detail
                        // The tag is cleared first, so setting the bound value calls no row's callback.
                        h.switch.tag = null
                        h.switch.isChecked = item.value
                    }
                    // The tag is set after isChecked, so only later changes made by the user reach
                    // the callback.
                    Click().apply{ this.id = item.id; this.position = position }.let { holder.switch.tag = it }
                }
            }
        }
    }

    override fun getItemCount() = _preferences.size

    class SimplePreferencesViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var icon: ImageView = view.findViewById<ImageView>(R.id.image_view_icon)
        var title: TextView = view.findViewById<TextView>(R.id.text_view_title)
        var detail: TextView = view.findViewById<TextView>(R.id.text_view_detail)
        var value: TextView = view.findViewById<TextView>(R.id.text_view_value)
    }

    class HeaderPreferencesViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById<TextView>(R.id.text_view_title)
    }

    class SwitchPreferencesViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var icon: ImageView = view.findViewById<ImageView>(R.id.image_view_icon)
        var title: TextView = view.findViewById<TextView>(R.id.text_view_title)
        var detail: TextView = view.findViewById<TextView>(R.id.text_view_detail)
        var switch: Switch = view.findViewById<Switch>(R.id.switchView)
    }

    /**
     * Only position is read by the listeners. The id defaults to 0 when a row does not set it.
     */
    inner class Click {
        var id: Any = 0
        var position = 0
    }

    /**
     * Every create call appends exactly one model and one callback, which keeps both lists aligned
     * by index for the adapter.
     */
    class Builder {
        private val _preferences = mutableListOf<PreferenceModel>()
        private val _callbacks = mutableListOf<(Any) -> Unit>()

        fun createSimpleHeader(title: String): Builder {
            _preferences.add(HeaderPreferenceModel(title))
            // Headers have no action, but this no-op entry keeps the callbacks of later rows at
            // the same index as their models.
            _callbacks.add { }
            return this
        }

        fun createSimpleItem(key: Any, title: String, detail: String, value: String?, onClickListener: (Any) -> Unit): Builder {
            _preferences.add(SimplePreferenceModel(key, title, detail, value))
            _callbacks.add(onClickListener)
            return this
        }

        fun createSimpleItem(key: Any, icon: Drawable?, title: String, detail: String, value: String?, onClickListener: (Any) -> Unit): Builder {
            _preferences.add(SimplePreferenceModel(key, icon, title, detail, value))
            _callbacks.add(onClickListener)
            return this
        }

        fun createSwitchItem(id: Any, title: String, detail: String, value: Boolean, callback: (Any) -> Unit): Builder {
            _preferences.add(SwitchPreferenceModel(id, title, detail, value))
            _callbacks.add(callback)
            return this
        }

        /**
         * The adapter receives the Builder's own lists, so adding more items after this call
         * changes what the adapter holds.
         */
        fun createAdapter(): SimplePreferenceAdapter {
            return SimplePreferenceAdapter(_preferences, _callbacks)
        }
    }

}

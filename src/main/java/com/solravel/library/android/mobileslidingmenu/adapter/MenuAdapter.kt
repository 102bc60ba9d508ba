/*
 * Shows a list of SlidingMenuItem rows in a RecyclerView and marks the row whose idMenu equals
 * _selected with the selected background and text colours. Each row view gets one click listener
 * when it is created, and that listener passes the clicked view to _callback. On each bind, the
 * row's tag is set to a Click holding its current adapter position, so the callback can read which
 * row was tapped. Colours are applied only while binding, so after _selected changes, rows keep
 * their old colours until they are bound again.
 */
package com.solravel.library.android.mobileslidingmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solravel.library.android.mobileslidingmenu.R
import com.solravel.library.android.mobileslidingmenu.view.SlidingMenuItem

class MenuAdapter<T>(
    private val _context: Context,
    private val _list: List<SlidingMenuItem<T>>,
    var _selected: Int,
    private val _callback: (View) -> Unit
) : RecyclerView.Adapter<MenuAdapter<T>.MyViewHolder>() {
    /**
     * These four fields hold colour resource IDs, not colour values; they are resolved through
     * setBackgroundResource and getColor while binding.
     */
    var textColor = R.color.sliding_menu_text_color
    var selectedTextColor = R.color.sliding_menu_selected_text_color
    var backgroundColor = android.R.color.transparent
    var selectedBackgroundColor = R.color.sliding_menu_selected_item_background_color

    // Bind Views
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon)
        val title: TextView = view.findViewById(R.id.text)
    }

    // Prepare view and inflate it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false)
        // The listener is attached only once per view, and views are recycled, so it cannot hold a
        // position; the callback reads the position from the view's tag instead.
        view.setOnClickListener { v -> _callback(v) }
        return MyViewHolder(view)
    }

    // Bind data.
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val menuItem = _list[position]

        // The selection is matched by idMenu, not by list position.
        if (menuItem.idMenu == _selected)
            holder.itemView.setBackgroundResource(selectedBackgroundColor)
        else
            holder.itemView.setBackgroundResource(backgroundColor)

        holder.icon.setImageDrawable(menuItem.icon)
        holder.title.text = menuItem.text

        if (menuItem.idMenu == _selected)
            holder.title.setTextColor(_context.resources.getColor(selectedTextColor))
        else
            holder.title.setTextColor(_context.resources.getColor(textColor))

        // A new Click replaces the tag on every bind, so a recycled view reports the position it
        // shows now.
        val click = Click()
        click.position = position
        holder.itemView.tag = click
    }

    inner class Click {
        var position: Int = 0
    }

    override fun getItemCount() = _list.size
}

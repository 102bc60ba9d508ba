/*
 * Shows ItemValue rows in a RecyclerView and puts a check icon on each row whose value equals the
 * selected item's value. Each row view is tagged at bind time with a Click carrying its position,
 * and every row click goes to the one listener passed in, which can read that tag to learn which
 * item was hit.
 */
package com.solravel.library.android.uimobiletoolbox.select

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.iconics.IconicsDrawable
import com.solravel.library.android.uimobiletoolbox.R

class ItemValueAdapter(
    context: Context,
    items: List<ItemValue<*>>,
    selectedItem: ItemValue<*>,
    onClickListener: (View) -> Unit
): RecyclerView.Adapter<ItemValueAdapter.ItemValueViewHolder>() {

    private var _context: Context = context
    private var _items: List<ItemValue<*>> = items
    private var _selectedItem: ItemValue<*> = selectedItem
    private var _onClickListener: (View) -> Unit = onClickListener
    /**
     * Index of the row whose value matched the initial selection; with duplicates the last match
     * wins, and with no match it stays 0. setSelectedItem does not change it.
     */
    var selected: Int = 0

    init {
        for (i in 0 until _items.size) {
            if (_items[i].value == _selectedItem.value)
                selected = i
        }
    }

    /**
     * Changes only which row gets the check on its next bind; rows already on screen keep their
     * look until rebound.
     */
    fun setSelectedItem(selectedItem: ItemValue<*>) {
        this._selectedItem = selectedItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemValueViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_value, parent, false)
        view.setOnClickListener { v -> _onClickListener(v) }
        return ItemValueViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemValueViewHolder, position: Int) {
        val value = _items[position]

        // Width 0 collapses the icon view, so rows show no icon.
        holder.icon.layoutParams.width = 0
        holder.title.text = value.title
        holder.detail.text = value.detail

        if (value.value == _selectedItem.value) {
            holder.selected.setImageDrawable(
                IconicsDrawable(_context, "gmd-done")
                    .color(Color.parseColor("#4e4e50"))
                    .sizeDp(32)
            )
        } else {
            // Clearing is needed because holders are reused and may still carry a check from
            // another row.
            holder.selected.setImageDrawable(null)
        }

        val click = Click(position)
        holder.itemView.tag = click
    }

    override fun getItemCount(): Int {
        return _items.size
    }

    class Click(var position: Int)

    class ItemValueViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.image_view_icon)
        val title: TextView = view.findViewById(R.id.text_view_title)
        val detail: TextView = view.findViewById(R.id.text_view_detail)
        val selected: ImageView = view.findViewById(R.id.image_view_selected)
    }
}

/*
 * Reads column 1 of every cursor row into a string list once, when the adapter is built, and shows
 * each string as a row title. Each row passes its clicks to the single optional listener and
 * carries a Click tag that holds its position. The listener can read view.tag to find which row
 * was tapped. Later changes to the cursor are not seen, because the list is filled only during
 * construction.
 */
package com.calberex.app.android.prayertimes.settings.adapters

import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberex.app.android.prayertimes.R
import com.calberex.lib.android.prayetimes.models.adjustment.Location

class SoundAdapter(sounds: Cursor, onClickListener: View.OnClickListener?) : RecyclerView.Adapter<SoundAdapter.SoundViewHolder>() {

    val onClickListener: View.OnClickListener?
    private val mSounds: MutableList<String> = ArrayList()

    init {
        this.onClickListener = onClickListener
        // Collect the value of column 1 for every row of the cursor
        sounds.moveToFirst()
        // On an empty cursor, isAfterLast is already true after moveToFirst, so no rows are added
        // and getItemCount returns 0.
        while (!sounds.isAfterLast) {
            mSounds.add(sounds.getString(1))
            sounds.moveToNext()
        }
    }

    class SoundViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var type: ImageView = view.findViewById(R.id.typeImageView)
        var name: TextView = view.findViewById(R.id.titleTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundAdapter.SoundViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sound, parent, false)
        v.setOnClickListener { v ->
            onClickListener?.onClick(v)
        }
        return SoundViewHolder(v)
    }

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {

        if(mSounds != null){
            val item: String = mSounds[position]
            holder.name.text = item
            val click = Click()
            click.position = position
            // Holders are recycled, so the tag is replaced on every bind and always matches the
            // position the row now shows.
            holder.itemView.tag = click
        }
    }

    override fun getItemCount(): Int = mSounds.size

    inner class Click {
        var position = 0
        var city: String? = null
        var countryCode: String? = null
        var location: Location? = null
    }
}

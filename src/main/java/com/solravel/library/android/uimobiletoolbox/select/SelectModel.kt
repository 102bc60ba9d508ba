package com.solravel.library.android.uimobiletoolbox.select

import java.io.Serializable

/**
 * What SelectActivity shows and where its result goes. Callers name the RxBus tag and the result
 * key `tag` and `key`; the fragments post `Pair(id, value)` to `subscriber`. One of list, slider
 * or edit sets the picker type and its extra.
 */
class SelectModel(val title: String, tag: String, key: Any) : Serializable {

    val subscriber: String = tag
    val id: Any = key
    /** Lottie asset shown above the picker; none when null. */
    var image: String? = null
    var type: SelectType = SelectType.List
        private set
    var extra: Serializable? = null
        private set

    /** A single-choice list; selectedItems is the item currently chosen. */
    fun <T> list(items: kotlin.collections.List<ItemValue<T>>, selectedItems: ItemValue<T>): SelectModel {
        type = SelectType.List
        extra = List(items, selectedItems)
        return this
    }

    /** A slider from min to max starting at currentValue; valueLabel is the unit shown after numbers. */
    fun slider(min: Int, max: Int, currentValue: Int, valueLabel: String): SelectModel {
        type = SelectType.Slider
        extra = Slider(min, max, currentValue, valueLabel)
        return this
    }

    /** One text field per item; the texts come back in item order. */
    fun edit(editItems: kotlin.collections.List<EditItem>): SelectModel {
        type = SelectType.Edit
        extra = Edit(editItems)
        return this
    }

    class List(val items: kotlin.collections.List<ItemValue<*>>, val selected: ItemValue<*>) : Serializable

    class Slider(val min: Int, val max: Int, val value: Int, val unit: String) : Serializable

    class Edit(val items: kotlin.collections.List<EditItem>) : Serializable
}

/*
 * Lists the three kinds of selection, each with a fixed integer code.
 */
package com.solravel.library.android.uimobiletoolbox.select

enum class SelectType(val value: Int) {
  List(0),
  Slider(1),
  Edit(2)
}

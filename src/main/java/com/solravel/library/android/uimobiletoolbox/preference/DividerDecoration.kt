package com.solravel.library.android.uimobiletoolbox.preference

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A divider line between the rows of a preference list. orientation is
 * DividerItemDecoration.HORIZONTAL (0) or VERTICAL (1).
 */
class DividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)

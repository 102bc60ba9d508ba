package com.solravel.library.android.uimobiletoolbox.select

import com.solravel.library.android.toolbox.validator.Validator
import java.io.Serializable

/**
 * One field of an edit picker: its title, starting text and the validator its text must pass.
 */
class EditItem(val title: String, val value: String, val validator: Validator) : Serializable

/*
 * Turns the edit items of a SelectModel into a form with one validated text field per item.
 * newInstance stores the model in the arguments, onCreate reads it back, and onViewCreated builds
 * the views and wires validation, so the model must be read before the view is created. _editTexts
 * holds each field's latest validity, and the submit button checks it before posting.
 */
package com.solravel.library.android.uimobiletoolbox.select

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.jakewharton.rxbinding2.widget.RxTextView
import com.solravel.library.android.toolbox.validator.Integer
import com.solravel.library.android.toolbox.validator.Validator
import com.solravel.library.android.uimobiletoolbox.databinding.FragmentSelectEditBinding

/**
 * Builds one title, field and error label per item. Submitting, when every field is valid, posts
 * all field texts over RxBus and closes the activity.
 */
class SelectEditFragment : Fragment() {

    lateinit var _binding: FragmentSelectEditBinding
    private lateinit var _selectModel: SelectModel
    /**
     * Filled in by the validation callback: each field is added on its first check, and
     * mutableMapOf keeps insertion order, so texts are posted in item order.
     */
    val _editTexts: MutableMap<EditText, Boolean> = mutableMapOf()
    private var _enabled: Boolean = true

    companion object {
        fun newInstance(selectModel: SelectModel): SelectEditFragment {
            val fragment = SelectEditFragment()
            val bundle = Bundle()
            bundle.putSerializable("select_model", selectModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always sets these arguments, and onViewCreated needs _selectModel set.
        arguments?.let {
            _selectModel = it.getSerializable("select_model") as SelectModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectEditBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (_selectModel.image != null) {
            _binding.animationView.setAnimation(_selectModel.image)
        } else {
            _binding.animationView.layoutParams.height = 0
        }

        // The model's extra must be a SelectModel.Edit, or this cast throws ClassCastException.
        val items = (_selectModel.extra as SelectModel.Edit).items

        items.forEach { item ->
            val textViewTitle = TextView(context)
            textViewTitle.text = item.title

            val editText = EditText(context)
            editText.setText(item.value)
            val validator = item.validator

            // Number validators pick the keyboard: an Integer operator allows digits only,
            // otherwise decimals and a minus sign are allowed too. Other validators keep the
            // default text input.
            if (validator is Validator.Number) {
                if (validator.operators.filterIsInstance(Integer::class.java).isNotEmpty()) {
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    editText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or
                            InputType.TYPE_NUMBER_FLAG_SIGNED or
                            InputType.TYPE_CLASS_NUMBER
                }
            }

            // Both default color lists are saved so a field that turns valid again gets its normal
            // color back.
            val colorStateList = editText.textColors
            val errorTextView = TextView(context)
            val colorStateListDefault = errorTextView.textColors

            // A null result from validator.validate means valid; anything else is an error message
            // shown under the field, which turns red.
            val validate: (CharSequence?) -> Boolean = { text ->
                if (validator.validate(text.toString()) == null) {
                    _editTexts[editText] = true
                    editText.setTextColor(colorStateList)
                    errorTextView.text = ""
                    true
                } else {
                    _editTexts[editText] = false
                    editText.setTextColor(Color.parseColor("#ff1744"))
                    errorTextView.text = validator.validate(text.toString()).toString()
                    errorTextView.setTextColor(colorStateListDefault)
                    false
                }
            }

            // textChanges emits the current text on subscribe, so each field is validated, and
            // entered in _editTexts, as soon as it is built, and again on every edit.
            RxTextView.textChanges(editText).subscribe {
                validate(it)
            }

            _binding.linearLayout.addView(textViewTitle)
            _binding.linearLayout.addView(editText)
            _binding.linearLayout.addView(errorTextView)
        }

        // Posts Pair(id, texts) under the model's subscriber tag, then finishes the hosting
        // activity. While any field is invalid (its error shown), nothing is posted.
        _binding.button.setOnClickListener { _ ->
            if (_editTexts.containsValue(false)) return@setOnClickListener
            val texts = arrayListOf<String>()
            _editTexts.forEach { texts.add(it.key.text.toString()) }
            RxBus.get().post(_selectModel.subscriber, Pair(_selectModel.id, texts))
            activity?.finish()
        }
    }
}

/*
 * Shows a slider for picking a whole number from the range in a serialized SelectModel and posts
 * the choice on an RxBus event bus. newInstance stores the model in the arguments, and onCreate
 * reads it back. onViewCreated then sets up the views and registers this fragment as the seek bar
 * listener. onProgressChanged keeps _value and its label in step with the slider, and the button
 * posts _value and then finishes the host activity.
 */
package com.solravel.library.android.uimobiletoolbox.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.solravel.library.android.uimobiletoolbox.databinding.FragmentSelectSliderBinding

class SelectSliderFragment : Fragment(), SeekBar.OnSeekBarChangeListener {

  private lateinit var _binding: FragmentSelectSliderBinding

  private var _selectModel: SelectModel? = null
  /**
   * Holds the chosen value in slider units, which is the progress plus the minimum, and it is what
   * the button posts.
   */
  private var _value: Int = 0


  companion object {
    fun newInstance(selectModel: SelectModel) =
      SelectSliderFragment().apply {
        arguments = Bundle().apply {
          putSerializable("select_model", selectModel)
        }
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      _selectModel = it.getSerializable("select_model") as SelectModel
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentSelectSliderBinding.inflate(inflater, container, false)
    return _binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    _selectModel?.let { selectModel ->
      selectModel.image?.let { _binding.animationView.setAnimation(selectModel.image) } ?: run {
        // Without an image, the animation view is collapsed to zero height.
        _binding.animationView.layoutParams.height = 0
      }
      val slider = selectModel.extra as SelectModel.Slider
      // The seek bar always starts at 0, so its range is shifted by the slider minimum
      _binding.seekBar.max = slider.max - slider.min
      // For example, min 10, max 50 and value 25 give a seek bar max of 40 and a progress of 15.
      _binding.seekBar.progress = slider.value - slider.min
      _binding.seekBar.setOnSeekBarChangeListener(this)
      _binding.minTextView.text = String.format("%d %s", slider.min, slider.unit)
      _binding.maxTextView.text = String.format("%d %s", slider.max, slider.unit)
      _binding.valueTextView.text = String.format("%d %s", slider.value, slider.unit)
      // This is needed because the progress is set before the listener is attached, so
      // onProgressChanged does not run for the starting value.
      _value = slider.value
      _binding.button.setOnClickListener {
        // Posts the model id paired with the value, tagged with the model's subscriber.
        RxBus.get().post(_selectModel?.subscriber, Pair(_selectModel?.id!!, _value))
        activity?.finish()
      }
    }
  }

  override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    val slider = _selectModel?.extra as SelectModel.Slider
    // Maps the progress back to the slider range, so progress 15 with min 10 gives 25.
    _value = progress + slider.min
    _binding.valueTextView.text = String.format("%d %s", _value, slider.unit)
  }

  override fun onStartTrackingTouch(seekBar: SeekBar?) {}

  override fun onStopTrackingTouch(seekBar: SeekBar?) {}

}

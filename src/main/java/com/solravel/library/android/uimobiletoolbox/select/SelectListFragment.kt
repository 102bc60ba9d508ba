/*
 * Shows one ItemValue per row of a SelectModel.List, with the model's Lottie animation above them.
 * A tap posts the row's value on RxBus under the model's subscriber tag, paired with the model's
 * id, and then finishes the activity. The model is carried in the fragment's arguments, so it must
 * be built with newInstance.
 */
package com.solravel.library.android.uimobiletoolbox.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.hwangjr.rxbus.RxBus
import com.solravel.library.android.uimobiletoolbox.R

/**
 * Single-choice list picker. Tapping a row posts Pair(id, the row's value) under the model's
 * subscriber tag and closes the hosting activity.
 */
class SelectListFragment : Fragment() {

    /**
     * Set in onCreate from the arguments; if the fragment has no arguments it stays unset, and the
     * first read in onViewCreated throws.
     */
    private lateinit var _selectModel: SelectModel

    companion object {
        /**
         * SelectModel is Serializable, so the whole model, its items included, is copied into the
         * Bundle under "select_model".
         */
        fun newInstance(selectModel: SelectModel): SelectListFragment {
            val fragment = SelectListFragment()
            val bundle = Bundle()
            bundle.putSerializable("select_model", selectModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the model is ready when the views are filled.
        arguments?.let {
            _selectModel = it.getSerializable("select_model") as SelectModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val animationView = view.findViewById<LottieAnimationView>(R.id.animationView)
        // With no image, setting the height to 0 collapses the animation view, so the list starts
        // at the top.
        if (_selectModel.image != null) {
            animationView.setAnimation(_selectModel.image)
        } else {
            animationView.layoutParams.height = 0
        }

        // The model's extra must be SelectModel.List; otherwise this cast throws.
        val list = _selectModel.extra as SelectModel.List
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // list.selected is handed to the adapter along with the items. The click callback reads
        // the row position from the Click object stored as the view's tag.
        recyclerView.adapter = ItemValueAdapter(requireContext(), list.items, list.selected) { v ->
            val position = (v.tag as ItemValueAdapter.Click).position
            // The value is posted as is, with no copy, and the pair's first element is the model's
            // id, so one subscriber tag can serve several models.
            RxBus.get().post(_selectModel.subscriber, Pair(_selectModel.id, list.items[position].value))
            // activity is null once the fragment is detached, and then finish is skipped.
            activity?.finish()
        }
    }
}

/*
 * Lets the user search for a place by name and shows the outcome in a child fragment container
 * below the search field. Pressing the keyboard's search action calls search, which runs the
 * geocoding request from OpenStreetMapManager through a single-value Rx stream. On success it
 * swaps in SearchLocationResultsFragment, and on failure it swaps in an error message fragment
 * whose first button searches again. changeFragment keeps one tracked child in R.id.fragment
 * through _currentFragment. Every subscription goes into _compositeDisposable, which onDestroy
 * clears.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.databinding.FragmentSearchLocationBinding
import com.calberex.lib.android.prayetimes.managers.MessagesManager
import com.calberex.lib.android.prayetimes.managers.OpenStreetMapManager
import com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse
import com.calberex.lib.android.prayetimes.ui.views.LocationsAdapter
import com.solravel.library.android.uimobiletoolbox.fragments.MessageFragmentEvent
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class SearchLocationFragment : Fragment(), View.OnClickListener{
    /**
     * Set in onCreateView, so it can be read only from onCreateView onward; earlier access throws
     * because it is lateinit.
     */
    private lateinit var _binding: FragmentSearchLocationBinding
    /**
     * The child currently shown in R.id.fragment; null until the first search finishes or fails.
     */
    private var _currentFragment: Fragment? = null

    companion object {
        internal const val TAG = "SearchLocationFragment"

        // using voice to text id.
        private val REQ_CODE_SPEECH_INPUT = 0

        fun newInstance(): SearchLocationFragment {
            val fragment = SearchLocationFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each call builds a new one-shot stream, so repeated searches run independently, and each one
     * adds its own disposable.
     */
    private fun search(text: String) {
        val observer: (List<GeocodeResponse>) -> Unit = { responses ->
            Log.d(TAG, "Response = $responses")
            val fragment = SearchLocationResultsFragment.newInstance(responses)
            changeFragment(fragment)
        }
        val errorHandler: (Throwable) -> Unit = { error -> searchErrorHandler(error) }
        // The subscription is made before onNext because a PublishSubject does not replay values;
        // emitting first would drop the text and no request would run.
        val subject = PublishSubject.create<String>()
        val observable = subject.flatMap { searchFlatMapper(it) }
        // Kept so that onDestroy stops a search still running when the screen is left.
        _compositeDisposable.add(observable.subscribe(observer, errorHandler))
        subject.onNext(text)
        // Completing the subject does not cancel the request already started, since flatMap waits
        // for its inner source before completing downstream.
        subject.onComplete()
    }

    private fun searchFlatMapper(text: String): ObservableSource<List<GeocodeResponse>> =
            OpenStreetMapManager.getInstance().getLatLon(text, Locale.getDefault().language)

    /**
     * Shows the connection error in place of the results; its button searches again.
     */
    private fun searchErrorHandler(error: Throwable) {
        error.printStackTrace()
        // The error fragment's events are subscribed before it is shown, so a Button1 press
        // re-reads whatever text is in the field at that moment.
        val fragment = MessagesManager.getInstance(activity!!).createError()
        _compositeDisposable.add(fragment.events.subscribe {
            if (it == MessageFragmentEvent.Button1) {
                search(_binding.searchLocationEditText.text.toString())
            }
        })
        changeFragment(fragment)
    }

    /**
     * Initialized at construction, so it already exists before search or onDestroy can use it,
     * even though it is declared below them.
     */
    private val _compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // clear disposes the pending requests and the error button listeners, but the container
        // stays usable.
        _compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchLocationBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header icon is drawn from an icon font at 50dp with a fixed grey tint.
        _binding.searchLocationImageView.setImageDrawable(IconicsDrawable(activity!!, "gmd-location-city").color(
                Color.parseColor("#616161")).sizeDp(50))
        _binding.searchLocationEditText.requestFocus()
        // Returning true consumes only the search action. Any other IME action returns false and
        // keeps its default handling.
        _binding.searchLocationEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = textView.text.toString()
                search(searchText)
                val inputMethodManager: InputMethodManager = activity!!.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as (InputMethodManager)
                // Hides the keyboard using the window token of the view that currently has focus
                // in the activity.
                inputMethodManager.hideSoftInputFromWindow(
                        activity!!.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Fills the field with the top speech match. For example, results ["Cairo", "Cairo Egypt"] put
     * "Cairo" in the field without starting a search.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_CODE_SPEECH_INPUT -> {
                if (resultCode == RESULT_OK && null != data) {
                    val result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    if (result != null && result.size > 0) {
                        _binding.searchLocationEditText.setText(result[0])
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        Log.d(TAG, "On Click .....")
        val click = view.tag as LocationsAdapter.Click
    }

    /**
     * Replaces the tracked child with newFragment in one transaction. The old one is detached and
     * removed, and the new one is added and attached. Each swap is pushed on the back stack.
     */
    private fun changeFragment(newFragment : Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        if(_currentFragment != null) {
            fragmentTransaction.detach(_currentFragment!!)
            fragmentTransaction.remove(_currentFragment!!)
        }
        _currentFragment = newFragment
        fragmentTransaction.add(R.id.fragment, _currentFragment!!)
        fragmentTransaction.attach(_currentFragment!!)
        fragmentTransaction.addToBackStack(null)
        // A result can arrive after the state is saved, where a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss()

    }
}

/*
 * Shows a message block: a looping Lottie animation from an asset, a title, a detail and up to two
 * buttons. newInstance stores every value in the fragment's arguments, and onViewCreated reads
 * them back, so a fragment the system rebuilds shows the same content. A press on a shown button
 * is pushed to events as Button1 or Button2.
 */
package com.solravel.library.android.uimobiletoolbox.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.solravel.library.android.uimobiletoolbox.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A message block filling its container: an animation (a Lottie asset), a title, a detail and up
 * to two buttons. A button without a label is hidden; a press is emitted on events.
 */
class MessageFragment : Fragment() {

    /**
     * A PublishSubject does not replay, so only observers already subscribed when a button is
     * pressed receive that press; each fragment instance, including a rebuilt one, has its own
     * subject.
     */
    private val _events = PublishSubject.create<MessageFragmentEvent>()
    val events: Observable<MessageFragmentEvent> = _events

    companion object {
        /**
         * A null button label is stored as null in the Bundle, so getString returns null later and
         * setButton hides that button.
         */
        fun newInstance(
            animationAsset: String,
            title: String,
            detail: String,
            button1: String? = null,
            button2: String? = null
        ): MessageFragment {
            val fragment = MessageFragment()
            val bundle = Bundle()
            bundle.putString("animation", animationAsset)
            bundle.putString("title", title)
            bundle.putString("detail", detail)
            bundle.putString("button1", button1)
            bundle.putString("button2", button2)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.umt_fragment_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()

        val animationView = view.findViewById<LottieAnimationView>(R.id.animationView)
        // The string is taken as a file name in the app's assets, the name passed to newInstance.
        animationView.setAnimation(arguments.getString("animation"))
        // INFINITE makes the animation loop for as long as the view is shown instead of stopping
        // after one play.
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()

        view.findViewById<TextView>(R.id.titleTextView).text = arguments.getString("title")
        view.findViewById<TextView>(R.id.detailTextView).text = arguments.getString("detail")

        setButton(view.findViewById(R.id.button1), arguments.getString("button1"), MessageFragmentEvent.Button1)
        setButton(view.findViewById(R.id.button2), arguments.getString("button2"), MessageFragmentEvent.Button2)
    }

    /**
     * GONE hides the button and frees its space in the layout. An empty string is not null, so
     * that button is still shown and still emits.
     */
    private fun setButton(button: Button, label: String?, event: MessageFragmentEvent) {
        if (label == null) {
            button.visibility = View.GONE
        } else {
            button.text = label
            button.setOnClickListener { _events.onNext(event) }
        }
    }
}

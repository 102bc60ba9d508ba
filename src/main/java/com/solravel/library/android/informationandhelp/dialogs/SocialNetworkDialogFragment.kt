/*
 * Shows a dialog of eight social-network icon buttons and reports which one was tapped.
 * onCreateDialog gives each button a white icon from createIconColor. On tap, a button passes a
 * fixed package name and the matching InformationManager value to launcherHelper, then emits that
 * network's constant on events. The only dialog button is cancel, whose empty handler leaves
 * dismissal to AlertDialog. Subscribers must attach before taps, because the PublishSubject keeps
 * no history.
 */
package com.solravel.library.android.informationandhelp.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.helpers.launcherHelper
import com.solravel.library.android.informationandhelp.common.managers.InformationManager
import com.solravel.library.android.informationandhelp.common.utils.createIconColor
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class SocialNetworkDialogFragment : DialogFragment() {

    private val _compositeDisposable = CompositeDisposable()

    /**
     * Hot stream with no replay: an event reaches only the observers subscribed at the moment of
     * the tap.
     */
    private val _subject: PublishSubject<String> = PublishSubject.create()
    val events: Observable<String>
        get() = _subject

    companion object {
        /**
         * One event string per button is emitted on events; subscribers compare against these
         * constants to tell which network was chosen.
         */
        const val FACEBOOK_PAGE_EVENT = "facebook_page_event"
        const val TWITTER_FEED_EVENT = "twitter_feed_event"
        const val INSTAGRAM_PAGE_EVENT = "instagram_page_event"
        const val PINTEREST_PAGE_EVENT = "pinterest_page_event"
        const val YOUTUBE_CHANNEL_EVENT = "youtube_channel_event"
        const val SNAPCHAT_FEED_EVENT = "snapchat_feed_event"
        const val TWITCH_FEED_EVENT = "twitch_feed_event"
        const val VK_PAGE_EVENT = "vk_page_event"

        /**
         * Attaching an empty Bundle means arguments is non-null on the new instance.
         */
        fun newInstance(): SocialNetworkDialogFragment {
            val fragment = SocialNetworkDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private fun send(event: String) { _subject.onNext(event) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The themed wrapper makes the inflated view use the dialog's theme.
        val wrapper: Context = ContextThemeWrapper(context, theme)
        val inflater: LayoutInflater = wrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_social_network, null)

        // Each block below follows the same pattern. Only the icon name, package name and
        // InformationManager value differ; the colour, size and the order of launch then send stay
        // the same. Icon taps do not close the dialog, since AlertDialog dismisses automatically
        // only for its own buttons.
        view.findViewById<AppCompatImageButton>(R.id.facebook).apply {
            setImageDrawable(createIconColor(this@SocialNetworkDialogFragment, "cmd_facebook", Color.WHITE, 28))
            setOnClickListener {
                // requireActivity throws if the fragment is detached when the tap arrives. The
                // account value is read at tap time, so the current value is used.
                launcherHelper(requireActivity(), "com.facebook.katana",
                        InformationManager.getInstance(requireActivity()).myFacebook)
                // The event is sent only after launcherHelper returns, so an exception thrown
                // there skips the event.
                send(FACEBOOK_PAGE_EVENT)
            }
        }

        view.findViewById<AppCompatImageButton>(R.id.twitter).apply {
            setImageDrawable(createIconColor(this@SocialNetworkDialogFragment, "cmd_twitter", Color.WHITE, 28))
            setOnClickListener {
                launcherHelper(requireActivity(), "com.twitter.android",
                        InformationManager.getInstance(requireActivity()).myTwitter)
                send(TWITTER_FEED_EVENT)
            }
        }

        view.findViewById<AppCompatImageButton>(R.id.instagram).apply {
            setImageDrawable(createIconColor(this@SocialNetworkDialogFragment, "cmd_instagram", Color.WHITE, 28))
            setOnClickListener {
                launcherHelper(requireActivity(), "com.instagram.android",
                        InformationManager.getInstance(requireActivity()).myInstagram)
                send(INSTAGRAM_PAGE_EVENT)
            }
        }

        view.findViewById<AppCompatImageButton>(R.id.pinterest).apply {
            setImageDrawable(createIconColor(this@SocialNetworkDialogFragment, "cmd_pinterest", Color.WHITE, 28))
            setOnClickListener {
                launcherHelper(requireActivity(), "com.pinterest",
                        InformationManager.getInstance(requireActivity()).myPinterest)
                send(PINTEREST_PAGE_EVENT)
            }
        }

        view.findViewById<AppCompatImageButton>(R.id.youtube).apply {
            setImageDrawable(createIconColor(this@SocialNetworkDialogFragment, "faw_youtube", Color.WHITE, 28))
            setOnClickListener {
                launcherHelper(requireActivity(), "com.google.android.youtube",
                        InformationManager.getInstance(requireActivity()).myYoutube)
                send(YOUTUBE_CHANNEL_EVENT)
            }
        }

        view.findViewById<AppCompatImageButton>(R.id.snapchat).apply {
            setImageDrawable(createIconColor(this@SocialNetworkDialogFragment, "faw_snapchat_square", Color.WHITE, 28))
            setOnClickListener {
                launcherHelper(requireActivity(), "com.snapchat.android",
                        InformationManager.getInstance(requireActivity()).mySnapchat)
                send(SNAPCHAT_FEED_EVENT)
            }
        }

        view.findViewById<AppCompatImageButton>(R.id.twitch).apply {
            setImageDrawable(createIconColor(this@SocialNetworkDialogFragment, "faw_twitch", Color.WHITE, 28))
            setOnClickListener {
                launcherHelper(requireActivity(), "tv.twitch.android.app",
                        InformationManager.getInstance(requireActivity()).myTwitch)
                send(TWITCH_FEED_EVENT)
            }
        }

        view.findViewById<AppCompatImageButton>(R.id.vk).apply {
            setImageDrawable(createIconColor(this@SocialNetworkDialogFragment, "faw_vk", Color.WHITE, 28))
            setOnClickListener {
                launcherHelper(requireActivity(), "com.vkontakte.android",
                        InformationManager.getInstance(requireActivity()).myVk)
                send(VK_PAGE_EVENT)
            }
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        // Empty handler: AlertDialog still dismisses on the negative button, so cancel closes the
        // dialog without emitting anything.
        return builder.setNegativeButton(R.string.dialog_cancel_button) { dialog, which ->
        }.create()
    }

    override fun onDestroy() {
        _compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Uses the same add as the share dialog: the commit is allowed after state save, and an
     * IllegalStateException is logged at debug level instead of propagating.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.d("DialogFragment", "Exception", e)
        }
    }
}

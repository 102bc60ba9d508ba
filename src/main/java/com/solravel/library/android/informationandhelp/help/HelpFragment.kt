/*
 * Shows a help screen with four rows (tutorial, FAQ, community, ask a question) and reports which
 * row was tapped. onCreateView inflates the view binding, and onViewCreated then sets each row's
 * title, detail, icon and click handler. Each handler runs the row's action through the
 * InformationManager instance for the host activity. It then emits the matching event string
 * through a PublishSubject exposed as observable, which delivers only taps made after
 * subscription.
 */
package com.solravel.library.android.informationandhelp.help

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mikepenz.iconics.IconicsDrawable
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.helpers.launcherHelper
import com.solravel.library.android.informationandhelp.common.managers.InformationManager
import com.solravel.library.android.informationandhelp.databinding.FragmentHelpBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class HelpFragment : Fragment() {

  companion object {
    const val HELP_SENDER = "help_sender"
    /**
     * These are the strings that observable emits, one per row, and subscribers compare the
     * received value against them.
     */
    const val TUTORIAL_EVENT = "tutorial_event"
    const val FAQ_EVENT = "faq_event"
    const val COMMUNITY_EVENT = "community_event"
    const val ASK_A_QUESTION_EVENT = "ask_a_question_event"

  }

  /**
   * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
   * onViewCreated depends on the normal fragment call order.
   */
  private lateinit var _binding: FragmentHelpBinding
  private val _subject = PublishSubject.create<String>()
  private val _compositeDisposable = CompositeDisposable()

  /**
   * Exposes the subject only as an Observable, so outside code can subscribe but cannot emit
   * events.
   */
  val observable: Observable<String>
    get() = _subject

  private fun send(event: String) {
    _subject.onNext(event)
  }

  /**
   * Takes a color resource id, resolves it through resources, and tints the named Iconics icon at
   * 38dp; activity!! requires the fragment to be attached.
   */
  private fun createIconColorId(icon: String, color: Int): Drawable {
    return IconicsDrawable(activity!!, icon)
        .color(resources.getColor(color))
        .sizeDp(38)
  }

  /**
   * Same as createIconColorId, except that the color argument is already a resolved color value
   * rather than a resource id.
   */
  private fun createIconColor(icon: String, color: Int): Drawable {
    return IconicsDrawable(activity!!, icon)
        .color(color)
        .sizeDp(38)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToParent is false because the fragment manager adds the returned root to container
    // itself.
    _binding = FragmentHelpBinding.inflate(inflater, container, false)
    return _binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    _binding.helpCategoryHeader.setTitle(getString(R.string.help_preference_assistant_category_title))

    _binding.tutorialButton.setTitle(getString(R.string.help_preference_tutorial_title))
    _binding.tutorialButton.setDetail(getString(R.string.help_preference_tutorial_detail))
    _binding.tutorialButton.setIcon(createIconColorId("gmd_video_library", R.color.help_tutorial_icon_color))
    _binding.tutorialButton.setOnClickListener {
      InformationManager.getInstance(activity!!).myTutorial()
      // overridePendingTransition only affects the activity transition requested just before it,
      // so it must stay directly after myTutorial().
      activity!!.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
      send(TUTORIAL_EVENT)
    }

    _binding.faqButton.setTitle(getString(R.string.help_preference_faq_title))
    _binding.faqButton.setDetail(getString(R.string.help_preference_faq_detail))
    _binding.faqButton.setIcon(createIconColorId("gmd_live_help", R.color.help_faq_icon_color))
    _binding.faqButton.setOnClickListener {
      // The FAQ target comes from InformationManager's myFaq and is passed to launcherHelper; the
      // event is sent only after that call returns.
      launcherHelper(activity!!, InformationManager.getInstance(activity!!).myFaq)
      send(FAQ_EVENT)
    }

    _binding.communityButton.setTitle(getString(R.string.help_preference_community_title))
    _binding.communityButton.setDetail(getString(R.string.help_preference_community_detail))
    _binding.communityButton.setIcon(createIconColorId("faw_users", R.color.help_community_icon_color))
    _binding.communityButton.setOnClickListener {
      launcherHelper(activity!!, InformationManager.getInstance(activity!!).myCommunity)
      send(COMMUNITY_EVENT)
    }

    _binding.askAQuestionButton.setTitle(getString(R.string.help_preference_ask_a_question_title))
    _binding.askAQuestionButton.setDetail(getString(R.string.help_preference_ask_a_question_detail))
    _binding.askAQuestionButton.setIcon(createIconColorId("faw_question_circle", R.color.help_ask_a_question_icon_color))
    _binding.askAQuestionButton.setOnClickListener {
      launcherHelper(activity!!, InformationManager.getInstance(activity!!).askAQuestion)
      send(ASK_A_QUESTION_EVENT)
    }

  }
}

/*
 * Builds a bottom-sheet menu of seven legal-notice rows and reports the row the user picks. The
 * view inflates its layout into itself, and the init block gives every row a title, detail, icon
 * and click handler. It then wraps the view in a BottomSheetDialog controlled by show and dismiss.
 * Each handler emits its LegalNoticesEvent through a PublishSubject, read as onClickListener, and
 * then closes the dialog, so one tap yields one event and hides the sheet.
 */
package com.solravel.library.android.informationandhelp.information.sheets

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mikepenz.iconics.IconicsDrawable
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.databinding.BottomSheetLegalNoticesBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Bottom Sheet.
 * It shows 7 elements information related to the terms and conditions.
 */
class LegalNoticesSheet(context: Context) : LinearLayoutCompat(context) {
  /**
   * attachToRoot is true, so the inflated rows become children of this layout; this initializer
   * runs before the init block, which needs the binding.
   */
  private val binding = BottomSheetLegalNoticesBinding.inflate(LayoutInflater.from(context), this, true)

  private val _onClickListener = PublishSubject.create<LegalNoticesEvent>()
  /**
   * This is a read-only view of the subject, and it replays nothing, so callers must subscribe
   * before show() to receive a selection.
   */
  val onClickListener: Observable<LegalNoticesEvent> = _onClickListener

  /** BottomSheetDialog that hosts this view.  */
  private val _dialog: BottomSheetDialog

  init {
    binding.legalNoticesCategory.setTitle(context.getString(R.string.information_preference_legal_notices_category_title))

    binding.information.setTitle(context.getString(R.string.information_preference_information_title))
    binding.information.setDetail(context.getString(R.string.information_preference_information_detail))
    binding.information.setIcon(createIconColorId("gmd_info", R.color.information_information_icon_color))
    binding.information.setOnClickListener {
      // Subscribers that do not switch schedulers run inside onNext, before dismiss() closes the
      // dialog.
      _onClickListener.onNext(LegalNoticesEvent.INFORMATION)
      dismiss()
    }

    binding.terms.setTitle(context.getString(R.string.information_preference_terms_title))
    binding.terms.setDetail(context.getString(R.string.information_preference_terms_detail))
    binding.terms.setIcon(createIconColorId("gmd_description", R.color.information_terms_icon_color))
    binding.terms.setOnClickListener {
      _onClickListener.onNext(LegalNoticesEvent.TERMS)
      dismiss()
    }

    binding.copyright.setTitle(context.getString(R.string.information_preference_copyright_title))
    binding.copyright.setDetail(context.getString(R.string.information_preference_copyright_detail))
    binding.copyright.setIcon(createIconColorId("faw_copyright", R.color.information_copyright_icon_color))
    binding.copyright.setOnClickListener {
      _onClickListener.onNext(LegalNoticesEvent.COPYRIGHT)
      dismiss()
    }

    binding.privacy.setTitle(context.getString(R.string.information_preference_privacy_title))
    binding.privacy.setDetail(context.getString(R.string.information_preference_privacy_detail))
    binding.privacy.setIcon(createIconColorId("gmd_visibility", R.color.information_privacy_icon_color))
    binding.privacy.setOnClickListener {
      _onClickListener.onNext(LegalNoticesEvent.PRIVACY)
      dismiss()
    }

    binding.cookies.setTitle(context.getString(R.string.information_preference_cookie_title))
    binding.cookies.setDetail(context.getString(R.string.information_preference_cookie_detail))
    binding.cookies.setIcon(createIconColorId("gmd_room_service", R.color.information_cookie_icon_color))
    binding.cookies.setOnClickListener {
      _onClickListener.onNext(LegalNoticesEvent.COOKIE)
      dismiss()
    }

    binding.legalFaq.setTitle(context.getString(R.string.information_preference_legal_faq_title))
    binding.legalFaq.setDetail(context.getString(R.string.information_preference_legal_faq_detail))
    binding.legalFaq.setIcon(createIconColorId("gmd_live_help", R.color.information_legal_faq_icon_color))
    binding.legalFaq.setOnClickListener {
      _onClickListener.onNext(LegalNoticesEvent.LEGAL_FAQ)
      dismiss()
    }

    binding.disclaimer.setTitle(context.getString(R.string.information_preference_disclaimer_title))
    binding.disclaimer.setDetail(context.getString(R.string.information_preference_disclaimer_detail))
    binding.disclaimer.setIcon(createIconColorId("gmd_gavel", R.color.information_disclaimer_icon_color))
    binding.disclaimer.setOnClickListener {
      _onClickListener.onNext(LegalNoticesEvent.DISCLAIMER)
      dismiss()
    }

    // Assigned last; the click handlers above read _dialog only when tapped, by which time this
    // assignment has run.
    _dialog = BottomSheetDialog(context)
    // Makes this view the dialog's content, so show() displays exactly the rows configured above.
    _dialog.setContentView(this)
  }

  /**
   * Resolves the color resource through this view's resources and tints the Iconics icon at 38dp,
   * the same size the help screen uses.
   */
  private fun createIconColorId(icon: String, color: Int): Drawable {
    return IconicsDrawable(context, icon)
        .color(resources.getColor(color))
        .sizeDp(38)
  }

  fun show() {
    _dialog.show()
  }

  /**
   * Every row also calls this after emitting its event, so a selection always closes the sheet.
   */
  fun dismiss() {
    _dialog.dismiss()
  }
}

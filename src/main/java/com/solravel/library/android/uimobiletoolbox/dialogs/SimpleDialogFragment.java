/*
 * newInstance puts an animation asset name, title, text and button labels into the arguments.
 * onCreateDialog reads them to fill umt_dialog_simple and builds an AlertDialog with a positive
 * button, plus a negative one only when a cancel label was given. Presses are emitted as
 * DialogEvent on getEvents, 0 for OK and 1 for Cancel. Closing the dialog with the back button or
 * by touching outside emits nothing.
 */
package com.solravel.library.android.uimobiletoolbox.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solravel.library.android.uimobiletoolbox.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A dialog with an animation (a Lottie asset), a title, a text, an OK button and an optional
 * Cancel button. OK emits id 0 and Cancel id 1 on getEvents(); either closes the dialog.
 */
public class SimpleDialogFragment extends DialogFragment {

  private final PublishSubject<DialogEvent> events = PublishSubject.create();

  public static SimpleDialogFragment newInstance(String animationAsset, String title, String text, String ok) {
    // A null cancel label leaves the dialog with only the OK button.
    return newInstance(animationAsset, title, text, ok, null);
  }

  public static SimpleDialogFragment newInstance(String animationAsset, String title, String text, String ok, String cancel) {
    SimpleDialogFragment fragment = new SimpleDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString("animation", animationAsset);
    bundle.putString("title", title);
    bundle.putString("text", text);
    bundle.putString("ok", ok);
    // A null cancel is stored as null and read back as null in onCreateDialog, and that null is
    // what hides the Cancel button.
    bundle.putString("cancel", cancel);
    fragment.setArguments(bundle);
    return fragment;
  }

  public Observable<DialogEvent> getEvents() {
    return events;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Bundle arguments = requireArguments();
    View view = LayoutInflater.from(requireContext()).inflate(R.layout.umt_dialog_simple, null);

    LottieAnimationView animationView = view.findViewById(R.id.animationView);
    // The String overload loads the animation by asset file name, unlike the raw resource id that
    // ListDialogFragment takes.
    animationView.setAnimation(arguments.getString("animation"));
    animationView.setRepeatCount(LottieDrawable.INFINITE);
    animationView.playAnimation();

    TextView titleTextView = view.findViewById(R.id.titleTextView);
    titleTextView.setText(arguments.getString("title"));
    TextView textView = view.findViewById(R.id.textView);
    textView.setText(arguments.getString("text"));

    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
        .setView(view)
        .setPositiveButton(arguments.getString("ok"), (dialog, which) -> events.onNext(new DialogEvent(0)));
    String cancel = arguments.getString("cancel");
    if (cancel != null) {
      builder.setNegativeButton(cancel, (dialog, which) -> events.onNext(new DialogEvent(1)));
    }
    return builder.create();
  }
}

/*
 * newInstance stores the animation resource, text and labels in the fragment arguments.
 * onCreateDialog reads them back to build an AlertDialog around umt_dialog_list, with one button
 * per label in list order. Presses reach subscribers of getEvents as a DialogEvent carrying the
 * label's index. The subject belongs to the fragment instance, not the arguments, so a fragment
 * recreated by the system starts with a new subject and earlier subscribers hear nothing.
 */
package com.solravel.library.android.uimobiletoolbox.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solravel.library.android.uimobiletoolbox.R;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A dialog with an animation (a raw Lottie resource), a text and one button per label. A press
 * emits the label's index on getEvents() and closes the dialog.
 */
public class ListDialogFragment extends DialogFragment {

  private final PublishSubject<DialogEvent> events = PublishSubject.create();

  public static ListDialogFragment newInstance(@RawRes int animation, String text, ArrayList<String> labels) {
    ListDialogFragment fragment = new ListDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("animation", animation);
    bundle.putString("text", text);
    bundle.putStringArrayList("labels", labels);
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
    // No parent is given here because the AlertDialog supplies the container through setView.
    View view = LayoutInflater.from(requireContext()).inflate(R.layout.umt_dialog_list, null);

    LottieAnimationView animationView = view.findViewById(R.id.animationView);
    animationView.setAnimation(arguments.getInt("animation"));
    animationView.setRepeatCount(LottieDrawable.INFINITE);
    animationView.playAnimation();

    TextView textView = view.findViewById(R.id.textView);
    textView.setText(arguments.getString("text"));

    LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
    // The labels argument is required: if none was set, this list is null and size() throws.
    ArrayList<String> labels = arguments.getStringArrayList("labels");
    for (int i = 0; i < labels.size(); i++) {
      // A final copy of i is captured so each button reports its own index; with labels ["Yes",
      // "No"], tapping No emits 1.
      final int id = i;
      Button button = new Button(requireContext());
      button.setText(labels.get(i));
      button.setOnClickListener(v -> {
        // The event is emitted before dismiss, so subscribers see it while the dialog is still
        // open.
        events.onNext(new DialogEvent(id));
        dismiss();
      });
      linearLayout.addView(button);
    }

    return new AlertDialog.Builder(requireContext()).setView(view).create();
  }
}

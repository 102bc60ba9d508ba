/*
 * Wraps the fragment_select_sound layout, a LinearLayout root that must contain a RecyclerView
 * with id soundsRecyclerView. inflate creates the tree, and bind verifies that single view before
 * building the holder.
 */
package com.calberex.app.android.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calberex.app.android.prayertimes.R;

public final class FragmentSelectSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView soundsRecyclerView;

  private FragmentSelectSoundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView soundsRecyclerView) {
    this.rootView = rootView;
    this.soundsRecyclerView = soundsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes produce no LayoutParams and the
    // tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root rather than parent. Attaching happens by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentSelectSoundBinding.bind(root);
  }

  @NonNull
  public static FragmentSelectSoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only id that can reach the error path is soundsRecyclerView.
    missingId: {
      id = R.id.soundsRecyclerView;
      RecyclerView soundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (soundsRecyclerView == null) {
        break missingId;
      }

      // The root cast comes after the lookup. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentSelectSoundBinding((LinearLayout) rootView, soundsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

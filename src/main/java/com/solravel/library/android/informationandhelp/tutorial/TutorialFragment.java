/*
 * Shows one tutorial page: newInstance packs a title, a detail text and an image resource id into
 * the fragment's arguments, and onCreateView reads them back to fill the inflated layout.
 */
package com.solravel.library.android.informationandhelp.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solravel.library.android.informationandhelp.databinding.FragmentTutorialBinding;

public final class TutorialFragment extends Fragment {

	private TextView mTitleView;
	private TextView mDetailView;
	private ImageView mImageView;

	/**
	 * Values go into the arguments bundle, not fields, because the system keeps arguments when it
	 * recreates the fragment.
	 */
	public static TutorialFragment newInstance(String title, String detail,
			int image) {
		TutorialFragment frag = new TutorialFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("detail", detail);
		args.putInt("image", image);

		frag.setArguments(args);
		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Keys must match those written in newInstance; an image id of -1 from the activity is
		// passed on unchanged.
		String title = getArguments().getString("title");
		String detail = getArguments().getString("detail");
		int image = getArguments().getInt("image");

		FragmentTutorialBinding binding = FragmentTutorialBinding.inflate(inflater, container, false);
		LinearLayout mainView = binding.getRoot();

		mTitleView = binding.title;
		mDetailView = binding.detail;
		mImageView = binding.image;

		mTitleView.setText(title);
		mDetailView.setText(detail);
		mImageView.setImageResource(image);

		return mainView;
	}
}

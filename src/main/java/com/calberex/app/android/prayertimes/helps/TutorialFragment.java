/*
 * One tutorial page. It reads its index, detail text and image resource id from the arguments set
 * by newInstance, shows the text, and asks ImageLoader to load the image into the page's image
 * view.
 */
package com.calberex.app.android.prayertimes.helps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.utils.ImageLoader;

public final class TutorialFragment extends Fragment {

	private TextView mDetailView;
	private ImageView mImageView;

	/**
	 * Values travel in the arguments bundle, so the system can rebuild the fragment from them
	 * after a recreation.
	 */
	public static TutorialFragment newInstance(int position, String title,
			String detail, int image) {
		TutorialFragment frag = new TutorialFragment();
        Bundle args = new Bundle();
		args.putInt("i", position);
		args.putString("title", title);
		args.putString("detail", detail);
		args.putInt("image", image);

        frag.setArguments(args);

		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The cache key uses the one-based page number, so position 0 becomes "tutorial1".
		int pageNumber = getArguments().getInt("i") + 1;
		String detail = getArguments().getString("detail");
		int image = getArguments().getInt("image");
		LinearLayout mainView = (LinearLayout) inflater.inflate(
				R.layout.fragment_tutorial, container, false);

        mDetailView = (TextView) mainView.findViewById(R.id.detail);
		mImageView = (ImageView) mainView.findViewById(R.id.image);
		mDetailView.setText(detail);
        ImageLoader.getInstance()
                .loadBitmap(image, mImageView.getMeasuredWidth(), mImageView.getMeasuredHeight(), "tutorial" + pageNumber, mImageView);
		return mainView;

	}

}

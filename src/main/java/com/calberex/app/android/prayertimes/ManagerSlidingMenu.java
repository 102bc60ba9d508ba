/*
 * Fills an activity's sliding menu list with four fixed rows and moves between the four screens
 * when a row is tapped. The caller passes its own position; that marks its row as selected, and
 * tapping that row only closes the menu. Tapping any other row toggles the menu at once. About 300
 * ms later the target activity starts and the caller finishes, both without a transition
 * animation. The activity must contain R.id.listMenu and implement SlidingActivityBase, because
 * the click handler casts it to that type.
 */
package com.calberex.app.android.prayertimes;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingActivityBase;
import com.calberex.app.android.prayertimes.helps.HelpsActivity;
import com.calberex.app.android.prayertimes.informations.InformationsActivity;
import com.calberex.app.android.prayertimes.qibla.QiblaActivity;
import com.calberex.app.android.prayertimes.utils.MenuListAdapter;
import com.calberex.app.android.prayertimes.utils.SlidingMenuItem;

import java.util.ArrayList;
import java.util.List;

public class ManagerSlidingMenu {

	public static void create(final int indexActivity, final Activity activity) {
		List<SlidingMenuItem> listMenu = new ArrayList<SlidingMenuItem>();
		// One row per position below, without an icon; the calling activity's row is selected.
		listMenu.add(new SlidingMenuItem(0, activity.getText(R.string.home_activity).toString(), indexActivity == 0));
		listMenu.add(new SlidingMenuItem(0, activity.getText(R.string.qibla_activity).toString(), indexActivity == 1));
		listMenu.add(new SlidingMenuItem(0, activity.getText(R.string.help_activity).toString(), indexActivity == 2));
		listMenu.add(new SlidingMenuItem(0, activity.getText(R.string.info_activity).toString(), indexActivity == 3));

		// The list view is looked up in the activity's current layout, so create must run after
		// the content view has been set.
		ListView listView = (ListView) activity.findViewById(R.id.listMenu);

		listView.setAdapter(new MenuListAdapter(activity, listMenu));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {

				((SlidingActivityBase) activity).toggle();

				// Example: a caller that passes 1 and taps row 0 starts MainActivity and finishes
				// itself; a tap on row 1 does nothing more. A caller index outside 0 to 3 selects
				// no row, and every tap navigates.
				if (position == 0 && indexActivity != position) {

					// A Handler created here binds to the looper of the thread handling the click,
					// so the runnable runs on the UI thread once the delay has passed.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {

							Intent intent = new Intent(activity,
									MainActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.startActivity(intent);
							Intent intentFinish = activity.getIntent();
							intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							// The zero animations, together with the no-animation flag put back on
							// the caller's intent, keep the switch from animating while the caller
							// finishes.
							activity.overridePendingTransition(0, 0);
							activity.setIntent(intentFinish);
							activity.finish();

						}
					}, 300);
				}

				if (position == 1 && indexActivity != position) {

					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {

							Intent intent = new Intent(activity,
									QiblaActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.startActivity(intent);
							Intent intentFinish = activity.getIntent();
							intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.overridePendingTransition(0, 0);
							activity.setIntent(intentFinish);
							activity.finish();

						}
					}, 300);
				}

				if (position == 2 && indexActivity != position) {

					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {

							Intent intent = new Intent(activity,
									HelpsActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.startActivity(intent);
							Intent intentFinish = activity.getIntent();
							intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.overridePendingTransition(0, 0);
							activity.setIntent(intentFinish);
							activity.finish();

						}
					}, 300);
				}

				if(position == 3 && indexActivity != position) {

					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {

							Intent intent = new Intent(activity,
									InformationsActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.startActivity(intent);
							Intent intentFinish = activity.getIntent();
							intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							activity.overridePendingTransition(0, 0);
							activity.setIntent(intentFinish);
							activity.finish();

						}
					}, 300);

				}

			}
		});
	}

}

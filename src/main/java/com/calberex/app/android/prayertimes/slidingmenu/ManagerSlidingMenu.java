/*
 * Fills the navigation drawer's list with four fixed entries and switches screens when one is
 * tapped. create builds the items, highlighting the one whose id equals the current menu id, binds
 * them to the listMenu view and installs a click listener. The listener closes the drawer and, for
 * a different entry, calls launchActivity, which passes the entry id as the id_menu extra so the
 * new screen highlights its own entry.
 */
package com.calberex.app.android.prayertimes.slidingmenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingActivityBase;
import com.calberex.app.android.prayertimes.MainActivity;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.helps.HelpsActivity;
import com.calberex.app.android.prayertimes.informations.InformationsActivity;
import com.calberex.app.android.prayertimes.qibla.QiblaActivity;

import java.util.ArrayList;
import java.util.List;

public class ManagerSlidingMenu
{
  /**
   * Delay in milliseconds between closing the drawer and switching activity, leaving the slide
   * time to run.
   */
  private static final int SLIDE_TIME = 300;

  /**
   * activity must be a SlidingActivityBase whose views include R.id.listMenu, or the cast or
   * setAdapter call fails. Ids are 0, 1, 5 and 6, and only the entry whose id equals currentIdMenu
   * is drawn as selected.
   */
  public static void create(final int currentIdMenu, final Activity activity)
  {
    final List<SlidingMenuItem> listMenu = new ArrayList<>();

    int color = activity.getResources().getColor(R.color.style1_slidemenu_color_icon);
    int colorSelected = activity.getResources().getColor(R.color.style1_slidemenu_color_selected_icon);

    listMenu.add(new SlidingMenuItem(activity, "cmd-home", activity.getText(R.string.home_activity).toString(), 0, currentIdMenu, color, colorSelected, MainActivity.class));
    listMenu.add(new SlidingMenuItem(activity, "cmd-compass-outline", activity.getText(R.string.qibla_activity).toString(), 1, currentIdMenu, color, colorSelected, QiblaActivity.class));
    listMenu.add(new SlidingMenuItem(activity, "cmd-lightbulb", activity.getText(R.string.help_activity).toString(), 5, currentIdMenu, color, colorSelected, HelpsActivity.class));
    listMenu.add(new SlidingMenuItem(activity, "cmd-account-box", activity.getText(R.string.info_activity).toString(), 6, currentIdMenu, color, colorSelected, InformationsActivity.class));

    ListView l = (ListView) activity.findViewById(R.id.listMenu);
    l.setAdapter(new MenuListAdapter(activity, listMenu));
    l.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
        ((SlidingActivityBase) activity).toggle();

        // Tapping the entry for the screen already shown only closes the drawer.
        if (currentIdMenu != listMenu.get(position).getIdMenu())
        {
          launchActivity(activity, listMenu.get(position).getIdMenu(), listMenu.get(position).getActivity());
        }
      }
    });
  }

  // Starts the chosen activity once the menu has slid closed, then finishes the current one without animation
  private static void launchActivity(final Activity activity, final int idMenu, final Class activityClass)
  {
    // The Handler posts to the looper of the calling thread; onItemClick runs on the UI thread, so
    // the switch runs there SLIDE_TIME ms later.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable()
    {
      @Override
      public void run()
      {
        Intent intent = new Intent(activity, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle bundle = new Bundle();
        bundle.putInt("id_menu", idMenu);
        intent.putExtras(bundle);
        activity.startActivity(intent);

        Intent intentFinish = activity.getIntent();
        intentFinish.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.overridePendingTransition(0, 0);
        activity.setIntent(intentFinish);
        activity.finish();
      }
    }, SLIDE_TIME);
  }

}

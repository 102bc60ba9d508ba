/*
 * Base for screens that share the sliding drawer. onCreate installs the subclass layout and title,
 * sizes the drawer, reads the id_menu extra and builds the menu list, and the toolbar's home
 * button opens and closes the drawer. Subclasses supply only getIdLayout and getTitleActivity.
 */
package com.calberex.app.android.prayertimes.slidingmenu;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingActivity;
import com.mikepenz.iconics.IconicsDrawable;
import com.calberex.app.android.prayertimes.R;

public abstract class MenuActivity extends SlidingActivity
{
  /**
   * Id of this screen's drawer entry; it is 0, the home entry, when the Intent carries no extras.
   */
  private int mIdMenu;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setSlidingActionBarEnabled(true);
    getSlidingMenu().setBehindScrollScale(0);

    // The content layout must be in place before the toolbar lookup below.
    setContentView(getIdLayout());

    setBehindContentView(R.layout.menu);

    float widthToolbar = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
    Display display = getWindowManager().getDefaultDisplay();
    float widthDisplay = display.getWidth();
    // Width is the screen minus 56dp, capped at six times 56dp: at 56dp = 168px on a 1080px
    // screen, min(912, 1008) gives 912px.
    int slideMenuWidth = (int) Math.min(widthDisplay - widthToolbar, 6.0f * widthToolbar);
    getSlidingMenu().setBehindWidth(slideMenuWidth);

    getSlidingMenu().setShadowDrawable(R.drawable.shadow_sliding_menu);
    getSlidingMenu().setShadowWidth(30);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    toolbar.setNavigationIcon(new IconicsDrawable(this, "gmd-menu").color(Color.WHITE).actionBar());
    toolbar.setTitle(getTitleActivity());
    setTitle(getTitleActivity());

    Bundle bundle = this.getIntent().getExtras();
    if (null == bundle)
    {
      mIdMenu = 0;
    }
    else
    {
      // getInt returns 0 when the key is absent, the same as the no-extras case.
      mIdMenu = bundle.getInt("id_menu");
    }

    ManagerSlidingMenu.create(getIdMenu(), this);

    // Lay out the content behind the navigation bar
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
    {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
  }

  public abstract int getIdLayout();

  public abstract String getTitleActivity();

  public int getIdMenu()
  {
    return mIdMenu;
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    boolean isSelected;
    switch (item.getItemId())
    {
    // The toolbar navigation icon reports as android.R.id.home, so tapping it toggles the drawer.
    case android.R.id.home:
      toggle();
      isSelected = true;
      break;

    default:
      isSelected = super.onOptionsItemSelected(item);
      break;
    }

    return isSelected;
  }

}

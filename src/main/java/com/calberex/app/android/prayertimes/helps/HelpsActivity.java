/*
 * Help screen shown inside the sliding-menu base activity, using the activity_help layout with the
 * help_activity string as its title. The home button toggles the sliding menu, and every other
 * menu item goes to the base class.
 */
package com.calberex.app.android.prayertimes.helps;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.slidingmenu.MenuActivity;

public class HelpsActivity extends MenuActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getIdLayout() {
        return R.layout.activity_help;
    }

    @Override
    public String getTitleActivity() {
        return getString(R.string.help_activity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            // The home button is handled here to toggle the menu instead of navigating up.
            case android.R.id.home:
                this.toggle();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

}

/*
 * A MenuActivity screen that shows the activity_info layout under the info_activity title. The
 * home button opens or closes the sliding menu through the inherited toggle() instead of the
 * default handling. Every other menu item goes to the superclass.
 */
package com.calberex.app.android.prayertimes.informations;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.slidingmenu.MenuActivity;

public class InformationsActivity extends MenuActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getIdLayout()
    {
        return R.layout.activity_info;
    }

    @Override
    public String getTitleActivity()
    {
        return this.getString(R.string.info_activity);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean val = true;

        // For android.R.id.home the method returns true, marking the click as handled. For any
        // other item it returns whatever the superclass decides.
        switch(item.getItemId())
        {
            case android.R.id.home:
                toggle();
                break;

            default:
                val = super.onOptionsItemSelected(item);
                break;
        }

        return val;
    }
}

/*
 * Lets the user search one country's cities and pick one as the prayer-time location. When its
 * view is created it loads the country's city files from the Geo assets into listElement and adds
 * a search EditText above the list. Typing restarts a one-second Timer whose task posts to a
 * main-thread Handler to run the loader; doInBackgroundLoader filters cities by name into parallel
 * label and City lists, and onPostExecuteLoader wraps the labels in an adapter. A click writes the
 * chosen city and a method number to the default preferences, saves the settings box unless in add
 * mode, re-initializes events, and finishes with result 2.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.alarm.OnAlarmReceiver;
import com.calberex.app.android.prayertimes.utils.ListLoaderFragment;
import com.calberex.app.android.prayertimes.utils.SimpleListAdapter;
import com.calberex.lib.android.prayetimes.managers.ManagerBox;
import com.calberex.lib.android.prayetimes.managers.ManagerEvents;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class CityFragment extends ListLoaderFragment {

    private Activity mActivity;
    private EditText editTextCity;
    private Timer timer;
    private Handler handler;

    /**
     * listCity holds the displayed labels and listSelect the matching City at the same index, so a
     * clicked list position indexes listSelect directly.
     */
    private List<String> listCity;
    private List<City> listElement;
    private List<City> listSelect;
    private String country;
    private String countryCode;


    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {



    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
    // Validates the numeric fields of the selected city
    Float.parseFloat(listSelect.get(position).getTimezone());
    Integer.parseInt(listSelect.get(position).getDaylight());
    // Method defaults to 3 and is chosen from the lower-cased country name: "France" gives 7,
    // "USA" or "Canada" gives 2; it is stored as a string, e.g. "2".
    int method=3;

    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("country", country);
    editor.putFloat("latitude", listSelect.get(position).getLatitude());
    editor.putFloat("longitude", listSelect.get(position).getLongitude());
    editor.putString("city", listSelect.get(position).getName());

    editor.putString("timezone", listSelect.get(position).getTimezone());
    editor.putString("daylight", listSelect.get(position).getDaylight());

    // country comes from the intent extra; if that extra is missing, toLowerCase throws here.
    if(country.toLowerCase().equals("france")) {
        method=7;
    }
    if(country.toLowerCase().equals("usa")) {
        method=2;
    }
    if(country.toLowerCase().equals("canada")) {
        method=2;
    }

    // commit writes synchronously, so every value above is stored before the settings box is saved
    // and events are re-initialized.
    editor.putString("method",""+method);
    editor.commit();

    Context context = PrayertimesApplication.getContext();

    // In add mode the existing settings box is left alone and only the preferences change.
    if (!getArguments().getBoolean("add")) {
        ManagerBox.getInstance(context).saveSettingsBoxTimes();
    }

    ManagerEvents.initialize(context, OnAlarmReceiver.class);
    // Result code 2 is handed back to the activity that started CityActivity.
    mActivity.setResult(2);
    mActivity.finish();
    }

    /**
     * Returns true exactly when Double.parseDouble accepts the text, e.g. "48.85" gives true and
     * "abc" gives false.
     */
    private static boolean isNumeric(String str){
        boolean containsOnlyNumbers;
        try{
            Double.parseDouble(str);
            containsOnlyNumbers = true;
        }catch(NumberFormatException nfe){
            containsOnlyNumbers = false;
        }
        return containsOnlyNumbers;
    }


    @Override
    public void onPreExecuteLoader() {
        // nothing
    }

    /**
     * Rebuilds both lists on every run; with fewer than two characters they stay empty. Matching
     * is a case-insensitive substring test on the name, so "pa" matches a city "Paris" with postal
     * "75000", labelled "Paris - 75000", or just "Paris" if the postal is empty.
     */
    @Override
    public Boolean doInBackgroundLoader() {
        listCity = new ArrayList<>();
        listSelect = new ArrayList<>();
        if(editTextCity.getText().length()>1) {
            for (City city : listElement) {
                if (city.getName().toLowerCase().contains(editTextCity.getText().toString().toLowerCase())) {
                    if(city.getPostal().length()>0) {
                        listCity.add(city.getName() + " - " + city.getPostal());
                    }else{
                        listCity.add(city.getName());
                    }
                    listSelect.add(city);
                }
            }
        }
        return true;
    }

    @Override
    public void onPostExecuteLoader(Boolean result) {
        // When the result is true the list adapter is rebuilt from the freshly filtered labels.
        if(result) {
            mList = new SimpleListAdapter(getActivity(), listCity);
        }
    }

    @Override
    public boolean isRefreshToResume() {
        return false;
    }

    @Override
    public void onCreateViewInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTextView.setText(getActivity().getResources().getText(R.string.empty).toString());

        // Inserting at index 0 places the search field above the list inside mainView.
        editTextCity = new EditText(mainView.getContext());
        mainView.addView(editTextCity, 0);

        mActivity = getActivity();
        country=getActivity().getIntent().getStringExtra("country");

        countryCode=getActivity().getIntent().getStringExtra("countryCode");
        listElement=new ArrayList<>();



        // For "usa" and "canada" every Geo asset whose file name contains the code is loaded, so
        // the cities can span several files; any other code loads the single file "<code>.txt".
        if(countryCode.equals("usa") || countryCode.equals("canada")){
            AssetManager am = getActivity().getAssets();
            try {
                String fileNames[] = am.list("Geo");
                for (String fileName : fileNames) {
                    if (fileName.contains(countryCode)) {
                        LoadFile(fileName);
                    }
                }

            } catch (IOException e) {
                // On a read failure the cities loaded so far stay in listElement, which may leave
                // it empty so that searches find nothing.
                e.printStackTrace();
            }

        }else{

            try {
                LoadFile(countryCode+".txt");

            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // The Handler is bound to the thread running this method, so runnables posted from the
        // Timer thread run there.
        handler = new Handler();
        editTextCity.requestFocus();
        editTextCity.setHint(R.string.search);

        editTextCity.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search; a new one is scheduled only when the text
                // has at least two characters and runs 1000 ms after the last edit. Typing "par"
                // quickly therefore refreshes once; deleting down to one character cancels without
                // refreshing and leaves the previous results showing.
                if (timer != null) {
                    timer.cancel();
                }
                if (s.length() > 1) {
                    TimerTask task = new TimerTask() {
                        public void run() {
                            handler.post(new MyRunnable());
                        }
                    };


                    timer = new Timer("refresh");
                    timer.schedule(task, 1000);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // A search still waiting would refresh a list that is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    private void LoadFile(String file) throws IOException {
        AssetManager am = getResources().getAssets();
        InputStream is = am.open("Geo/"+file);
        BufferedReader br = null;
        try {
            if (is != null) {
                br = new BufferedReader(new InputStreamReader(is), 8192);
                String line = null;
                while ((line = br.readLine()) != null) {
                    String[] coords=line.split(",");
                    if(coords.length>5) {
                        float latitude = Float.parseFloat(coords[2]);
                        float longitude = Float.parseFloat(coords[3]);
                        String timezone = coords[4];
                        String daylight = coords[5];

                        listElement.add(new City(coords[0].trim(), coords[1].trim(), latitude, longitude, timezone, daylight));
                    }
                }
            }
        } finally {
            // The stream is closed in finally even when a row fails to parse.
            is.close();
        }
    }


    /**
     * Posted to the Handler by the search timer so the refresh starts on the Handler's thread
     * instead of the Timer thread.
     */
    public class MyRunnable implements Runnable {

        public void run() {
            doRefreshLoadTask();

        }
    }

}

/*
 * Lists every country from the asset "Geo/countries.txt" and opens CityActivity for the one
 * tapped. doInBackgroundLoader reads the file into two parallel lists, display names and codes,
 * and onPostExecuteLoader builds the adapter from the names. A click passes the name, the code and
 * this fragment's "add" argument on to CityActivity.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.utils.ListLoaderFragment;
import com.calberex.app.android.prayertimes.utils.SimpleListAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CountryFragment extends ListLoaderFragment {

    private Activity mActivity;
    private Map<String, String> mapCountry;
    private List<String> listCountry;
    /**
     * Codes line up with listCountry by index; CityFragment uses a code to pick its city file, for
     * example "<code>.txt".
     */
    private List<String> listCode;


    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), CityActivity.class);
        intent.putExtra("country", listCountry.get(position));
        intent.putExtra("countryCode", listCode.get(position));
        intent.putExtra("add", getArguments().getBoolean("add"));
        // The "add" flag is passed through unchanged, so CityFragment knows whether to replace the
        // settings box.
        startActivityForResult(intent, 0);

    }

    @Override
    public void onPreExecuteLoader() {
        // nothing
    }

    @Override
    public Boolean doInBackgroundLoader() {
        // A read failure returns false, so onPostExecuteLoader leaves mList unchanged.
        try {
            LoadFile("Geo/countries.txt"); //all country list
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onPostExecuteLoader(Boolean result) {
        if(result) {
        mList = new SimpleListAdapter(getActivity(), listCountry);
        }
    }

    @Override
    public boolean isRefreshToResume() {
        return false;
    }

    @Override
    public void onCreateViewInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTextView.setText(getActivity().getResources().getText(R.string.empty).toString());
        mActivity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void LoadFile(String path) throws IOException {
        AssetManager am = getResources().getAssets();
        InputStream is = am.open(path);
        // Both lists are replaced on every load, so a reload never appends duplicates.
        listCountry = new ArrayList<>();
        listCode=new ArrayList<>();
        BufferedReader br = null;
        try {
            if (is != null) {
                br = new BufferedReader(new InputStreamReader(is), 8192);
                String line = null;
                while ((line = br.readLine()) != null) {
                    // Only the text before the first '@' is used; for "United States @..." the
                    // code becomes "united_states" and the name "United States". A line without
                    // '@' makes indexOf return -1, and substring then throws
                    // StringIndexOutOfBoundsException.
                    String key=line.substring(0, line.indexOf("@"));
                    key=key.trim().toLowerCase();

                    key=key.replaceAll(" ", "_");

                    String value=line.substring(0, line.indexOf("@"));
                    value=value.trim();

                    listCountry.add(value);
                    listCode.add(key);

                }
            }
        } finally {
            is.close();
        }
    }
}

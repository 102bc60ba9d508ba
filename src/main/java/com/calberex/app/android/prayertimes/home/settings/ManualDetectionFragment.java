/*
 * Searches for a place by name and then gathers everything needed to use it, reporting the outcome
 * to ManualActivity by local broadcast. Pressing the keyboard's search action sends a geocode
 * request; on success the returned city names fill the list, and on failure an error broadcast is
 * sent at once. Tapping a row takes the location, country code and city at that position and
 * starts four parallel requests: adjustments by coordinates, the time zone, adjustments by country
 * code and world adjustments. Each of the four handlers marks its request done on success or
 * failure and calls afterAllRequestReceive. Only when the last one completes does that method
 * broadcast either the error screen or the result with all data.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.managers.RequestManager;
import com.calberex.app.android.prayertimes.utils.SimpleListAdapter;
import com.calberex.lib.android.prayetimes.models.AdjustmentResponse;
import com.calberex.lib.android.prayetimes.models.GeocodeResponse;
import com.calberex.lib.android.prayetimes.models.TimezoneResponse;
import com.calberex.lib.android.prayetimes.models.geocode.Location;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class ManualDetectionFragment extends ListFragment {

    // Variables
    private GeocodeResponse mGeocodeResponse;

    /**
     * The entry picked by the last row tap; read again by afterAllRequestReceive when it builds
     * the result broadcast.
     */
    private String mCountryCode;
    private Location mLocation;
    private String mCity;

    private BaseAdapter mList;
    private EditText mEditText;
    private TextView mTextView;

    private AdjustmentResponse mAdjustmentResponse;
    /**
     * Each request has a done flag and a response. The flag becomes true when the request ends
     * either way, while the response stays null unless it succeeded, so a true flag with a null
     * response means the request failed.
     */
    private boolean mResponseToRequestAdjustment;

    private boolean mResponseToRequestAdjustmentCountry;
    private AdjustmentResponse mAdjustmentCountryResponse;

    private boolean mResponseToRequestAdjustmentWorld;
    private AdjustmentResponse mAdjustmentWorldResponse;

    private boolean mResponseToRequestGeocode;

    private boolean mResponseToRequestTimezone;
    private TimezoneResponse mTimezoneResponse;

    // Constants
    private static final String TAG = "ManualDetectionFragment";

    // -------------------- onCreate --------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_manual, container, false);

        mEditText = (EditText) view.findViewById(R.id.edit_text);
        // Focuses the search field when the view is created.
        mEditText.requestFocus();
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action starts a lookup; for any other action this
                // returns false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is sent exactly as typed, so an empty field still issues a request.
                    RequestManager.getInstance().getCountryAndCity(v.getText().toString(), mCityAndCountryHandler);
                    // Hidden while the search runs; the geocode success handler makes it visible
                    // again.
                    mTextView.setVisibility(View.GONE);
                    handled = true;
                }
                return handled;
            }
        });

        // Assigned after the listener is set, which works because the listener only runs on a
        // later key press, by which time this field is set.
        mTextView = (TextView) view.findViewById(R.id.after_loading);
        mTextView.setVisibility(View.VISIBLE);


        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    // -------------------- ListFragment --------------------

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {


        // The row position is used as an index into the geocode response. This assumes getListCity
        // lists entries in the same order that getGeo, getCountryCode and getCity index them.
        mLocation = mGeocodeResponse.getGeo(position);
        mCountryCode = mGeocodeResponse.getCountryCode(position);
        mCity = mGeocodeResponse.getCity(position);

        Log.d(TAG, "GeocoderResponse = " + mGeocodeResponse.getResults());

        // Must run before the requests start; otherwise, on a second tap all four flags would
        // still be true, and the first new response would trigger a broadcast that mixes old and
        // new results.
        clearStatusRequests();

        // All four requests are in flight at once and may finish in any order, so every handler
        // runs the completion check.
        RequestManager.getInstance().getAdjustments(mLocation.getLat().doubleValue(), mLocation.getLng().doubleValue(), mAdjustmentHandler);
        RequestManager.getInstance().getTimeZone(mLocation.getLat(), mLocation.getLng(), mTimezoneHandler);
        RequestManager.getInstance().getAdjustments(mCountryCode, mAdjustmentCountryHandler);
        RequestManager.getInstance().getAdjustments(mAdjustmentWorldHandler);

        // hide keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard so the list and the next screen are not covered.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * The geocode result is not cleared, because the list shown on screen still comes from it.
     */
    private void clearStatusRequests() {
        mResponseToRequestAdjustment = false;
        mAdjustmentResponse = null;
        mResponseToRequestAdjustmentCountry = false;
        mAdjustmentCountryResponse = null;
        mResponseToRequestAdjustmentWorld = false;
        mAdjustmentWorldResponse = null;
        mResponseToRequestTimezone = false;
        mTimezoneResponse = null;
    }

    /**
     * Runs on every completion but acts only on the last one. For example, if the time zone
     * answers first, only its flag is true and nothing happens; once the fourth request ends, all
     * flags are true and exactly one broadcast goes out. Because a failed request leaves its
     * response null, a single failure among the four leads to the error screen.
     */
    private void afterAllRequestReceive() {
        if (mResponseToRequestAdjustment &&
            mResponseToRequestAdjustmentCountry &&
            mResponseToRequestAdjustmentWorld &&
            mResponseToRequestTimezone) {

            if (mAdjustmentResponse == null || mAdjustmentCountryResponse == null || mAdjustmentWorldResponse == null || mGeocodeResponse == null  || mTimezoneResponse == null) {
                Intent intent = new Intent(ManualActivity.MANUAL_DETECTION_EVENT);
                intent.putExtra("fragment", ManualActivity.ERROR_FRAGMENT);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

            } else {
                Intent intent = new Intent(ManualActivity.MANUAL_DETECTION_EVENT);
                intent.putExtra("fragment", ManualActivity.VALID_FRAGMENT);

                // These keys must match the ones ManualActivity's receiver reads. The location and
                // responses are read back there with getSerializableExtra and cast to their types.
                intent.putExtra("location", mLocation);
                intent.putExtra("city", mCity);
                intent.putExtra("country_code", mCountryCode);
                intent.putExtra("adjustment", mAdjustmentResponse);
                intent.putExtra("adjustment_country", mAdjustmentCountryResponse);
                intent.putExtra("adjustment_world", mAdjustmentWorldResponse);
                intent.putExtra("geocode", mGeocodeResponse);
                intent.putExtra("timezone", mTimezoneResponse);

                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

            }

        }
    }

    // -------------------- HTTP Request --------------------

    private BaseJsonHttpResponseHandler<AdjustmentResponse> mAdjustmentHandler = new BaseJsonHttpResponseHandler<AdjustmentResponse>() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, AdjustmentResponse response) {

            // The flag and the response are both set before the check, so a broadcast triggered by
            // this call already includes this result.
            mResponseToRequestAdjustment = true;
            mAdjustmentResponse = response;
            afterAllRequestReceive();

            Log.d(TAG, "after Adjustment HTTP Success ....");

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, AdjustmentResponse response) {
            // Only the flag is set; the response keeps the null set by clearStatusRequests, which
            // sends the completion check to the error branch.
            mResponseToRequestAdjustment = true;
            afterAllRequestReceive();
            Log.d(TAG, "after Adjustment HTTP Failure ....");
        }

        @Override
        protected AdjustmentResponse parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
            Log.d(TAG, "after Adjustment HTTP Failure ....");
            // Maps the first top-level JSON value of the raw body to the response type.
            return new ObjectMapper().readValues(new JsonFactory().createParser(rawJsonData), AdjustmentResponse.class).next();
        }

    };

    private BaseJsonHttpResponseHandler<GeocodeResponse> mCityAndCountryHandler = new BaseJsonHttpResponseHandler<GeocodeResponse>() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, GeocodeResponse response) {
            // Stored before the list is built, so a later tap indexes the same response whose city
            // names fill the rows.
            mGeocodeResponse = response;
            List<String> listCity = response.getListCity();
            // A new adapter for each search replaces the previous rows.
            mList = new SimpleListAdapter(getActivity(), listCity);
            setListAdapter(mList);
            mTextView.setVisibility(View.VISIBLE);
            Log.d(TAG, "after Geocode HTTP Success ....");
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, GeocodeResponse response) {
            Log.d(TAG, "after Geocode HTTP Failure ....");
            // A geocode failure goes straight to the error screen, unlike the four later requests,
            // which wait for one another.
            Intent intent = new Intent(ManualActivity.MANUAL_DETECTION_EVENT);
            intent.putExtra("fragment", ManualActivity.ERROR_FRAGMENT);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }

        @Override
        protected GeocodeResponse parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
            Log.d(TAG, "after Geocode HTTP ParseResponse ....");
            return new ObjectMapper().readValues(new JsonFactory().createParser(rawJsonData), GeocodeResponse.class).next();
        }
    };

    private BaseJsonHttpResponseHandler<TimezoneResponse> mTimezoneHandler = new BaseJsonHttpResponseHandler<TimezoneResponse>() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, TimezoneResponse response) {

            // Sets the time zone slot of the four-way completion check.
            mResponseToRequestTimezone = true;
            mTimezoneResponse = response;
            afterAllRequestReceive();

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, TimezoneResponse response) {
            // A failed time zone request leaves the response null, so the completion check will
            // choose the error screen.
            mResponseToRequestTimezone = true;
            afterAllRequestReceive();
        }

        @Override
        protected TimezoneResponse parseResponse(String rawJsonData, boolean isFailure) throws Throwable {

            return new ObjectMapper().readValues(new JsonFactory().createParser(rawJsonData), TimezoneResponse.class).next();
        }
    };

    private BaseJsonHttpResponseHandler<AdjustmentResponse> mAdjustmentCountryHandler = new BaseJsonHttpResponseHandler<AdjustmentResponse>() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, AdjustmentResponse response) {

            // Country-level adjustments, requested with the country code of the picked row.
            mResponseToRequestAdjustmentCountry = true;
            mAdjustmentCountryResponse = response;
            afterAllRequestReceive();

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, AdjustmentResponse response) {

            mResponseToRequestAdjustmentCountry = true;
            afterAllRequestReceive();

        }

        @Override
        protected AdjustmentResponse parseResponse(String rawJsonData, boolean isFailure) throws Throwable {

            return new ObjectMapper().readValues(new JsonFactory().createParser(rawJsonData), AdjustmentResponse.class).next();
        }
    };

    private BaseJsonHttpResponseHandler<AdjustmentResponse> mAdjustmentWorldHandler = new BaseJsonHttpResponseHandler<AdjustmentResponse>() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, AdjustmentResponse response) {

            // World-level adjustments, requested without any location parameter.
            mResponseToRequestAdjustmentWorld = true;
            mAdjustmentWorldResponse = response;
            afterAllRequestReceive();

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, AdjustmentResponse response) {

            mResponseToRequestAdjustmentWorld = true;
            afterAllRequestReceive();

        }

        @Override
        protected AdjustmentResponse parseResponse(String rawJsonData, boolean isFailure) throws Throwable {

            return new ObjectMapper().readValues(new JsonFactory().createParser(rawJsonData), AdjustmentResponse.class).next();
        }
    };

}

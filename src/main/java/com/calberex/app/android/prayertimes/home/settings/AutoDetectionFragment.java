/*
 * Gets one location fix when the fragment is attached, then fans out network requests for that
 * position: nearby adjustments, geocode, time zone and world adjustments. The country adjustments
 * request is chained after a successful geocode. Each handler sets its own received flag, stores
 * its parsed response on success, and calls afterAllRequestReceive, which does nothing until all
 * five flags are set. If every response is present, it hands them to
 * AutoActivity.sendStatusValide; otherwise it calls sendStatusError. The host activity must be an
 * AutoActivity because that check casts to it.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.managers.RequestManager;
import com.calberex.lib.android.prayetimes.models.AdjustmentResponse;
import com.calberex.lib.android.prayetimes.models.GeocodeResponse;
import com.calberex.lib.android.prayetimes.models.TimezoneResponse;

import java.util.Iterator;

import cz.msebera.android.httpclient.Header;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;

public class AutoDetectionFragment extends Fragment {

    /**
     * Position of the last fix, reused when the results are handed to the activity.
     */
    private Location mLocation;

    /**
     * Each request has a received flag and a response slot. The flag turns true on success or
     * failure, but the response stays null on failure, so the pair tells a failed request apart
     * from a pending one.
     */
    private boolean mResponseToRequestAdjustment;
    private AdjustmentResponse mAdjustmentResponse;

    private boolean mResponseToRequestAdjustmentCountry;
    private AdjustmentResponse mAdjustmentCountryResponse;

    private boolean mResponseToRequestAdjustmentWorld;
    private AdjustmentResponse mAdjustmentWorldResponse;

    private boolean mResponseToRequestGeocode;
    private GeocodeResponse mGeocodeResponse;
    /**
     * Filled from the geocode response only in the final step.
     */
    private String mCity;
    private String mCountry;

    private boolean mResponseToRequestTimezone;
    private TimezoneResponse mTimezoneResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_detection, container, false);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The request starts in onAttach, before any view exists. oneFix ends it after the first
        // location, and onDetach stops it if the fragment leaves earlier.
        SmartLocation.with(PrayertimesApplication.getContext()).location()
                .config(LocationParams.NAVIGATION)
                .oneFix()
                .start(new OnLocationUpdatedListener() {

                    @Override
                    public void onLocationUpdated(Location location) {

                        // Flags are reset before any request is sent, so each new fix starts a
                        // fresh round rather than mixing with old results.
                        AutoDetectionFragment.this.clearStatusRequests();

                        mLocation = location;

                        // Four requests start together and may answer in any order; only the world
                        // adjustments request carries no coordinates.
                        RequestManager.getInstance().getAdjustments(mLocation.getLatitude(), mLocation.getLongitude(), mAdjustmentHandler);
                        RequestManager.getInstance().getCountryAndCity(mLocation.getLatitude(), mLocation.getLongitude(), mCityAndCountryHandler);
                        RequestManager.getInstance().getTimeZone(mLocation.getLatitude(), mLocation.getLongitude(), mTimezoneHandler);
                        RequestManager.getInstance().getAdjustments(mAdjustmentWorldHandler);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {

        super.onDetach();

        SmartLocation.with(PrayertimesApplication.getContext()).location().stop();
    }

    private BaseJsonHttpResponseHandler<AdjustmentResponse> mAdjustmentHandler = new BaseJsonHttpResponseHandler<AdjustmentResponse>() {

        @Override
        public void onSuccess(int i, Header[] headers, String s, AdjustmentResponse adjustmentResponse) {
            mResponseToRequestAdjustment = true;
            mAdjustmentResponse = adjustmentResponse;

            AutoDetectionFragment.this.afterAllRequestReceive();
        }

        @Override
        public void onFailure(int i, Header[] headers, Throwable throwable, String s, AdjustmentResponse adjustmentResponse) {
            // A failure still marks the request as received and leaves the response null, so the
            // final check ends on the error screen instead of waiting forever.
            mResponseToRequestAdjustment = true;
            AutoDetectionFragment.this.afterAllRequestReceive();
        }

        @Override
        protected AdjustmentResponse parseResponse(String s, boolean b) throws Throwable {
            ObjectMapper objectMapper = new ObjectMapper();
            JsonFactory jsonFactory = new JsonFactory();
            JsonParser jp = jsonFactory.createParser(s);
            Iterator<AdjustmentResponse> iter = objectMapper.readValues(jp, AdjustmentResponse.class);

            return iter.next();
        }
    };

    private BaseJsonHttpResponseHandler<GeocodeResponse> mCityAndCountryHandler = new BaseJsonHttpResponseHandler<GeocodeResponse>() {

        @Override
        public void onSuccess(int i, Header[] headers, String s, GeocodeResponse geocodeResponse) {
            mResponseToRequestGeocode = true;
            mGeocodeResponse = geocodeResponse;

            // The country flag is still false when this check runs, so this call cannot finish the
            // round.
            AutoDetectionFragment.this.afterAllRequestReceive();

            // The country adjustments need the country code from the geocode response
            RequestManager.getInstance().getAdjustments(mGeocodeResponse.getCountryCode(), mAdjustmentCountryHandler);
        }

        @Override
        public void onFailure(int i, Header[] headers, Throwable throwable, String s, GeocodeResponse geocodeResponse) {
            mResponseToRequestGeocode = true;
            // Without a country code the country adjustments are never requested
            mResponseToRequestAdjustmentCountry = true;
            AutoDetectionFragment.this.afterAllRequestReceive();
        }

        @Override
        protected GeocodeResponse parseResponse(String s, boolean b) throws Throwable {
            ObjectMapper objectMapper = new ObjectMapper();
            JsonFactory jsonFactory = new JsonFactory();
            JsonParser jp = jsonFactory.createParser(s);
            Iterator<GeocodeResponse> iter = objectMapper.readValues(jp, GeocodeResponse.class);

            return iter.next();
        }
    };

    private BaseJsonHttpResponseHandler<TimezoneResponse> mTimezoneHandler = new BaseJsonHttpResponseHandler<TimezoneResponse>() {

        @Override
        public void onSuccess(int i, Header[] headers, String s, TimezoneResponse timezoneResponse) {
            mResponseToRequestTimezone = true;
            mTimezoneResponse = timezoneResponse;

            AutoDetectionFragment.this.afterAllRequestReceive();
        }

        @Override
        public void onFailure(int i, Header[] headers, Throwable throwable, String s, TimezoneResponse timezoneResponse) {
            mResponseToRequestTimezone = true;
            AutoDetectionFragment.this.afterAllRequestReceive();
        }

        @Override
        protected TimezoneResponse parseResponse(String s, boolean b) throws Throwable {
            ObjectMapper objectMapper = new ObjectMapper();
            JsonFactory jsonFactory = new JsonFactory();
            JsonParser jp = jsonFactory.createParser(s);
            Iterator<TimezoneResponse> iter = objectMapper.readValues(jp, TimezoneResponse.class);

            return iter.next();
        }
    };


    /**
     * Only requested from the geocode success path, so its callbacks always come after the geocode
     * flag is set.
     */
    private BaseJsonHttpResponseHandler<AdjustmentResponse> mAdjustmentCountryHandler = new BaseJsonHttpResponseHandler<AdjustmentResponse>() {

        @Override
        public void onSuccess(int i, Header[] headers, String s, AdjustmentResponse adjustmentResponse) {
            mResponseToRequestAdjustmentCountry = true;
            mAdjustmentCountryResponse = adjustmentResponse;

            AutoDetectionFragment.this.afterAllRequestReceive();
        }

        @Override
        public void onFailure(int i, Header[] headers, Throwable throwable, String s, AdjustmentResponse adjustmentResponse) {
            mResponseToRequestAdjustmentCountry = true;
            AutoDetectionFragment.this.afterAllRequestReceive();
        }

        @Override
        protected AdjustmentResponse parseResponse(String s, boolean b) throws Throwable {
            ObjectMapper objectMapper = new ObjectMapper();
            JsonFactory jsonFactory = new JsonFactory();
            JsonParser jp = jsonFactory.createParser(s);
            Iterator<AdjustmentResponse> iter = objectMapper.readValues(jp, AdjustmentResponse.class);

            return iter.next();
        }
    };

    /**
     * Follows the same flag-then-check steps as the other handlers; its request is not tied to the
     * fix's coordinates.
     */
    private BaseJsonHttpResponseHandler<AdjustmentResponse> mAdjustmentWorldHandler = new BaseJsonHttpResponseHandler<AdjustmentResponse>() {

        @Override
        public void onSuccess(int i, Header[] headers, String s, AdjustmentResponse adjustmentResponse) {
            mResponseToRequestAdjustmentWorld = true;
            mAdjustmentWorldResponse = adjustmentResponse;

            AutoDetectionFragment.this.afterAllRequestReceive();
        }

        @Override
        public void onFailure(int i, Header[] headers, Throwable throwable, String s, AdjustmentResponse adjustmentResponse) {
            mResponseToRequestAdjustmentWorld = true;
            AutoDetectionFragment.this.afterAllRequestReceive();
        }

        @Override
        protected AdjustmentResponse parseResponse(String s, boolean b) throws Throwable {
            ObjectMapper objectMapper = new ObjectMapper();
            JsonFactory jsonFactory = new JsonFactory();
            JsonParser jp = jsonFactory.createParser(s);
            Iterator<AdjustmentResponse> iter = objectMapper.readValues(jp, AdjustmentResponse.class);

            return iter.next();
        }
    };

    /**
     * Resets all five flag and response pairs; location, city and country keep their old values
     * until they are overwritten.
     */
    private void clearStatusRequests() {

        mResponseToRequestAdjustment = false;
        mAdjustmentResponse = null;

        mResponseToRequestAdjustmentCountry = false;
        mAdjustmentCountryResponse = null;

        mResponseToRequestAdjustmentWorld = false;
        mAdjustmentWorldResponse = null;

        mResponseToRequestGeocode = false;
        mGeocodeResponse = null;

        mResponseToRequestTimezone = false;
        mTimezoneResponse = null;
    }

    /**
     * Called after every response. The activity check skips the hand-off when the fragment is no
     * longer attached, for example after the user has left the screen.
     */
    private void afterAllRequestReceive() {

        AutoActivity activity = (AutoActivity) AutoDetectionFragment.this.getActivity();

        if (mResponseToRequestAdjustment && mResponseToRequestAdjustmentCountry && mResponseToRequestAdjustmentWorld &&
                mResponseToRequestGeocode && mResponseToRequestTimezone && activity != null) {

            // One null response, from a failure or from a parse that returned null, sends the
            // whole round to the error screen even if the other four arrived.
            if (mAdjustmentResponse != null && mAdjustmentCountryResponse != null && mAdjustmentWorldResponse != null && mGeocodeResponse != null && mTimezoneResponse != null) {
                // Both values come from the geocode accessors called with the argument 1, not from
                // the no-argument call used to request the country adjustments.
                mCountry = mGeocodeResponse.getCountryCode(1);
                mCity = mGeocodeResponse.getCity(1);

                activity.sendStatusValide(mLocation, mCity, mCountry, mAdjustmentResponse, mAdjustmentCountryResponse, mAdjustmentWorldResponse, mGeocodeResponse, mTimezoneResponse);
            } else {

                activity.sendStatusError();
            }
        }
    }
}

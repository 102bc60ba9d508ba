/*
 * Refreshes the preferences, then updates, one at a time, every stored box whose isUpdateBoxTimes
 * is true. For each box it sends a geocode request and a timezone request together; each handler
 * stores its result or sets the error flag, then calls afterAllRequestReceive. Only when both
 * results are present and no error occurred is the box updated, all boxes saved, and the next box
 * started. After the last box the activity gets the home status. On an error it gets the error
 * status and the remaining boxes are skipped.
 */
package com.calberex.app.android.prayertimes.update;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.calberex.app.android.prayertimes.MainActivity;
import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.managers.AppManager;
import com.calberex.app.android.prayertimes.managers.RequestManager;
import com.calberex.lib.android.prayetimes.managers.ManagerBox;
import com.calberex.lib.android.prayetimes.models.GeocodeResponse;
import com.calberex.lib.android.prayetimes.models.TimezoneResponse;
import com.calberex.lib.android.prayetimes.time.BoxTimes;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class UpdateFragment extends Fragment {
    /**
     * Null until the current box's geocode response arrives; nextUpdate clears it before each box,
     * so a null value means that request is still pending.
     */
    private GeocodeResponse mGeocodeResponse;
    private TimezoneResponse mTimezoneResponse;

    private MainActivity mMainActivity;

    private List<BoxTimes> mListBoxTimes;
    /**
     * Position in mListBoxTimes of the box being updated; it equals the list size once every box
     * is done.
     */
    private int mIndex;
    private boolean mIsError;
    /**
     * Never cleared, so the error status goes to the activity at most once per fragment instance,
     * even if both requests fail.
     */
    private boolean mIsErrorSent;

    public static UpdateFragment newInstance() {
        UpdateFragment fragment = new UpdateFragment();
        return fragment;
    }

    private BaseJsonHttpResponseHandler<GeocodeResponse> mCityAndCountryHandler = new BaseJsonHttpResponseHandler<GeocodeResponse>() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, GeocodeResponse response) {
            mGeocodeResponse = response;
            afterAllRequestReceive();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, GeocodeResponse errorResponse) {
            // Once set, afterAllRequestReceive reports an error and stops the chain. The partner
            // response may still arrive and call it again; the error is reported once.
            mIsError = true;
            afterAllRequestReceive();
        }

        @Override
        protected GeocodeResponse parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
            // isFailure is ignored, so error bodies go through the same Jackson parse; only the
            // first GeocodeResponse value in the JSON is returned.
            return new ObjectMapper().readValues(new JsonFactory().createParser(rawJsonData), GeocodeResponse.class).next();
        }
    };

    private BaseJsonHttpResponseHandler<TimezoneResponse> mTimezoneHandler = new BaseJsonHttpResponseHandler<TimezoneResponse>() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, TimezoneResponse response) {
            mTimezoneResponse = response;
            afterAllRequestReceive();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, TimezoneResponse errorResponse) {
            mIsError = true;
            afterAllRequestReceive();
        }

        @Override
        protected TimezoneResponse parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
            return new ObjectMapper().readValues(new JsonFactory().createParser(rawJsonData), TimezoneResponse.class).next();
        }
    };

    public UpdateFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_update, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        AppManager.getInstance().updatePreferences();

        // Only boxes flagged by isUpdateBoxTimes are queued; the index and list are rebuilt here,
        // so a new attach starts the chain from the first box.
        List<BoxTimes> others = ManagerBox.getInstance(PrayertimesApplication.getContext()).getAllOtherBox();
        mIndex = 0;
        mListBoxTimes = new ArrayList<>();
        for (BoxTimes box : others) {
            if (box.isUpdateBoxTimes())
                mListBoxTimes.add(box);
        }


        Log.d("UpdateFragment", "onAttach ....");
        // Must be set before nextUpdate, because with zero queued boxes nextUpdate calls
        // sendStatusHome on it at once; the cast fails if the host activity is not a MainActivity.
        mMainActivity = (MainActivity) getActivity();
        nextUpdate();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void nextUpdate() {
        if (mIndex < mListBoxTimes.size()) {
            BoxTimes box = mListBoxTimes.get(mIndex);
            // Clearing the previous box's responses keeps them from satisfying the both-present
            // check for this box.
            mIsError = false;
            mGeocodeResponse = null;
            mTimezoneResponse = null;

            // Both requests are sent without waiting for each other, so either handler may
            // complete first.
            RequestManager.getInstance().getCountryAndCity(box.getLatitude(), box.getLongitude(), mCityAndCountryHandler);
            RequestManager.getInstance().getTimeZone(box.getLatitude(), box.getLongitude(), mTimezoneHandler);
            Log.d("UpdateFragment", "Before Update BoxTimes = " + box);
        } else
            mMainActivity.sendStatusHome();
    }

    private void afterAllRequestReceive() {
        if (!mIsError) {
            // The first success to arrive does nothing here. Example: geocode arrives first,
            // timezone is still null, so it returns; when timezone arrives both are set and the
            // box is updated.
            if (mGeocodeResponse != null && mTimezoneResponse != null) {
                BoxTimes box = mListBoxTimes.get(mIndex);
                box.updateBoxTimes(mGeocodeResponse, mTimezoneResponse);
                // Every box is saved after each single update, so boxes already done stay stored
                // if a later box fails.
                ManagerBox.getInstance(PrayertimesApplication.getContext()).updateAllBox();
                Log.d("UpdateFragment", "After Update BoxTimes = " + box.getVersion());

                mIndex++;
                // Starting the next box from inside the response callback keeps the requests
                // strictly one box at a time.
                nextUpdate();
            }
        } else if (!mIsErrorSent) {
            mIsErrorSent = true;
            mMainActivity.sendStatusError();
        }
    }
}

/*
 * Base list fragment that inflates fragment_list and fills its list by running a LoadTask.
 * Subclasses supply the view setup, the background work and the post-load step, and put the
 * adapter to show in mList. isRefreshToResume decides whether loading runs once when the view is
 * created or on every resume. While a load runs, the list adapter is cleared and the after_loading
 * text is hidden.
 */
package com.calberex.app.android.prayertimes.utils;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberex.app.android.prayertimes.R;

public abstract class ListLoaderFragment extends ListFragment {

    protected TextView mTextView;
    /**
     * Cleared when each load starts; whatever adapter a subclass puts here by the end of
     * onPostExecuteLoader is what the list shows.
     */
    protected BaseAdapter mList = null;
    protected LinearLayout mainView;

    public ListLoaderFragment() {
    }

    public abstract void onCreateViewInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Sets mainView and mTextView, so it must run before onCreateViewInit and before any LoadTask
     * uses mTextView.
     */
    public View onCreateViewPreInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = (LinearLayout) inflater.inflate(R.layout.fragment_list, container, false);
        mTextView = (TextView) mainView.findViewById(R.id.after_loading);
        return mainView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainView = (LinearLayout) onCreateViewPreInit(inflater, container, savedInstanceState);
        onCreateViewInit(inflater, container, savedInstanceState);

        // Loading starts either here or in onResume, never in both, so the view does not load
        // twice on first display.
        if (!isRefreshToResume())
            new LoadTask().execute((Void) null);
        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefreshToResume()) {
            new LoadTask().execute((Void) null);
        }
    }

    public abstract boolean isRefreshToResume();

    public void onPreExecuteLoader() {

    }

    public abstract Boolean doInBackgroundLoader();

    public abstract void onPostExecuteLoader(Boolean result);

    public void doRefreshLoadTask() {
        new LoadTask().execute((Void) null);
    }

    protected class LoadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            onPreExecuteLoader();
            mTextView.setVisibility(View.GONE);
            mList = null;
            setListAdapter(mList);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Unboxing means doInBackgroundLoader must not return null, or the background thread
            // throws a NullPointerException.
            return doInBackgroundLoader().booleanValue();
        }


        @Override
        protected void onPostExecute(Boolean result) {
            onPostExecuteLoader(result);
            // Runs after onPostExecuteLoader so that the adapter the subclass set there is the one
            // installed.
            setListAdapter(mList);
            mTextView.setVisibility(View.VISIBLE);
        }
    }
}

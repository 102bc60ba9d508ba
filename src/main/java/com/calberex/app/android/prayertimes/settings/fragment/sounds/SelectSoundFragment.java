/*
 * Shows a vertical, scrollable list of the ringtones that the device's RingtoneManager reports.
 * onCreateView inflates fragment_select_sound and gives its RecyclerView a vertical
 * LinearLayoutManager. It then wraps the RingtoneManager cursor and the fragment's click listener
 * in a SoundAdapter, which reads its rows from that cursor. The listener is a field created
 * together with the fragment, so it is already set when onCreateView hands it to the adapter.
 */
package com.calberex.app.android.prayertimes.settings.fragment.sounds;

import android.database.Cursor;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.settings.adapters.SoundAdapter;

public class SelectSoundFragment extends Fragment {
    private RecyclerView mSoundsRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_select_sound, container, false);

        mSoundsRecyclerView = v.findViewById(R.id.soundsRecyclerView);
        // Fixed size lets RecyclerView skip measuring itself again when the adapter's items
        // change. This holds only while item changes never alter the list's own width or height.
        mSoundsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSoundsRecyclerView.setLayoutManager(layoutManager);

        Cursor cursor = new RingtoneManager(getActivity()).getCursor();
        SoundAdapter soundAdapter = new SoundAdapter(cursor, mOnClickListener);
        mSoundsRecyclerView.setAdapter(soundAdapter);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
}

/*
 * Shows a location for the user to confirm: a map with gestures and zoom controls turned off, the
 * city and country, and a list of prayer-time adjustments from three responses (local, country and
 * world). onCreate copies everything from the arguments Bundle into fields, and onCreateView reads
 * those fields to place markers, fit the camera and fill the list. Tapping a row opens a
 * BoxTimesDialogFragment. Its coordinates, place and timezone come from this fragment for country
 * and world adjustments, and from the adjustment itself for GPS ones. The MapView's lifecycle is
 * driven from this fragment's onResume, onPause and onDestroyView.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calberex.app.android.prayertimes.R;
import com.calberex.lib.android.prayetimes.models.AdjustmentResponse;
import com.calberex.lib.android.prayetimes.models.GeocodeResponse;
import com.calberex.lib.android.prayetimes.models.TimezoneResponse;
import com.calberex.lib.android.prayetimes.models.adjustment.Adjustment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ValideFragment extends Fragment
{
    private MapView mMap;
    private TextView mCityView;
    private TextView mCountryView;
    private RecyclerView mRecyclerView;

    private double mLatitude;
    private double mLongitude;

    private String mCity;
    private String mCountry;

    private AdjustmentResponse mAdjustmentResponse;
    private AdjustmentResponse mAdjustmentCountryResponse;
    private AdjustmentResponse mAdjustmentWorldResponse;

    private GeocodeResponse mGeocodeResponse;
    private TimezoneResponse mTimezoneResponse;

    private List<Marker> mMarkers;
    private List<Adjustment> mAdjustments;
    private List<Adjustment> mAdjustmentsCountry;
    private List<Adjustment> mAdjustmentsWorld;

    private boolean mIsAddMode;

    // creator: 0 = masjid, 1 = admin; type: 0 = GPS, 1 = country, 2 = world
    private Integer getImage(int creator, int type)
    {
        Integer icon = null;
        if (creator == 0)
        {
            icon = R.drawable.ic_map_masjid;
        }
        else if (creator == 1)
        {
            if (type == 0)
            {
                icon = R.drawable.ic_map_admin_gps;
            }
            else if (type == 1)
            {
                icon = R.drawable.ic_map_admin_country;
            }
            else if (type == 2)
            {
                icon = R.drawable.ic_map_admin_world;
            }
        }
        return icon;
    }

    /**
     * Stores only isAddMode in the arguments. onCreate also reads the coordinates, the names and
     * the five serialized responses from the same Bundle, so they have to be in it before the
     * fragment is created.
     */
    public static ValideFragment newInstance(boolean isAddMode)
    {
        ValideFragment fragment = new ValideFragment();

        Bundle args = new Bundle();
        args.putBoolean("isAddMode", isAddMode);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        mLatitude = bundle.getDouble("latitude");
        mLongitude = bundle.getDouble("longitude");

        mCity = bundle.getString("city");
        mCountry = bundle.getString("country");

        mAdjustmentResponse = (AdjustmentResponse) bundle.getSerializable("adjustment");
        mAdjustmentCountryResponse = (AdjustmentResponse) bundle.getSerializable("adjustment_country");
        mAdjustmentWorldResponse = (AdjustmentResponse) bundle.getSerializable("adjustment_world");

        mGeocodeResponse = (GeocodeResponse) bundle.getSerializable("geocode");
        mTimezoneResponse = (TimezoneResponse) bundle.getSerializable("timezone");

        mIsAddMode = bundle.getBoolean("isAddMode");

        // Starts empty on each creation. onCreateView adds the chosen location first, then one
        // marker for each GPS adjustment.
        mMarkers = new ArrayList<Marker>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Passing false for attachToRoot lets the container parent the view when the fragment
        // manager adds it.
        View layout = inflater.inflate(R.layout.fragment_location_valide, container, false);

        /** Map */
        mMap = (MapView) layout.findViewById(R.id.mapview);
        if (mMap != null)
        {
            // MapView needs the host lifecycle forwarded to it; onCreate here pairs with onResume,
            // onPause and onDestroyView below.
            mMap.onCreate(savedInstanceState);
            // When getMap() returns null, no markers are added and the camera is left where it is.
            // The text and list below are still set up.
            if (mMap.getMap() != null)
            {
                mMap.getMap().getUiSettings().setAllGesturesEnabled(false);
                mMap.getMap().getUiSettings().setZoomControlsEnabled(false);

                // Initializes the Maps API so that BitmapDescriptorFactory and CameraUpdateFactory
                // can be used in the steps that follow.
                MapsInitializer.initialize(this.getActivity());

                LatLng latlng = new LatLng(mLatitude, mLongitude);

                Marker marker = mMap.getMap().addMarker(new MarkerOptions().position(latlng).title("").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)));
                mMarkers.add(marker);

                // Only location type 0 (GPS) has its own coordinates, so only those adjustments
                // get a marker. Country and world adjustments appear in the list alone.
                for(Adjustment a : mAdjustmentResponse.getResults())
                {
                    if(a.getLocation().getType().intValue() == 0)
                    {
                        Integer icon = getImage(a.getCreator().getType(), a.getLocation().getType());
                        // The coordinates go through floatValue before LatLng widens them back to
                        // double, so marker positions keep only float precision.
                        LatLng position = new LatLng(a.getLocation().getGeo().getLatitude().floatValue(), a.getLocation().getGeo().getLongitude().floatValue());

                        Marker adjustmentMarker = mMap.getMap().addMarker(new MarkerOptions().position(position).title("").icon(BitmapDescriptorFactory.fromResource(icon)));
                        mMarkers.add(adjustmentMarker);
                    }
                }

                CameraUpdate cu;
                // With two or more markers, the camera fits their bounds into a 300 by 200 pixel
                // box. With only the chosen location, it centres there at zoom 14. For example,
                // the location plus two GPS adjustments make 3 markers and take the bounds branch.
                if(mMarkers.size() > 1)
                {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (Marker m : mMarkers)
                    {
                        builder.include(m.getPosition());
                    }

                    LatLngBounds bounds = builder.build();
                    int padding = 0; // offset from edges of the map in pixels
                    cu = CameraUpdateFactory.newLatLngBounds(bounds, 300, 200, padding);
                }
                else
                {
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(latlng).zoom(14).build();
                    cu = CameraUpdateFactory.newCameraPosition(cameraPosition);
                }

                mMap.getMap().moveCamera(cu);
            }
        }

        mCityView = (TextView)layout.findViewById(R.id.city);
        mCountryView = (TextView)layout.findViewById(R.id.country);

        mCityView.setText(mCity);
        mCountryView.setText(mCountry);


        mRecyclerView = (RecyclerView) layout.findViewById(R.id.adjustment_list);
        mRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        final View.OnClickListener onClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The clicked row's tag carries the Adjustment it shows.
                Adjustment adjustment = (Adjustment)v.getTag();
                BoxTimesDialogFragment fragment = null;

                // Country (1) and world (2) adjustments have no position of their own. They reuse
                // this fragment's coordinates, names and timezone id.
                if(adjustment.getLocation().getType().intValue() == 1 || adjustment.getLocation().getType().intValue() == 2)
                {
                    fragment = BoxTimesDialogFragment.newInstance(mIsAddMode, adjustment, mLatitude, mLongitude, mCountry, mCity,
                            mTimezoneResponse.getTimeZoneId());
                }
                else if(adjustment.getLocation().getType().intValue() == 0)
                {
                    fragment = BoxTimesDialogFragment.newInstance(mIsAddMode, adjustment,
                            adjustment.getLocation().getGeo().getLatitude().floatValue(),
                            adjustment.getLocation().getGeo().getLongitude().floatValue(),
                            adjustment.getLocation().getCountry(),
                            adjustment.getLocation().getCity(),
                            adjustment.getTimezone());
                }
                fragment.show(getActivity().getSupportFragmentManager(), "BoxTimesDialogFragment");
        }};

        mAdjustments = mAdjustmentResponse.getResults();
        mAdjustmentsCountry = mAdjustmentCountryResponse.getResults();
        mAdjustmentsWorld = mAdjustmentWorldResponse.getResults();

        // Only the local list is reordered, by the CREATOR comparator. The country and world lists
        // keep the order they arrived in.
        Collections.sort(mAdjustments, Adjustment.Comparators.CREATOR);

        AdjustmentAdapter adapter = new AdjustmentAdapter(mAdjustments, mAdjustmentsCountry, mAdjustmentsWorld, onClickListener);
        mRecyclerView.setAdapter(adapter);

        return layout;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The null check in onCreateView is not repeated in onResume, onPause and onDestroyView,
        // so they rely on the layout having a mapview.
        mMap.onResume();
    }

    @Override
    public void onPause()
    {
        // The MapView is paused before the fragment itself, the reverse of the order used in
        // onResume.
        mMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the MapView's resources together with the view that holds it.
        mMap.onDestroy();
    }
}

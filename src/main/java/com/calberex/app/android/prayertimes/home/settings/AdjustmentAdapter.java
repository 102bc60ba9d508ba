/*
 * Feeds a RecyclerView with adjustments from three lists shown back to back: the nearby ones
 * first, then the country ones, then the world ones. Each adapter position is mapped onto one list
 * by subtracting the sizes of the lists before it. Each card gets an icon chosen from the creator
 * and location type, plus city and country text. The bound adjustment is stored as the card view's
 * tag, so the one click listener shared by all cards can tell which adjustment was tapped.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberex.app.android.prayertimes.R;
import com.calberex.lib.android.prayetimes.models.adjustment.Adjustment;

import java.util.List;

public class AdjustmentAdapter extends RecyclerView.Adapter<AdjustmentAdapter.AdjustmentViewHolder> {

    private List<Adjustment> mAdjustments;
    private List<Adjustment> mAdjustmentsCountry;
    private List<Adjustment> mAdjustmentsWorld;
    private View.OnClickListener mOnClickListener;

    public AdjustmentAdapter(List<Adjustment> adjustments, List<Adjustment> adjustments_country,
                             List<Adjustment> adjustments_world, View.OnClickListener onClickListener) {

        super();

        mAdjustments = adjustments;
        mAdjustmentsCountry = adjustments_country;
        mAdjustmentsWorld = adjustments_world;

        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // Sum of all three list sizes; each list must be non-null, and an empty list just adds no
        // rows.
        return mAdjustments.size() + mAdjustmentsCountry.size() + mAdjustmentsWorld.size();
    }

    /**
     * Creator type 0 gets the masjid icon whatever the location type. Creator type 1 picks the
     * gps, country or world icon for location type 0, 1 or 2. Any other pair leaves the result
     * null.
     */
    private Integer getImage(int createor_type, int location_type) {

        Integer resource = null;
        switch (createor_type) {
            // user-created adjustment
            case 0: {
                resource = R.drawable.ic_map_masjid;
            }
            break;

            // admin-created adjustment: gps, country or world
            case 1: {
                switch (location_type) {
                    case 0: {
                        resource = R.drawable.ic_map_admin_gps;
                    }
                    break;

                    case 1: {
                        resource = R.drawable.ic_map_admin_country;
                    }
                    break;

                    case 2: {
                        resource = R.drawable.ic_map_admin_world;
                    }
                    break;
                }
            }
            break;
        }

        return resource;
    }

    @Override
    public void onBindViewHolder(AdjustmentViewHolder adjustementViewHolder, int i) {
        Adjustment mItem = null;

        // Example with sizes 3, 2 and 4: position 4 is in the country range 3 to 4 and reads
        // mAdjustmentsCountry.get(1), while position 6 is in the world range 5 to 8 and reads
        // mAdjustmentsWorld.get(1).
        if (i >= 0 && i < mAdjustments.size()) {
            mItem = mAdjustments.get(i);
        } else if (i >= mAdjustments.size() && i < mAdjustments.size() + mAdjustmentsCountry.size()) {
            mItem = mAdjustmentsCountry.get(i - mAdjustments.size());
        } else if (i >= mAdjustments.size() + mAdjustmentsCountry.size() && i < mAdjustments.size() + mAdjustmentsCountry.size() + mAdjustmentsWorld.size()) {
            mItem = mAdjustmentsWorld.get(i - mAdjustments.size() - mAdjustmentsCountry.size());
        }

        // The tag is replaced on every bind, so a click on a recycled card resolves to the
        // adjustment it shows now.
        adjustementViewHolder.setAdjustment(mItem);

        String city = mItem.getLocation().getCity();
        String country = mItem.getLocation().getCountry();

        // Location type 2 is world-wide, so the literal World replaces the country name on the
        // card.
        if (mItem.getLocation().getType().intValue() == 2) {

            country = "World";
        }

        adjustementViewHolder.mType.setImageResource(getImage(mItem.getCreator().getType(), mItem.getLocation().getType()));
        adjustementViewHolder.mCity.setText(city);
        adjustementViewHolder.mCountry.setText(country);

        Log.d("AdjustmentViewHolder", "i = " + i);
    }

    @Override
    public AdjustmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.card_adjustment, viewGroup, false);

        return new AdjustmentViewHolder(itemView, mOnClickListener);
    }

    /**
     * Holds the card's subviews so that binding does not search the layout again.
     */
    public static class AdjustmentViewHolder extends RecyclerView.ViewHolder {

        protected ImageView mType;
        protected TextView mCity;
        protected TextView mCountry;
        protected TextView mMethod;

        protected View mView;

        public AdjustmentViewHolder(View v, View.OnClickListener onClickListener) {
            super(v);

            mView = v;

            mType = (ImageView) v.findViewById(R.id.type);
            mCity = (TextView) v.findViewById(R.id.city);
            mCountry = (TextView) v.findViewById(R.id.country);
            mMethod = (TextView) v.findViewById(R.id.method);

            // The same listener goes on every card; it tells the cards apart only by the view tag
            // set in setAdjustment.
            mView.setOnClickListener(onClickListener);
        }

        public void setAdjustment(Adjustment adjustment) {

            mView.setTag(adjustment);
        }
    }
}

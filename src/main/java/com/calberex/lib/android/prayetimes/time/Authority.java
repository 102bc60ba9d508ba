package com.calberex.lib.android.prayetimes.time;

import com.google.gson.annotations.Expose;

/**
 * The authority (creator) of the adjustment a box uses. Stored with the box by Gson, which only
 * writes @Expose fields.
 */
public class Authority {

    @Expose
    private int mType;
    @Expose
    private String mUuid;
    @Expose
    private String mName;
    @Expose
    private boolean mIsSync;

    public Authority(int type, String uuid, String name, boolean isSync) {
        mType = type;
        mUuid = uuid;
        mName = name;
        mIsSync = isSync;
    }

    public int getType() {
        return mType;
    }

    public String getUuid() {
        return mUuid;
    }

    public String getName() {
        return mName;
    }

    public boolean isSync() {
        return mIsSync;
    }
}

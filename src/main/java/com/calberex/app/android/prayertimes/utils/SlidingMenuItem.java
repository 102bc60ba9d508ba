/*
 * Read-only holder for one sliding-menu entry: an int icon, a label, and a selected flag. The flag
 * is false unless the three-argument constructor sets it; there are no setters after construction.
 */
package com.calberex.app.android.prayertimes.utils;

public class SlidingMenuItem {
    private int mIcon;
    private String mText;
    private boolean mSelected;

    public SlidingMenuItem(int icon, String text) {
        mIcon = icon;
        mText = text;
        mSelected = false;
    }

    public SlidingMenuItem(int icon, String text, boolean selected) {
        mIcon = icon;
        mText = text;
        mSelected = selected;
    }

    public int getIcon() {
        return mIcon;
    }

    public String getText() {
        return mText;
    }

    public boolean getSelected() {
        return mSelected;
    }
}

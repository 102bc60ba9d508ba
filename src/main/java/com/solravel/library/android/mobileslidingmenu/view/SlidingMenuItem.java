package com.solravel.library.android.mobileslidingmenu.view;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * One row of the side menu: icon, label, menu id and the activity to open. The entry whose id is
 * the selected one shows its icon in the selected colour. T is the type of the menu the item
 * belongs to.
 */
public class SlidingMenuItem<T> {

  private final Drawable mIcon;
  private final String mText;
  private final int mId;
  private final Class<?> mClass;

  public SlidingMenuItem(Activity activity, Drawable icon, String text, int id, int idSelected, int color, int colorSelected, Class<?> c) {
    mIcon = icon;
    mIcon.setColorFilter((idSelected == id ? colorSelected : color), PorterDuff.Mode.SRC_IN);
    mText = text;
    mId = id;
    mClass = c;
  }

  public Drawable getIcon() {
    return mIcon;
  }

  public String getText() {
    return mText;
  }

  public int getIdMenu() {
    return mId;
  }

  public Class<?> getActivity() {
    return mClass;
  }
}

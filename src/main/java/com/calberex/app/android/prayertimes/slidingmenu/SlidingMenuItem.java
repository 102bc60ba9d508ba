/*
 * Holds one drawer entry: its icon, label and selection flag, plus, from the full constructor, its
 * id and the activity class it opens.
 */
package com.calberex.app.android.prayertimes.slidingmenu;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.mikepenz.iconics.IconicsDrawable;

public class SlidingMenuItem
{
  private Drawable mIcon;
  private String   mText;
  private boolean  mSelected;

  private int      mId;
  private int      mIdSelected;
  private int      mColor;
  private int      mColorSelected;
  private Class    mClass;

  /**
   * The two short constructors leave the id at 0 and the activity class null.
   */
  public SlidingMenuItem(Drawable icon, String text)
  {
    mIcon = icon;
    mText = text;
    mSelected = false;
  }

  public SlidingMenuItem(Drawable icon, String text, boolean selected)
  {
    mIcon = icon;
    mText = text;
    mSelected = selected;
  }

  public SlidingMenuItem(Activity activity, String icon, String text, int id, int idSelected, int color, int colorSelected, Class c)
  {
    // Drawn at 28dp in colorSelected when id equals idSelected, otherwise in color; with
    // idSelected 1, only the item whose id is 1 is highlighted.
    mIcon = new IconicsDrawable(activity, icon).color((idSelected == id ? colorSelected : color)).sizeDp(28);
    mText = text;
    mSelected = (id == idSelected);

    mId = id;
    mIdSelected = idSelected;
    mColor = color;
    mColorSelected = colorSelected;
    mClass = c;
  }

  public Drawable getIcon()
  {
    return mIcon;
  }

  public String getText()
  {
    return mText;
  }

  public boolean getSelected()
  {
    return mSelected;
  }

  public Class getActivity()
  {
    return mClass;
  }

  public int getIdMenu()
  {
    return mId;
  }

}

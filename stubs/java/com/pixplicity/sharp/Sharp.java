package com.pixplicity.sharp;

import android.content.res.Resources;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/**
 * Stand-in for Sharp (Pixplicity's SVG loader, not served on Maven Central): only the members the
 * app calls. It hands the raw SVG resource on to androidsvg, which renders it to a picture shown
 * by the view (as the image of an ImageView, else as the background).
 */
public final class Sharp {

  private final Resources resources;
  private final int resourceId;

  private Sharp(Resources resources, int resourceId) {
    this.resources = resources;
    this.resourceId = resourceId;
  }

  public static Sharp loadResource(Resources resources, int resourceId) {
    return new Sharp(resources, resourceId);
  }

  public void into(View view) {
    SVG svg;
    try {
      svg = SVG.getFromResource(resources, resourceId);
    } catch (SVGParseException e) {
      throw new IllegalArgumentException("not an SVG resource: " + resourceId, e);
    }
    PictureDrawable drawable = new PictureDrawable(svg.renderToPicture());
    // A picture is drawn by the software renderer only.
    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    if (view instanceof ImageView) {
      ((ImageView) view).setImageDrawable(drawable);
    } else {
      view.setBackground(drawable);
    }
  }
}

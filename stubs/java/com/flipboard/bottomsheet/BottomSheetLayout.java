// Stand-in for com.flipboard.bottomsheet.BottomSheetLayout (flipboard bottomsheet-core), which is
// not served on Maven Central. Only what the view bindings need: a container view that layouts
// can declare and bindings can hold. It presents no sheet.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {

  public BottomSheetLayout(Context context) {
    super(context);
  }

  public BottomSheetLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

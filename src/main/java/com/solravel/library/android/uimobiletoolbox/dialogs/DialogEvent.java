package com.solravel.library.android.uimobiletoolbox.dialogs;

/**
 * A button press in a ListDialogFragment or SimpleDialogFragment. id is the index of the pressed
 * label in a list dialog; in a simple dialog 0 is OK and 1 is Cancel.
 */
public class DialogEvent {

  private final int id;

  public DialogEvent(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }
}

/*
 * Shows a two-row list dialog for adding a city and starts one of two setup activities, depending
 * on the row picked. Both activities get the boolean extra "add" set to true and request code 0;
 * only the target class differs. The dialog takes no arguments and keeps no state.
 */
package com.calberex.app.android.prayertimes.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ArrayAdapter;

import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.home.settings.AutoActivity;
import com.calberex.app.android.prayertimes.home.settings.ManualActivity;

public class AddDialogFragment extends DialogFragment {

    public AddDialogFragment() {

    }

    public static AddDialogFragment newInstance() {
        AddDialogFragment fragment = new AddDialogFragment();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(R.string.addcity);
        String[] items = new String[2];
        // Row order matches the click indices: 0 opens AutoActivity and 1 opens ManualActivity.
        items[0] = getText(R.string.addcityauto).toString();
        items[1] = getText(R.string.addcitymanual).toString();

        ArrayAdapter<String> arr = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, items);

        dialog.setAdapter(arr, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (whichButton == 0) {
                    Intent intent = new Intent(getActivity(), AutoActivity.class);
                    intent.putExtra("add", true);
                    // Started from the fragment, so the result is delivered to this fragment with
                    // request code 0.
                    startActivityForResult(intent, 0);

                } else if (whichButton == 1) {
                    Intent intent = new Intent(getActivity(), ManualActivity.class);
                    intent.putExtra("add", true);
                    startActivityForResult(intent, 0);
                }
            }
        }
        );
        return dialog.create();
    }

}

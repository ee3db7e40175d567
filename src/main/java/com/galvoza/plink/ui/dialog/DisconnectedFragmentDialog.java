/*
 * Shows a dialog built from the disconnected layout, with one confirm control that closes it.
 * newInstance creates the fragment with an empty argument bundle. onCreateView inflates the layout
 * and passes the view to ButterKnife, which wires the confirm click to onConfirmClick.
 */
package com.galvoza.plink.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvoza.plink.R;

public class DisconnectedFragmentDialog extends DialogFragment {

    public static DisconnectedFragmentDialog newInstance() {

        Bundle args = new Bundle();

        DisconnectedFragmentDialog fragment = new DisconnectedFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false inflates with the container's layout parameters but does not attach the
        // view; the dialog attaches the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_disconnected, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.confirm)
    void onConfirmClick() {
        dismiss();
    }

}

/*
 * Dialog fragment for the product order screen. It inflates its layout without a title bar, binds
 * its views with ButterKnife, and releases those bindings when the view is torn down. newInstance
 * attaches an empty arguments Bundle.
 */
package com.galvoza.plink.ui.product.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvoza.plink.R;

public class ProductOrderDialog extends DialogFragment{
    private Unbinder unbinder;

    public static ProductOrderDialog newInstance(){
        Bundle arguments = new Bundle();
        ProductOrderDialog fragment = new ProductOrderDialog();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Remove dialog title area
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The Unbinder is kept so onDestroyView can release it. onCreateView runs again, with a
        // fresh binding, whenever the view is recreated.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_product_order, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the view references made in onCreateView so the fragment holds none once its view
        // is gone.
        unbinder.unbind();
        super.onDestroyView();
    }

}

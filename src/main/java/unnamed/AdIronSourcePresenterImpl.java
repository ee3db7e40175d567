/*
 * Presenter for a fragment that shows one ad item: when the view is created it reads the item from
 * the fragment's arguments and hands it to the view; every other lifecycle callback does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galvoza.plink.model.ironsource.IronSourceAdItem;

/**
 * Hands the fragment's "IRON_SOURCE_AD_ITEMS" argument to the view once its views are bound.
 */
public class AdIronSourcePresenterImpl extends IronSourceAdPresenter {
    private final Fragment fragment;

    public AdIronSourcePresenterImpl(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onCreateView() {
        // The fragment must have been given an arguments Bundle; a missing key yields a null item,
        // which is passed on as is.
        IronSourceAdItem adItem = fragment.getArguments().getParcelable("IRON_SOURCE_AD_ITEMS");
        // With no view attached the item is read and dropped, not kept for a later attach.
        if (hasView()) {
            getView().bindAdItem(adItem);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onDestroy() {

    }
}

/*
 * Gives every AuthenticationActivityPresenter lifecycle callback an empty body, so lifecycle
 * events of the screen trigger no work here.
 */
package com.galvoza.plink.ui.auth;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class AuthenticationActivityPresenterImpl extends AuthenticationActivityPresenter {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }
}

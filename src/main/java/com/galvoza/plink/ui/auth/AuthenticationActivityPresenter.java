/*
 * Abstract base for the login screen presenter, typed to AuthenticationActivityView.
 */
package com.galvoza.plink.ui.auth;

import com.galvoza.plink.mvp.presenter.ActivityPresenter;

public abstract class AuthenticationActivityPresenter extends ActivityPresenter<AuthenticationActivityView> {
}

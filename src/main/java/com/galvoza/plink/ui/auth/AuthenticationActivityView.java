/*
 * Marker view contract for the login screen that adds nothing to MVPView.
 */
package com.galvoza.plink.ui.auth;

import com.galvoza.plink.mvp.view.MVPView;

public interface AuthenticationActivityView extends MVPView {
}

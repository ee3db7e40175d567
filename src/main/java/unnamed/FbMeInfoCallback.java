/*
 * Facebook Graph callback that passes the returned JSON object and response, plus the presenter
 * and step fixed at creation, to SplashActivityPresenterImpl.onMeInfoLoaded.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.galvoza.plink.ui.splash.SplashActivityPresenterImpl;

import org.json.JSONObject;

public final class FbMeInfoCallback implements GraphRequest.GraphJSONObjectCallback {
    private final SplashActivityPresenterImpl presenter;
    /**
     * Fixed at creation and handed back unchanged, so the handler receives the same step the
     * request was made with.
     */
    private final int step;

    private FbMeInfoCallback(SplashActivityPresenterImpl presenter, int step) {
        this.presenter = presenter;
        this.step = step;
    }

    public static GraphRequest.GraphJSONObjectCallback create(SplashActivityPresenterImpl presenter, int step) {
        return new FbMeInfoCallback(presenter, step);
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        SplashActivityPresenterImpl.onMeInfoLoaded(presenter, step, object, response);
    }
}

/*
 * Single shared touch listener that delegates every touch to HomeActivity.consumeTouch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.galvoza.plink.ui.home.HomeActivity;

public final class HomeTouchListener implements View.OnTouchListener {
    private static final HomeTouchListener INSTANCE = new HomeTouchListener();

    private HomeTouchListener() {
    }

    public static View.OnTouchListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true marks the event as consumed, so the view's own onTouchEvent is skipped
        // for it.
        return HomeActivity.consumeTouch(view, event);
    }
}

/*
 * Lets the user drag one child, the point view, sideways between a left and a right view, with a
 * ViewDragHelper tracking the finger. The three view ids come from XML attributes and are resolved
 * in onFinishInflate, which also records the screen x of the side views after their first layout.
 * Each horizontal move runs the clamp callback, which checks whether the point has come near
 * either side and tells the listener. On release the point settles back to the screen centre,
 * driven frame by frame through computeScroll.
 */
package com.galvoza.plink.ui.widget.locker;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.galvoza.plink.R;
import com.galvoza.plink.utils.AndroidUtils;

import hugo.weaving.DebugLog;

public class LockerDragView extends RelativeLayout {

    /**
     * These ids come from the XML attributes and are turned into views only in onFinishInflate.
     */
    private int leftViewId;
    private int rightViewId;
    private int pointViewId;

    ViewDragHelper dragHelper;
    OnLockerDragViewListener listener;

    View leftView;
    View pointView;
    View rightView;

    /**
     * Screen positions are filled once after the first layout. Index 0, the x, is used by the side
     * tests and stays 0 if the view was not found.
     */
    int[] leftViewLocation = new int[2];
    int[] rightViewLocation = new int[2];

    int offset = 0;

    public LockerDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
        readAttributes(attrs);
    }

    public LockerDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
        readAttributes(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LockerDragView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDragHelper();
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs){
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.locker_drag_view);
        // A missing attribute yields id 0.
        leftViewId = a.getResourceId(R.styleable.locker_drag_view_lockerLeftView, 0);
        pointViewId = a.getResourceId(R.styleable.locker_drag_view_lockerTargetView, 0);
        rightViewId = a.getResourceId(R.styleable.locker_drag_view_lockerRightView, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views are looked up here because the children exist only once inflation has
        // finished.
        leftView = findViewById(leftViewId);
        pointView = findViewById(pointViewId);
        rightView = findViewById(rightViewId);

        if (leftView != null){
            leftView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first, so the location is read just
                            // once, after the first layout has placed the view.
                            leftView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            leftView.getLocationOnScreen(leftViewLocation);
                        }
                    });
        }

        if (rightView != null){
            rightView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            rightView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            rightView.getLocationOnScreen(rightViewLocation);
                        }
                    });
        }
    }

    private void initDragHelper(){
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            @DebugLog
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the point view can be dragged, and a capture also asks the listener to show
                // it.
                boolean result = child.equals(pointView);
                if (result && listener != null) listener.showPoint();
                return result;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                final int leftPadding = getPaddingLeft();
                final int rightPadding = getWidth() - pointView.getWidth();

                // With a width of 1080 and a 120-wide point, the left edge is held between the
                // left padding and 960.
                final int newLeft = Math.min( Math.max(left, leftPadding), rightPadding );
                computeOffset();
                // The test uses the requested left, not the clamped one: with the left view at x
                // 60 and offset 140, it fires once left is 200 or less.
                if (leftViewLocation[0] >= left - offset){
                    if (listener != null) {
                        // Dispatching ACTION_UP ends the drag before the listener reacts. The view
                        // then hides for config_mediumAnimTime while the point settles back.
                        LockerDragView.this.dispatchTouchEvent(MotionEvent.obtain(0,0,MotionEvent.ACTION_UP,0,0,0));
                        listener.closeToLeft();
                        setVisibility(INVISIBLE);
                        postDelayed(() -> setVisibility(VISIBLE),
                                getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime));
                    }
                } else if (rightViewLocation[0] +
                        rightView.getWidth() <= child.getWidth() + left + offset){
                    // This fires when left plus the point width plus offset reaches the right
                    // view's right edge. For a right view at x 900 that is 120 wide, a 120-wide
                    // point and offset 140, that is left 760 or more. No ACTION_UP is sent here,
                    // so the drag goes on.
                    if (listener != null){
                        listener.closeToRight();
                    }
                }
                return newLeft;
            }

            @Override
            @DebugLog
            public void onViewReleased(View child, float xvel, float yvel) {
                super.onViewReleased(child, xvel, yvel);
                if (listener != null) listener.hidePoint();
                // The point is centred on the screen width, not this view's width, at top 0.
                // invalidate then starts the computeScroll loop that animates the move.
                dragHelper.settleCapturedViewAt(AndroidUtils.getScreenWidth(getContext()) / 2
                        - child.getWidth() / 2, 0);
                invalidate();
            }
        });
        float density = getContext().getResources().getDisplayMetrics().density;
        // The minimum velocity is 400 dp per second, converted to pixels.
        dragHelper.setMinVelocity(400 * density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragHelper != null) {
            dragHelper.processTouchEvent(event);
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        boolean result;

        // An up or cancel ends any drag and lets the event pass to the children.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP){
            dragHelper.cancel();
            result = false;
        } else {
            result = dragHelper.shouldInterceptTouchEvent(ev);
        }
        return result;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling is true while the settle animation has frames left, so another frame is
        // requested.
        if (dragHelper.continueSettling(true)){
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setOnLockerDragViewListener(@NonNull OnLockerDragViewListener listener){
        this.listener = listener;
    }

    final void computeOffset(){
        // Integer maths: a width of 1080, a left view at x 60 and a point width of 120 give (540 -
        // 60 - 60) / 3 = 140.
        offset = (getWidth()/2 - leftViewLocation[0] - pointView.getWidth()/2)/3;
    }

    public interface OnLockerDragViewListener{
        void closeToLeft();
        void closeToRight();
        void showPoint();
        void hidePoint();
    }
}

/*
 * Routes messages to a wheel view. MSG_INVALIDATE redraws it, MSG_FLING starts a fling scroll and
 * MSG_SMOOTH_SCROLL calls onItemSelected; any other code is ignored.
 */
package app.wheel;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * Handler class used to update the wheel.
 */
public final class WheelHandler extends Handler {

    /**
     * Invalidates wheel view.
     */
    public static final int MSG_INVALIDATE = 1000;

    /**
     * Passes the FLING action to the wheel.
     */
    public static final int MSG_FLING = 2000;

    public static final int MSG_SMOOTH_SCROLL = 3000;

    private final WheelView wheel;

    public WheelHandler(WheelView wheelView) {
        wheel = wheelView;
    }

    /**
     * Runs on the looper of the thread that created the handler, so senders on any thread only
     * touch the view there.
     */
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheel.invalidate();
                break;

            case MSG_FLING:
                wheel.smoothScroll(WheelView.ACTION.FLING);
                break;

            case MSG_SMOOTH_SCROLL:
                wheel.onItemSelected();
                break;
        }
    }
}

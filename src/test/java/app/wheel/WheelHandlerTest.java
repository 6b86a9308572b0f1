/*
 * Checks WheelHandler's two messages on a real WheelView. A fling message settles the wheel back
 * to offset zero without selecting it, and a smooth-scroll message then marks it selected.
 */
package app.wheel;

import android.app.Application;
import android.os.Message;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelHandlerTest {
    @Test
    public void flingSettlesTheWheelAndSmoothScrollSelects() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        // Leaves the wheel 37 pixels away from rest, so the fling has something to settle.
        wheel.scrollTo(0, 37);
        WheelHandler handler = new WheelHandler(wheel);

        handler.handleMessage(Message.obtain(handler, WheelHandler.MSG_FLING));
        assertEquals(0, wheel.getScrollY());
        assertFalse(wheel.isSelected());

        handler.handleMessage(Message.obtain(handler, WheelHandler.MSG_SMOOTH_SCROLL));
        assertTrue(wheel.isSelected());
    }
}

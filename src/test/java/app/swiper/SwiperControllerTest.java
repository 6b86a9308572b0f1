/*
 * Drives SwiperController against a simulated card reader under Robolectric, recording every
 * listener callback in a shared Calls object and waiting on them by method name. Each test starts
 * from a fresh reader with keys and a fresh controller. connect() runs search, announce and
 * connect in that order and blocks until onConnected, so the transaction tests begin on a live
 * link.
 */
package app.swiper;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Looper;

import com.mf.mpos.pub.CommEnum;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ReaderTests;
import simreader.SimulatedReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwiperControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Serves as the controller's listener; await blocks until the named callback arrives and
     * returns its arguments, which the tests then index into.
     */
    private final ReaderTests.Calls calls = new ReaderTests.Calls();
    private SimulatedReader reader;
    private SwiperController swiper;

    @Before
    public void setUp() {
        reader = ReaderTests.readerWithKeys();
        swiper = new SwiperController(context);
        swiper.setListener(calls.as(SwiperListener.class));
    }

    private BluetoothDevice connect() {
        swiper.searchDevices(2);
        BluetoothDevice device = ReaderTests.announce(context, reader);
        swiper.connectDevice(device);
        calls.await("onConnected");
        return device;
    }

    @Test
    public void searchListsTheReaderUntilTheTimeout() {
        swiper.searchDevices(2);
        BluetoothDevice device = ReaderTests.announce(context, reader);
        // Announcing the same reader a second time checks that duplicates are not added: argument
        // 1 must still hold one device.
        ReaderTests.announce(context, reader);
        assertEquals(1, ((List<?>) calls.await("onDevicesFound")[1]).size());
        assertEquals(device, ((List<?>) calls.last("onDevicesFound")[1]).get(0));
        // Advancing the main looper by the two seconds passed to searchDevices is what lets the
        // search timeout fire.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        calls.await("onSearchTimeout");
    }

    @Test
    public void connectsAndReadsAChipCardWithPin() {
        connect();
        SwiperStatus status = swiper.getStatus();
        assertEquals("100", status.levelPercent);
        assertEquals(reader.model + "-" + reader.firmwareVersion, status.detail);

        swiper.startTransaction("000001", "123456", 1250L, CommEnum.TRANSTYPE.FUNC_SALE, 60);
        Object[] data = calls.await("onCardData");
        assertEquals(reader.card.pan, data[1]);
        // Only the prefix of the fourth argument is checked, and the assertion message shows the
        // whole value on failure.
        assertTrue((String) data[3], ((String) data[3]).startsWith("FA00"));
    }

    @Test
    public void readWithoutCardOrPinReportsIt() {
        connect();
        // With cancel pressed on the reader, the read ends in onNoCard instead of card data.
        reader.cancelPressed = true;
        swiper.startTransaction("000001", "123456", 1250L, CommEnum.TRANSTYPE.FUNC_SALE, 60);
        calls.await("onNoCard");
        reader.cancelPressed = false;
        // Once the link is dropped, starting a transaction reports onDisconnected.
        reader.disconnect();
        swiper.startTransaction("000001", "123456", 1250L, CommEnum.TRANSTYPE.FUNC_SALE, 60);
        calls.await("onDisconnected");
    }
}

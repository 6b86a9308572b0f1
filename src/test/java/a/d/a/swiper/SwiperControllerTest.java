/*
 * Drives SwiperController against a simulated reader that already holds its keys, recording every
 * SwiperCallback call in order through a proxy. Transaction parameters are set before each test.
 * The tests cover connecting and reading the serial number, a magnetic swipe, and a chip read done
 * both on the reader and online. They also cover how a swipe ends on a timeout, on cancel or with
 * no reader.
 */
package a.d.a.swiper;

import android.app.Application;

import com.mf.mpos.pub.CommEnum;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwiperControllerTest {
    /**
     * Each recorded call keeps the method name at index 0, so callback argument n is at index n.
     */
    private final ReaderTests.Calls calls = new ReaderTests.Calls();
    private SimulatedReader reader;
    private SwiperController swiper;

    @Before
    public void setUp() {
        reader = ReaderTests.readerWithKeys();
        swiper = new SwiperController(RuntimeEnvironment.getApplication(), calls.as(SwiperCallback.class));
        swiper.setTransactionParams("1250", reader.card.pan, "00", CommEnum.TRANSTYPE.FUNC_SALE);
    }

    @Test
    public void connectsAndReadsTheSerialNumber() {
        assertTrue(swiper.connectDevice(0, reader.address));
        // Connecting reports onDevicePlugIn before any other call.
        assertEquals("onDevicePlugIn", calls.names().get(0));
        String sn = swiper.readDeviceSn();
        assertEquals(sn, calls.last("onSnRead")[1]);
        // The returned serial is also passed to onSnRead and begins with the reader's KSN.
        assertTrue(sn, sn.startsWith(reader.ksn));
    }

    @Test
    public void swipesAMagneticCard() {
        swiper.connectDevice(0, reader.address);
        reader.card = new SimulatedReader.Card("6222021234567890128", "2812", SimulatedReader.MAGNETIC);
        swiper.startCardSwipe(0, "info".getBytes(), "key".getBytes(), 60);
        Object[] data = calls.last("onCardData");
        // onCardData carries the card number as argument 8 and the expiry as argument 9. Argument
        // 14 is false for a magnetic card and true for a chip card.
        assertEquals(reader.card.pan, data[8]);
        assertEquals("2812", data[9]);
        assertEquals(false, data[14]);
    }

    @Test
    public void readsAChipCardLocallyOrOnline() {
        swiper.connectDevice(0, reader.address);
        swiper.startCardSwipe(0, "info".getBytes(), "key".getBytes(), 60);
        assertEquals(true, calls.last("onCardData")[14]);
        // A chip read on the default model runs prompt, insert and EMV start before onCardData.
        assertEquals("[onDevicePlugIn, onCardPrompt, onCardInserted, onEmvStart, onCardData]", calls.names().toString());

        // With this model and a fresh connection, the chip read reports "1" as argument 11, and
        // the flow then waits for the host's answer.
        reader.model = "M60M-READER";
        swiper.connectDevice(0, reader.address);
        // Clearing the log means last() and names() only see the second swipe.
        calls.clear();
        swiper.startCardSwipe(0, "info".getBytes(), "key".getBytes(), 60);
        Object[] data = calls.last("onCardData");
        assertEquals(reader.card.pan, data[8]);
        assertEquals("1", data[11]);
        swiper.handleOnlineResponse("8A023030");
        // The hex online response ends the flow with onOnlineResult, whose first argument is 0.
        assertEquals(0, calls.last("onOnlineResult")[1]);
    }

    @Test
    public void swipeEndsOnTimeoutCancelOrNoReader() {
        swiper.connectDevice(0, reader.address);
        // No card gives onTimeout, a pressed cancel gives onUserCancel and a lost link gives
        // onError. Each swipe first reports onCardPrompt.
        reader.card = null;
        swiper.startCardSwipe(0, "info".getBytes(), "key".getBytes(), 60);
        reader.cancelPressed = true;
        swiper.startCardSwipe(0, "info".getBytes(), "key".getBytes(), 60);
        reader.disconnect();
        swiper.startCardSwipe(0, "info".getBytes(), "key".getBytes(), 60);
        assertEquals("[onDevicePlugIn, onCardPrompt, onTimeout, onCardPrompt, onUserCancel, onCardPrompt, onError]",
                calls.names().toString());
        // The disconnected swipe's onError has code 1.
        assertEquals(1, calls.last("onError")[1]);
    }
}

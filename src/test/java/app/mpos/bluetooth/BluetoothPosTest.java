/*
 * Tests BluetoothPos through discovery, connection, magnetic and chip card reads, storing the
 * terminal number, reporting the device id, and the ends of a swipe without a card or a reader.
 * Events reach a recording BluetoothListener, and the tests wait for them by name. The singleton
 * is cleared before each test so that it picks up the new listener.
 */
package app.mpos.bluetooth;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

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
public class BluetoothPosTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ReaderTests.Calls calls = new ReaderTests.Calls();
    private SimulatedReader reader;
    private BluetoothPos pos;

    @Before
    public void setUp() {
        reader = ReaderTests.readerWithKeys();
        BluetoothPos.instance = null;
        pos = BluetoothPos.getInstance(context, calls.as(BluetoothListener.class));
    }

    /**
     * Discovery must start, which is shown by the 1 it returns, before the reader is announced.
     * The announced device must come back through onDeviceFound, and the test waits for
     * onConnected before going on.
     */
    private void connect() {
        assertEquals(1, pos.startDiscovery());
        BluetoothDevice device = ReaderTests.announce(context, reader);
        assertEquals(device, calls.await("onDeviceFound")[1]);
        pos.connectDevice(device, false);
        calls.await("onConnected");
    }

    @Test
    public void findsConnectsAndSwipesAMagneticCard() {
        connect();
        // The connected reader reports a battery value of 80.
        assertEquals(80, pos.getSelectedDevice().battery);
        assertEquals(reader.name, pos.getSelectedDevice().deviceName);

        reader.card = new SimulatedReader.Card("6222021234567890128", "2812", SimulatedReader.MAGNETIC);
        // The amount 12.5 is passed as a double, and a return of 1 means the trade started.
        assertEquals(1, pos.startSwipeTrade("", "", 12.5, CommEnum.TRANSTYPE.FUNC_SALE, 60));
        Object[] read = calls.await("onCardRead");
        assertEquals(reader.card.pan, read[1]);
        // The data string for a magnetic card starts with FF00, while the chip case below starts
        // with FC00.
        assertTrue((String) read[2], ((String) read[2]).startsWith("FF00"));
        // The last stage reported for the swipe is 4.
        assertEquals(4, calls.last("onStageChanged")[1]);
    }

    @Test
    public void readsAChipCard() {
        connect();
        pos.startSwipeTrade("", "", 12.5, CommEnum.TRANSTYPE.FUNC_SALE, 60);
        Object[] read = calls.await("onCardRead");
        assertEquals(reader.card.pan, read[1]);
        assertTrue((String) read[2], ((String) read[2]).startsWith("FC00"));
        // the chip data carries the amount, 12 whole units
        assertTrue(((String) read[2]).contains(SimulatedReader.hex("9F0206000000000012".getBytes())));
    }

    @Test
    public void storesTheTerminalNumberAndReportsTheDeviceId() {
        connect();
        pos.setTerminalNo("12345678", "", "");
        pos.requestDeviceId();
        // The device id is the reader's KSN from character 15 onward.
        assertEquals(reader.ksn.substring(15), calls.await("onDeviceIdResult")[1]);
        // The terminal number lands as text in the first 8 bytes of the reader's parameter area.
        assertEquals("12345678", new String(reader.paramArea, 0, 8));
    }

    @Test
    public void swipeEndsWithoutCardOrReader() {
        connect();
        reader.card = null;
        pos.startSwipeTrade("", "", 1, CommEnum.TRANSTYPE.FUNC_SALE, 60);
        // With no card, the swipe ends in onSwipeCancelled. After a disconnect it ends in onError
        // with "Disconnected".
        calls.await("onSwipeCancelled");
        reader.disconnect();
        pos.startSwipeTrade("", "", 1, CommEnum.TRANSTYPE.FUNC_SALE, 60);
        assertEquals("Disconnected", calls.await("onError")[2]);
    }
}

/*
 * Exercises MposDevice against a simulated reader: connecting, device info, battery, time and
 * disconnecting, loading work keys, reading a chip card and taking a PIN. Every call reports
 * through a recording proxy, and each test checks the arguments of the last matching callback. The
 * singleton is cleared before each test, so state does not carry over between tests.
 */
package app.device.impl.mpos;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ReaderTests;
import app.api.callback.BatteryCallback;
import app.api.callback.ConnectCallback;
import app.api.callback.DeviceInfoCallback;
import app.api.callback.DisconnectCallback;
import app.api.callback.InputPinCallback;
import app.api.callback.ReadCardCallback;
import app.api.callback.TimeCallback;
import app.api.callback.WorkKeyCallback;
import app.api.model.CardInfo;
import app.api.model.DeviceInfo;
import simreader.SimulatedReader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MposDeviceTest {
    private final ReaderTests.Calls calls = new ReaderTests.Calls();
    private SimulatedReader reader;
    private MposDevice device;

    @Before
    public void setUp() {
        reader = ReaderTests.readerWithKeys();
        // Without this reset, getInstance would return the device left over from an earlier test,
        // still bound to that test's reader.
        MposDevice.instance = null;
        device = MposDevice.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void connectsReportsInfoBatteryAndTimeThenDisconnects() {
        // An address the simulated reader does not answer to must fail with error 1001 before the
        // real address is tried.
        device.connect("00:00:00:00:00:01", calls.as(ConnectCallback.class));
        assertEquals(1001, calls.last("onError")[1]);
        device.connect(reader.address, calls.as(ConnectCallback.class));
        assertEquals(0, device.getState());

        device.getDeviceInfo(calls.as(DeviceInfoCallback.class));
        DeviceInfo info = (DeviceInfo) calls.last("onSuccess")[1];
        assertEquals(reader.name, info.getDeviceName());
        device.getBattery(calls.as(BatteryCallback.class));
        assertEquals(4, calls.last("onSuccess")[1]);
        device.getTime(calls.as(TimeCallback.class));
        // The reported time must be a 14-character string.
        assertEquals(14, ((String) calls.last("onSuccess")[1]).length());

        device.disconnect(calls.as(DisconnectCallback.class));
        // After disconnect the state flips from 0 to 1.
        assertEquals(1, device.getState());
    }

    @Test
    public void loadsWorkKeysReadsACardAndTakesThePin() {
        reader.connect(reader.address);
        // Emptying slot 0 first means the later assertion can only pass if setWorkKey actually
        // stores the key there.
        reader.workKeys[0] = new byte[3][];
        // A single encrypted key followed by a stray "00" is not a valid key string, and the
        // device rejects it with 2011.
        device.setWorkKey(0, 0, ReaderTests.encrypted(ReaderTests.MAIN_KEY, ReaderTests.PIN_KEY) + "00", calls.as(WorkKeyCallback.class));
        assertEquals(2011, calls.last("onError")[1]);
        device.setWorkKey(0, 0, ReaderTests.encrypted(ReaderTests.MAIN_KEY, ReaderTests.PIN_KEY)
                + ReaderTests.encrypted(ReaderTests.MAIN_KEY, ReaderTests.MAC_KEY), calls.as(WorkKeyCallback.class));
        assertArrayEquals(ReaderTests.PIN_KEY, reader.workKeys[0][SimulatedReader.PIN_KEY]);
        // Slot 1 needs its own main key before keys can be loaded under index 1.
        reader.mainKeys[1] = ReaderTests.MAIN_KEY;
        device.setWorkKey(1, 0, ReaderTests.encrypted(ReaderTests.MAIN_KEY, ReaderTests.PIN_KEY)
                + ReaderTests.encrypted(ReaderTests.MAIN_KEY, ReaderTests.MAC_KEY), calls.as(WorkKeyCallback.class));
        assertArrayEquals(ReaderTests.PIN_KEY, reader.workKeys[1][SimulatedReader.PIN_KEY]);

        // The requested amount of 1200 must come back inside the IC data, so it shows up in the
        // expected substring.
        device.readCard(0, (byte) 0, 7, 1, 1200, 30, calls.as(ReadCardCallback.class));
        CardInfo card = (CardInfo) calls.last("onSuccess")[1];
        assertEquals(1, card.getCardType());
        assertEquals("001", card.getPanSeqNo());
        assertTrue(card.getIcData(), card.getIcData().contains("9F0206000000001200"));

        device.inputPin(0, 30, 30, 6, 6, card.getPan(), calls.as(InputPinCallback.class));
        // The PIN result must equal the block that ReaderTests builds from the simulated PIN
        // 123456 and the card's PAN.
        assertEquals(ReaderTests.pinBlock("123456", reader.card.pan), calls.last("onSuccess")[1]);
    }

    @Test
    public void reportsCancelAndCardsOfKindsNotAsked() {
        reader.connect(reader.address);
        // A kind value of 1 does not cover the simulated card, so readCard fails with 2005, while
        // 7 succeeds in the test above.
        device.readCard(0, (byte) 0, 1, 1, 100, 30, calls.as(ReadCardCallback.class));
        assertEquals(2005, calls.last("onError")[1]);
        // With cancel pressed, both the card read and the PIN entry end in a user cancel.
        reader.cancelPressed = true;
        device.readCard(0, (byte) 0, 7, 1, 100, 30, calls.as(ReadCardCallback.class));
        assertEquals(1, calls.last("onError")[1]);
        device.inputPin(0, 30, 30, 6, 6, reader.card.pan, calls.as(InputPinCallback.class));
        assertEquals("User Cancel", calls.last("onError")[2]);
    }
}

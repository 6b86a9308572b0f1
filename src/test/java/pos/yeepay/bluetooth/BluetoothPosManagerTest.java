/*
 * Drives BluetoothPosManager against a SimulatedReader through a recording listener, waiting for
 * each asynchronous callback with calls.await. The tests cover loading the master and work keys
 * and the device info that reports them. They also cover a swipe followed by PIN block, MAC,
 * encryption data, QR code and battery, and the error codes for no connection, no card and low
 * battery.
 */
package pos.yeepay.bluetooth;

import android.app.Application;

import com.yeepay.mpos.money.manager.PosManagerListener;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ReaderTests;
import simreader.SimulatedReader;

import static app.ReaderTests.MAIN_KEY;
import static app.ReaderTests.encrypted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothPosManagerTest {
    private final ReaderTests.Calls calls = new ReaderTests.Calls();
    private SimulatedReader reader;
    private BluetoothPosManager pos;

    @Before
    public void setUp() {
        reader = ReaderTests.readerWithKeys();
        pos = BluetoothPosManager.getInstance(RuntimeEnvironment.getApplication());
        // The listener is set again before every test so callbacks reach this test's recorder.
        pos.setListener(calls.as(PosManagerListener.class));
    }

    private void connect() {
        pos.connectToDevice(reader.address, 10000);
        calls.await("onDeviceConnected");
    }

    @SuppressWarnings("unchecked")
    @Test
    public void loadsKeysAndReportsTheirState() {
        reader = ReaderTests.reader();
        connect();
        pos.queryDeviceInfo();
        Map<String, String> info = (Map<String, String>) calls.await("onReturnDeviceInfo")[1];
        assertEquals("00003103" + reader.name, info.get("TERMINALSN"));
        // Before any master key is loaded the reader reports ISTMK as 00.
        assertEquals("00", info.get("ISTMK"));

        pos.updateMainKey(1, encrypted(reader.transportKey, MAIN_KEY));
        assertEquals(true, calls.await("onUpdateMasterKey")[1]);
        String pin = encrypted(MAIN_KEY, ReaderTests.PIN_KEY);
        String mac = encrypted(MAIN_KEY, ReaderTests.TRACK_KEY);
        // The MAC slot gets the encrypted track key and the second slot is null; only the PIN key
        // is checked afterwards, stored in work key group 0.
        pos.updateWorkingKey(mac, null, pin);
        assertEquals(true, calls.await("onUpdateWorkingKey")[1]);
        assertArrayEquals(ReaderTests.PIN_KEY, reader.workKey(0, SimulatedReader.PIN_KEY));

        // A four-character value is not an encrypted key, and the update fails with code 107.
        pos.updateMainKey(1, "1234");
        assertEquals(107, calls.await("onError")[1]);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void swipesThenTakesPinMacAndEncryptionData() {
        connect();
        pos.startCardSwipe(0, "1250", 60, "000001");
        Map<String, String> card = (Map<String, String>) calls.await("onReturnCardInfo")[1];
        assertEquals(reader.card.pan, card.get("CARDNUMBER"));
        assertEquals("0", card.get("CARDTYPE"));

        pos.getPinBlock(1, 60);
        // The PIN block must match the one ReaderTests computes from the reader's PIN and the
        // card's PAN.
        assertEquals(ReaderTests.pinBlock(reader.pin, reader.card.pan), calls.await("onEncryptPin")[1]);
        pos.calcMac("0102030405060708");
        assertEquals(8, ((String) calls.await("onPinMac")[1]).length());
        pos.queryEncryptionData();
        assertEquals(reader.serialNumber, calls.await("onEncryptionData")[2]);
        pos.showQrCode("https://pay.example/q/1", 0);
        assertEquals(true, calls.await("onDevQrcode")[1]);
        pos.queryBattery();
        assertEquals("80", calls.await("onBatteryElectricity")[1]);
    }

    @Test
    public void refusesWithoutReaderCardOrBattery() {
        // Before connecting, a PIN request fails with 111; after a swipe that found no card, it
        // fails with 106.
        pos.getPinBlock(1, 60);
        assertEquals(111, calls.await("onError")[1]);
        connect();
        reader.card = null;
        pos.startCardSwipe(0, "1250", 60, "000001");
        calls.await("onTimeout");
        calls.clear();
        pos.getPinBlock(1, 60);
        assertEquals(106, calls.await("onError")[1]);

        calls.clear();
        // With the battery set to 20 the swipe is refused with code 100 instead of starting.
        reader.battery = 20;
        pos.startCardSwipe(0, "1250", 60, "000001");
        assertEquals(100, calls.await("onError")[1]);
    }
}

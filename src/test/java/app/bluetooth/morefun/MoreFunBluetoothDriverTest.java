/*
 * Drives MoreFunBluetoothDriver through its listener interfaces against a simulated reader.
 * Results reach the listeners asynchronously, so the tests wait for a call by name with
 * Calls.await, which idles the main looper. The tests cover search, open, device info and clock;
 * loading keys with check values; reading a card, then a PIN block and a MAC; and the errors when
 * there is no card and no PIN.
 */
package app.bluetooth.morefun;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.ReaderTests;
import app.device.callback.CalcMacListener;
import app.device.callback.DateTimeListener;
import app.device.callback.DeviceInfoListener;
import app.device.callback.DeviceSearchListener;
import app.device.callback.LoadMainKeyListener;
import app.device.callback.LoadWorkKeyListener;
import app.device.callback.OpenDeviceListener;
import app.device.callback.PinInputListener;
import app.device.callback.ReadCardListener;
import app.device.model.CardData;
import app.device.model.DeviceInfo;
import app.device.model.PinInputParam;
import app.device.model.PosDevice;
import app.device.model.ReadCardParam;
import app.device.model.WorkKey;
import simreader.SimulatedReader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static simreader.SimulatedReader.unhex;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreFunBluetoothDriverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ReaderTests.Calls calls = new ReaderTests.Calls();
    private SimulatedReader reader;
    private MoreFunBluetoothDriver driver;

    @Before
    public void setUp() {
        reader = ReaderTests.readerWithKeys();
        // Clearing the static instance before init means this test's driver does not carry state
        // from an earlier one.
        MoreFunBluetoothDriver.instance = null;
        driver = (MoreFunBluetoothDriver) new MoreFunBluetoothDriver().init(context);
    }

    @Test
    public void searchesOpensAndReadsDeviceInfoAndClock() {
        // The reader is found once announce broadcasts ACTION_FOUND for it. The found PosDevice is
        // argument 1 of onDeviceFound.
        driver.startSearch(calls.as(DeviceSearchListener.class), 5000);
        ReaderTests.announce(context, reader);
        PosDevice found = (PosDevice) calls.await("onDeviceFound")[1];
        // Moving the main looper on by 5 seconds lets the 5000 search time run out, so
        // onSearchFinished arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        calls.await("onSearchFinished");

        driver.openDevice(found, calls.as(OpenDeviceListener.class));
        calls.await("onSuccess");
        assertTrue(driver.isConnected());

        // await returns the latest call of a name, so without clearing, the open's earlier
        // onSuccess would be returned at once.
        calls.clear();
        driver.readDeviceInfo(calls.as(DeviceInfoListener.class));
        assertEquals(reader.serialNumber, ((DeviceInfo) calls.await("onSuccess")[1]).getSerialNumber());
        calls.clear();
        driver.getDateTime(calls.as(DateTimeListener.class));
        // Only the date part is compared, since seconds can pass between the two reads.
        assertEquals(reader.time().substring(0, 8), ((String) calls.await("onSuccess")[1]).substring(0, 8));
    }

    @Test
    public void loadsMainKeyAndWorkKeysCheckingTheirCheckValues() {
        // This test uses a fresh reader with no keys, connected on the simulator side only.
        reader = ReaderTests.reader();
        reader.connect(reader.address);
        String mainKey = ReaderTests.encrypted(reader.transportKey, ReaderTests.MAIN_KEY);
        // The main key cipher is 32 hex characters followed by an 8 hex check value. A wrong check
        // value gives onError with code -1.
        driver.loadMainKey(mainKey.substring(0, 32) + "00000000", calls.as(LoadMainKeyListener.class));
        assertEquals(-1, calls.await("onError")[1]);
        // With the correct check value the decrypted main key lands in slot 0.
        driver.loadMainKey(mainKey, calls.as(LoadMainKeyListener.class));
        calls.await("onSuccess");
        assertArrayEquals(ReaderTests.MAIN_KEY, reader.mainKeys[0]);

        calls.clear();
        // WorkKey takes the PIN, MAC and track keys, each encrypted under the main key and
        // followed by its check value. The MAC key ends up stored as its plain 8 bytes.
        driver.loadWorkKey(new WorkKey(ReaderTests.encrypted(ReaderTests.MAIN_KEY, ReaderTests.PIN_KEY),
                ReaderTests.encrypted(ReaderTests.MAIN_KEY, ReaderTests.MAC_KEY),
                ReaderTests.encrypted(ReaderTests.MAIN_KEY, ReaderTests.TRACK_KEY)), calls.as(LoadWorkKeyListener.class));
        calls.await("onSuccess");
        assertArrayEquals(ReaderTests.MAC_KEY, reader.workKeys[0][SimulatedReader.MAC_KEY]);
    }

    @Test
    public void readsACardThenThePinBlockAndAMac() {
        reader.connect(reader.address);
        driver.readCard(new ReadCardParam(30, "1200"), calls.as(ReadCardListener.class));
        CardData card = (CardData) calls.await("onSuccess")[1];
        // The simulated card reads as type 1 and returns its card number.
        assertEquals(1, card.getCardType());
        assertEquals(reader.card.pan, card.getCardInfo().getCardNo());
        // Track 2 arrives encrypted under the track key. Decrypted, it starts with the card
        // number, then "D", then the expiry 2812.
        String track2 = SimulatedReader.hex(SimulatedReader.des(false, ReaderTests.TRACK_KEY, unhex(card.getTrackData().getTrack2())));
        assertTrue(track2, track2.startsWith(reader.card.pan + "D2812"));

        calls.clear();
        driver.inputPin(new PinInputParam(30, reader.card.pan), calls.as(PinInputListener.class));
        // The expected PIN block is the ISO 9564 format-0 block of "123456" and the card number
        // under the PIN key, as ReaderTests.pinBlock builds it.
        assertArrayEquals(unhex(ReaderTests.pinBlock("123456", reader.card.pan)), (byte[]) calls.await("onSuccess")[1]);

        calls.clear();
        driver.calcMac("0200 sale", calls.as(CalcMacListener.class));
        // The MAC of the text "0200 sale" is 8 bytes long.
        assertEquals(8, ((byte[]) calls.await("onSuccess")[1]).length);
    }

    @Test
    public void reportsNoCardAndNoPin() {
        reader.connect(reader.address);
        // With no card and no PIN, readCard's onError has code 1. inputPin's onError has the
        // message "PIN entry failed" as argument 2.
        reader.card = null;
        reader.pin = null;
        driver.readCard(new ReadCardParam(30, "1200"), calls.as(ReadCardListener.class));
        assertEquals(1, calls.await("onError")[1]);
        calls.clear();
        driver.inputPin(new PinInputParam(30, "6222021234567890128"), calls.as(PinInputListener.class));
        assertEquals("PIN entry failed", calls.await("onError")[2]);
    }
}

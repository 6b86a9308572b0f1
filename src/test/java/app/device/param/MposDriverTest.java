/*
 * Drives MposDriver and the objects it hands back against a simulated reader. It covers
 * connecting, storing and reading terminal parameters and the flow number, loading a main key and
 * a MAC key with check values, working out a MAC, loading and clearing lists, and reading chip and
 * magnetic cards. Results come either as return values or as arguments recorded by the callback
 * proxy.
 */
package app.device.param;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.mf.yeepay.mpos.support.DeviceParamter;
import com.mf.yeepay.mpos.support.MposWorkingKeyType;
import com.mf.yeepay.mpos.support.a_2;
import com.mf.yeepay.mpos.support.b;
import com.mf.yeepay.mpos.support.c;
import com.mf.yeepay.mpos.support.d;
import com.mf.yeepay.mpos.support.e;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.ReaderTests;
import simreader.SimulatedReader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static simreader.SimulatedReader.checkValue;
import static simreader.SimulatedReader.des;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MposDriverTest {
    private final ReaderTests.Calls calls = new ReaderTests.Calls();
    private SimulatedReader reader;
    private MposDriver driver;

    @Before
    public void setUp() {
        reader = ReaderTests.readerWithKeys();
        // The remote device at the reader's address is given a Bluetooth name through
        // Robolectric's shadow before the driver is built.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(reader.address)).setName("MP60-SIM");
        driver = new MposDriver(RuntimeEnvironment.getApplication());
    }

    /**
     * Connects to the simulated reader and returns the object passed to the last recorded call
     * named a.
     */
    private d connect() {
        driver.a(reader.address, calls.as(e.class));
        return (d) calls.last("a")[1];
    }

    @Test
    public void connectsAndKeepsParametersAndFlowNumberOnTheReader() {
        driver.a("00:00:00:00:00:01", calls.as(e.class));
        // An address the reader does not answer to makes that same call carry the text "Connection
        // failed".
        assertEquals("Connection failed", calls.last("a")[1]);
        d device = connect();
        assertTrue(device.k());

        Map<DeviceParamter, String> values = new HashMap<>();
        values.put(DeviceParamter.DeviceParamTrmnlNo, "12345678");
        // A non-ASCII merchant name checks that text round-trips through the reader unchanged.
        values.put(DeviceParamter.DeviceParamMerchNm, "中文商户");
        values.put(DeviceParamter.DeviceParamDebitTotalAmount, "11111");
        device.a(values);
        device.a(DeviceParamter.DeviceParamFlowNo, "999998");
        assertEquals(values, device.a(Arrays.asList(DeviceParamter.DeviceParamTrmnlNo, DeviceParamter.DeviceParamMerchNm,
                DeviceParamter.DeviceParamDebitTotalAmount)));
        assertEquals(0, device.b());
        assertEquals(1, device.b());
        device.a(DeviceParamter.DeviceParamFlowNo, "999999");
        // Setting 999998 and then 999999 leads the following b() calls to return 0, then 1, then 0
        // again.
        assertEquals(0, device.b());
        assertEquals(reader.serialNumber, device.i());
        // a reader that no longer answers gives no value
        reader.disconnect();
        assertEquals(null, device.a(DeviceParamter.DeviceParamTrmnlNo));
        // Once the reader is gone, setParameters reports -1 for the same values.
        assertEquals(-1, new DeviceParamterHelper().setParameters(values));
    }

    @Test
    public void loadsKeysAndListsAndWorksOutMacs() {
        d device = connect();
        byte[] main = ReaderTests.MAIN_KEY;
        // An all-zero 4-byte check value does not match the main key, so the key is refused. The
        // key's real check value is then accepted.
        assertFalse(device.c(main, new byte[4]));
        assertTrue(device.c(main, checkValue(main)));
        byte[] mac = ReaderTests.MAC_KEY;
        assertTrue(device.a(MposWorkingKeyType.MAC_KEY, des(true, main, mac), checkValue(mac)));
        // The reader's MAC slot may hold more than the key, so only its first 8 bytes are
        // compared.
        assertArrayEquals(mac, Arrays.copyOf(reader.workKeys[0][SimulatedReader.MAC_KEY], 8));
        // The expected MAC is SimulatedReader.des applied to the same 8 bytes, with the MAC key
        // doubled to 16 bytes.
        assertArrayEquals(des(true, SimulatedReader.concat(mac, mac), new byte[]{1, 2, 3, 4, 5, 6, 7, 8}),
                device.c(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}));

        assertTrue(device.d(new byte[]{(byte) 0x9F, 0x06}));
        assertTrue(device.a(new byte[5], new byte[]{1}));
        // Only the sum over both lists is checked, so the test does not fix which list each call
        // filled.
        assertEquals(2, reader.aids.size() + reader.capks.size());
        // Both calls must succeed, and together they leave both lists empty.
        assertTrue(device.f() && device.a((byte[]) null));
        assertEquals(0, reader.aids.size() + reader.capks.size());
    }

    @Test
    public void readsAChipCardAndAMagneticCard() {
        a_2 cardReader = connect().l();
        cardReader.a(1200, 30000, calls.as(c.class));
        b card = (b) calls.last("b")[1];
        assertTrue(card.p());
        assertEquals(reader.card.pan, card.a());
        assertEquals("A000000333010101", SimulatedReader.hex(card.c()));
        assertEquals("01", card.h());
        // The track data starts with the PAN, then "=" and the expiry 2812.
        assertTrue(new String(card.n()).startsWith(reader.card.pan + "=2812"));

        // Switches the reader to a magnetic card, so the same call now reports no chip and returns
        // the card's track 2 text.
        reader.card = new SimulatedReader.Card("6222021234567890128", "2812", SimulatedReader.MAGNETIC);
        cardReader.a(1200, 30000, calls.as(c.class));
        card = (b) calls.last("b")[1];
        assertFalse(card.p());
        assertEquals(reader.card.track2(), new String(card.n()));

        reader.cancelPressed = true;
        calls.clear();
        cardReader.a(1200, 30000, calls.as(c.class));
        // With cancel pressed, the record is cleared first, so the names list shows that only
        // calls d and a follow and no card is delivered.
        assertEquals(Arrays.<Object>asList("d", "a"), calls.names());
    }
}

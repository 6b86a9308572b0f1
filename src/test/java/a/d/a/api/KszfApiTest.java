/*
 * Drives KszfApi against a simulated reader under Robolectric, with a fresh reader and a fresh
 * initialised api for each test. The tests load a main key and then work keys, checking that a
 * wrong check value is refused. They also store a device parameter and read it back, and read a
 * card before and after disconnecting.
 */
package a.d.a.api;

import android.app.Application;
import android.content.Context;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.result.ReadCardResult;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KszfApiTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private SimulatedReader reader;
    private KszfApi api;

    @Before
    public void setUp() {
        // The reader starts unconnected and holds no keys, so each test builds its key state from
        // empty.
        reader = ReaderTests.reader();
        api = new KszfApi(context);
        api.init(context);
    }

    @Test
    public void loadsKeysAndComputesTheMac() {
        assertTrue(api.connectDevice(reader.address));
        String main = encrypted(reader.transportKey, MAIN_KEY);
        // The main key is 32 hex characters encrypted under the reader's transport key, and its 8
        // hex check value follows. With the wrong check value loadMainKey returns false.
        assertFalse(api.loadMainKey(0, main.substring(0, 32), "00000000"));
        assertTrue(api.loadMainKey(0, main.substring(0, 32), main.substring(32)));
        String pin = encrypted(MAIN_KEY, ReaderTests.PIN_KEY);
        // Work key type "1" is the PIN key, encrypted under the main key; the reader then holds it
        // for main key 0.
        assertTrue(api.loadWorkKey(0, 0, "1", pin.substring(0, 32), pin.substring(32)));
        assertArrayEquals(ReaderTests.PIN_KEY, reader.workKey(0, SimulatedReader.PIN_KEY));

        // calcMac returns null while no MAC key has been loaded.
        assertNull(api.calcMac(new byte[]{1, 2, 3}, 3));
        String mac = encrypted(MAIN_KEY, ReaderTests.MAC_KEY);
        // The MAC key is 8 bytes, so its cipher is 16 hex characters, sent twice to fill 32. The
        // check value starts at index 16.
        assertTrue(api.loadWorkKey(0, 0, "2", mac.substring(0, 16) + mac.substring(0, 16), mac.substring(16)));
        assertEquals(8, api.calcMac(new byte[]{1, 2, 3}, 3).length);
    }

    @Test
    public void keepsParametersAndReportsTheReader() {
        api.connectDevice(reader.address);
        // The parameter is stored and then comes back from getDeviceInfo under the same key,
        // beside "sn" (the reader's name) and "btype" "4".
        assertTrue(api.setDeviceParam("DeviceParamTrmnlNo", "12345678"));
        Map<String, String> info = api.getDeviceInfo();
        assertEquals(reader.name, info.get("sn"));
        assertEquals("4", info.get("btype"));
        assertEquals("12345678", info.get("DeviceParamTrmnlNo"));
    }

    @Test
    public void readsACardUnlessDisconnected() {
        api.connectDevice(reader.address);
        ReadCardResult card = api.readCard(new com.mf.mpos.pub.param.d());
        assertEquals(reader.card.pan, card.pan);
        api.closeDevice();
        // After closeDevice, readCard reports CONNDISCONNECT in commRet rather than a card.
        assertEquals(CommEnum.COMMRET.CONNDISCONNECT, api.readCard(new com.mf.mpos.pub.param.d()).commRet);
    }
}

/*
 * Tests Mf60Device through its SdkApi interface against a simulated reader. The tests cover device
 * info, loading work keys in three parts, AID and public-key lists, the full chip flow from card
 * wait through PIN, MAC and online processing, and the failure when no card is present. Callbacks
 * may arrive asynchronously, so the tests wait for them by name and clear the record between
 * steps.
 */
package app.device.mf60;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ReaderTests;
import device.model.CardDataListener;
import device.model.CardInfo;
import device.model.CardParam;
import device.model.CommandData;
import device.model.ConnectListener;
import device.model.FetchDevInfo;
import device.model.FetchDevInfoListener;
import device.model.InputPinBean;
import device.model.KeyListener;
import device.model.PbocDataListener;
import device.model.PbocListener;
import device.model.ResultCallback;
import device.model.SdkApi;
import device.model.StopListener;
import device.model.UpdateListener;
import device.model.WorkingKeyInfo;
import simreader.SimulatedReader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static simreader.SimulatedReader.unhex;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Mf60DeviceTest {
    private final ReaderTests.Calls calls = new ReaderTests.Calls();
    private SimulatedReader reader;
    private SdkApi sdk;

    @Before
    public void setUp() {
        reader = ReaderTests.readerWithKeys();
        sdk = Mf60Device.getInstance(RuntimeEnvironment.getApplication());
        // The Bluetooth connection is set up before connect is called. The test waits for
        // onSuccess because connect answers through its callback, then clears the record so each
        // test starts with no calls.
        sdk.connectBluetooth(RuntimeEnvironment.getApplication());
        sdk.connect(reader.name, reader.address, calls.as(ConnectListener.class));
        calls.await("onSuccess");
        calls.clear();
    }

    /**
     * Wraps one key for updateWorkingKey. The key is encrypted under MAIN_KEY and converted from
     * hex to bytes, and it is tagged with its part number.
     */
    private static WorkingKeyInfo part(int part, byte[] key) {
        WorkingKeyInfo info = new WorkingKeyInfo();
        info.part = part;
        info.data = unhex(ReaderTests.encrypted(ReaderTests.MAIN_KEY, key));
        return info;
    }

    @Test
    public void reportsDeviceInfoAndLoadsWorkKeysAidsAndPublicKeys() {
        sdk.getDeviceInfo(calls.as(FetchDevInfoListener.class));
        FetchDevInfo info = (FetchDevInfo) calls.await("onSuccess")[1];
        assertEquals(reader.name, info.ksn);
        assertEquals(reader.name + " " + reader.address, info.name + " " + info.mac);

        reader.workKeys[0] = new byte[3][];
        // The MAC key is doubled to 16 bytes. The PIN and track keys are sent as they are.
        byte[][] keys = {ReaderTests.PIN_KEY, SimulatedReader.concat(ReaderTests.MAC_KEY, ReaderTests.MAC_KEY), ReaderTests.TRACK_KEY};
        // Parts are numbered 1 to 3. The record is cleared before each part so that await sees
        // that part's own onSuccess and not an earlier one.
        for (int i = 0; i < 3; i++) {
            calls.clear();
            sdk.updateWorkingKey(part(i + 1, keys[i]), calls.as(UpdateListener.class));
            calls.await("onSuccess");
        }
        assertArrayEquals(ReaderTests.TRACK_KEY, reader.workKeys[0][SimulatedReader.TRACK_KEY]);

        calls.clear();
        sdk.updateAids(new String[]{"9F0608A000000333010101", "9F0607A0000003330101"}, calls.as(StopListener.class));
        sdk.updateRids(new String[]{"9F0605A000000333"}, calls.as(StopListener.class));
        // Both updates answer with onSuccess in an order the test does not fix, so it waits until
        // two calls are recorded.
        while (calls.names().size() < 2) {
            calls.await("onSuccess");
        }
        // Two AIDs and one public key were sent, and the reader must hold exactly those counts.
        assertEquals(2, reader.aids.size());
        assertEquals(1, reader.capks.size());
    }

    @Test
    public void waitsForAChipCardReadsItTakesThePinAndMacAndGoesOnline() {
        CardParam param = new CardParam();
        param.amount = "1200";
        param.cardType = 1;
        param.timeout = 30;
        sdk.startWaitingCard(param, calls.as(KeyListener.class));
        // The card event must carry 0 before the chip data is read.
        assertEquals(0, calls.await("onCardEvent")[1]);
        sdk.readPbocIcData(calls.as(CardDataListener.class));
        CardInfo card = (CardInfo) calls.await("onCardData")[1];
        // The card number comes back padded with F characters, which are stripped before comparing
        // with the PAN.
        assertEquals(reader.card.pan, card.getCardNo().replace("F", ""));
        assertTrue(card.getIcData(), card.getIcData().contains("9F0206000000001200"));

        sdk.inputPin(new InputPinBean(30, reader.card.pan, "1200"), calls.as(PbocListener.class));
        assertEquals(ReaderTests.pinBlock("123456", reader.card.pan), ((CardInfo) calls.await("onCardInfo")[1]).getPass());
        sdk.calculateMac("0102030405060708", calls.as(ResultCallback.class));
        // The MAC must be 8 bytes long.
        assertEquals(8, ((byte[]) calls.await("onData")[1]).length);
        sdk.onlineProcess(new CommandData("00", unhex("8A023030")), calls.as(PbocDataListener.class));
        calls.await("onPbocData");
    }

    @Test
    public void reportsCardTypesItCannotOpen() {
        // With no card in the reader and no card type set, startWaitingCard fails with -2.
        reader.card = null;
        CardParam param = new CardParam();
        param.amount = "1200";
        param.timeout = 30;
        sdk.startWaitingCard(param, calls.as(KeyListener.class));
        assertEquals(-2, calls.await("onFailure")[1]);
    }
}

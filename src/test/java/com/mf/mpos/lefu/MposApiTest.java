/*
 * Drives MposApi against a SimulatedReader. The tests cover searching and connecting; reading
 * battery, version and serial number; loading master and work keys; taking a PIN block and MAC;
 * running a chip-card PBOC flow; storing AIDs and public keys; and failing once disconnected.
 * Callbacks are built by calls.as and checked afterwards through calls.last, names and clear. Most
 * tests first go through connect, which also clears the recorded calls so a test sees only its
 * own.
 */
package com.mf.mpos.lefu;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.ReaderTests;
import simreader.SimulatedReader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static simreader.SimulatedReader.checkValue;
import static simreader.SimulatedReader.concat;
import static simreader.SimulatedReader.des;
import static simreader.SimulatedReader.unhex;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MposApiTest {
    private final ReaderTests.Calls calls = new ReaderTests.Calls();
    private SimulatedReader reader;
    private MposApi api;

    @Before
    public void setUp() {
        // Tests start from a reader with keys already loaded; the key test swaps in
        // ReaderTests.reader() before connecting.
        reader = ReaderTests.readerWithKeys();
        api = new MposApi(RuntimeEnvironment.getApplication());
    }

    private void connect() {
        DeviceInfo info = new DeviceInfo();
        info.setAddress(reader.address);
        api.connect(info, calls.as(ConnectCallback.class));
        assertTrue(api.isConnected());
        calls.clear();
    }

    @Test
    public void searchesConnectsAndReadsTheReadersInformation() throws Exception {
        // The search runs on its own thread, and join waits until searchDevices returns; the 200
        // ms sleep lets the search begin before the reader is announced.
        Thread search = new Thread(() -> api.searchDevices(calls.as(SearchListener.class), false, true, 1000));
        search.start();
        Thread.sleep(200);
        ReaderTests.announce(RuntimeEnvironment.getApplication(), reader);
        search.join();
        DeviceInfo found = (DeviceInfo) calls.last("onDeviceFound")[1];
        // The device is found before the search is reported finished, so onSearchFinished is the
        // second recorded call.
        assertEquals("onSearchFinished", calls.names().get(1));

        api.connect(found, calls.as(ConnectCallback.class));
        assertTrue(api.isConnected());
        api.getBatteryLevel(calls.as(BatteryCallback.class));
        assertEquals(DeviceElectricity.FULL_BATTERY, calls.last("onSuccess")[1]);
        api.getCardInfo(calls.as(CardInfoCallback.class));
        assertEquals(reader.firmwareVersion, ((DeviceInfoData) calls.last("onSuccess")[1]).firmwareVersion);
        api.setSerialParam(0, "000123", calls.as(SerialParamCallback.class), 0);
        api.getSerialNo(0, calls.as(SerialNoCallback.class), 0);
        // The serial written as 000123 is read back padded with zeros to twelve digits.
        assertEquals("000123000000", calls.last("onSuccess")[1]);
    }

    @Test
    public void loadsKeysAndTakesThePinAndMac() {
        reader = ReaderTests.reader();
        connect();
        byte[] key = ReaderTests.MAIN_KEY;
        byte[] macKey = unhex("2222222222222222CCCCCCCCCCCCCCCC");
        // Each key is sent as its ciphertext under the key above it, followed by its check value.
        // Four zero bytes in place of the check value make the master key fail; with the correct
        // check value it then passes.
        api.verifyMasterKey((byte) 0, concat(des(true, reader.transportKey, key), new byte[4]), calls.as(MasterKeyCallback.class));
        assertEquals("Master key verification failed", calls.last("onError")[2]);
        api.verifyMasterKey((byte) 0, concat(des(true, reader.transportKey, key), checkValue(key)), calls.as(MasterKeyCallback.class));
        api.verifyPinKey((byte) 0, concat(des(true, key, ReaderTests.PIN_KEY), checkValue(ReaderTests.PIN_KEY)), calls.as(PinKeyCallback.class));
        api.verifyMacKey((byte) 0, concat(des(true, key, macKey), checkValue(macKey)), calls.as(MacKeyCallback.class));
        // Key index 1 gets its own master key before a track key is loaded there, and the reader
        // stores that key under workKeys[1].
        api.verifyMasterKey((byte) 1, concat(des(true, reader.transportKey, key), checkValue(key)), calls.as(MasterKeyCallback.class));
        api.verifyTrackKey((byte) 1, concat(des(true, key, ReaderTests.TRACK_KEY), checkValue(ReaderTests.TRACK_KEY)), calls.as(TrackKeyCallback.class));
        assertEquals(Arrays.<Object>asList("onError", "onSuccess", "onSuccess", "onSuccess", "onSuccess", "onSuccess"), calls.names());
        assertArrayEquals(ReaderTests.TRACK_KEY, reader.workKeys[1][SimulatedReader.TRACK_KEY]);

        CardReadRequest request = new CardReadRequest();
        request.prompt = reader.card.pan;
        api.readCardData(request, calls.as(CardDataCallback.class));
        // The PIN block comes back encrypted under the PIN key. After decrypting, an XOR with the
        // PAN block (0000 followed by PAN digits 7 to 18) gives the ISO format 0 PIN field
        // 06123456FFFFFFFF: length 6, PIN 123456, padded with F.
        byte[] clear = des(false, ReaderTests.PIN_KEY, (byte[]) calls.last("onSuccess")[1]);
        byte[] pan = unhex("0000" + request.prompt.substring(6, 18));
        for (int i = 0; i < 8; i++) {
            clear[i] ^= pan[i];
        }
        assertEquals("06123456FFFFFFFF", SimulatedReader.hex(clear));
        api.calculateMac(new byte[8], calls.as(MacCallback.class));
        // The MAC of one zero block is expected to equal that block encrypted with the MAC key
        // loaded above.
        assertArrayEquals(des(true, macKey, new byte[8]), (byte[]) calls.last("onSuccess")[1]);
    }

    @Test
    public void waitsForAChipCardRunsPbocAndGoesOnline() {
        connect();
        api.waitForCard(WaitCardType.MAGNETIC_IC_CARD, "30", "1200", 0, calls.as(CardWaitCallback.class));
        assertEquals(CardType.IC_CARD, calls.last("onSuccess")[1]);
        api.readTrackDataPlain(calls.as(TrackPlainCallback.class));
        assertEquals(reader.card.pan, calls.last("onSuccess")[2]);

        PbocRequest pboc = new PbocRequest();
        pboc.amount = "1200";
        pboc.otherAmount = "0";
        pboc.forceOnline = true;
        api.startPboc(pboc, calls.as(PbocCallback.class), calls.as(PbocResultCallback.class));
        String icData = SimulatedReader.hex(((IcCardData) calls.last("onSuccess")[1]).getData());
        // 9F02 06 000000001200 is the amount tag carrying the 1200 passed in the request.
        assertTrue(icData, icData.contains("9F0206000000001200"));

        EmvDataRequest online = new EmvDataRequest();
        online.data = "8A023030";
        online.mode = "00";
        api.readEmvData(online, calls.as(EmvDataCallback.class));
        String tags = SimulatedReader.hex(((EmvTagData) calls.last("onSuccess")[1]).getData());
        // After the online data is sent back, the reader's reply must start with tag 9F26 of
        // length 8 and include 9F37, without the amount tag 9F02.
        assertTrue(tags, tags.startsWith("9F2608") && tags.contains("9F3704") && !tags.contains("9F02"));
    }

    @Test
    public void keepsAidsAndPublicKeysAndReportsADisconnectedReader() {
        connect();
        api.addIcAid(unhex("9F0608A000000333010101"), calls.as(IcAidCallback.class));
        api.addIcPublicKey(unhex("9F0605A000000333"), calls.as(IcPublicKeyCallback.class));
        assertEquals(2, reader.aids.size() + reader.capks.size());
        api.clearIcAid(calls.as(ClearAidCallback.class));
        api.clearIcPublicKey(calls.as(ClearPublicKeyCallback.class));
        assertEquals(0, reader.aids.size() + reader.capks.size());

        // Once disconnected, status, serial and EMV requests each end in onError, the first with
        // the message Disconnected.
        api.disconnect();
        api.checkStatus(calls.as(StatusCallback.class));
        assertEquals("Disconnected", calls.last("onError")[2]);
        calls.clear();
        api.getSerialNo(1, calls.as(SerialNoCallback.class), 0);
        api.readEmvData(new EmvDataRequest(), calls.as(EmvDataCallback.class));
        assertEquals(Arrays.<Object>asList("onError", "onError"), calls.names());
    }
}

/*
 * Tests BluetoothPosManager against a simulated reader. It covers scanning with a timeout,
 * connecting and reporting device info and battery, and loading the master key under the transport
 * key and then the working keys. It also covers reading a card, PIN, amount and MAC, writing IC
 * data back, exchanging the transport key under an RSA public key from the host, and keeping AIDs,
 * public keys, transaction numbers and files on the reader. All results arrive through a recording
 * PosListener, and several tests check the full order of callback names.
 */
package app.pos.bluetooth;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ReaderTests;
import app.device.api.PosListener;
import app.device.model.CardData;
import app.device.model.DeviceInfo;
import app.device.model.IcWriteBackData;
import app.device.model.InputRequest;
import app.device.model.ReadCardOptions;
import simreader.SimulatedReader;

import static app.ReaderTests.MAIN_KEY;
import static app.ReaderTests.encrypted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothPosManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ReaderTests.Calls calls = new ReaderTests.Calls();
    private SimulatedReader reader;
    private BluetoothPosManager pos;

    @Before
    public void setUp() {
        reader = ReaderTests.readerWithKeys();
        // Clearing the singleton makes getInstance attach the new listener.
        BluetoothPosManager.instance = null;
        pos = BluetoothPosManager.getInstance(context, calls.as(PosListener.class));
    }

    @Test
    public void scanFindsTheReaderAndStopsAfterTheTimeout() {
        pos.scan(3);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice device = ReaderTests.announce(context, reader);
        assertEquals(device, calls.await("onDeviceFound")[1]);
        // Moving the main looper on by the 3 seconds given to scan must end discovery.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
    }

    @Test
    public void connectsAndReportsTheReader() {
        pos.connectDevice(reader.address);
        assertEquals("onConnected", calls.names().get(0));
        pos.getDeviceInfo();
        DeviceInfo info = (DeviceInfo) calls.last("onDeviceInfo")[1];
        assertEquals(reader.name, info.getDeviceName());
        // The battery level is reported as 4.
        assertEquals(4f, info.getBatteryLevel(), 0f);
        pos.checkBattery();
        assertEquals(true, calls.last("onBatteryStatus")[1]);
        pos.disconnect();
        assertFalse(pos.isConnected());
    }

    @Test
    public void loadsTheMasterKeyThenTheWorkingKeys() {
        // This reader starts without keys, so slot 0 stays empty until the master key arrives
        // encrypted under the reader's transport key.
        reader = ReaderTests.reader();
        pos.connectDevice(reader.address);
        pos.updateMasterKey(encrypted(reader.transportKey, MAIN_KEY));
        assertArrayEquals(MAIN_KEY, reader.mainKeys[0]);

        String pin = encrypted(MAIN_KEY, ReaderTests.PIN_KEY);
        String mac = encrypted(MAIN_KEY, ReaderTests.MAC_KEY);
        String track = encrypted(MAIN_KEY, ReaderTests.TRACK_KEY);
        // the MAC field spans 32 characters of which the first 16 are the key
        pos.updateWorkingKey(pin + mac.substring(0, 16) + "0000000000000000" + mac.substring(16) + track);
        // The names list shows each key update reported exactly once, in order.
        assertEquals("[onConnected, onMasterKeyUpdated, onWorkingKeyUpdated]", calls.names().toString());
        assertArrayEquals(ReaderTests.TRACK_KEY, reader.workKey(0, SimulatedReader.TRACK_KEY));
    }

    @Test
    public void wrongCheckValueIsRefused() {
        reader = ReaderTests.reader();
        pos.connectDevice(reader.address);
        // Keeps the first 32 hex characters, the encrypted key, and sets the 8 after them to
        // zeros. The reader refuses this and leaves slot 0 empty.
        pos.updateMasterKey(encrypted(reader.transportKey, MAIN_KEY).substring(0, 32) + "00000000");
        assertEquals("Update master key error", calls.last("onError")[2]);
        assertNull(reader.mainKeys[0]);
    }

    @Test
    public void readsTheCardThenItsPinAndMac() {
        pos.connectDevice(reader.address);
        pos.readCard(new ReadCardOptions(0, 60, "1250", null));
        CardData card = (CardData) calls.last("onCardRead")[1];
        assertEquals(reader.card.pan, card.getPan());
        assertEquals(1, card.getCardType());
        // The card data carries the reader's serial number as its TUSN.
        assertEquals(reader.serialNumber, card.getTusn());

        pos.readPinOrAmount(new InputRequest(1, 60, card.getPan()));
        // The PIN block must match the one ReaderTests builds from the reader's PIN and the card's
        // PAN.
        assertEquals(ReaderTests.pinBlock(reader.pin, reader.card.pan), calls.last("onPinOrAmountEntered")[1]);
        pos.computeMac("0102030405060708");
        // 16 hex characters means an 8-byte MAC.
        assertEquals(16, ((String) calls.last("onMacComputed")[1]).length());

        pos.writeBackIcCard(new IcWriteBackData("00", "8A023030"));
        assertEquals(true, calls.last("onIcCardWrittenBack")[1]);
        pos.reset(0);
        // reset(0) reports the PAN of the card still in the reader.
        assertEquals(reader.card.pan, calls.last("onReset")[1]);
    }

    @Test
    public void amountIsTypedOnTheReaderUnlessNobodyDoes() {
        pos.connectDevice(reader.address);
        reader.typedAmount = "1250";
        pos.readPinOrAmount(new InputRequest(0, 30, null));
        // The typed amount 1250 comes back padded with zeros to 12 digits.
        assertEquals("000000001250", calls.last("onPinOrAmountEntered")[1]);

        reader.typedAmount = null;
        pos.readPinOrAmount(new InputRequest(0, 30, null));
        // With no amount typed, the request ends in the timeout error.
        assertEquals("Entering amount timed out", calls.last("onError")[2]);
    }

    @Test
    public void withoutReaderNothingIsRead() {
        pos.readCard(new ReadCardOptions(0, 60, "100", null));
        // With no connection, a card read fails as "Swipe error" and amount entry fails as
        // "Disconnected".
        assertEquals("Swipe error", calls.last("onError")[2]);
        pos.readPinOrAmount(new InputRequest(0, 30, null));
        assertEquals("Disconnected", calls.last("onError")[2]);
    }

    @Test
    public void exchangesTheTransportKeyUnderTheHostsRsaKey() throws Exception {
        pos.connectDevice(reader.address);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // A 1024-bit modulus is written as exactly 256 hex digits, with leading zeros kept.
        String modulus = String.format("%0256X", ((RSAPublicKey) pair.getPublic()).getModulus());

        pos.exchangePublicKey(modulus);
        String exchanged = (String) calls.last("onPublicKeyExchanged")[1];
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        // The first 256 hex characters (128 bytes) must decrypt with the private key to the
        // transport key. What follows must equal the first 8 characters of the reader's time.
        assertArrayEquals(reader.transportKey, rsa.doFinal(SimulatedReader.unhex(exchanged.substring(0, 256))));
        assertEquals(reader.time().substring(0, 8), exchanged.substring(256));

        // a 512-bit key gives a reply shorter than the 128-byte block read from it
        generator.initialize(512);
        pos.exchangePublicKey(String.format("%0128X", ((RSAPublicKey) generator.generateKeyPair().getPublic()).getModulus()));
        // The short reply ends in error 6.
        assertEquals(6, calls.last("onError")[1]);
    }

    @Test
    public void keepsAidsKeysTransactionsAndFilesOnTheReader() throws Exception {
        pos.connectDevice(reader.address);
        pos.addIcAid("9F0607A0000003330101");
        pos.addIcPublicKey("9F0605A000000333");
        assertEquals(1, reader.aids.size());
        assertEquals(1, reader.capks.size());
        pos.saveTransactionData("000001");
        pos.getTransactionNumber();
        // The transaction number comes back as the reader's trace number, zero-padded to 6 digits.
        assertEquals(String.format("%06d", reader.traceNo), calls.last("onTransactionNumber")[1]);

        // A 2048-byte file produces two onUploadProgress calls in the names list, and the last one
        // reports 1.0.
        File file = File.createTempFile("firmware", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        pos.uploadFile(file.getPath());
        assertEquals(1f, (Float) calls.last("onUploadProgress")[1], 0f);
        pos.generateQrCode(0, "https://pay.example/q/1");
        pos.uploadFile(file.getPath() + ".missing");
        assertEquals("[onConnected, onIcAidAdded, onIcPublicKeyAdded, onTransactionDataSaved, onTransactionNumber, "
                + "onUploadProgress, onUploadProgress, onFileUploaded, onQrCodeGenerated, onError]", calls.names().toString());
        // A path that does not exist ends the upload with error 19, the last entry in the list.
        assertEquals(19, calls.last("onError")[1]);
    }
}

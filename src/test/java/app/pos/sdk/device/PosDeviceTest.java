/*
 * Tests PosDevice against a simulated reader: connecting, reporting the KSN and model, running a
 * chip transaction with a PIN, reading a contactless card when the reader reports an M60F model,
 * and how the transaction calls end when the PIN, the card or the reader is missing. Connect and
 * startTransaction return their results directly and also report through a recording
 * DeviceCallback.
 */
package app.pos.sdk.device;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ReaderTests;
import app.ktc.device.CardInfo;
import app.ktc.device.DeviceCallback;
import app.ktc.device.TransactionConfig;
import simreader.SimulatedReader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static simreader.SimulatedReader.hex;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PosDeviceTest {
    private final ReaderTests.Calls calls = new ReaderTests.Calls();
    private SimulatedReader reader;
    private PosDevice device;

    @Before
    public void setUp() {
        reader = ReaderTests.readerWithKeys();
        device = new PosDevice(RuntimeEnvironment.getApplication(), calls.as(DeviceCallback.class));
    }

    @Test
    public void connectsAndReportsKsnAndModel() {
        // An unknown address returns 1 and fires onDisconnected. The real address returns 0 and
        // fires onConnected.
        assertEquals(1, device.connect("00:00:00:00:00:01"));
        assertEquals(0, device.connect(reader.address));
        assertEquals("[onDisconnected, onConnected]", calls.names().toString());
        assertEquals(reader.ksn, device.reportKsn());
        // Only the first 3 characters of the reported device type are compared with the model.
        assertEquals(reader.model.substring(0, 3), device.getDeviceKsnInfo().get("deviceType").substring(0, 3));
        assertTrue(device.isReaderReady());
    }

    @Test
    public void readsAChipCardWithPin() {
        device.connect(reader.address);
        CardInfo card = device.startTransaction(0, 0, 0, 0, 0, new byte[]{1, 2, 3, 4}, "1250", null, 60000, new TransactionConfig());
        assertEquals(card, calls.last("onCardRead")[1]);
        assertEquals(1, card.cardType);
        // Only the first 16 hex characters of the PIN block, 8 bytes, are compared with the
        // expected block.
        assertEquals(ReaderTests.pinBlock(reader.pin, reader.card.pan), hex(card.pinBlock).substring(0, 16));
        assertEquals(reader.ksn, card.ksn);
        assertNotNull(device.getDeviceIdentifyInfo().get("cipher"));

        device.readCardNumber();
        assertEquals(reader.card.pan, calls.last("onCardNumberRead")[1]);
        // The MAC is 32 bytes long.
        assertEquals(32, device.calculateMac(0, 0, null, new byte[]{1, 2, 3}).mac.length);
    }

    @Test
    public void readsAContactlessCardOnM60fReaders() {
        // Changing both the model and the card kind makes the transaction report card type 3, with
        // the PAN's ASCII bytes as the card number.
        reader.model = "M60F";
        reader.card.type = SimulatedReader.RF;
        device.connect(reader.address);
        CardInfo card = device.startTransaction(0, 0, 0, 0, 0, new byte[]{1, 2, 3, 4}, "1250", null, 60, null);
        assertEquals(3, card.cardType);
        assertArrayEquals(reader.card.pan.getBytes(), card.cardNo);
    }

    @Test
    public void reportsCancelTimeoutAndDisconnect() {
        device.connect(reader.address);
        reader.pin = null;
        device.startTransaction(0, 0, 0, 0, 0, new byte[]{1, 2, 3, 4}, "1250", null, 60000, null);
        reader.card = null;
        device.startTransaction(0, 0, 0, 0, 0, new byte[]{1, 2, 3, 4}, "1250", null, 60000, null);
        reader.disconnect();
        device.startTransaction(0, 0, 0, 0, 0, new byte[]{1, 2, 3, 4}, "1250", null, 60000, null);
        // With the PIN removed, the transaction still reads the card. With no card, it errors
        // after onWaitingForCard. With no reader, it errors at once, without onWaitingForCard.
        assertEquals("[onConnected, onWaitingForCard, onCardDetected, onCardRead, onWaitingForCard, onError, onError]", calls.names().toString());
    }
}

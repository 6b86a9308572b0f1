/*
 * Tests NfcReader under Robolectric's NFC shadows. One test starts reading on an activity,
 * dispatches a mock tag, and checks the reported id and the status codes for a tag with no
 * readable data. The other shows that reading fails with its own status code when NFC has not been
 * set up.
 */
package app.nfc;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NfcReaderTest {
    @Test
    public void readsTheIdOfADiscoveredTag() {
        // NFC hardware, the system feature and the enabled adapter are all switched on, so
        // startReader has an adapter to use.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        shadowOf(adapter).setEnabled(true);
        NfcReader reader = new NfcReader();

        reader.startReader(activity);
        // Before any tag is discovered, getTagId returns CODE_105 instead of an id.
        assertEquals(StatusCodes.CODE_105, reader.getTagId());
        // The mock tag has a 3-byte id and lists no technologies.
        shadowOf(adapter).dispatchTagDiscovered(Tag.createMockTag(new byte[]{0x04, (byte) 0xA1, 0x2B}, new int[0], new Bundle[0], 0L));

        // The id bytes are reported as uppercase hex with no separators.
        assertEquals("04A12B", reader.getTagId());
        // a tag without NDEF or MIFARE Classic data
        assertEquals(StatusCodes.CODE_103, reader.getTagData());
        assertEquals(StatusCodes.CODE_103, reader.readTagData("FFFFFFFFFFFF"));
        reader.stopReader();
    }

    @Test
    public void withoutNfcNothingIsRead() {
        // The NFC shadows are not set up here, so readTagData returns CODE_104.
        NfcReader reader = new NfcReader();
        reader.startReader(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(StatusCodes.CODE_104, reader.readTagData("FFFFFFFFFFFF"));
    }
}

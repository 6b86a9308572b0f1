/*
 * Feeds ReadCardResult a hand-built TLV reply and checks what it extracts. A plain track must be
 * cut to its stated length, an entry running past the reply's end must be dropped, and a
 * non-NOERROR status must read no card.
 */
package com.mf.mpos.pub.result;

import android.app.Application;

import com.mf.mpos.pub.CommEnum;
import com.morefun.comm.TlvReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static simreader.SimulatedReader.concat;
import static simreader.SimulatedReader.unhex;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadCardResultTest {
    /**
     * Builds one entry: a tag byte, the value length as two big-endian bytes, then the value. For
     * example, a 19-byte value under tag 2 gives the header 02 00 13.
     */
    private static byte[] entry(int tag, byte[] value) {
        return concat(new byte[]{(byte) tag, (byte) (value.length >> 8), (byte) value.length}, value);
    }

    @Test
    public void parsesTheReaderReplyCuttingPlainTracksToTheirLength() {
        // Tag 5 gives a track 2 length of 37 while tag 7 holds 38 hex digits, so the trailing F is
        // cut. The last entry, tag 0B, claims 16 bytes but has only one.
        byte[] reply = concat(entry(0x01, new byte[]{2}), entry(0x02, "6222021234567890128".getBytes()),
                entry(0x05, new byte[]{37}), entry(0x07, unhex("6222021234567890128D28122010000000000F")),
                entry(0x14, new byte[]{1}), entry(0x0F, new byte[]{1}),
                new byte[]{0x0B, 0x00, 0x10, 0x01});
        ReadCardResult r = new ReadCardResult();
        r.parseResponse(new TlvReader(0x8009, CommEnum.COMMRET.NOERROR, reply));
        assertTrue(r.isCardRead());
        assertEquals("6222021234567890128", r.pan);
        assertEquals("6222021234567890128D2812201000000000", r.track2.substring(0, 36));
        assertEquals(37, r.track2.length());
        assertEquals("01", r.panSn);
        assertNull("an entry longer than the reply is dropped", r.icData);

        ReadCardResult other = new ReadCardResult();
        other.parseResponse(new TlvReader(0x8005, CommEnum.COMMRET.TIMEOUT, reply));
        assertEquals(0, other.cardType);
        assertFalse(other.isCardRead());
    }
}

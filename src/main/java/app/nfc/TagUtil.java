package app.nfc;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.Ndef;

import java.io.IOException;

/**
 * Reads what NfcReader needs from a discovered tag; failures come back as StatusCodes.
 */
public final class TagUtil {
    private TagUtil() {
    }

    /**
     * The tag id as upper-case hex, two digits a byte.
     */
    public static String formatId(byte[] id) {
        StringBuilder sb = new StringBuilder();
        for (byte b : id) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * The payloads of the tag's NDEF records, joined; CODE_103 when the tag holds no NDEF data and
     * CODE_107 when reading fails.
     */
    public static String readContent(Tag tag) {
        Ndef ndef = Ndef.get(tag);
        if (ndef == null) {
            return StatusCodes.CODE_103;
        }
        try {
            ndef.connect();
            NdefMessage message = ndef.getNdefMessage();
            StringBuilder sb = new StringBuilder();
            if (message != null) {
                for (NdefRecord record : message.getRecords()) {
                    sb.append(new String(record.getPayload(), "UTF-8"));
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return StatusCodes.CODE_107;
        } finally {
            close(ndef);
        }
    }

    /**
     * The data blocks of every MIFARE Classic sector that the key (12 hex digits, key A) opens, as
     * hex; CODE_103 for other tags, CODE_106 when the key opens no sector, CODE_107 on a read error.
     */
    public static String readWithKey(Tag tag, String key) {
        MifareClassic card = MifareClassic.get(tag);
        if (card == null) {
            return StatusCodes.CODE_103;
        }
        byte[] keyA = new byte[6];
        for (int i = 0; i < 6; i++) {
            keyA[i] = (byte) Integer.parseInt(key.substring(2 * i, 2 * i + 2), 16);
        }
        try {
            card.connect();
            StringBuilder sb = new StringBuilder();
            for (int sector = 0; sector < card.getSectorCount(); sector++) {
                if (!card.authenticateSectorWithKeyA(sector, keyA)) {
                    continue;
                }
                int first = card.sectorToBlock(sector);
                // The last block of a sector holds its keys, not data.
                for (int block = first; block < first + card.getBlockCountInSector(sector) - 1; block++) {
                    sb.append(formatId(card.readBlock(block)));
                }
            }
            return sb.length() == 0 ? StatusCodes.CODE_106 : sb.toString();
        } catch (IOException e) {
            return StatusCodes.CODE_107;
        } finally {
            close(card);
        }
    }

    private static void close(java.io.Closeable tech) {
        try {
            tech.close();
        } catch (IOException ignored) {
        }
    }
}

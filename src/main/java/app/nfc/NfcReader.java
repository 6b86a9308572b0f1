package app.nfc;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;

/**
 * Keeps the last tag from reader mode; every read uses it, and status codes come back through the
 * same String results.
 */
public class NfcReader
{
    private NfcAdapter adapter;
    private Activity activity;
    private volatile Tag tag;

    // Looks up the NFC adapter and checks that NFC is enabled
    private boolean isNfcEnabled(Context context)
    {
        if(context == null)
        {
            return false;
        }

        // Initialize the NFC adapter
        NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        // Stored before the enabled check, so the field is non-null even when NFC is off.
        adapter = nfcManager.getDefaultAdapter();

        // No adapter or NFC disabled
        if ((adapter == null) || !adapter.isEnabled())
        {
            return false;
        }
        return true;
    }

    // Get the card ID
    public String getTagId()
    {
        // Stays empty if reading or formatting throws.
        String retVal = "";

        try
        {
            // Read the card ID
            if (tag == null) { return StatusCodes.CODE_105; }
            retVal = TagUtil.formatId(tag.getId());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return retVal;
    }

    // Get the Data from card
    public String getTagData()
    {
        if(tag == null)
        {
            return StatusCodes.CODE_105;
        }

        return TagUtil.readContent(tag);
    }

    // Start Reader
    public void startReader(Context context)

    {
        // The context must be an Activity; stopReader disables reader mode on this same one.
        activity = (Activity) context;

        // if NFC is enabled
        if(isNfcEnabled(context))
        {
            adapter.enableReaderMode(
                    activity,

                    // Tag Discoverer
                    new NfcAdapter.ReaderCallback()
                    {
                        @Override
                        public void onTagDiscovered(Tag curTag)
                        {
                            // Each discovery replaces the stored tag; this class never resets it
                            // to null.
                            NfcReader.this.tag = curTag;
                        }
                    },

                    // Discover NFC-A tags only
                    NfcAdapter.FLAG_READER_NFC_A,

                    // No Extra Options
                    null);

        }
    }

    // Read Data from the Device
    public String readTagData(String key)
    {
        // NFC Reader not initialized
        if(adapter == null) { return StatusCodes.CODE_104; }

        // TAG information is NULL (not found)
        if (tag == null) { return StatusCodes.CODE_105; }

        return TagUtil.readWithKey(tag, key);
    }

    // Stops NFC reader once work is completed
    public void stopReader()
    {
        // Lets stopReader run before startReader or without NFC hardware.
        if(adapter != null)
        {
            adapter.disableReaderMode(activity);
        }
    }

    public String getVersion()
    {
        return StatusCodes.VERSION;
    }

}

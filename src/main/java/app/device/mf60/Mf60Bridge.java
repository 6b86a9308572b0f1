/*
 * Wraps the static a_2 calls into plain results for the device layer. Each public method makes one
 * or a few a_2 calls, checks the result object's a field against COMMRET.NOERROR, and turns
 * success into a CardInfo, boolean, byte array or status number, and failure into null, false or a
 * negative code. Some methods return the result object unchanged for Mf60Device to inspect. The
 * instance holds two pieces of state: the working-key parts, gathered across updateWorkingKey
 * calls until part 3 arrives, and the CardParam saved by startWaitingCard, whose amount
 * readPbocIcData reuses.
 */
package app.device.mf60;

import android.content.Context;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.result.a0;
import com.mf.mpos.pub.result.c;
import com.mf.mpos.pub.result.f0;
import com.mf.mpos.pub.result.h;
import com.mf.mpos.pub.result.j0;
import com.mf.mpos.pub.result.p0;
import com.mf.mpos.pub.result.q0;
import com.mf.mpos.pub.result.s;
import com.mf.mpos.pub.result.t;
import com.mf.mpos.pub.result.y0;
import com.mf.mpos.util.d;
import device.model.CardInfo;
import device.model.CardParam;
import device.model.CommandData;
import device.model.InputPinBean;
import device.model.NotifyPBOCData;
import device.model.PinListener;
import device.model.TimeData;
import device.model.WorkingKeyInfo;

public class Mf60Bridge {
    private static final String TAG = "MF60DeviceImpl";
    /**
     * Holds one part of the working key each, replaced by the data of the matching part. Until a
     * part arrives, its slot keeps its initial 20-byte array, and that length then counts toward
     * the concatenated size.
     */
    private byte[] key1 = new byte[20];
    private byte[] key2 = new byte[20];
    private byte[] key3 = new byte[20];

    /**
     * Set by startWaitingCard and read by readPbocIcData, so an EMV read must follow an open on this
     * instance.
     */
    CardParam cardRequest = null;

    /**
     * The context argument is not kept or used.
     */
    public Mf60Bridge(Context context) {
    }


    /**
     * The name argument is ignored and only masterKey reaches the SDK. The h result is returned
     * unchanged, and Mf60Device reads its b field to decide whether the connection succeeded.
     */
    public h connect(String name, String masterKey) {
        return a_2.i(masterKey);
    }


    /**
     * Clears first, then adds the entries in array order. The first failed add returns false and
     * leaves the earlier entries added. A failed clear returns false without adding anything, and
     * an empty array returns true straight after the clear.
     */
    public boolean updateRids(String[] payload) {
        if (a_2.a(CommEnum.ICPUBLICKEYACTION.CLEAR, null).a.equals(CommEnum.COMMRET.NOERROR)) {
            int keyCnt = 0;

            //loop for adding each key
            int i = 0;
            while (i < payload.length) {
                String key = payload[i];
                // Each string is passed to d.d with its full character length and 0, and the
                // resulting bytes are what gets added.
                byte[] KeyByte = d.d(key, key.length(), 0);

                if (a_2.a(CommEnum.ICPUBLICKEYACTION.ADD, KeyByte).a.equals(CommEnum.COMMRET.NOERROR)) {
                    keyCnt++;
                } else {
                    return false;
                }

                i++;
            }

            // Reached only after every add succeeded, so this branch returns true.
            if (keyCnt == payload.length) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }

    }

    public void closeChannel() {
        a_2.c();
    }

    public CardInfo readIcData() {
        // Requests READCARDTRACK.COMBINED_N with PANMASK.NOMASK. Card number, track 2 and track 3
        // come from fields d, i and j, and track 1 is always set to an empty string.
        p0 res = a_2.a(CommEnum.READCARDTRACK.COMBINED_N, CommEnum.PANMASK.NOMASK);
        if (res.a.equals(CommEnum.COMMRET.NOERROR)) {
            CardInfo out = new CardInfo();

            out.setCardNo(res.d);
            out.setTrack2(res.i);
            out.setTrack3(res.j);
            out.setTrack1("");

            return out;
        } else {
            return null;
        }

    }

    public CardInfo readPbocIcData() {
        // The amount is the string saved by startWaitingCard, parsed as a long, so a non-numeric
        // amount throws NumberFormatException before the EMV call. The run uses FUNC_SALE,
        // ECASHPERMIT.FORBIT, EMVEXECTYPE.FULL and FORCEONLINE.YES.
        y0 emvResult = a_2.a(Long.parseLong(cardRequest.amount), 0, CommEnum.TRANSTYPE.FUNC_SALE, CommEnum.ECASHPERMIT.FORBIT, CommEnum.EMVEXECTYPE.FULL, CommEnum.FORCEONLINE.YES);
        if (emvResult.a.equals(CommEnum.COMMRET.NOERROR)) {
            CardInfo out = null;
            // Only SUCC, ONLINE and ACCEPT continue. Any other outcome returns null, even though
            // the call itself reported NOERROR.
            if (!emvResult.b.equals(CommEnum.STARTEMVRESULT.SUCC) && !emvResult.b.equals(CommEnum.STARTEMVRESULT.ONLINE) && !emvResult.b.equals(CommEnum.STARTEMVRESULT.ACCEPT)) {
                return null;
            } else {
                // Two follow-up reads fill the CardInfo. Field b of s becomes the IC data, and
                // fields c, b and d of t become the card number, serial and track 2, each passed
                // through d.f.
                s cardData = a_2.a(CommEnum.TRANSTYPE.FUNC_SALE, false);
                t cardDetails = a_2.h();

                out = new CardInfo();

                out.setCardNo(d.f(cardDetails.c));
                out.setCardSerial(d.f(cardDetails.b));
                out.setTrack2(d.f(cardDetails.d));
                out.setIcData(d.f(cardData.b));

                return out;
            }
        } else {
            return null;
        }

    }

    /**
     * Returns the q0 unchanged. Mf60Device checks its a field and takes the KSN from b and the
     * hardware version from e.
     */
    public q0 getDeviceInfo() {
        return a_2.n();
    }


    public f0 updateWorkingKey(WorkingKeyInfo workingKeyInfo) {

        // The part number selects the slot, and the stored length follows the supplied data. A
        // part other than 1, 2 or 3 stores nothing and returns null.
        if (workingKeyInfo.part == 1) {
            key1 = new byte[workingKeyInfo.data.length];
            d.b(key1, workingKeyInfo.data, workingKeyInfo.data.length);
        } else if (workingKeyInfo.part == 2) {
            key2 = new byte[workingKeyInfo.data.length];
            d.b(key2, workingKeyInfo.data, workingKeyInfo.data.length);
        } else if (workingKeyInfo.part == 3) {
            key3 = new byte[workingKeyInfo.data.length];
            d.b(key3, workingKeyInfo.data, workingKeyInfo.data.length);

            // Calculate the size of the concatenated byte array
            int totalSize =  key1.length + key2.length + key3.length;

            // Create a new byte array with the calculated size
            byte[] resultBytes = new byte[totalSize];

            // Initialize a pointer to keep track of the current position in the result byte array
            int pointer = 0;

            // Copy the contents of the key1 byte array to the result byte array
            System.arraycopy(key1, 0, resultBytes, pointer, key1.length);
            pointer += key1.length;

            // Copy the contents of the key2 byte array to the result byte array
            System.arraycopy(key2, 0, resultBytes, pointer, key2.length);
            pointer += key2.length;

            // Copy the contents of the key3 byte array to the result byte array
            System.arraycopy(key3, 0, resultBytes, pointer, key3.length);
            pointer += key3.length;

            // Only part 3 reaches the SDK, with KEYINDEX.INDEX0 and WORKKEYTYPE.DOUBLEMAG. Parts 1
            // and 2 fall through to null, which Mf60Device reports as success.
            return a_2.a(CommEnum.KEYINDEX.INDEX0, CommEnum.WORKKEYTYPE.DOUBLEMAG, resultBytes, totalSize);
        }
        return null;
    }


    public boolean updateAids(String[] payload) {
        // Same clear-then-add rules as updateRids: an empty payload returns true after
        // clearing, and the first failed add returns false.
        if (a_2.a(CommEnum.ICAIDACTION.CLEAR, null).a.equals(CommEnum.COMMRET.NOERROR)) {
            int keyCnt = 0;

            //loop for adding each key
            int i = 0;
            while (i < payload.length) {
                String key = payload[i];
                byte[] KeyByte = d.d(key, key.length(), 0);

                if (a_2.a(CommEnum.ICAIDACTION.ADD, KeyByte).a.equals(CommEnum.COMMRET.NOERROR)) {
                    keyCnt++;
                } else {
                    return false;
                }

                i++;
            }

            if (keyCnt == payload.length) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }


    public int startWaitingCard(CardParam cardRequest) {
        // The request is saved before the open call, so readPbocIcData sees it even when opening
        // fails.
        this.cardRequest = cardRequest;
        byte magResult = 1;
        CommEnum.OPENCARDTYPE opencardtype = CommEnum.OPENCARDTYPE.COMBINED;
        // cardType 1 selects COMBINED, 2 selects RFID and 3 selects MAG_IC_RFID. Any other value
        // keeps the COMBINED default.
        if (cardRequest.cardType == 1) {
            opencardtype = CommEnum.OPENCARDTYPE.COMBINED;
        } else if (cardRequest.cardType == 2) {
            opencardtype = CommEnum.OPENCARDTYPE.RFID;
        } else if (cardRequest.cardType == 3) {
            opencardtype = CommEnum.OPENCARDTYPE.MAG_IC_RFID;
        }

        // The timeout is narrowed to int, and the amount is parsed as a long, so a non-numeric
        // amount throws before the device is asked.
        j0 res = a_2.a(" ", Long.parseLong(cardRequest.amount), (int) cardRequest.timeout, opencardtype, "");

        if (res.a.equals(CommEnum.COMMRET.NOERROR)) {
            if (res.b != CommEnum.SWIPECARDTYPE.MAGCARD && res.b != CommEnum.SWIPECARDTYPE.ICCARD && res.b != CommEnum.SWIPECARDTYPE.RFID) {
                return -998;  //not support card type
            } else {
                // MAGCARD maps to 1 through magResult, ICCARD to 0 and RFID to -2. For example, an
                // inserted chip card returns 0.
                return res.b == CommEnum.SWIPECARDTYPE.MAGCARD ? magResult : (res.b == CommEnum.SWIPECARDTYPE.ICCARD ? 0 : -2);
            }
        } else {
            return -999;  //open card error
        }

    }


    public CardInfo inputPin(InputPinBean pinInput) {
        // The first argument is fixed at 6. The timeout is narrowed to a byte, so values above 127
        // wrap: 200 becomes -56.
        a0 ret = a_2.a((byte) 6, (byte) (int) pinInput.timeout, pinInput.cardNum);
        if (ret.a.equals(CommEnum.COMMRET.NOERROR)) {
            CardInfo out = new CardInfo();
            if (ret.b == CommEnum.POSKEYTYPE.OK) {

                // When ret.c is 0, the pass is set to sixteen F characters instead of converting
                // ret.d. Only POSKEYTYPE.OK produces a CardInfo, and every other key result or
                // error returns null.
                if (ret.c == 0) {
                    out.setPass("FFFFFFFFFFFFFFFF");
                } else {
                    out.setPass(d.f(ret.d));
                }

                return out;

            } else {
                return null;
            }
        }
        return null;
    }


    public byte[] calculateMac(String payload) {
        // The payload is converted with d.d the same way as in updateRids. The MAC uses
        // MACALG.ENCRYPTION_MAC_UPAY over the whole converted length.
        byte[] inputKey = d.d(payload, payload.length(), 0);
        c ret = a_2.a(CommEnum.MACALG.ENCRYPTION_MAC_UPAY, inputKey, inputKey.length);

        if (ret.a.equals(CommEnum.COMMRET.NOERROR)) {
            return ret.b;
        } else {
            return null;
        }


    }

    public NotifyPBOCData onlineProcess(CommandData response) {
        // The first argument is true only when the command name is exactly "00", and a null name
        // gives false. getPayload is called twice, for the array and for its length. On success
        // the returned NotifyPBOCData has no fields set.
        if (a_2.a("00".equals(response.getName()), response.getPayload(), response.getPayload().length).a.equals(CommEnum.COMMRET.NOERROR)) {
            return new NotifyPBOCData();

        } else {
            return null;
        }

    }
    public void cancelOperation(TimeData timeData, PinListener listener) {
        // Makes no device call and only notifies the listener.
        listener.onCancel();
    }

    public void resetDevice() {
        // a_2.a() runs before a_2.p(). Mf60Device.close makes the same first call but then cancels
        // its runner instead.
        a_2.a();
        a_2.p();

    }
}

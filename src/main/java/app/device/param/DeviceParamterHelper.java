/*
 * Maps DeviceParamter keys onto a fixed byte area on the device and reads or writes them through
 * two raw commands. The constructor lays the fields out back to back, giving each key a length, an
 * offset and an encoding type, so nextOffset ends as the area's size. Single reads and writes
 * touch only one field's bytes, while setParameters and getParameters read the whole area once,
 * and setParameters sends it back in one block. Values travel as strings and are encoded or
 * decoded by type, either as fixed-width byte strings or as 1, 2 or 4 byte numbers.
 */
package app.device.param;

import android.util.Log;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.a_2;
import com.mf.mpos.pub.result.p;
import com.mf.mpos.pub.result.q;
import com.mf.mpos.pub.result.q0;
import com.mf.mpos.pub.result.u0;
import com.mf.mpos.util.d;
import com.mf.yeepay.mpos.support.DeviceParamter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceParamterHelper {

    private static String TAG = "DeviceParamterHelper";

    // layout per parameter: {length, offset, type}
    //   type 0: string, 1: byte, 2: short, 4: int
    private HashMap<DeviceParamter, int []>
            paramLayout = new HashMap<>();


    /**
     * Running end of the layout: each addLayout call places its field here and advances it, so it
     * ends at 299 after the constructor.
     */
    private int nextOffset = 0;

    /**
     * Offsets follow call order, so inserting or reordering a call shifts the offset of every
     * later field.
     */
    private void addLayout(DeviceParamter dp, int length, int type){
        paramLayout.put(dp, new int[]{length, nextOffset, type});
        nextOffset += length;
    }

    private void addField(DeviceParamter dp, int length){
        addLayout(dp, length, 0);
    }

    /**
     * The fields total 299 bytes; for example, the merchant name sits at offset 80 for 60 bytes
     * and the debit total amount at 140. The debit and credit amounts and counts and the
     * unconfirmed record count are 4-byte ints, and all other fields use type 0.
     */
    public DeviceParamterHelper(){
        addField(DeviceParamter.DeviceParamTrmnlNo, 8);
        addField(DeviceParamter.DeviceParamMerchNo, 15);
        addField(DeviceParamter.DeviceParamBatchNo, 6);
        addField(DeviceParamter.DeviceParamFlowNo, 6);
        addField(DeviceParamter.DeviceParamSignFlag, 1);
        addField(DeviceParamter.DeviceParamSettleFlag, 1);
        addField(DeviceParamter.DeviceParamParamterVersion, 16);
        addField(DeviceParamter.DeviceParamParamterTaskId, 8);
        addField(DeviceParamter.DeviceParamSoftVersion, 11);
        addField(DeviceParamter.DeviceParamSoftTaskId, 8);
        addField(DeviceParamter.DeviceParamMerchNm, 60);
        addLayout(DeviceParamter.DeviceParamDebitTotalAmount, 4, 4);
        addLayout(DeviceParamter.DeviceParamDebitTotalCount, 4, 4);
        addLayout(DeviceParamter.DeviceParamCreditTotalAmount, 4, 4);
        addLayout(DeviceParamter.DeviceParamCreditTotalCount, 4, 4);
        addField(DeviceParamter.DeviceParamSignedDate, 14);
        addField(DeviceParamter.DeviceParamLastOrderPrintStatus, 1);
        addField(DeviceParamter.DeviceParamMerchCode, 11);
        addField(DeviceParamter.DeviceParamPosYear, 4);
        addField(DeviceParamter.DeviceParamUpadteUrl, 64);
        addField(DeviceParamter.DeviceParamPosDate, 14);
        addLayout(DeviceParamter.DeviceParamUnconfirmRecord, 4, 4);
        addField(DeviceParamter.DeviceParamTmsFlag, 1);
        addField(DeviceParamter.DeviceParamPosSN, 30);
    }



    // tries the read up to 3 times
    private byte[] readBlock(int start, int len) {
        // Calls readBlockRaw at most three times, stopping at the first non-null reply, and
        // returns null after three failures.
        byte result[] = null;
        int errorcount = 3;
        while(errorcount>0) {
            if(result != null) {
                break;
            }
            result = readBlockRaw(start, len);
            errorcount--;
        }
        return result;
    }
    private byte[] readBlockRaw(int start, int len){
        // start and len are sent as shorts, so values above 32767 wrap negative.
        com.morefun.j.e param = new com.morefun.j.e(32771); // 0x8003
        param.a((short) start);
        param.a((short) len);

        com.morefun.j.d pack = com.morefun.j.b.a(param);
        q result = new q();
        // The reply counts only when c() equals NOERROR and e() is 0; either failure gives null,
        // which readBlock then retries.
        if (!((result.a = pack.c()) == CommEnum.COMMRET.NOERROR)) {
            return null;
        }

        result.b = (pack.e() == 0);
        if (!result.b) {
            return null;
        }
        byte buf[] = pack.f();
        // A shorter reply is zero-padded to len so callers can index the whole field, while a
        // longer one is returned unchanged.
        if(buf.length < len){
            byte buf2[] = new byte[len];
            System.arraycopy(buf, 0, buf2, 0, buf.length);
            buf = buf2;
        }
        return buf;
    }

    private boolean writeBlock(int start, byte[] data){
        com.morefun.j.e param = new com.morefun.j.e(32770); // 0x8002
        // The payload is a zero byte, then the start offset as a short, then the data bytes.
        param.a((byte) 0);
        param.a((short) start);
        param.a(data);

        com.morefun.j.d pack = com.morefun.j.b.a(param);
        u0 result = new u0();
        result.a = pack.c();
        // True only when both checks pass; unlike reads, a failed write is not retried.
        if(result.a == CommEnum.COMMRET.NOERROR && pack.e() == 0){
            return true;
        } else {
            return false;
        }
    }

    private void encodeValue(byte buf[],int offset, DeviceParamter paramter, String value){
        int layout[] = paramLayout.get(paramter);
        int len = layout[0];
        // Entries made by addLayout always have three elements, so the default 0 applies only to
        // shorter arrays.
        int type = 0;
        if(layout.length > 2){
            type = layout[2];
        }
        // Numeric types parse with no catch, so a non-numeric or out-of-range value, such as "200"
        // for a byte, throws NumberFormatException; an unknown type writes nothing.
        switch(type){
            case 0:
                // 0 for string
                byte [] valueData = d.g(value);
                // When d.g returns null the buffer is left as it was.
                if(valueData != null){
                    byte tmp[] = new byte[len];
                    // The field is built in a zeroed array of its exact length, so a long value is
                    // cut and a short one padded: if d.g gives 5 bytes for the 8-byte terminal
                    // field, 3 zero bytes follow.
                    System.arraycopy(valueData, 0, tmp, 0, Math.min(valueData.length, len));
                    System.arraycopy(tmp, 0, buf, offset, len);
                }
                break;
            case 2: {
                // n for short number
                short v = Short.parseShort(value);
                d.a(v, buf, offset, 2);
                break;
            }
            case 4: {
                // n for int number
                int v = Integer.parseInt(value);
                d.a(v, buf, offset, 4);
                break;
            }
            case 1: {
                // n for byte
                byte v = Byte.parseByte(value);
                buf[offset] = v;
                break;
            }
        }
    }

    /**
     * Writes at the field's absolute offset, so buf must be the whole area as returned by readAll.
     */
    private void encodeField(byte buf[], DeviceParamter paramter, String value){
        int layout[] = paramLayout.get(paramter);
        int offset = layout[1];
        encodeValue(buf, offset, paramter, value);
    }

    private String decodeValue(byte[] data, int offset, DeviceParamter paramter){
        int layout[] = paramLayout.get(paramter);
        int len = layout[0];
        int type = 0;
        if(layout.length > 2){
            type = layout[2];
        }
        // An unknown type returns null.
        switch(type){
            case 0:
                return d.c(data, offset, len);
            case 1: {
                byte v = data[offset];
                return String.valueOf(v);
            }
            case 2: {
                int v = d.a(data, offset,2);
                return String.valueOf(v);
            }
            case 4: {
                int v = d.a(data, offset,4);
                return String.valueOf(v);
            }
        }
        return null;
    }
    /**
     * Reads at the field's absolute offset, so buf must be the whole area as returned by readAll.
     */
    private String decodeField(byte buf[], DeviceParamter paramter){
        int layout[] = paramLayout.get(paramter);
        int offset = layout[1];
        return decodeValue(buf, offset, paramter);
    }

    private byte[] readAll(){
        // Reads nextOffset + 1 bytes, which is 300 with the current layout, one byte past the end
        // of the last field.
        return readBlock(0, nextOffset+1);
    }

    // deal with the single parameter
    public boolean setParameter(DeviceParamter paramter, String parameterValue) {
        // A key without a layout is logged and rejected before any device access.
        if(!paramLayout.containsKey(paramter)){
            Log.e(TAG, "addParameter " + paramter.name());
            return false;
        }
        int layout[] = paramLayout.get(paramter);
        int len = layout[0];
        int offset = layout[1];
        // Encodes into a buffer of exactly the field length at position 0, then writes it at the
        // field's device offset, so neighbouring fields are untouched.
        byte data[] = new byte[len];
        encodeValue(data, 0, paramter, parameterValue);
        return writeBlock(offset, data);
    }

    public String getParameter(DeviceParamter paramter){
        if(!paramLayout.containsKey(paramter)){
            // Keys missing from the layout fall back to direct queries for the serial number, date
            // and year, the year being the first 4 characters of the date string; any other key or
            // failed query logs and returns null.
            if(paramter == DeviceParamter.DeviceParamPosSN){
                q0 posInfoResult = a_2.n();
                if (posInfoResult.a== CommEnum.COMMRET.NOERROR) {
                    return posInfoResult.b;
                }
            } else if(paramter == DeviceParamter.DeviceParamPosDate){
                p textResult = a_2.e();
                if (textResult.a == CommEnum.COMMRET.NOERROR){
                    return textResult.b;
                }
            } else if(paramter == DeviceParamter.DeviceParamPosYear){
                p textResult = a_2.e();
                if (textResult.a == CommEnum.COMMRET.NOERROR){
                    return textResult.b.substring(0, 4);
                }
            }
            Log.e(TAG, "getParameter error " + paramter.name());
            return null;
        }
        int layout[] = paramLayout.get(paramter);
        int len = layout[0];
        int offset = layout[1];
        // Only the field's own bytes are read, with up to three attempts.
        byte value[] = readBlock(offset, len);
        if (value == null) {
            return null;
        }
        String ret = decodeValue(value, 0, paramter);
        return ret;
    }

    // deal with the multiply parameter
    public int setParameters(Map<DeviceParamter, String> parameters){
        // Read-modify-write of the whole area: fields not in the map keep their current values,
        // and keys without a layout are skipped silently. The return is 0 when the write succeeds,
        // -1 when the read or the write fails.
        byte all[] = readAll();
        if (all == null) {
            return -1;
        }
        Set<Map.Entry<DeviceParamter, String>> set = parameters.entrySet();
        Iterator it= set.iterator();
        while(it.hasNext()){
            Map.Entry<DeviceParamter, String> item = (Map.Entry<DeviceParamter, String>) it.next();
            DeviceParamter key = item.getKey();
            String value = item.getValue();
            if(!paramLayout.containsKey(key))
                continue;
            encodeField(all, key, value);
        }
        // The whole buffer from readAll goes back at offset 0, including its trailing byte.
        return writeBlock(0, all) ? 0 : -1;
    }

    public Map<DeviceParamter, String> getParameters(List<DeviceParamter> keys) {
        HashMap<DeviceParamter, String> ret = new HashMap<>();
        // An empty list returns an empty map with no device access.
        if(keys.size() == 0)
            return ret;
        // One read serves every layout key; if it fails, those keys map to null, while non-layout
        // keys still go through getParameter one by one, and a key listed twice keeps a single
        // entry.
        byte all[] = readAll();
        for(DeviceParamter key : keys){
            if(!paramLayout.containsKey(key)) {
                ret.put(key, getParameter(key));
                continue;
            }
            ret.put(key, all == null ? null : decodeField(all, key));
        }
        return ret;
    }
}

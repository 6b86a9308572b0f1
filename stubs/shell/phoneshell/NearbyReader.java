// Stand-in for the card reader in the merchant's hand: what a person does at it, and its wake-up advertisement reaching the phone's BLE scans (Robolectric's BluetoothLeScanner shadow).
package phoneshell;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.iflytek.pay.merchant.utils.DeviceUtils;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import simreader.SimulatedReader;

/** The shell's "reader" command: reader [near | card PAN [PIN] | code CODE | amount YUAN]. */
public final class NearbyReader {

    public static String command(Context context, String arg) throws Exception {
        String[] words = arg.isEmpty() ? new String[]{""} : arg.split("\\s+");
        SimulatedReader reader = keyed();
        switch (words[0]) {
            case "near":
                return "reader advertises its wake-up beacon: " + advertise(context) + " scan(s) of the phone got it";
            case "card":
                reader.card = new SimulatedReader.Card(words[1], "2812", SimulatedReader.IC);
                reader.payerCode = null;
                reader.pin = words.length > 2 ? words[2] : null;
                break;
            case "code":
                reader.payerCode = words[1];
                break;
            case "amount":
                reader.typedAmount = new BigDecimal(words[1]).movePointRight(2).setScale(0).toPlainString();
                break;
            case "":
                break;
            default:
                return "reader [near | card PAN [PIN] | code CODE | amount YUAN]";
        }
        return "reader " + reader.name + " (" + reader.address + "): " + (reader.payerCode != null ? "code " + reader.payerCode
                : reader.card == null ? "no card" : "card " + reader.card.pan + ", PIN " + reader.pin) + ", amount "
                + new BigDecimal(reader.typedAmount).movePointLeft(2) + "; display: " + reader.display;
    }

    /** The reader, with the PIN key that the acquirer loaded into it before it was handed out. */
    public static SimulatedReader keyed() {
        SimulatedReader reader = SimulatedReader.get();
        if (reader.workKey(0, SimulatedReader.PIN_KEY) == null) {
            reader.workKeys[0][SimulatedReader.PIN_KEY] = SimulatedReader.unhex("3A5B7C9D1E2F40516273849506172839");
        }
        return reader;
    }

    /**
     * The reader comes near and advertises an iBeacon frame (company 0x4C, 02 15) whose UUID is the id of the phone it
     * was paired with. Each scan of the app that the frame matches gets it as Android hands it on: to its callback, or
     * through its PendingIntent with the result list. Returns the number of scans reached.
     */
    public static int advertise(Context context) throws PendingIntent.CanceledException {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) return 0; // the phone's Bluetooth is off
        byte[] beacon = SimulatedReader.unhex("0215" + DeviceUtils.getDeviceId(context) + "00010001C5");
        byte[] frame = SimulatedReader.concat(new byte[]{2, 1, 6, (byte) (beacon.length + 3), (byte) 0xFF, 0x4C, 0}, beacon);
        ScanResult result = new ScanResult(adapter.getRemoteDevice(SimulatedReader.get().address), ScanRecord.parseFromBytes(frame),
                -50, SystemClock.elapsedRealtimeNanos());
        List<PendingIntent> sent = new ArrayList<>();
        int reached = 0;
        for (ShadowBluetoothLeScanner.ScanParams scan : ((ShadowBluetoothLeScanner) Shadow.extract(scanner)).getActiveScans()) {
            boolean matches = scan.scanFilters().isEmpty();
            for (ScanFilter filter : scan.scanFilters()) matches |= filter.matches(result);
            if (!matches || sent.contains(scan.pendingIntent())) continue;
            if (scan.scanCallback() != null) {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            } else {
                sent.add(scan.pendingIntent());
                scan.pendingIntent().send(context, 0, new Intent()
                        .putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, new ArrayList<>(Collections.singletonList(result))));
            }
            reached++;
        }
        return reached;
    }
}

package app;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import simreader.SimulatedReader;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static simreader.SimulatedReader.checkValue;
import static simreader.SimulatedReader.des;
import static simreader.SimulatedReader.hex;
import static simreader.SimulatedReader.unhex;

/** The simulated reader the driver tests use, the keys a host would send it, and a recorder of listener calls. */
public final class ReaderTests {
    public static final byte[] MAIN_KEY = unhex("0123456789ABCDEFFEDCBA9876543210");
    public static final byte[] PIN_KEY = unhex("1111111111111111AAAAAAAAAAAAAAAA");
    public static final byte[] MAC_KEY = unhex("2222222222222222");
    public static final byte[] TRACK_KEY = unhex("3333333333333333BBBBBBBBBBBBBBBB");

    private ReaderTests() {
    }

    /** A fresh reader, not connected, holding no keys. */
    public static SimulatedReader reader() {
        return SimulatedReader.reset();
    }

    /** A fresh reader holding main key 0 with its PIN, MAC and track keys. */
    public static SimulatedReader readerWithKeys() {
        SimulatedReader r = SimulatedReader.reset();
        r.mainKeys[0] = MAIN_KEY;
        r.workKeys[0][SimulatedReader.PIN_KEY] = PIN_KEY;
        r.workKeys[0][SimulatedReader.MAC_KEY] = SimulatedReader.concat(MAC_KEY, MAC_KEY);
        r.workKeys[0][SimulatedReader.TRACK_KEY] = TRACK_KEY;
        return r;
    }

    /** A key encrypted under another, in hex, followed by its 4-byte check value. */
    public static String encrypted(byte[] under, byte[] key) {
        return hex(des(true, under, key)) + hex(checkValue(key));
    }

    /** The ISO 9564 format-0 PIN block the reader's PIN key makes of this PIN and card number. */
    public static String pinBlock(String pin, String pan) {
        byte[] block = unhex(String.format("%02d%-14s", pin.length(), pin).replace(' ', 'F'));
        byte[] p = unhex("0000" + pan.substring(pan.length() - 13, pan.length() - 1));
        for (int i = 0; i < 8; i++) {
            block[i] ^= p[i];
        }
        return hex(des(true, PIN_KEY, block));
    }

    /** What Android broadcasts when discovery finds the simulated reader; returns the found device. */
    public static BluetoothDevice announce(Context context, SimulatedReader r) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(r.address);
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    /** Records each call made on a listener interface. */
    public static class Calls implements InvocationHandler {
        private final List<Object[]> calls = Collections.synchronizedList(new ArrayList<Object[]>());

        public <T> T as(Class<T> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "Calls";
            }
            Object[] call = new Object[1 + (args == null ? 0 : args.length)];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            calls.add(call);
            return null;
        }

        /** The arguments of the latest call of this name (element 0 is the name), or null. */
        public Object[] last(String name) {
            synchronized (calls) {
                for (int i = calls.size() - 1; i >= 0; i--) {
                    if (calls.get(i)[0].equals(name)) {
                        return calls.get(i);
                    }
                }
            }
            return null;
        }

        public void clear() {
            calls.clear();
        }

        /** The names called, in order. */
        public List<Object> names() {
            List<Object> names = new ArrayList<>();
            synchronized (calls) {
                for (Object[] c : calls) {
                    names.add(c[0]);
                }
            }
            return names;
        }

        /** Runs the main looper until a call of this name arrives (5 s at most); its arguments. */
        public Object[] await(String name) {
            long end = System.currentTimeMillis() + 5000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Object[] call = last(name);
                if (call != null) {
                    return call;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    break;
                }
            }
            fail("no " + name + " in " + names());
            return null;
        }
    }
}

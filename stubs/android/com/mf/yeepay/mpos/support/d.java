// Stand-in for the card-reader support SDK's device interface: parameters, keys, AIDs and public keys, clock, card reader.
package com.mf.yeepay.mpos.support;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface d {
    void a(DeviceParamter key, String value);

    String a(DeviceParamter key);

    void a(Map<DeviceParamter, String> values);

    Map<DeviceParamter, String> a(List<DeviceParamter> keys);

    /** The next flow number. */
    int b();

    /** MAC of the data. */
    byte[] c(byte[] data);

    /** Adds an AID. */
    boolean d(byte[] aid);

    /** Clears the AIDs. */
    boolean f();

    /** Adds a public key. */
    boolean a(byte[] rid, byte[] key);

    /** Clears the public keys. */
    boolean a(byte[] data);

    /** Loads the main key with its check value. */
    boolean c(byte[] mainKey, byte[] checkValue);

    byte[] b(byte[] key);

    boolean a(MposWorkingKeyType type, byte[] key, byte[] checkValue);

    byte[] b(byte[] master, byte[] random);

    void disconnect();

    boolean e();

    Date g();

    void a(Date date);

    h h();

    j j();

    /** The serial number. */
    String i();

    boolean k();

    boolean d();

    boolean c();

    /** The card reader. */
    a_2 l();

    g a();

    void destory();
}

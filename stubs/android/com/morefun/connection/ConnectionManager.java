// Stand-in for the card-reader SDK's connection manager: the Bluetooth discovery state.
package com.morefun.connection;

public class ConnectionManager {
    /** Set when a discovery has run to its end; cleared when a new scan is set up. */
    public static volatile boolean discoveryDone;
    public static volatile boolean scanning;

    public static void setScanning(boolean on) {
        scanning = on;
        discoveryDone = false;
    }
}

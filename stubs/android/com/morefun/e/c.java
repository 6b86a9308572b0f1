// Stand-in for the card-reader SDK's connection type of a found reader.
package com.morefun.e;

public enum c {
    BLUETOOTH
}

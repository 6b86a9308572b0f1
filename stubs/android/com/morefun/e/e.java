// Stand-in for the card-reader SDK's log switch: which log the SDK writes.
package com.morefun.e;

public enum e {
    OPEN_COM_TRADE_LOG
}

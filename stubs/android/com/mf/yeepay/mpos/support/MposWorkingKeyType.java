// Stand-in for the card-reader support SDK's kinds of work key.
package com.mf.yeepay.mpos.support;

public enum MposWorkingKeyType {
    PIN_KEY, MAC_KEY, TRACK_KEY
}

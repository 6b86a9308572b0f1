package com.mf.mpos.lefu;

/**
 * How to talk to the reader.
 */
public enum CommunicationMode {
    MODE_DUPLEX
}

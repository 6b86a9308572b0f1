// Stand-in for the card-reader SDK's EMV constants: the steps a reader runs for one card transaction, and tag ids.
package com.mf.mpos.pub;

public class EmvConstants {
    public static final byte[] START_TRANS = {0x01};
    public static final byte[] READ_CARD = {0x02};
    public static final byte[] APP_SELECT = {0x03};
    public static final byte[] READ_APP_DATA = {0x04};
    public static final byte[] PROCESS_RESTRICTIONS = {0x05};
    public static final byte[] CVM = {0x06};
    public static final byte[] CHECK_TERMINAL_RISK_MANAGEMENT = {0x07};
    public static final byte[] TERMINAL_RISK_MANAGEMENT = {0x08};
    public static final byte[] CHECK_TERMINAL_ACTION_ANALYSIS = {0x09};
    public static final byte[] TERMINAL_ACTION_ANALYSIS = {0x0A};
    public static final byte[] FIRST_GENERATE_AC = {0x0B};
    public static final byte[] ONLINE_PROCESS = {0x0C};
    public static final byte[] ISSUER_AUTH = {0x0D};
    public static final byte[] SCRIPT_EXEC = {0x0E};
    public static final byte[] SECOND_GENERATE_AC = {0x0F};
    public static final byte[] TRANS_RESULT = {0x10};
    public static final byte[] END_TRANS = {0x11};
    public static final byte[] CAPK_MAINTAIN = {0x12};
    public static final byte[] AID_MAINTAIN = {0x13};
    public static final byte[] CARD_STATUS_MAINTAIN = {0x14};
    public static final byte[] TRANS_PARAM_SETTING = {0x15};
    public static final byte[] TAG_95 = {(byte) 0x95};
    public static final byte[] TAG_9F34 = {(byte) 0x9F, 0x34};
}

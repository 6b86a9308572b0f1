/*
 * Central table of error codes and message texts for the device API, all as public static fields.
 * Each CODE_ field holds the integer its name spells out. Each MESSAGE_ field is written as Java
 * Unicode escapes, which the compiler turns into characters, so the source stays ASCII while the
 * runtime string does not. The class has no methods, and nothing here links a code to a message;
 * the two kinds sit interleaved, sometimes in pairs and sometimes in runs of only one kind. None
 * of these values coincides with the 2004 to 2006 range in device.model.ErrorCodes.
 */
package device.api;

/**
 * Holds only static members, so callers read fields as ErrorMessages.CODE_10025 without creating
 * an instance.
 */
public class ErrorMessages {
    /**
     * The value equals the digits in the name; keep both in step if either changes, so that
     * callers comparing against a literal number and callers using the field still agree.
     */
    public static int CODE_10025 = 10025;
    /**
     * Edit these literals as Unicode escapes; ASCII parts, such as TRACK2 or AID further down,
     * already sit plainly inside the same literal.
     */
    public static String MESSAGE_PASSWORD_ERROR = "\u5bc6\u7801\u76f8\u5173\u9519\u8bef";
    public static int CODE_10026 = 10026;
    public static String MESSAGE_ENTER_UPDATE_MODE_FAILED = "\u8fdb\u5165\u56fa\u4ef6\u66f4\u65b0\u6a21\u5f0f\u5931\u8d25";
    public static int CODE_10027 = 10027;
    public static String MESSAGE_UNLOCK_FAILED = "\u89e3\u9501\u5931\u8d25";
    public static int CODE_10028 = 10028;
    public static String MESSAGE_LOCK_FAILED = "\u9501\u5b9a\u5931\u8d25";
    public static int CODE_10029 = 10029;
    public static String MESSAGE_LOCKED = "\u9501\u5b9a\u72b6\u6001";
    public static int CODE_10030 = 10030;
    public static String MESSAGE_DOWNLOAD_TRACK2_KEY_ERROR = "\u4e0b\u8f7dTRACK2\u5bc6\u94a5\u9519\u8bef";
    /**
     * From here to CODE_20015 the codes alternate between the 10031 to 10041 run and the 20000
     * series, with no message between them, so a code is not always followed by a matching text.
     */
    public static int CODE_10031 = 10031;
    public static int CODE_20000 = 20000;
    public static int CODE_10032 = 10032;
    public static int CODE_20001 = 20001;
    public static int CODE_10033 = 10033;
    public static int CODE_20002 = 20002;
    public static int CODE_10034 = 10034;
    public static int CODE_20003 = 20003;
    public static int CODE_10035 = 10035;
    public static int CODE_20004 = 20004;
    public static int CODE_10036 = 10036;
    public static int CODE_20005 = 20005;
    public static int CODE_10037 = 10037;
    public static int CODE_20006 = 20006;
    public static int CODE_10038 = 10038;
    public static int CODE_20007 = 20007;
    public static int CODE_10039 = 10039;
    /**
     * The 20000 series jumps here from 20007 to 20014.
     */
    public static int CODE_20014 = 20014;
    public static int CODE_10040 = 10040;
    public static int CODE_20015 = 20015;
    public static int CODE_10041 = 10041;
    /**
     * Messages from here down to MESSAGE_USER_CANCELLED form a run with no code field among them.
     */
    public static String MESSAGE_UNSUPPORTED_FUNCTION = "\u4e0d\u652f\u6301\u8fd9\u51fd\u6570";
    public static String MESSAGE_PACKET_ERROR = "\u62a5\u6587\u9519\u8bef\u8fd4\u56de\uff0c\u8be6\u89c1\u62a5\u6587\u9519\u8bef\u5217\u8868\uff01";
    public static String MESSAGE_BLUETOOTH_DISCONNECTED = "\u84dd\u7259\u65ad\u5f00";
    public static String MESSAGE_AUDIO_BT_CONFLICT = "\u8c03\u7528\u97f3\u9891\u540e,\u4e0d\u80fd\u8c03\u7528BTv2\u6216BTv4\u7684API";
    public static String MESSAGE_IC_CARD_REMOVED = "IC\u5361\u5728\u4ea4\u6613\u4e2d\u9014\u88ab\u53d6\u8d70\uff0c\u672a\u80fd\u5b8c\u6210\u4ea4\u6613";
    public static String MESSAGE_RECEIVE_TIMEOUT = "\u4ece\u8bbe\u5907\u63a5\u6536\u6570\u636e\u8d85\u65f6";
    public static String MESSAGE_IC_TIMEOUT = "IC\u4ea4\u6613\u8d85\u65f6";
    public static String MESSAGE_EMPTY_RESPONSE = "\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a";
    public static String MESSAGE_INVALID_IC_CARD = "\u4e0d\u662f\u6709\u6548\u7684IC\u5361";
    public static String MESSAGE_PARSE_ERROR = "\u89e3\u6790\u6307\u4ee4\u9519\u8bef";
    public static String MESSAGE_IC_FAILED = "IC\u4ea4\u6613\u5931\u8d25";
    public static String MESSAGE_SEND_FAILED = "\u6570\u636e\u53d1\u9001\u5931\u8d25";
    public static String MESSAGE_DEVICE_BUSY = "\u8bbe\u5907\u5fd9\u788c\uff0c\u672a\u80fd\u63a5\u6536\u547d\u4ee4";
    public static String MESSAGE_INVALID_PARAMETER = "\u8f93\u5165\u53c2\u6570\u6709\u8bef\uff01";
    public static String MESSAGE_NOT_CONNECTED = "\u672a\u8fde\u63a5\u8bbe\u5907";
    public static String MESSAGE_CANCEL_FAILED = "\u53d6\u6d88\u547d\u4ee4\u5931\u8d25";
    public static String MESSAGE_WAIT_CARD_TIMEOUT = "\u7b49\u5f85\u5361\u8d85\u65f6";
    public static String MESSAGE_SCAN_TIMEOUT = "\u641c\u7d22\u8bbe\u5907\u8d85\u65f6";
    public static String MESSAGE_USER_CANCELLED = "\u7528\u6237\u53d6\u6d88";
    /**
     * This is the only two-digit code, and it lies outside both the 10000 and 20000 ranges.
     */
    public static int CODE_60 = 60;
    public static String MESSAGE_CONNECT_FAILED = "\u8fde\u63a5\u8bbe\u5907\u5931\u8d25";
    public static String MESSAGE_TIMEOUT_EXIT = "\u8d85\u65f6\u9000\u51fa";
    /**
     * From here code and message alternate again, but the code values are not in numeric order:
     * 10002 to 10005, then 10008, 10000, 10001, 10006, 10007, then 10009 up to 10024, so reading
     * fields in declaration order does not give ascending codes.
     */
    public static int CODE_10002 = 10002;
    public static String MESSAGE_SWIPE_FAILED = "\u5237\u5361\u5931\u8d25";
    public static int CODE_10003 = 10003;
    public static String MESSAGE_INSERT_IC_CARD = "\u6b64\u5361\u4e3aIC\u5361\u8bf7\u63d2\u5361";
    public static int CODE_10004 = 10004;
    public static String MESSAGE_SIGNATURE_FAILED = "\u7535\u5b50\u7b7e\u540d\u5931\u8d25";
    public static int CODE_10005 = 10005;
    public static String MESSAGE_GET_TIME_ERROR = "\u83b7\u53d6\u65f6\u95f4\u9519\u8bef";
    public static int CODE_10008 = 10008;
    public static String MESSAGE_GET_BATTERY_ERROR = "\u83b7\u53d6\u7535\u91cf\u9519\u8bef";
    public static int CODE_10000 = 10000;
    public static String MESSAGE_GET_BATCH_SN_FAILED = "\u83b7\u53d6\u6279\u6b21\u6d41\u6c34SN\u5931\u8d25";
    public static int CODE_10001 = 10001;
    public static String MESSAGE_WRITE_BATCH_NO_ERROR = "\u5199\u5165\u6279\u6b21\u53f7\u9519\u8bef";
    public static int CODE_10006 = 10006;
    public static String MESSAGE_WRITE_SERIAL_NO_ERROR = "\u5199\u5165\u6d41\u6c34\u53f7\u9519\u8bef";
    public static int CODE_10007 = 10007;
    public static String MESSAGE_IMPORT_MASTER_KEY_FAILED = "\u5bfc\u5165\u4e3b\u5bc6\u94a5\u5931\u8d25";
    public static int CODE_10009 = 10009;
    public static String MESSAGE_ADD_AID_FAILED = "\u6dfb\u52a0AID\u5931\u8d25";
    public static int CODE_10010 = 10010;
    public static String MESSAGE_DOWNLOAD_PUBLIC_KEY_ERROR = "\u4e0b\u8f7d\u516c\u94a5\u9519\u8bef";
    public static int CODE_10011 = 10011;
    public static String MESSAGE_CLEAR_AID_FAILED = "\u6e05\u9664AID\u5931\u8d25";
    public static int CODE_10012 = 10012;
    public static String MESSAGE_CLEAR_PUBLIC_KEY_FAILED = "\u6e05\u9664\u516c\u94a5\u5931\u8d25";
    public static int CODE_10013 = 10013;
    public static String MESSAGE_WAIT_SWIPE_ERROR = "\u7b49\u5f85\u5237\u5361\u9519\u8bef";
    public static int CODE_10014 = 10014;
    public static String MESSAGE_READ_CARD_NO_ERROR = "\u8bfb\u53d6\u78c1\u6761\u5361\u53f7\u9519\u8bef";
    public static int CODE_10015 = 10015;
    public static String MESSAGE_READ_TRACK_ERROR = "\u8bfb\u53d6\u78c1\u6761\u78c1\u9053\u4fe1\u606f\u9519\u8bef";
    public static int CODE_10016 = 10016;
    /**
     * These four PBOC messages embed their step names literally, keeping the casing as StartPBOC,
     * ContinuePBOC, onlineData and stopPBOC.
     */
    public static String MESSAGE_START_PBOC_ERROR = "StartPBOC\u9519\u8bef";
    public static int CODE_10017 = 10017;
    public static String MESSAGE_CONTINUE_PBOC_ERROR = "ContinuePBOC\u9519\u8bef";
    public static int CODE_10018 = 10018;
    public static String MESSAGE_ONLINE_DATA_ERROR = "onlineData\u9519\u8bef";
    public static int CODE_10019 = 10019;
    public static String MESSAGE_STOP_PBOC_ERROR = "stopPBOC\u9519\u8bef";
    public static int CODE_10020 = 10020;
    public static String MESSAGE_CALCULATE_MAC_ERROR = "\u83b7\u53d6\u8ba1\u7b97MAC\u9519\u8bef";
    public static int CODE_10021 = 10021;
    public static String MESSAGE_DOWNLOAD_PIN_KEY_ERROR = "\u4e0b\u8f7dPIN\u5bc6\u94a5\u9519\u8bef";
    public static int CODE_10022 = 10022;
    public static String MESSAGE_DOWNLOAD_MAC_KEY_ERROR = "\u4e0b\u8f7dMAC\u5bc6\u94a5\u9519\u8bef";
    public static int CODE_10023 = 10023;
    public static String MESSAGE_QUERY_MASTER_KEY_FAILED = "\u67e5\u8be2\u4e3b\u5bc6\u94a5\u5931\u8d25";
    public static int CODE_10024 = 10024;
    /**
     * This is the last field of the class; CODE_10024 just above it leads on to CODE_10025 at the
     * top of the class.
     */
    public static String MESSAGE_SCAN_FAILED = "\u641c\u7d22\u8bbe\u5907\u5931\u8d25";
}

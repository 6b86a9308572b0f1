// Stand-in for the card-reader SDK's enums (status codes, modes, key and card types).
package com.mf.mpos.pub;

public class CommEnum {

    public enum COMMRET {
        NOERROR("Success"), CANCEL("Cancelled"), CMDNOTSUPPORT("Command not supported"), PARAMSERR("Parameter error"),
        DATALENERR("Data length error"), TIMEOUT("Timeout"), CONNFAIL("Connection failed"),
        CONNDISCONNECT("Disconnected"), OTHERERR("Other error");
        private final String text;
        COMMRET(String text) { this.text = text; }
        public String toDisplayName() { return text; }
    }

    public enum CONNECTMODE { BLUETOOTH, BLE }

    public enum POSSTATUS { DEFAULT, MAINKEYLOAD, WORKKEYLOAD }

    public enum POSKEYTYPE { OK, CANCEL, TIMEOUT }

    public enum STARTEMVRESULT { SUCC, ONLINE, ACCEPT, REJECT, FAIL, FALLBACK }

    public enum EMVDEALONLINERSP { SUCC, FAIL;
        public byte toByte() { return (byte) ordinal(); } }

    public enum ECASHPERMIT { FORBIT;
        public byte toByte() { return 0; } }

    public enum EMVEXECTYPE { FULL;
        public byte toByte() { return 1; } }

    public enum FORCEONLINE { YES, NO }

    public enum ICAIDACTION { ADD, CLEAR }

    public enum ICPUBLICKEYACTION { ADD, CLEAR }

    public enum PANMASK { NOMASK }

    public enum READCARDTRACK { COMBINED, COMBINED_N }

    /** The EMV transaction type (tag 9C) of each. */
    public enum TRANSTYPE {
        FUNC_SALE(0x00), FUNC_BALANCE(0x31), FUNC_VOID_SALE(0x20), FUNC_REFUND(0x20);
        private final byte code;
        TRANSTYPE(int code) { this.code = (byte) code; }
        public byte toByte() { return code; }
    }

    public enum KEYINDEX { INDEX0, INDEX1, INDEX2, INDEX3, INDEX4, INDEX5, INDEX6, INDEX7, INDEX8, INDEX9 }

    public enum MACALG { EBC, ENCRYPTION_MAC_UPAY, ENCRYPTION_MAC_X99, UCB }

    /** KEK: the key arrives encrypted under the reader's transport key; KEK_FIXED: it arrives in plain. */
    public enum MAINKEYENCRYPT { KEK, KEK_FIXED }

    public enum MAINKEYTYPE { DOUBLE }

    /** DOUBLE: one 16-byte key; DOUBLEMAG: PIN, MAC and track keys in one block; SIGNALE: one key of a given kind. */
    public enum WORKKEYTYPE { DOUBLE, DOUBLEMAG, SIGNALE }

    public enum OPENCARDTYPE { COMBINED, RFID, MAG_IC_RFID, MAGCARD, IC_RFID }

    /** In the order of the reader's card-type codes 0 to 6, then 10 and 12. */
    public enum SWIPECARDTYPE {
        USERCACEL("User cancelled"), MAGCARD("Swipe card"), ICCARD("Insert card"), RFID("Tap card"),
        FORCEIC("Please insert the IC card"), TIMEOVER("Timeout"), CHECKERR("Card read error"),
        LRC_ERR("LRC error"), PARITY_ERR("Parity error");
        private final String text;
        SWIPECARDTYPE(String text) { this.text = text; }
        public String toDisplayName() { return text; }
    }

    public enum UPDATERESCODE { SUCC, FAIL;
        public String toDisplayName() { return name(); } }

    public enum UPDATESTATUS { DOING, END;
        public String toDisplayName() { return name(); } }

    public enum EnumCardHolderAuthentication { PIN, SIGNATURE }

    public enum EnumEmvProcessResult { UNKNOW }
}

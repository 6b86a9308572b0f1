/*
 * Defines the string status codes "100" to "107" that reader calls return in place of data, plus
 * the version string that getVersion reports.
 */
package app.nfc;

public class StatusCodes
{
    public static final String CODE_100 = "100";

    public static final String CODE_101 = "101";

    public static final String CODE_102 = "102";

    public static final String CODE_103 = "103";

    /**
     * Failed to initialize NFC device
     */

    public static final String CODE_104 = "104";

    /**
     * No tag discovered
     */

    public static final String CODE_105 = "105";

    public static final String CODE_106 = "106";

    public static final String CODE_107 = "107";

    public static final String VERSION = "1.0.3";

}

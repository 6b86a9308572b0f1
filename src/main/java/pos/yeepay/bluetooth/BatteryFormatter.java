package pos.yeepay.bluetooth;

/**
 * Battery text for the host: the reader's level (0 to 5) in percent.
 */
final class BatteryFormatter {
    private BatteryFormatter() {
    }

    static String format(byte level) {
        return Integer.toString(level * 100 / 5);
    }
}

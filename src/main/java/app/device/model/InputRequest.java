package app.device.model;

/**
 * Entry on the reader's keypad: type 1 PIN, 0 amount; timeout in seconds; the card number for a PIN.
 */
public class InputRequest {
    private int inputType;
    private int timeout;
    private String pan;

    public InputRequest(int inputType, int timeout, String pan) {
        this.inputType = inputType;
        this.timeout = timeout;
        this.pan = pan;
    }

    public int getInputType() {
        return inputType;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getPan() {
        return pan;
    }
}

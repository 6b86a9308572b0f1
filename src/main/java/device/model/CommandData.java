/*
 * Named byte payload; SdkApi.onlineProcess takes one as its caPublicKey argument.
 */
package device.model;

public class CommandData {
    private String name;
    private byte[] payload;

    public CommandData(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored array itself, so writes through it change this object.
     */
    public byte[] getPayload() {
        return payload;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}

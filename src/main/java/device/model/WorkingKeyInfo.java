package device.model;

/**
 * One of the three parts (1 PIN, 2 MAC, 3 track) of the work keys: an encrypted key and its 4-byte check value.
 */
public class WorkingKeyInfo {
    public int part;
    public byte[] data;
}

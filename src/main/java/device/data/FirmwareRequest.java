package device.data;

/**
 * Request of DeviceApi (no implementor reads any of its members yet).
 */
public class FirmwareRequest {
}

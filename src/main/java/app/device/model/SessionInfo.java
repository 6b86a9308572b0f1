package app.device.model;

/**
 * Session details of a reader (none are read yet).
 */
public class SessionInfo {
}

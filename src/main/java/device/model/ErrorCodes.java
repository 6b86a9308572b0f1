/*
 * Three failure codes, 2004 to 2006, that the listener onFailure docs link to.
 */
package device.model;

/**
 * 错误码
 */
public interface ErrorCodes {
    int CODE_2004 = 2004;
    int CODE_2005 = 2005;
    int CODE_2006 = 2006;
}

/*
 * Accumulates a request in a fixed 4096-byte buffer as entries of 2-byte big-endian tag, 2-byte
 * big-endian length and value. The function code always comes first, under tag 0. Entries
 * totalling more than 4096 bytes throw ArrayIndexOutOfBoundsException.
 */
package app.ktc.api;

/**
 * Builds a request as a sequence of entries: 16bit tag, 16bit length, value.
 */
public class RequestBuilder {
	byte[] buffer = null;
	int length = 0;

	public RequestBuilder(int func) {
		this.buffer = new byte[4096];
		length = 0;
		putInt(0, func);
	}

	public int getLength() {
		return length;
	}

	public byte[] getBuffer() {
		return buffer;
	}

	public int putTlv(int tag, byte[] val) {
		buffer[length++] = (byte) (tag / 256);
		buffer[length++] = (byte) (tag % 256);
		short len = (short) val.length;
		buffer[length++] = (byte) (len / 256);
		buffer[length++] = (byte) (len % 256);
		System.arraycopy(val, 0, buffer, length, len);
		length += len;
		return length;

	}

	public int putHexString(int tag, String ascii) {
		byte[] val = com.mf.mpos.util.d.d(ascii, ascii.length(), 0);
		return putTlv(tag, val);
	}

	public int putInt(int tag, int val) {
		byte[] valArr = new byte[4];
		// The value is written low byte first, so putInt(0, 5) writes the entry 00 00 00 04 05 00
		// 00 00.
		valArr[0] = (byte) (val & 0xff);
		valArr[1] = (byte) ((val >> 8) & 0xff);
		valArr[2] = (byte) ((val >> 16) & 0xff);
		valArr[3] = (byte) ((val >> 24) & 0xff);
		return putTlv(tag, valArr);
	}

	public int putString(int tag, String val) {
		return putTlv(tag, val.getBytes());
	}
}

// Stand-in for the card-reader SDK's upload source (a file sent to the reader), with progress.
package com.mf.mpos.pub;

import java.io.IOException;

public interface g {
    void a(int total, int current);

    int read(byte[] buffer, int offset, int length) throws IOException;

    /** The total size. */
    int a() throws IOException;
}

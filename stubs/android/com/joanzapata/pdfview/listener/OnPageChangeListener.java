// Stand-in for android-pdfview's OnPageChangeListener (com.joanzapata.pdfview, not on Maven Central).
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}

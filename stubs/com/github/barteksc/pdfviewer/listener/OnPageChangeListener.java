// Stand-in for android-pdf-viewer's PDFView (its pdfium engine is Android-native only): page changed.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}

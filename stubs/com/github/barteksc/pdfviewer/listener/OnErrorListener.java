// Stand-in for android-pdf-viewer's PDFView (its pdfium engine is Android-native only): load failed.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}

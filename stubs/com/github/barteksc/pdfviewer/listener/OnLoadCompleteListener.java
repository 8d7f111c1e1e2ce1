// Stand-in for android-pdf-viewer's PDFView (its pdfium engine is Android-native only): load finished.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}

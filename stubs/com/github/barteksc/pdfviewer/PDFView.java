// Stand-in for android-pdf-viewer's PDFView (served, but its pdfium renderer is an Android-only
// native library): renders nothing; load() reads the document, counts its pages (objects
// "/Type /Page", else the largest "/Count n") and reports them to onLoad, then the default page to
// onPageChange, on the main thread. jumpTo moves the current page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {

    private interface Source {
        InputStream open() throws IOException;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private int pageCount;
    private int currentPage;
    private boolean recycled = true;
    private OnPageChangeListener pageChangeListener;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> getContext().getContentResolver().openInputStream(uri));
    }

    public Configurator fromAsset(String name) {
        return new Configurator(() -> getContext().getAssets().open(name));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(() -> new java.io.ByteArrayInputStream(bytes));
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public void recycle() {
        recycled = true;
        pageCount = 0;
        currentPage = 0;
    }

    public void jumpTo(int page, boolean withAnimation) {
        jumpTo(page);
    }

    public void jumpTo(int page) {
        if (pageCount == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    /**
     * The library takes the page count from pdfium. Here it comes from matching page objects in
     * the raw bytes, read as Latin-1 text, and falls back to the largest /Count value. A result of
     * 0 makes load report an error instead of loading.
     */
    static int countPages(byte[] pdf) {
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        int pages = 0;
        Matcher page = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
        while (page.find()) {
            pages++;
        }
        if (pages == 0) {
            Matcher count = Pattern.compile("/Count\\s+(\\d+)").matcher(text);
            while (count.find()) {
                pages = Math.max(pages, Integer.parseInt(count.group(1)));
            }
        }
        return pages;
    }

    public class Configurator {
        private final Source source;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnErrorListener onError;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChange = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        /**
         * In the library, these options and spacing change scrolling and drawing. Here each one
         * only returns the Configurator and has no effect.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * The library passes the password to pdfium to open encrypted files; this stub ignores it.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public void load() {
            recycle();
            pageChangeListener = onPageChange;
            int pages;
            try (InputStream in = source.open()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                pages = countPages(out.toByteArray());
                if (pages == 0) {
                    throw new IOException("not a PDF document or no pages");
                }
            } catch (IOException e) {
                main.post(() -> {
                    if (onError != null) {
                        onError.onError(e);
                    }
                });
                return;
            }
            main.post(() -> {
                pageCount = pages;
                recycled = false;
                if (onLoad != null) {
                    onLoad.loadComplete(pages);
                }
                jumpTo(defaultPage);
            });
        }
    }
}

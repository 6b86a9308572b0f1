// Stand-in for android-pdfview's PDFView (com.joanzapata.pdfview, not on Maven Central): shows one page at a time, rendered by android.graphics.pdf.PdfRenderer; a swipe turns the page.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends View {
    private PdfRenderer renderer;
    private Bitmap pageBitmap;
    /** 1-based, as the listeners report it. */
    private int page;
    private Configurator config;
    private final GestureDetector gestures;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only flings are handled, to turn pages. Unlike the library, there is no pinch or
        // double-tap zoom and no scrolling within a page, so a page rendered taller than the view
        // is cut off at its bottom edge.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (config == null || !config.enableSwipe) return false;
                float velocity = config.swipeVertical ? velocityY : velocityX;
                jumpTo(velocity < 0 ? page + 1 : page - 1);
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(null, assetName);
    }

    public class Configurator {
        private final File file;
        private final String assetName;
        private int defaultPage = 1;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnDrawListener onDrawListener;
        private boolean swipeVertical;
        private boolean enableSwipe = true;

        private Configurator(File file, String assetName) {
            this.file = file;
            this.assetName = assetName;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            this.onDrawListener = listener;
            return this;
        }

        /** The overview thumbnail; this stand-in draws none. */
        public Configurator showMinimap(boolean showMinimap) {
            return this;
        }

        public Configurator swipeVertical(boolean swipeVertical) {
            this.swipeVertical = swipeVertical;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** Opens the document and shows the default page; a file that can't be read shows nothing. */
        public void load() {
            config = this;
            try {
                File source = file != null ? file : copyAsset(assetName);
                renderer = new PdfRenderer(ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY));
            } catch (IOException | RuntimeException | LinkageError e) {
                Log.e("PDFView", "cannot open " + (file != null ? file : assetName), e);
                return;
            }
            // The document is opened on the calling thread, so loadComplete runs before load()
            // returns. The library decodes in a background task and reports completion later.
            if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(renderer.getPageCount());
            jumpTo(defaultPage);
        }
    }

    /** PdfRenderer needs a seekable file, so an asset is copied to the cache first. */
    private File copyAsset(String assetName) throws IOException {
        File copy = new File(getContext().getCacheDir(), assetName);
        try (InputStream in = getContext().getAssets().open(assetName); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return copy;
    }

    /** Shows page (1-based), kept within the document. */
    private void jumpTo(int page) {
        if (renderer == null) return;
        int count = renderer.getPageCount();
        page = Math.max(1, Math.min(count, page));
        if (page == this.page && pageBitmap != null) return;
        this.page = page;
        pageBitmap = null;
        if (config.onPageChangeListener != null) config.onPageChangeListener.onPageChanged(page, count);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer == null || page == 0 || getWidth() == 0) return;
        // The page is rendered on the UI thread during the first draw after jumpTo clears
        // pageBitmap, then reused until the next page change. The library renders pages in a
        // background task, scaled to its zoom level.
        if (pageBitmap == null) {
            PdfRenderer.Page current = renderer.openPage(page - 1);
            int width = getWidth();
            int height = Math.max(1, width * current.getHeight() / Math.max(1, current.getWidth()));
            pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pageBitmap.eraseColor(Color.WHITE);
            current.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            current.close();
        }
        canvas.drawBitmap(pageBitmap, 0, 0, null);
        if (config.onDrawListener != null) {
            config.onDrawListener.onLayerDrawn(canvas, pageBitmap.getWidth(), pageBitmap.getHeight(), page);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }
}

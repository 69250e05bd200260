package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the android-pdf-viewer library (not served; the PDF renderer is not rebuilt): a
 * plain view that reads the document the screen opens and keeps its bytes; it draws no pages.
 */
public class PDFView extends RelativeLayout {
    private byte[] document;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** The document bytes last loaded, or null. */
    public byte[] getDocument() {
        return document;
    }

    /** Opens one document: load() reads the stream into the view. */
    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * Unlike the library's PDFView, which renders pages, load only copies the stream into
         * document and closes it; a read error leaves document null and nothing is drawn.
         */
        public void load() {
            if (stream == null) {
                document = null;
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try (InputStream in = stream) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                document = out.toByteArray();
            } catch (IOException e) {
                document = null;
            }
            invalidate();
        }
    }
}

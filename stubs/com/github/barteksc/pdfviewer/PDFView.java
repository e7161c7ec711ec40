package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for AndroidPdfViewer's view (its renderer is native): reads the stream to its end and shows what it read.
public class PDFView extends TextView {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public final class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * Only the byte count is shown, where the library renders the PDF's pages; a failed read
         * is just logged.
         */
        public void load() {
            if (stream == null) {
                return;
            }
            try (InputStream in = stream) {
                setText("PDF, " + in.readAllBytes().length + " bytes");
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
            }
        }
    }
}

package writer;

import com.lowagie.text.DocumentException;

import java.io.OutputStream;

import pdf.PdfDocument;
import pdf.PdfException;

/**
 * Stand-in name for OpenPDF's PdfWriter (served): writes the document to the stream as it is
 * filled.
 */
public final class PdfWriter {

    private PdfWriter() {
    }

    public static com.lowagie.text.pdf.PdfWriter getInstance(PdfDocument document, OutputStream out) throws PdfException {
        try {
            return com.lowagie.text.pdf.PdfWriter.getInstance(document, out);
        } catch (DocumentException e) {
            // OpenPDF throws DocumentException; this stub rethrows it as PdfException.
            throw new PdfException(e);
        }
    }
}

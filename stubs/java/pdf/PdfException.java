package pdf;

import com.lowagie.text.DocumentException;

/** Stand-in name for OpenPDF's DocumentException (served, com.github.librepdf:openpdf). */
public class PdfException extends DocumentException {

    public PdfException(Exception cause) {
        super(cause);
    }
}

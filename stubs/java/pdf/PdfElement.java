package pdf;

import com.lowagie.text.Paragraph;

/** Stand-in name for OpenPDF's Paragraph (served): a paragraph of a phrase or of plain text. */
public class PdfElement extends Paragraph {

    public PdfElement(PdfText text) {
        super(text);
    }

    public PdfElement(String text) {
        super(text);
    }
}

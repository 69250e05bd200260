package pdf;

import com.lowagie.text.Phrase;

import app.document.LayoutChunk;
import app.drawing.Painter;

/**
 * Stand-in name for OpenPDF's Phrase (served): a run of text in a font, or a drawing (such as the
 * screen's separator bar) laid out as a chunk.
 */
public class PdfText extends Phrase {

    public PdfText(String text, PdfFont font) {
        super(text, font);
    }

    public PdfText(Painter painter) {
        super(new LayoutChunk(painter, false));
    }
}

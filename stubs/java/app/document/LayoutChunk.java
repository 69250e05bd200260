package app.document;

import app.canvas.PdfCanvas;
import app.drawing.Painter;

import com.lowagie.text.Chunk;

/**
 * Stand-in name for OpenPDF's Chunk around a drawing (Chunk(DrawInterface, vertical)): the painter
 * draws on the page's canvas where the chunk is laid out.
 */
public class LayoutChunk extends Chunk {

    public LayoutChunk(Painter painter, boolean vertical) {
        super((canvas, llx, lly, urx, ury, y) -> painter.paint(new PdfCanvas(canvas), llx, lly, urx, ury, y), vertical);
    }
}

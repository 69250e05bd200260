package app.canvas;

import com.lowagie.text.pdf.PdfContentByte;

import app.document.PdfColor;

/**
 * Stand-in name for OpenPDF's PdfContentByte (the page canvas a drawing paints on), with the
 * calls the app's shapes make; each hands on to the canvas.
 */
public class PdfCanvas {

    private final PdfContentByte canvas;

    public PdfCanvas(PdfContentByte canvas) {
        this.canvas = canvas;
    }

    public void saveState() {
        canvas.saveState();
    }

    public void restoreState() {
        canvas.restoreState();
    }

    public void setLineWidth(float width) {
        canvas.setLineWidth(width);
    }

    public void setStrokeColor(PdfColor color) {
        canvas.setColorStroke(color);
    }

    public void moveTo(float x, float y) {
        canvas.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        canvas.lineTo(x, y);
    }

    public void stroke() {
        canvas.stroke();
    }
}

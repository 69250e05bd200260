/*
 * Callback that draws content onto a PdfCanvas within a given box.
 */
package app.drawing;

import app.canvas.PdfCanvas;

public interface Painter {
    void paint(PdfCanvas g, float x, float y, float w, float h, float m);
}

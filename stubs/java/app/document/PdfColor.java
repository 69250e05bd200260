package app.document;

/**
 * Stand-in name for OpenPDF's colour (served, com.github.librepdf:openpdf; java.awt.Color): the
 * colour the app's PDF shapes paint with.
 */
public class PdfColor extends java.awt.Color {

    public PdfColor(int red, int green, int blue, int alpha) {
        super(red, green, blue, alpha);
    }
}

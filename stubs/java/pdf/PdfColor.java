package pdf;

/**
 * Stand-in name for OpenPDF's colour (java.awt.Color) as the form screen names it, with its two
 * text colours: HEADING, the blue the screen builds for its title, and LABEL, black.
 */
public class PdfColor extends app.document.PdfColor {

    public static final PdfColor HEADING = new PdfColor(0, 153, 204, 255);
    public static final PdfColor LABEL = new PdfColor(0, 0, 0, 255);

    public PdfColor(int red, int green, int blue, int alpha) {
        super(red, green, blue, alpha);
    }
}

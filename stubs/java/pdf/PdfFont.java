package pdf;

import com.lowagie.text.Font;

/** Stand-in name for OpenPDF's Font (served), built from a family, size, style and colour. */
public class PdfFont extends Font {

    /** The font families the screen names, as OpenPDF's family numbers. */
    public enum FontFamily {
        /**
         * Only these two families are offered; OpenPDF's Font also has COURIER, HELVETICA, SYMBOL
         * and ZAPFDINGBATS.
         */
        TIMES_ROMAN(Font.TIMES_ROMAN),
        UNDEFINED(Font.UNDEFINED);

        final int family;

        FontFamily(int family) {
            this.family = family;
        }
    }

    public PdfFont(FontFamily family, float size, int style, PdfColor color) {
        super(family.family, size, style, color);
    }
}

package app.document;

import com.lowagie.text.DocumentException;

/** Stand-in name for OpenPDF's DocumentException, as the app's PDF shapes catch it. */
public class ElementException extends DocumentException {

    public ElementException(Exception cause) {
        super(cause);
    }
}

package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;

/**
 * Stand-in name for OpenPDF's Document (served): the PDF the screen fills; a failure to add an
 * element comes as this package's PdfException.
 */
public class PdfDocument extends Document {

    @Override
    public boolean add(Element element) throws PdfException {
        try {
            return super.add(element);
        } catch (PdfException e) {
            throw e;
        } catch (DocumentException e) {
            // OpenPDF throws this here; it reaches callers as the cause of a PdfException.
            throw new PdfException(e);
        }
    }
}

package app.document;

import com.lowagie.text.Element;

/** Stand-in name for OpenPDF's ElementListener, as the app's PDF shapes hand themselves to it. */
public interface ElementVisitor {
    boolean visit(Element element) throws ElementException;
}

package app.document;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.ElementListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in name for OpenPDF's Element, under the names the app's PDF shapes implement: getHandles
 * (getChunks), isVisible (isContent), isLocked (isNestable), accept (process).
 */
public interface PageElement extends Element {

    List<LayoutChunk> getHandles();

    boolean isLocked();

    boolean isVisible();

    boolean accept(ElementVisitor visitor);

    @Override
    default ArrayList<Element> getChunks() {
        return new ArrayList<>(getHandles());
    }

    @Override
    default boolean isContent() {
        return isVisible();
    }

    @Override
    default boolean isNestable() {
        return isLocked();
    }

    @Override
    default boolean process(ElementListener listener) {
        // The listener's DocumentException is wrapped in ElementException, the only checked type
        // visit may throw; an ElementException passes through unwrapped.
        return accept(element -> {
            try {
                return listener.add(element);
            } catch (ElementException e) {
                throw e;
            } catch (DocumentException e) {
                throw new ElementException(e);
            }
        });
    }
}

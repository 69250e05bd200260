/*
 * Holds an ordered list of child elements and acts as a container in the element tree. Texts are
 * gathered depth-first by asking each child for its own. First and last leaves are found by
 * descending through the first or last child, and equalizeWidths gives the direct leaf children
 * one common width. Style values go in a map created on first write, and the Listener identity is
 * created on first request.
 */
package doc.layout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import fb.Identifiable;
import ya.Alignment;
import ya.StyleValue;

public class ElementGroup implements Element, Identifiable {
    /**
     * This order is the order used by collectTexts, forEachChild and the leaf lookups. getChildren
     * returns this list itself, so changes to it change the group.
     */
    protected ArrayList<Element> children = new ArrayList<>();
    protected boolean bordered = false;
    protected boolean padded = false;
    protected boolean scaled = false;
    /**
     * Both start false here, but every constructor sets them to true.
     */
    protected boolean visible = false;
    protected boolean enabled = false;
    protected int indentLevel = 1;
    protected TextRun bullet = new TextRun("- ");
    protected String prefix = "";
    protected String suffix = ". ";
    protected float width = 0;
    protected float height = 0;
    protected float margin = 0;
    protected Alignment alignment = Alignment.GROUP;
    /**
     * Stays null until putProperty is first called, so getProperties can return null.
     */
    protected HashMap<Alignment, StyleValue> properties = null;

    @Override
    public List<TextRun> collectTexts() {
        List<TextRun> textRuns = new ArrayList<>();

        for (Element child : this.children) {
            textRuns.addAll(child.collectTexts());
        }

        return textRuns;
    }

    @Override
    public Alignment getAlignment() {
        return alignment;
    }

    @Override
    public void setListener(Listener i) {
        this.listener = i;
    }

    @Override
    public boolean isFloating() {
        return false;
    }


    @Override
    public HashMap<Alignment, StyleValue> getProperties() {
        return properties;
    }

    /**
     * Looks only at the first child. A leaf is returned and a group is searched the same way.
     * Anything else, or no children at all, gives null even if later children hold leaves.
     */
    public LeafElement getFirstLeaf() {
        Element el = children.size() > 0 ? children.get(0) : null;
        if (el != null) {
            if (el instanceof LeafElement) return (LeafElement) el;
            else if (el instanceof ElementGroup) return ((ElementGroup) el).getFirstLeaf();
        }
        return null;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }


    public ArrayList<Element> getChildren() {
        return children;
    }

    /**
     * Mirror of getFirstLeaf that follows only the last child.
     */
    public LeafElement getLastLeaf() {
        Element el = children.size() > 0 ? children.get(children.size() - 1) : null;
        if (el != null) {
            if (el instanceof LeafElement) return (LeafElement) el;
            else if (el instanceof ElementGroup) return ((ElementGroup) el).getLastLeaf();
        }
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private Listener listener = null;

    /**
     * Created on the first call and kept after that; setListener replaces it.
     */
    @Override
    public Listener getId() {
        if (listener == null) listener = new Listener();
        return listener;
    }


    public boolean isVisible() {
        return visible;
    }

    public boolean isPadded() {
        return padded;
    }

    @Override
    public boolean isTextual() {
        return true;
    }

    public boolean isScaled() {
        return scaled;
    }


    public boolean isBordered() {
        return bordered;
    }


    @Override
    public boolean isContainer() {
        return true;
    }


    @Override
    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public ElementGroup() {
        this(false, false);
    }

    public ElementGroup(boolean bordered, boolean padded) {
        this.bordered = bordered;
        this.padded = padded;
        this.visible = true;
        this.enabled = true;
    }


    // Gives every direct leaf child the widest content width among them
    public void equalizeWidths() {
        // Example: leaf widths 10, 25 and 15 all become 25. Group children are skipped and not
        // descended into, and with no leaf children nothing changes.
        float maxWidth = 0;
        for (Element child : children)
            if (child instanceof LeafElement) {
                maxWidth = Math.max(maxWidth, ((LeafElement) child).getContentWidth());
            }

        for (Element child : children)
            if (child instanceof LeafElement) ((LeafElement) child).setContentWidth(maxWidth);
    }


    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }


    @Override
    public boolean forEachChild(ElementVisitor visitor) {
        try {
            for (Element child : children) {
                visitor.visit(child);
            }
            return true;
        } catch (VisitAbortException e) {
            return false;
        }
    }

    @Override
    public int type() {
        return 14;
    }

    @Override
    public void putProperty(Alignment property, StyleValue value) {
        if (this.properties == null) {
            this.properties = new HashMap<>();
        }

        this.properties.put(property, value);
    }

    @Override
    public StyleValue getProperty(Alignment property) {
        if (this.properties != null) {
            return this.properties.get(property);
        }
        return null;
    }
}

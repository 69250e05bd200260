/*
 * A tree element with no children, marked with the LEAF alignment. Its property holder and extras
 * are each created lazily, once per leaf, with the leaf passed as their owner. copy makes a new
 * leaf and hands it, with the flag, to copyInto.
 */
package doc.layout;

import ya.Alignment;

public class LeafElement extends AbstractElement {

    private ElementProperties propertyHolder = null;
    private ElementExtras extras = null;

    public LeafElement() {
        this.setAlignment(Alignment.LEAF);
    }

    public ElementProperties getPropertyHolder()
    {
        if (this.propertyHolder == null) {
            this.propertyHolder = new ElementProperties(this);
        }

        return this.propertyHolder;
    }

    public ElementExtras getExtras()
    {
        if (this.extras == null) {
            this.extras = new ElementExtras(this);
        }

        return this.extras;
    }

    @Override
    public int type() {
        return 15;
    }

    /**
     * Returned as is by getText, and null unless something assigns it.
     */
    protected TextRun text;

    public TextRun getText() {
        return text;
    }

    @Override
    public AbstractElement copy(boolean includeProperties) {
        LeafElement clone = new LeafElement();
        copyInto(clone, includeProperties);
        return clone;
    }
}

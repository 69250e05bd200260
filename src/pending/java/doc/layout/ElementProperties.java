/*
 * Holds style values and an identity for one LeafElement, which it keeps as its parent. Its
 * alignment starts as HOLDER, the style map is created on the first putProperty, and the Listener
 * is created on the first getId call and reused after that.
 */
package doc.layout;

import java.util.HashMap;

import fb.Identifiable;
import ya.Alignment;
import ya.StyleValue;

public class ElementProperties implements Identifiable {
    //region --- Members ---
    protected Alignment alignment = Alignment.HOLDER;
    private Listener listener = null;
    protected HashMap<Alignment, StyleValue> properties = null;
    protected LeafElement parent = null;
    //endregion

    //region --- Constructor(s) ---
    protected ElementProperties(LeafElement res)
    {
        this.parent = res;
    }
    //endregion

    //region --- Identifiable ---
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

    @Override
    public Listener getId() {
        if (listener == null) {
            listener = new Listener();
        }

        return listener;
    }

    @Override
    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }
    //endregion

    //region --- Utility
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
            // Returns null both when the key is absent and when nothing has been stored yet.
            return this.properties.get(property);
        }

        return null;
    }
    //endregion
}

/*
 * Declares a single operation that binds an element to a set of constraints.
 */
package app.geometry;

import layout.Constraints;

import elements.Element;

public interface Binder {
    void bind(Element element, Constraints constraints);
}

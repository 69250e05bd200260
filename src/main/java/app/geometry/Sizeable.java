/*
 * Declares the width and height, as floats, of anything that can be measured.
 */
package app.geometry;

public interface Sizeable {
    float getWidth();

    float getHeight();
}

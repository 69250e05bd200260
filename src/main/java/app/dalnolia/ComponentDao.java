/*
 * Declares the single removal the screen needs: deleting a stored replaced component by its id.
 */
package app.dalnolia;

/**
 * The call-closure screen's locally kept replaced components, keyed by their component id.
 */
public interface ComponentDao {

    void deleteById(Integer compId);
}

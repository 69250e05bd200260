/*
 * Shared, stateless InventoryFilterAdapter.FilterListener; the private constructor keeps INSTANCE
 * the only instance.
 */
package taldavel.ui;

import app.adapters3.InventoryFilterAdapter;

public final class NoOpClickCallback implements InventoryFilterAdapter.FilterListener {
    public static final NoOpClickCallback INSTANCE = new NoOpClickCallback();

    private NoOpClickCallback() {
    }
}

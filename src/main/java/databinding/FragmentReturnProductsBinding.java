/*
 * Binds the return products screen. It holds a route spinner and an outlet spinner next to the
 * layouts layoutRoutes and layoutOutlets, a product-wise sales button and a list. The private
 * constructor runs every lookup once on the root that inflate creates, and inflate is the only way
 * to build the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_return_products (the route and outlet to return products of,
 * and the products the outlet bought), written as the build tools generate one: the views the
 * screen reads, found by their ids.
 */
public final class FragmentReturnProductsBinding {
    private final ConstraintLayout rootView;
    /**
     * constraintLayout is the root itself, not a child view.
     */
    public final ConstraintLayout constraintLayout;
    public final LinearLayout layoutRoutes;
    public final Spinner spinnerRoutes;
    public final LinearLayout layoutOutlets;
    public final Spinner spinnerOutlets;
    public final Button buttonProductWiseSales;
    /**
     * The RecyclerView needs an adapter and layout manager from the caller before it shows rows.
     */
    public final RecyclerView recyclerView;

    private FragmentReturnProductsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        constraintLayout = rootView;
        layoutRoutes = rootView.findViewById(R.id.layoutRoutes);
        spinnerRoutes = rootView.findViewById(R.id.spinnerRoutes);
        layoutOutlets = rootView.findViewById(R.id.layoutOutlets);
        spinnerOutlets = rootView.findViewById(R.id.spinnerOutlets);
        buttonProductWiseSales = rootView.findViewById(R.id.buttonProductWiseSales);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReturnProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned view is the layout's root; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_return_products, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, else addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires a ConstraintLayout root element; any other root type throws
        // ClassCastException.
        return new FragmentReturnProductsBinding((ConstraintLayout) root);
    }
}

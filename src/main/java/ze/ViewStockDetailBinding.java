/*
 * Exposes the views of an inflated view_stock_detail layout as final fields, each found once by id
 * in the private constructor. The static inflate method is the only way to build one. It inflates
 * without attaching, adds the root to the parent only when asked, then casts the root to
 * ConstraintLayout and passes it to the constructor.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/view_stock_detail (the stock an agent receives from a warehouse), written
 * as the build tools generate one: the views the screen reads, found by their ids; the quantity
 * field is an EditText, read and set through its TextView type as the screen does.
 */
public final class ViewStockDetailBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final TextView tvProductName;
    public final TextView tvCategory;
    public final TextView tvBrand;
    public final TextView etStock;
    public final Button btnSubmit;
    public final ProgressBar progressBar;

    private ViewStockDetailBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // constraintLayout is the root itself, not a child, so this field and getRoot return the
        // same object.
        constraintLayout = rootView;
        tvProductName = rootView.findViewById(R.id.tvProductName);
        tvCategory = rootView.findViewById(R.id.tvCategory);
        tvBrand = rootView.findViewById(R.id.tvBrand);
        etStock = rootView.findViewById(R.id.etStock);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewStockDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // the cast below needs. Attaching is then done separately by addView.
        View root = inflater.inflate(R.layout.view_stock_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewStockDetailBinding((ConstraintLayout) root);
    }
}

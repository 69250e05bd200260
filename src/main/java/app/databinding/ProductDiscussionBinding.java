/*
 * Builds the product-discussed row binding by finding SearchBinding's six views by id on the given
 * root, then tags the root with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import in.newtel.abt.onthego.R;

/**
 * The concrete binding of layout/product_discussed_item (the product-discussed row that the doctor
 * meeting report, VisitReportBinding, includes): SearchBinding's views found by their ids. It has no
 * variables.
 */
public class ProductDiscussionBinding extends SearchBinding {

    public ProductDiscussionBinding(DataBindingComponent bindingComponent, View root) {
        // The argument order must match SearchBinding's constructor, and an id missing from the
        // layout yields null.
        super(bindingComponent, root, 0, root.findViewById(R.id.buttonAddProductDiscussed), root.findViewById(R.id.edQty),
                root.findViewById(R.id.linearViewSpinnerProduct), root.findViewById(R.id.linearViewProductQty),
                root.findViewById(R.id.spinnerProductDiscussed), root.findViewById(R.id.textInputQty));
        setRootTag(root);
    }
}

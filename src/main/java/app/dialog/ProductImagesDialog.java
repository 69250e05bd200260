/*
 * A bottom sheet that builds its view from its arguments every time it is created. The name string
 * goes into the text view, and the image list goes into a pager through ProductImageAdapter.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selrerel.abt.retailer.model.RetailerProductImagesModel;

import java.util.ArrayList;

import app.adapter3.ProductImageAdapter;
import app.databinding.ProductImagesBottomSheetBinding;

/**
 * The sheet the product lists open on a product's picture: the product's name ("productName") over its images
 * ("productImagesList"), one per page.
 */
public class ProductImagesDialog extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProductImagesBottomSheetBinding binding = ProductImagesBottomSheetBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException when the sheet is shown without arguments,
        // so callers must set them before showing it.
        Bundle arguments = requireArguments();
        binding.textView.setText(arguments.getString("productName"));
        ArrayList<RetailerProductImagesModel> images = arguments.getParcelableArrayList("productImagesList");
        // A missing list is replaced by an empty one, so the adapter always receives a non-null
        // list.
        binding.pager.setAdapter(new ProductImageAdapter(requireContext(), images != null ? images : new ArrayList<>()));
        return binding.getRoot();
    }
}

/*
 * Binds the views of an already inflated competitor brand row, so the report screen can fill each
 * row's spinners, text fields and photo images without searching for them again.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/add_prospective_retailer_item (the competitor brand row form of the prospective and
 * retailer report), written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class AddProspectiveRetailerItemBinding {
    /**
     * The row's root view, kept private; unlike the other bindings, this one has no getRoot.
     */
    private final LinearLayout rootView;
    public final Spinner spinnerActivity;
    public final Spinner spinnerBrands;
    public final TextInputLayout rrccfBrandTil;
    public final TextInputEditText edtBrandName;
    public final Spinner spinnerProducts;
    public final TextInputLayout rrccfProductNameTil;
    public final TextInputEditText edtPrioritySKU;
    public final TextInputLayout edtGrammageSizeTil;
    public final TextInputEditText edtGrammageSize;
    public final TextInputLayout price;
    public final TextInputEditText edtPrice;
    public final TextInputEditText edtAdditionalInfo;
    public final TextInputEditText tvOutletPhoto;
    public final ImageView imageOutletPhoto;
    public final ImageView imageAddImage;
    public final ImageView imageViewPhoto;

    /**
     * Searches only beneath the given root, so binding one row never picks up the views of another
     * row with the same ids.
     */
    private AddProspectiveRetailerItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        spinnerActivity = rootView.findViewById(R.id.spinnerActivity);
        spinnerBrands = rootView.findViewById(R.id.spinnerBrands);
        rrccfBrandTil = rootView.findViewById(R.id.rrccfBrandTil);
        edtBrandName = rootView.findViewById(R.id.edtBrandName);
        spinnerProducts = rootView.findViewById(R.id.spinnerProducts);
        rrccfProductNameTil = rootView.findViewById(R.id.rrccfProductNameTil);
        edtPrioritySKU = rootView.findViewById(R.id.edtPrioritySKU);
        edtGrammageSizeTil = rootView.findViewById(R.id.edtGrammageSizeTil);
        edtGrammageSize = rootView.findViewById(R.id.edtGrammageSize);
        price = rootView.findViewById(R.id.price);
        edtPrice = rootView.findViewById(R.id.edtPrice);
        edtAdditionalInfo = rootView.findViewById(R.id.edtAdditionalInfo);
        tvOutletPhoto = rootView.findViewById(R.id.tvOutletPhoto);
        imageOutletPhoto = rootView.findViewById(R.id.imageOutletPhoto);
        imageAddImage = rootView.findViewById(R.id.imageAddImage);
        imageViewPhoto = rootView.findViewById(R.id.imageViewPhoto);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Takes no inflater: the caller inflates or reuses the row view, which must be a LinearLayout
     * or the cast throws. Any id missing from it leaves that field null.
     */
    public static AddProspectiveRetailerItemBinding bind(View root) {
        return new AddProspectiveRetailerItemBinding((LinearLayout) root);
    }
}

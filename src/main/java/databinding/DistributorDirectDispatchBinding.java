/*
 * Binds the direct-dispatch screen's views once at inflate: the product list, the delivery date
 * and contact-person inputs with their TextInputLayout wrappers, and the outlet photo button with
 * its preview. Wrapper and inner field are separate fields, so errors and hints, which
 * TextInputLayout shows, go on the til field while the text is read from the ed field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_distributor_direct_dispatch (the products a distributor
 * dispatches directly to a retailer, the delivery date, contact and photo of the order), written
 * as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class DistributorDirectDispatchBinding {
    private final CoordinatorLayout rootView;
    /**
     * An alias of the root, assigned without a lookup.
     */
    public final CoordinatorLayout clRootLayout;
    public final RecyclerView rvProducts;
    public final TextInputLayout tilDeliveryDate;
    public final TextInputEditText edDeliveryDate;
    public final TextInputLayout tilContactPersonName;
    public final TextInputEditText edContactPersonName;
    /**
     * A Button despite its name. ivOutletPhotoPreview is the ImageView.
     */
    public final Button imageOutletPhoto;
    public final ImageView ivOutletPhotoPreview;
    public final Button btnOutForDeliveryOrders;

    private DistributorDirectDispatchBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        clRootLayout = rootView;
        rvProducts = rootView.findViewById(R.id.rvProducts);
        tilDeliveryDate = rootView.findViewById(R.id.tilDeliveryDate);
        edDeliveryDate = rootView.findViewById(R.id.edDeliveryDate);
        tilContactPersonName = rootView.findViewById(R.id.tilContactPersonName);
        edContactPersonName = rootView.findViewById(R.id.edContactPersonName);
        imageOutletPhoto = rootView.findViewById(R.id.imageOutletPhoto);
        ivOutletPhotoPreview = rootView.findViewById(R.id.ivOutletPhotoPreview);
        btnOutForDeliveryOrders = rootView.findViewById(R.id.btnOutForDeliveryOrders);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static DistributorDirectDispatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root must be a CoordinatorLayout for the cast below. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_distributor_direct_dispatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DistributorDirectDispatchBinding((CoordinatorLayout) root);
    }
}

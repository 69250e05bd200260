/*
 * Inflates the influencer-details layout and binds its edit button, document image and text views
 * for outlet, contact, region, date, category, status, document and selected-outlet values.
 * Binding happens once, in the private constructor, which only inflate calls. The caller owns the
 * returned object and shows getRoot(); the views stay valid for as long as that root is kept.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_view_influencer (one influencer's details and the outlets mapped to it),
 * written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentViewInfluencerBinding {
    /**
     * Root returned by getRoot(); rootLayout holds the same reference.
     */
    private final FrameLayout rootView;
    public final FrameLayout rootLayout;
    /**
     * Every field from here on is final and set exactly once, so a screen that needs to swap a
     * view must change it inside the layout rather than here.
     */
    public final Button btnEdit;
    public final ImageView ivDocumentImage;
    public final TextView tvOutletName;
    public final TextView tvOutletId;
    public final TextView tvSubType;
    public final TextView tvPhoneNum;
    public final TextView tvRegionLevel6;
    public final TextView tvRegionLevel4;
    public final TextView tvRegionLevel2;
    public final TextView tvRegionLevel1;
    public final TextView tvAlternatePhoneNum;
    public final TextView tvDob;
    public final TextView tvOwnerAnniversary;
    public final TextView tvMailId;
    public final TextView tvCategory;
    public final TextView tvStatus;
    public final TextView tvDocument;
    public final TextView tvPincode;
    public final TextView tvDocumentType;
    public final TextView tvSelectedOutlets;

    /**
     * Each lookup searches the whole subtree under the root, so a view is found at any depth. If
     * the layout repeats an id, the first match in traversal order is the one bound. A view whose
     * id is missing leaves its field null.
     */
    private FragmentViewInfluencerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        btnEdit = rootView.findViewById(R.id.btnEdit);
        ivDocumentImage = rootView.findViewById(R.id.ivDocumentImage);
        tvOutletName = rootView.findViewById(R.id.tvOutletName);
        tvOutletId = rootView.findViewById(R.id.tvOutletId);
        tvSubType = rootView.findViewById(R.id.tvSubType);
        tvPhoneNum = rootView.findViewById(R.id.tvPhoneNum);
        tvRegionLevel6 = rootView.findViewById(R.id.tvRegionLevel6);
        tvRegionLevel4 = rootView.findViewById(R.id.tvRegionLevel4);
        tvRegionLevel2 = rootView.findViewById(R.id.tvRegionLevel2);
        tvRegionLevel1 = rootView.findViewById(R.id.tvRegionLevel1);
        tvAlternatePhoneNum = rootView.findViewById(R.id.tvAlternatePhoneNum);
        tvDob = rootView.findViewById(R.id.tvDob);
        tvOwnerAnniversary = rootView.findViewById(R.id.tvOwnerAnniversary);
        tvMailId = rootView.findViewById(R.id.tvMailId);
        tvCategory = rootView.findViewById(R.id.tvCategory);
        tvStatus = rootView.findViewById(R.id.tvStatus);
        tvDocument = rootView.findViewById(R.id.tvDocument);
        tvPincode = rootView.findViewById(R.id.tvPincode);
        tvDocumentType = rootView.findViewById(R.id.tvDocumentType);
        tvSelectedOutlets = rootView.findViewById(R.id.tvSelectedOutlets);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is used only for layout parameters here; the view joins parent solely through
     * addView when attachToParent is true, and then parent must not be null.
     */
    public static FragmentViewInfluencerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_view_influencer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's top element to be a FrameLayout, or it throws
        // ClassCastException.
        return new FragmentViewInfluencerBinding((FrameLayout) root);
    }
}

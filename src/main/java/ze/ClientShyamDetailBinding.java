/*
 * Wraps the inflated client-detail layout so a screen reaches its views through typed fields
 * instead of repeated lookups. The static inflate is the only way in: it inflates the layout,
 * attaches it if asked, and hands the root to the private constructor. The constructor runs one
 * findViewById per field and keeps the results for the object's whole life. Callers then read the
 * public fields and give getRoot() to whatever hosts the screen. All state is final view
 * references, so nothing here changes after construction.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/client_shyam_detail (one client's details in seven folding sections: outlet, contact,
 * regions, business, billing and shipping addresses, documents), written as the build tools generate one: the
 * views the screen reads, found by their ids.
 */
public final class ClientShyamDetailBinding {
    /**
     * The root as inflated, kept private so getRoot() is the one typed way to reach it, while
     * rootLayout exposes the same object.
     */
    private final FrameLayout rootView;
    /**
     * Not looked up by id: it is the root itself, so rootLayout and getRoot() always return the
     * same object.
     */
    public final FrameLayout rootLayout;
    public final ProgressBar progressBar;
    /**
     * chipStatus and tvStatus are separate views, and nothing in the binding copies a status shown
     * in one to the other.
     */
    public final Chip chipStatus;
    /**
     * Only found here; the binding sets no adapter or layout manager on it, so the screen must set
     * both.
     */
    public final RecyclerView rvShippingAddresses;
    /**
     * Each of the seven sections is a card, a header text and a Group. A ConstraintLayout Group
     * applies its visibility to every view it references, so one setVisibility call on
     * firstSectionGroup shows or hides that section's body while its card and header stay in
     * place.
     */
    public final MaterialCardView firstSectionCard;
    public final TextView firstSectionHeader;
    public final Group firstSectionGroup;
    public final MaterialCardView secondSectionCard;
    public final TextView secondSectionHeader;
    public final Group secondSectionGroup;
    public final MaterialCardView thirdSectionCard;
    public final TextView thirdSectionHeader;
    public final Group thirdSectionGroup;
    public final MaterialCardView fourthSectionCard;
    public final TextView fourthSectionHeader;
    public final Group fourthSectionGroup;
    public final MaterialCardView fifthSectionCard;
    public final TextView fifthSectionHeader;
    public final Group fifthSectionGroup;
    public final MaterialCardView sixthSectionCard;
    public final TextView sixthSectionHeader;
    public final Group sixthSectionGroup;
    public final MaterialCardView seventhSectionCard;
    public final TextView seventhSectionHeader;
    public final Group seventhSectionGroup;
    /**
     * The view-document buttons (GSTIN, PAN, their two shipping counterparts and the general one)
     * are separate views that nothing here links, so each click listener has to be set on its own.
     */
    public final Button btnEdit;
    public final Button btnGSTINViewDocument;
    public final Button btnPANViewDocument;
    public final Button btnShippingGSTINViewDocument;
    public final Button btnShippingPANViewDocument;
    public final Button btnViewDocument;
    /**
     * The tvBilling and tvShipping fields are looked up independently; a value written to a
     * billing view is never copied to the matching shipping view by this class.
     */
    public final TextView tvBillingAddress;
    public final TextView tvBillingAddressId;
    public final TextView tvBillingCity;
    public final TextView tvBillingGstNumber;
    public final TextView tvBillingPanNo;
    public final TextView tvBillingPincode;
    public final TextView tvBillingRegion;
    public final TextView tvBillingZone;
    public final TextView tvBlockName;
    public final TextView tvCategory;
    public final TextView tvContactPersonName;
    public final TextView tvCounterPotential;
    public final TextView tvCreditLimit;
    public final TextView tvDistChannelNames;
    public final TextView tvDivisionNames;
    public final TextView tvDob;
    public final TextView tvDocument;
    public final TextView tvDocumentType;
    public final TextView tvEnrollmentDate;
    public final TextView tvLastParentCode;
    public final TextView tvMailId;
    public final TextView tvMcName;
    public final TextView tvOrganizations;
    public final TextView tvOutletId;
    public final TextView tvOutletName;
    public final TextView tvOutletType;
    public final TextView tvOwnerAnniversary;
    public final TextView tvParentCode;
    public final TextView tvParentName;
    public final TextView tvPhoneNumber;
    public final TextView tvPrimeType;
    /**
     * Only region levels 2, 4 and 6 have views here; no field exists for any other level.
     */
    public final TextView tvRegionLevel2;
    public final TextView tvRegionLevel4;
    public final TextView tvRegionLevel6;
    public final TextView tvSapCode;
    public final TextView tvShippingAddress;
    public final TextView tvShippingAddressId;
    public final TextView tvShippingBlock;
    public final TextView tvShippingCity;
    public final TextView tvShippingCountry;
    public final TextView tvShippingDistrict;
    public final TextView tvShippingGstNumber;
    public final TextView tvShippingPanNo;
    public final TextView tvShippingPhoneNo2;
    public final TextView tvShippingPincode;
    public final TextView tvShippingRegion;
    public final TextView tvShippingState;
    public final TextView tvShippingZone;
    public final TextView tvStatus;
    public final TextView tvTechnicalSalesMapping;

    /**
     * Private, so instances come only from inflate, which passes the layout's FrameLayout root.
     * Each findViewById searches the root's whole subtree, the root included, and returns null
     * when no view carries the id. A field is therefore null if the layout lacks that view. The
     * lookups do not depend on each other, so their order has no effect.
     */
    private ClientShyamDetailBinding(FrameLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        progressBar = rootView.findViewById(R.id.progressBar);
        chipStatus = rootView.findViewById(R.id.chipStatus);
        rvShippingAddresses = rootView.findViewById(R.id.rvShippingAddresses);
        firstSectionCard = rootView.findViewById(R.id.firstSectionCard);
        firstSectionHeader = rootView.findViewById(R.id.firstSectionHeader);
        firstSectionGroup = rootView.findViewById(R.id.firstSectionGroup);
        secondSectionCard = rootView.findViewById(R.id.secondSectionCard);
        secondSectionHeader = rootView.findViewById(R.id.secondSectionHeader);
        secondSectionGroup = rootView.findViewById(R.id.secondSectionGroup);
        thirdSectionCard = rootView.findViewById(R.id.thirdSectionCard);
        thirdSectionHeader = rootView.findViewById(R.id.thirdSectionHeader);
        thirdSectionGroup = rootView.findViewById(R.id.thirdSectionGroup);
        fourthSectionCard = rootView.findViewById(R.id.fourthSectionCard);
        fourthSectionHeader = rootView.findViewById(R.id.fourthSectionHeader);
        fourthSectionGroup = rootView.findViewById(R.id.fourthSectionGroup);
        fifthSectionCard = rootView.findViewById(R.id.fifthSectionCard);
        fifthSectionHeader = rootView.findViewById(R.id.fifthSectionHeader);
        fifthSectionGroup = rootView.findViewById(R.id.fifthSectionGroup);
        sixthSectionCard = rootView.findViewById(R.id.sixthSectionCard);
        sixthSectionHeader = rootView.findViewById(R.id.sixthSectionHeader);
        sixthSectionGroup = rootView.findViewById(R.id.sixthSectionGroup);
        seventhSectionCard = rootView.findViewById(R.id.seventhSectionCard);
        seventhSectionHeader = rootView.findViewById(R.id.seventhSectionHeader);
        seventhSectionGroup = rootView.findViewById(R.id.seventhSectionGroup);
        btnEdit = rootView.findViewById(R.id.btnEdit);
        btnGSTINViewDocument = rootView.findViewById(R.id.btnGSTINViewDocument);
        btnPANViewDocument = rootView.findViewById(R.id.btnPANViewDocument);
        btnShippingGSTINViewDocument = rootView.findViewById(R.id.btnShippingGSTINViewDocument);
        btnShippingPANViewDocument = rootView.findViewById(R.id.btnShippingPANViewDocument);
        btnViewDocument = rootView.findViewById(R.id.btnViewDocument);
        tvBillingAddress = rootView.findViewById(R.id.tvBillingAddress);
        tvBillingAddressId = rootView.findViewById(R.id.tvBillingAddressId);
        tvBillingCity = rootView.findViewById(R.id.tvBillingCity);
        tvBillingGstNumber = rootView.findViewById(R.id.tvBillingGstNumber);
        tvBillingPanNo = rootView.findViewById(R.id.tvBillingPanNo);
        tvBillingPincode = rootView.findViewById(R.id.tvBillingPincode);
        tvBillingRegion = rootView.findViewById(R.id.tvBillingRegion);
        tvBillingZone = rootView.findViewById(R.id.tvBillingZone);
        tvBlockName = rootView.findViewById(R.id.tvBlockName);
        tvCategory = rootView.findViewById(R.id.tvCategory);
        tvContactPersonName = rootView.findViewById(R.id.tvContactPersonName);
        tvCounterPotential = rootView.findViewById(R.id.tvCounterPotential);
        tvCreditLimit = rootView.findViewById(R.id.tvCreditLimit);
        tvDistChannelNames = rootView.findViewById(R.id.tvDistChannelNames);
        tvDivisionNames = rootView.findViewById(R.id.tvDivisionNames);
        tvDob = rootView.findViewById(R.id.tvDob);
        tvDocument = rootView.findViewById(R.id.tvDocument);
        tvDocumentType = rootView.findViewById(R.id.tvDocumentType);
        tvEnrollmentDate = rootView.findViewById(R.id.tvEnrollmentDate);
        tvLastParentCode = rootView.findViewById(R.id.tvLastParentCode);
        tvMailId = rootView.findViewById(R.id.tvMailId);
        tvMcName = rootView.findViewById(R.id.tvMcName);
        tvOrganizations = rootView.findViewById(R.id.tvOrganizations);
        tvOutletId = rootView.findViewById(R.id.tvOutletId);
        tvOutletName = rootView.findViewById(R.id.tvOutletName);
        tvOutletType = rootView.findViewById(R.id.tvOutletType);
        tvOwnerAnniversary = rootView.findViewById(R.id.tvOwnerAnniversary);
        tvParentCode = rootView.findViewById(R.id.tvParentCode);
        tvParentName = rootView.findViewById(R.id.tvParentName);
        tvPhoneNumber = rootView.findViewById(R.id.tvPhoneNumber);
        tvPrimeType = rootView.findViewById(R.id.tvPrimeType);
        tvRegionLevel2 = rootView.findViewById(R.id.tvRegionLevel2);
        tvRegionLevel4 = rootView.findViewById(R.id.tvRegionLevel4);
        tvRegionLevel6 = rootView.findViewById(R.id.tvRegionLevel6);
        tvSapCode = rootView.findViewById(R.id.tvSapCode);
        tvShippingAddress = rootView.findViewById(R.id.tvShippingAddress);
        tvShippingAddressId = rootView.findViewById(R.id.tvShippingAddressId);
        tvShippingBlock = rootView.findViewById(R.id.tvShippingBlock);
        tvShippingCity = rootView.findViewById(R.id.tvShippingCity);
        tvShippingCountry = rootView.findViewById(R.id.tvShippingCountry);
        tvShippingDistrict = rootView.findViewById(R.id.tvShippingDistrict);
        tvShippingGstNumber = rootView.findViewById(R.id.tvShippingGstNumber);
        tvShippingPanNo = rootView.findViewById(R.id.tvShippingPanNo);
        tvShippingPhoneNo2 = rootView.findViewById(R.id.tvShippingPhoneNo2);
        tvShippingPincode = rootView.findViewById(R.id.tvShippingPincode);
        tvShippingRegion = rootView.findViewById(R.id.tvShippingRegion);
        tvShippingState = rootView.findViewById(R.id.tvShippingState);
        tvShippingZone = rootView.findViewById(R.id.tvShippingZone);
        tvStatus = rootView.findViewById(R.id.tvStatus);
        tvTechnicalSalesMapping = rootView.findViewById(R.id.tvTechnicalSalesMapping);
    }

    /**
     * Returns the FrameLayout built by inflate, the view a fragment or activity hosts; it is the
     * same object as rootLayout.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false even when attaching. The parent still supplies layout
     * params for the root's layout_ attributes, and the returned view stays the layout root rather
     * than the parent. When attachToParent is true, parent must be non-null or addView throws a
     * NullPointerException.
     */
    public static ClientShyamDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.client_shyam_detail, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child; two calls with attachToParent true add two
            // separate copies.
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is ever changed from a FrameLayout; the
        // field types would have to change with it.
        return new ClientShyamDetailBinding((FrameLayout) root);
    }
}

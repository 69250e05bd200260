/*
 * Wraps an inflated asset_view tree and keeps direct references to its child views, so callers can
 * set text and listeners without looking views up again. The static inflate methods are the only
 * way to build it: they inflate the layout, attach it only if asked, and pass the root to the
 * private constructor, which does every id lookup once. After that every view field is fixed, and
 * getRoot returns the same LinearLayout on each call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/asset_view (the asset of a case or activity), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class AssetViewBinding {
    /**
     * The inflated root. inflate casts it to LinearLayout, so the layout's top element must be a
     * LinearLayout or building the binding throws a ClassCastException.
     */
    private final LinearLayout rootView;
    public final TextView assetNameText;
    public final TextView assetCategoryText;
    public final TextView assetBrandLabel;
    public final TextView assetBrandText;
    public final TextView assetModelNumberLabel;
    public final TextView assetModelNumberText;
    public final TextView assetSerialNoText;
    public final TextView installDateLabel;
    public final TextView installDateText;
    /**
     * Each date row is held as three separate views: a label, a value and a divider. Nothing here
     * groups them, so any show or hide of a row happens view by view at the caller.
     */
    public final View installDateDivider;
    public final TextView purchaseDateLabel;
    public final TextView purchaseDateText;
    public final View purchaseDateDivider;
    public final TextView warrantyStartLabel;
    public final TextView warrantyStartText;
    public final View warrantyStartDivider;
    public final TextView warrantyEndLabel;
    public final TextView warrantyEndText;
    public final View warrantyEndDivider;
    public final TextView endOfLifeLabel;
    public final TextView endOfLifeText;
    public final View endOfLifeDivider;
    public final TextView siteAddressLabel;
    public final TextView siteAddressText;
    public final Button siteLocationButton;

    private AssetViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the root and its descendants and returns null for an id that is
        // not in the tree. The result is cast to the field's type when it is assigned. Nothing
        // checks for null, so a layout edit that drops an id surfaces later as a
        // NullPointerException at the caller.
        assetNameText = rootView.findViewById(R.id.assetNameText);
        assetCategoryText = rootView.findViewById(R.id.assetCategoryText);
        assetBrandLabel = rootView.findViewById(R.id.assetBrandLabel);
        assetBrandText = rootView.findViewById(R.id.assetBrandText);
        assetModelNumberLabel = rootView.findViewById(R.id.assetModelNumberLabel);
        assetModelNumberText = rootView.findViewById(R.id.assetModelNumberText);
        assetSerialNoText = rootView.findViewById(R.id.assetSerialNoText);
        installDateLabel = rootView.findViewById(R.id.installDateLabel);
        installDateText = rootView.findViewById(R.id.installDateText);
        installDateDivider = rootView.findViewById(R.id.installDateDivider);
        purchaseDateLabel = rootView.findViewById(R.id.purchaseDateLabel);
        purchaseDateText = rootView.findViewById(R.id.purchaseDateText);
        purchaseDateDivider = rootView.findViewById(R.id.purchaseDateDivider);
        warrantyStartLabel = rootView.findViewById(R.id.warrantyStartLabel);
        warrantyStartText = rootView.findViewById(R.id.warrantyStartText);
        warrantyStartDivider = rootView.findViewById(R.id.warrantyStartDivider);
        warrantyEndLabel = rootView.findViewById(R.id.warrantyEndLabel);
        warrantyEndText = rootView.findViewById(R.id.warrantyEndText);
        warrantyEndDivider = rootView.findViewById(R.id.warrantyEndDivider);
        endOfLifeLabel = rootView.findViewById(R.id.endOfLifeLabel);
        endOfLifeText = rootView.findViewById(R.id.endOfLifeText);
        endOfLifeDivider = rootView.findViewById(R.id.endOfLifeDivider);
        siteAddressLabel = rootView.findViewById(R.id.siteAddressLabel);
        siteAddressText = rootView.findViewById(R.id.siteAddressText);
        siteLocationButton = rootView.findViewById(R.id.siteLocationButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AssetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can still build layout
        // params for the root from it, while attaching stays with the next lines.
        View root = inflater.inflate(R.layout.asset_view, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here. The
            // one-argument overload always passes false, so it never reaches this line.
            parent.addView(root);
        }
        return new AssetViewBinding((LinearLayout) root);
    }

    /**
     * No parent, so the root gets no layout params from one and its layout_ attributes are not
     * applied.
     */
    public static AssetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

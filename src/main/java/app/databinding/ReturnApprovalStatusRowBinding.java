/*
 * Declares the view fields and inflation methods for a return request approval row: a
 * ConstraintLayout container, a card and ten text views. A concrete subclass passes the views in
 * and implements setData. The static inflate methods build the row from
 * return_approval_status_row_layout through inflateInternal and return it typed as this class. The
 * protected data field gives subclasses a place to hold the entry.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.retailer.model.GetPromoterReturnRequestReportBaseResponse;

public abstract class ReturnApprovalStatusRowBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final MaterialCardView card;

    public final TextView titleText;

    public final TextView codeText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView detailsText;

    public final TextView quantityText;

    public final TextView amountText;

    public final TextView remarksText;

    public final TextView approvedByText;

    public final TextView referenceText;

    /**
     * Starts null; this class never writes it, so any read made before a subclass assigns it sees
     * null.
     */
    protected GetPromoterReturnRequestReportBaseResponse.Data data;

    protected ReturnApprovalStatusRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ConstraintLayout container,
                                             MaterialCardView card,
                                             TextView titleText,
                                             TextView codeText,
                                             TextView dateText,
                                             TextView statusText,
                                             TextView detailsText,
                                             TextView quantityText,
                                             TextView amountText,
                                             TextView remarksText,
                                             TextView approvedByText,
                                             TextView referenceText) {
        // The twelve views arrive in field order, and ten of them are TextViews, so swapping two
        // of those arguments would still compile but wire the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.card = card;
        this.titleText = titleText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailsText = detailsText;
        this.quantityText = quantityText;
        this.amountText = amountText;
        this.remarksText = remarksText;
        this.approvedByText = approvedByText;
        this.referenceText = referenceText;
    }

    /**
     * Sets the return request entry shown by this row.
     *
     * @param data the row's return request entry
     */
    public abstract void setData(GetPromoterReturnRequestReportBaseResponse.Data data);

    /**
     * Supplies the default binding component and forwards to the four-argument form.
     */
    public static ReturnApprovalStatusRowBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null when attachToRoot is false, as in plain LayoutInflater use; the returned
     * binding's root view is then unattached.
     */
    @Deprecated
    public static ReturnApprovalStatusRowBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot,
                                                         Object component) {
        // The layout resource decides which binding class is created, and the generic return casts
        // the result to this type.
        return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.return_approval_status_row_layout,
                root, attachToRoot, component);
    }
}

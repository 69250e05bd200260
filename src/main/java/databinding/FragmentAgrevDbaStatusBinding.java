/*
 * Inflates the DBA status report and holds its submit button, eleven service checkboxes, text
 * fields, order and payment images, yes and no radio buttons with their groups, and the billing
 * nature spinner. All lookups run once in the private constructor, which only inflate calls. The
 * screen then reads answers and entries through the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_agrev_dba_status (the DBA status report), written as the build
 * tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentAgrevDbaStatusBinding {
    private final LinearLayout rootView;
    /**
     * The same LinearLayout as rootView, exposed publicly.
     */
    public final LinearLayout rootLayout;
    public final Button btnSubmit;
    /**
     * cbService1 to cbService11 are eleven separate views, one per id. Their order here follows
     * the id numbers, not necessarily their order on screen.
     */
    public final CheckBox cbService1;
    public final CheckBox cbService2;
    public final CheckBox cbService3;
    public final CheckBox cbService4;
    public final CheckBox cbService5;
    public final CheckBox cbService6;
    public final CheckBox cbService7;
    public final CheckBox cbService8;
    public final CheckBox cbService9;
    public final CheckBox cbService10;
    public final CheckBox cbService11;
    /**
     * Free-text and date entries of the report. Each is found by the id of the same name.
     */
    public final TextInputEditText edAccountValidation;
    public final TextInputEditText edBillingStatus;
    public final TextInputEditText edContact;
    public final TextInputEditText edOutstanding;
    public final TextInputEditText edPurchaseQty;
    public final TextInputEditText edRemarks;
    public final TextInputEditText edTrainingDate;
    /**
     * The order and the payment each have two images bound: the plain ImageView and its Camera
     * companion, found by separate ids.
     */
    public final ImageView imageDBAOrder;
    public final ImageView imageDBAOrderCamera;
    public final ImageView imageDBAPayment;
    public final ImageView imageDBAPaymentCamera;
    /**
     * For the contract, Form B, shop and training questions only the Yes button is bound. Their
     * answer is read from that button's checked state or from the group's checked id. The other
     * questions bind both Yes and No.
     */
    public final RadioButton rbContractYes;
    public final RadioButton rbDbaOrderNo;
    public final RadioButton rbDbaOrderYes;
    public final RadioButton rbDbaPaymentNo;
    public final RadioButton rbDbaPaymentYes;
    public final RadioButton rbDcCurrentMonthBillingNo;
    public final RadioButton rbDcCurrentMonthBillingYes;
    public final RadioButton rbFormBYes;
    public final RadioButton rbShopYes;
    public final RadioButton rbTelephonicTaskNo;
    public final RadioButton rbTelephonicTaskYes;
    public final RadioButton rbTelephonicVisitNo;
    public final RadioButton rbTelephonicVisitYes;
    public final RadioButton rbTrainingYes;
    /**
     * The RadioGroups are bound beside their buttons. A group's checked id covers all its buttons,
     * including any that have no field here.
     */
    public final RadioGroup rgContract;
    public final RadioGroup rgDbaOrder;
    public final RadioGroup rgDbaPayment;
    public final RadioGroup rgDcCurrentMonthBilling;
    public final RadioGroup rgFormB;
    public final RadioGroup rgShop;
    public final RadioGroup rgTelephonicTask;
    public final RadioGroup rgTelephonicVisit;
    public final RadioGroup rgTraining;
    /**
     * The only spinner on this screen; findViewById gives null if the layout lacks its id.
     */
    public final Spinner spnDCBillingNature;

    private FragmentAgrevDbaStatusBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        cbService1 = rootView.findViewById(R.id.cbService1);
        cbService2 = rootView.findViewById(R.id.cbService2);
        cbService3 = rootView.findViewById(R.id.cbService3);
        cbService4 = rootView.findViewById(R.id.cbService4);
        cbService5 = rootView.findViewById(R.id.cbService5);
        cbService6 = rootView.findViewById(R.id.cbService6);
        cbService7 = rootView.findViewById(R.id.cbService7);
        cbService8 = rootView.findViewById(R.id.cbService8);
        cbService9 = rootView.findViewById(R.id.cbService9);
        cbService10 = rootView.findViewById(R.id.cbService10);
        cbService11 = rootView.findViewById(R.id.cbService11);
        edAccountValidation = rootView.findViewById(R.id.edAccountValidation);
        edBillingStatus = rootView.findViewById(R.id.edBillingStatus);
        edContact = rootView.findViewById(R.id.edContact);
        edOutstanding = rootView.findViewById(R.id.edOutstanding);
        edPurchaseQty = rootView.findViewById(R.id.edPurchaseQty);
        edRemarks = rootView.findViewById(R.id.edRemarks);
        edTrainingDate = rootView.findViewById(R.id.edTrainingDate);
        imageDBAOrder = rootView.findViewById(R.id.imageDBAOrder);
        imageDBAOrderCamera = rootView.findViewById(R.id.imageDBAOrderCamera);
        imageDBAPayment = rootView.findViewById(R.id.imageDBAPayment);
        imageDBAPaymentCamera = rootView.findViewById(R.id.imageDBAPaymentCamera);
        rbContractYes = rootView.findViewById(R.id.rbContractYes);
        rbDbaOrderNo = rootView.findViewById(R.id.rbDbaOrderNo);
        rbDbaOrderYes = rootView.findViewById(R.id.rbDbaOrderYes);
        rbDbaPaymentNo = rootView.findViewById(R.id.rbDbaPaymentNo);
        rbDbaPaymentYes = rootView.findViewById(R.id.rbDbaPaymentYes);
        rbDcCurrentMonthBillingNo = rootView.findViewById(R.id.rbDcCurrentMonthBillingNo);
        rbDcCurrentMonthBillingYes = rootView.findViewById(R.id.rbDcCurrentMonthBillingYes);
        rbFormBYes = rootView.findViewById(R.id.rbFormBYes);
        rbShopYes = rootView.findViewById(R.id.rbShopYes);
        rbTelephonicTaskNo = rootView.findViewById(R.id.rbTelephonicTaskNo);
        rbTelephonicTaskYes = rootView.findViewById(R.id.rbTelephonicTaskYes);
        rbTelephonicVisitNo = rootView.findViewById(R.id.rbTelephonicVisitNo);
        rbTelephonicVisitYes = rootView.findViewById(R.id.rbTelephonicVisitYes);
        rbTrainingYes = rootView.findViewById(R.id.rbTrainingYes);
        rgContract = rootView.findViewById(R.id.rgContract);
        rgDbaOrder = rootView.findViewById(R.id.rgDbaOrder);
        rgDbaPayment = rootView.findViewById(R.id.rgDbaPayment);
        rgDcCurrentMonthBilling = rootView.findViewById(R.id.rgDcCurrentMonthBilling);
        rgFormB = rootView.findViewById(R.id.rgFormB);
        rgShop = rootView.findViewById(R.id.rgShop);
        rgTelephonicTask = rootView.findViewById(R.id.rgTelephonicTask);
        rgTelephonicVisit = rootView.findViewById(R.id.rgTelephonicVisit);
        rgTraining = rootView.findViewById(R.id.rgTraining);
        spnDCBillingNature = rootView.findViewById(R.id.spnDCBillingNature);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAgrevDbaStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters only. Attaching is done below, so inflate returns the
        // layout's own root for the cast.
        View root = inflater.inflate(R.layout.fragment_agrev_dba_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new FragmentAgrevDbaStatusBinding((LinearLayout) root);
    }
}

/*
 * Holds the views of the long, scrolling ticket details screen. These are the ticket header,
 * status and date texts, the remark inputs, the warranty and repair choices, the assign and
 * estimate block, the defects list, the action buttons, the photo views and several collapsible
 * sections, each with a chevron icon and a content layout. Only the static inflate method creates
 * it. The private constructor looks up every view once, and the screen then reads and changes the
 * public fields directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/ticket_details (the ticket details screen, TicketDetailsFragment), written as the
 * build tools generate one: the views the screen reads, found by their ids.
 */
public final class TicketDetailsBinding {
    /**
     * rootView is the ScrollView itself, while rootLayout is a LinearLayout found inside it by id;
     * getRoot returns the ScrollView.
     */
    private final ScrollView rootView;
    public final LinearLayout rootLayout;
    public final LinearLayout progressOverlay;
    public final ProgressBar progressBar;
    public final LinearLayout detailsRl;
    public final ImageView arrowIv;
    public final TextView statusTV;
    /**
     * Several fields have generic names (textView8, textView28, textView39, textView50,
     * textView14, textView31, texFive) that say nothing of their content. Each matches its id one
     * to one, so only the layout shows what each one displays.
     */
    public final TextView textView8;
    public final TextView ticketNumber;
    public final TextView corDateTV;
    public final TextView textView28;
    public final TextView mcTextView;
    public final TextView mcTV;
    public final TextView mcTextView2;
    public final TextView textView39;
    public final TextView textView50;
    public final TextView textView14;
    public final TextView soldTV;
    public final TextView payTV;
    public final TextView textView31;
    /**
     * The screen has two remark inputs, remarksET here and etRemarks in the notes section. Text
     * typed into one is not seen through the other.
     */
    public final EditText remarksET;
    public final LinearLayout statusLayout;
    /**
     * btnVerifyProduct and btnVerify are two different buttons with their own ids, and so are
     * invoiceButton and btnPreviewInvoice.
     */
    public final MaterialButton btnVerifyProduct;
    public final LinearLayout block;
    /**
     * This binding only exposes the three check boxes and the two radio buttons and links none of
     * them, so which ones may be ticked together is decided by the layout and the screen's
     * handlers.
     */
    public final CheckBox warrantyCheckBox;
    public final CheckBox noWarrantyCheckBox;
    public final CheckBox repairCheckBox;
    public final RadioButton optionYes;
    public final RadioButton optionNo;
    public final LinearLayout assignLayout;
    public final TextView assignTV;
    public final TextView estimateTV;
    public final TextView estimateTextView;
    public final LinearLayout assignCaseConstraint;
    public final RecyclerView recyclerView;
    /**
     * acceptIV and rejectIV are ImageViews, while addDefectIV, despite its suffix, is a
     * MaterialButton. Click listeners work on both kinds, but setting an image uses ImageView
     * setters on the first two and icon setters on the button.
     */
    public final ImageView acceptIV;
    public final MaterialButton addDefectIV;
    public final ImageView rejectIV;
    public final MaterialButton invoiceButton;
    public final MaterialButton cancelBtn;
    public final MaterialButton primaryActionButton;
    public final MaterialButton secondaryActionButton;
    public final ImageView viewServicePhotoIV;
    public final ImageView disposalPhotoIV;
    public final LinearLayout layoutApproveReject;
    public final TextView texFive;
    public final TextView txtTncAccept;
    public final LinearLayout rl;
    /**
     * The collapsible groups each pair a chevron ImageView with a content LinearLayout:
     * ivChevronNotes with expandNotes, ivChevronAttachment with expandAttachment under
     * attachmentHeaderLayout, ivChevronWarranty with expandWarrantyContent under
     * layoutWarrantyHeader, and ivChevronCurrency with expandCurrencyContent, which has no header
     * field.
     */
    public final ImageView ivChevronNotes;
    public final LinearLayout expandNotes;
    public final EditText etRemarks;
    public final LinearLayout attachmentHeaderLayout;
    public final ImageView ivChevronAttachment;
    public final LinearLayout expandAttachment;
    public final LinearLayout layoutWarrantyHeader;
    public final ImageView ivChevronWarranty;
    public final LinearLayout expandWarrantyContent;
    public final MaterialButton btnVerify;
    public final MaterialButton btnPreviewInvoice;
    public final ImageView ivChevronCurrency;
    public final LinearLayout expandCurrencyContent;

    /**
     * Runs one findViewById per field in declaration order. A missing id leaves that field null
     * instead of failing here.
     */
    private TicketDetailsBinding(ScrollView rootView) {
        this.rootView = rootView;
        rootLayout = rootView.findViewById(R.id.rootLayout);
        progressOverlay = rootView.findViewById(R.id.progressOverlay);
        progressBar = rootView.findViewById(R.id.progressBar);
        detailsRl = rootView.findViewById(R.id.detailsRl);
        arrowIv = rootView.findViewById(R.id.arrowIv);
        statusTV = rootView.findViewById(R.id.statusTV);
        textView8 = rootView.findViewById(R.id.textView8);
        ticketNumber = rootView.findViewById(R.id.ticketNumber);
        corDateTV = rootView.findViewById(R.id.corDateTV);
        textView28 = rootView.findViewById(R.id.textView28);
        mcTextView = rootView.findViewById(R.id.mcTextView);
        mcTV = rootView.findViewById(R.id.mcTV);
        mcTextView2 = rootView.findViewById(R.id.mcTextView2);
        textView39 = rootView.findViewById(R.id.textView39);
        textView50 = rootView.findViewById(R.id.textView50);
        textView14 = rootView.findViewById(R.id.textView14);
        soldTV = rootView.findViewById(R.id.soldTV);
        payTV = rootView.findViewById(R.id.payTV);
        textView31 = rootView.findViewById(R.id.textView31);
        remarksET = rootView.findViewById(R.id.remarksET);
        statusLayout = rootView.findViewById(R.id.statusLayout);
        btnVerifyProduct = rootView.findViewById(R.id.btnVerifyProduct);
        block = rootView.findViewById(R.id.block);
        warrantyCheckBox = rootView.findViewById(R.id.warrantyCheckBox);
        noWarrantyCheckBox = rootView.findViewById(R.id.noWarrantyCheckBox);
        repairCheckBox = rootView.findViewById(R.id.repairCheckBox);
        optionYes = rootView.findViewById(R.id.optionYes);
        optionNo = rootView.findViewById(R.id.optionNo);
        assignLayout = rootView.findViewById(R.id.assignLayout);
        assignTV = rootView.findViewById(R.id.assignTV);
        estimateTV = rootView.findViewById(R.id.estimateTV);
        estimateTextView = rootView.findViewById(R.id.estimateTextView);
        assignCaseConstraint = rootView.findViewById(R.id.assignCaseConstraint);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        acceptIV = rootView.findViewById(R.id.acceptIV);
        addDefectIV = rootView.findViewById(R.id.addDefectIV);
        rejectIV = rootView.findViewById(R.id.rejectIV);
        invoiceButton = rootView.findViewById(R.id.invoiceButton);
        cancelBtn = rootView.findViewById(R.id.cancelBtn);
        primaryActionButton = rootView.findViewById(R.id.primaryActionButton);
        secondaryActionButton = rootView.findViewById(R.id.secondaryActionButton);
        viewServicePhotoIV = rootView.findViewById(R.id.viewServicePhotoIV);
        disposalPhotoIV = rootView.findViewById(R.id.disposalPhotoIV);
        layoutApproveReject = rootView.findViewById(R.id.layoutApproveReject);
        texFive = rootView.findViewById(R.id.texFive);
        txtTncAccept = rootView.findViewById(R.id.txtTncAccept);
        rl = rootView.findViewById(R.id.rl);
        ivChevronNotes = rootView.findViewById(R.id.ivChevronNotes);
        expandNotes = rootView.findViewById(R.id.expandNotes);
        etRemarks = rootView.findViewById(R.id.etRemarks);
        attachmentHeaderLayout = rootView.findViewById(R.id.attachmentHeaderLayout);
        ivChevronAttachment = rootView.findViewById(R.id.ivChevronAttachment);
        expandAttachment = rootView.findViewById(R.id.expandAttachment);
        layoutWarrantyHeader = rootView.findViewById(R.id.layoutWarrantyHeader);
        ivChevronWarranty = rootView.findViewById(R.id.ivChevronWarranty);
        expandWarrantyContent = rootView.findViewById(R.id.expandWarrantyContent);
        btnVerify = rootView.findViewById(R.id.btnVerify);
        btnPreviewInvoice = rootView.findViewById(R.id.btnPreviewInvoice);
        ivChevronCurrency = rootView.findViewById(R.id.ivChevronCurrency);
        expandCurrencyContent = rootView.findViewById(R.id.expandCurrencyContent);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static TicketDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent supplies layout params, then added only
        // when attachToParent is true, which needs a non-null parent. The root must be a
        // ScrollView for the cast below.
        View root = inflater.inflate(R.layout.ticket_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TicketDetailsBinding((ScrollView) root);
    }
}

/*
 * Collects the views of one large form layout in three ways. The numbered fields come from
 * constructor arguments that a subclass supplies by position. The named fields in the first block
 * are looked up by id on root at the end of the constructor. The later blocks are looked up
 * through getRoot() in field initializers, which Java runs right after super(...) returns and
 * before the rest of the constructor body. Several named fields reach the same view through the
 * same id, so the screens that read them share those view objects, and every lookup happens once,
 * at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The class is abstract, has a protected constructor and no inflate method, so an instance exists
 * only as a subclass that already holds the inflated tree; every id lookup below assumes root
 * contains the full view hierarchy when the constructor runs.
 */
public abstract class DynamicFormBinding extends ViewDataBinding {

    /**
     * Set only from the constructor argument of the same name; the numbered fields have no id
     * lookup, so which view each holds depends wholly on the argument position the subclass uses.
     */
    public final Button button1;
    /**
     * editText1 through editText28 arrive as 28 consecutive TextInputEditText arguments; a
     * subclass that swaps two of them still compiles but binds the wrong views, so argument order
     * is the real contract for these fields.
     */
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    public final TextInputEditText editText5;
    public final TextInputEditText editText6;
    public final TextInputEditText editText7;
    public final TextInputEditText editText8;
    public final TextInputEditText editText9;
    public final TextInputEditText editText10;
    public final TextInputEditText editText11;
    public final TextInputEditText editText12;
    public final TextInputEditText editText13;
    public final TextInputEditText editText14;
    public final TextInputEditText editText15;
    public final TextInputEditText editText16;
    public final TextInputEditText editText17;
    public final TextInputEditText editText18;
    public final TextInputEditText editText19;
    public final TextInputEditText editText20;
    public final TextInputEditText editText21;
    public final TextInputEditText editText22;
    public final TextInputEditText editText23;
    public final TextInputEditText editText24;
    public final TextInputEditText editText25;
    public final TextInputEditText editText26;
    public final TextInputEditText editText27;
    public final TextInputEditText editText28;
    /**
     * Two image views passed in between editText28 and layout1; unlike outletImage, outletPhoto
     * and imageOutletPhoto below, they are not found by id.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    /**
     * layout1 through layout11 come only from constructor arguments, by position; nothing here
     * looks them up by id.
     */
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final LinearLayout layout5;
    public final LinearLayout layout6;
    public final LinearLayout layout7;
    public final LinearLayout layout8;
    public final LinearLayout layout9;
    public final LinearLayout layout10;
    public final LinearLayout layout11;
    public final Spinner spinner1;
    /**
     * searchSpinner is declared and passed between spinner1 and spinner2, so in the constructor
     * the SearchableSpinner argument is second in the spinner run, not last.
     */
    public final SearchableSpinner searchSpinner;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final Spinner spinner4;
    public final Spinner spinner5;
    public final Spinner spinner6;
    /**
     * inputLayout1 through inputLayout28 match the editText count, but the constructor links none
     * of them to an edit text; any pairing exists only in how the subclass orders its arguments.
     */
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;
    public final TextInputLayout inputLayout8;
    public final TextInputLayout inputLayout9;
    public final TextInputLayout inputLayout10;
    public final TextInputLayout inputLayout11;
    public final TextInputLayout inputLayout12;
    public final TextInputLayout inputLayout13;
    public final TextInputLayout inputLayout14;
    public final TextInputLayout inputLayout15;
    public final TextInputLayout inputLayout16;
    public final TextInputLayout inputLayout17;
    public final TextInputLayout inputLayout18;
    public final TextInputLayout inputLayout19;
    public final TextInputLayout inputLayout20;
    public final TextInputLayout inputLayout21;
    public final TextInputLayout inputLayout22;
    public final TextInputLayout inputLayout23;
    public final TextInputLayout inputLayout24;
    public final TextInputLayout inputLayout25;
    public final TextInputLayout inputLayout26;
    public final TextInputLayout inputLayout27;
    public final TextInputLayout inputLayout28;
    /**
     * The last three constructor arguments, following inputLayout28 directly.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    // Views the task schedule screen reads, found by their ids.
    public final com.google.android.material.textfield.TextInputEditText aadharNumber;
    public final com.google.android.material.textfield.TextInputEditText accountPersonEmail;
    public final com.google.android.material.textfield.TextInputEditText accountsMobile;
    public final com.google.android.material.textfield.TextInputEditText accountsName;
    public final com.google.android.material.textfield.TextInputEditText address;
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    public final com.google.android.material.textfield.TextInputLayout addressInputLayout;
    /**
     * Found by the id edArchitectMarriageAnniversary, not by an id spelled like the field; if that
     * id stays defined in resources but the view leaves this layout, the field is null at run time
     * with no compile error.
     */
    public final com.google.android.material.textfield.TextInputEditText anniversaryInput;
    public final com.google.android.material.textfield.TextInputLayout architectLayout;
    public final com.google.android.material.textfield.TextInputEditText architectName;
    public final com.google.android.material.textfield.TextInputEditText contactLastName;
    public final com.google.android.material.textfield.TextInputEditText contactPerson;
    public final com.google.android.material.textfield.TextInputEditText dateOfBirth;
    /**
     * Likewise found by edArchitectDOB; dateOfBirth above is a separate field found by its own
     * dateOfBirth id, so the two may hold different views.
     */
    public final com.google.android.material.textfield.TextInputEditText dobInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    /**
     * Found by spinnerSiteEnquiryFrom, the same id enquirySpinner uses further down, so both
     * fields hold one Spinner object; an adapter or listener set through one replaces what was set
     * through the other.
     */
    public final android.widget.Spinner enquiryFromSpinner;
    public final com.google.android.material.textfield.TextInputEditText enquiryOther;
    public final android.widget.LinearLayout enquiryOtherLayout;
    public final com.google.android.material.textfield.TextInputEditText firmAccountsMobile;
    public final com.google.android.material.textfield.TextInputEditText firmAccountsName;
    public final android.widget.LinearLayout firmLayout;
    public final com.google.android.material.textfield.TextInputEditText inputM;
    public final com.google.android.material.textfield.TextInputEditText keyPersonEmail;
    public final com.google.android.material.textfield.TextInputEditText keyPersonMobile;
    public final com.google.android.material.textfield.TextInputEditText landlineNumber;
    /**
     * The lettered layouts use ids spelled like their field names; each is null when the inflated
     * layout lacks that id, so calling setVisibility on one whose view is absent throws
     * NullPointerException.
     */
    public final android.widget.LinearLayout layoutB1;
    public final android.widget.LinearLayout layoutC1;
    public final android.widget.LinearLayout layoutG1;
    public final android.widget.LinearLayout layoutH1;
    public final android.widget.LinearLayout layoutI1;
    public final android.widget.LinearLayout layoutJ0;
    public final android.widget.LinearLayout layoutK;
    public final android.widget.LinearLayout layoutL;
    public final android.widget.LinearLayout layoutN0;
    public final android.widget.LinearLayout layoutQ0;
    public final android.widget.LinearLayout layoutR0;
    public final android.widget.LinearLayout layoutSExtra;
    public final android.widget.LinearLayout layoutT;
    public final android.widget.LinearLayout layoutU;
    public final android.widget.LinearLayout layoutW;
    public final android.widget.LinearLayout layoutX;
    public final android.widget.LinearLayout layoutXExtra;
    public final android.widget.LinearLayout layoutY;
    public final android.widget.LinearLayout layoutYExtra;
    public final com.google.android.material.textfield.TextInputEditText mailId;
    public final android.widget.Spinner optionSpinner;
    public final com.google.android.material.textfield.TextInputEditText outletNameInput;
    public final com.google.android.material.textfield.TextInputLayout outletNameInputLayout;
    public final com.google.android.material.textfield.TextInputEditText ownerAnniversary;
    public final com.google.android.material.textfield.TextInputEditText ownerLandline;
    public final com.google.android.material.textfield.TextInputEditText ownerLastName;
    public final com.google.android.material.textfield.TextInputEditText panNumber;
    public final com.google.android.material.textfield.TextInputEditText phoneNumber;
    public final com.google.android.material.textfield.TextInputEditText phoneNumberInput;
    public final com.google.android.material.textfield.TextInputLayout phoneNumberInputLayout;
    public final com.google.android.material.textfield.TextInputEditText remarks;
    public final com.google.android.material.textfield.TextInputEditText retailerIdInput;
    public final com.google.android.material.textfield.TextInputLayout retailerIdInputLayout;
    public final com.google.android.material.textfield.TextInputEditText siteAddressInput;
    public final android.widget.LinearLayout siteLayout;
    public final com.google.android.material.textfield.TextInputEditText siteName;
    public final com.google.android.material.textfield.TextInputEditText siteNameInput;
    public final com.google.android.material.textfield.TextInputLayout siteNameLayout;
    public final android.widget.LinearLayout siteSectionLayout;
    /**
     * Found by spinnerSiteType, and statusSpinner below by spinnerUpdateStatus; these names differ
     * from their ids, so trace them in the layout by id.
     */
    public final android.widget.Spinner siteTypeSpinner;
    public final android.widget.Spinner statusSpinner;
    /**
     * Uses the same id as newOutletLayout in the route-outlets block, so both fields hold one
     * view.
     */
    public final android.widget.LinearLayout storeNotInListLayout;
    public final android.widget.Spinner subCategorySpinner;
    /**
     * Distinct from whatsappInput further down: the ids are whatsAppNumber and whatsappInput,
     * which differ only in letter case yet name separate views.
     */
    public final com.google.android.material.textfield.TextInputEditText whatsAppNumber;

    /**
     * Takes 80 view arguments in this order: button1, editText1 to editText28, imageView1 and
     * imageView2, layout1 to layout11, spinner1, searchSpinner, spinner2 to spinner6, inputLayout1
     * to inputLayout28, then textView1 to textView3; the id-found fields take no arguments.
     */
    protected DynamicFormBinding(Object bindingComponent, View root, int localFieldCount,
            Button button1,
            TextInputEditText editText1, TextInputEditText editText2, TextInputEditText editText3,
            TextInputEditText editText4, TextInputEditText editText5, TextInputEditText editText6,
            TextInputEditText editText7, TextInputEditText editText8, TextInputEditText editText9,
            TextInputEditText editText10, TextInputEditText editText11, TextInputEditText editText12,
            TextInputEditText editText13, TextInputEditText editText14,
            TextInputEditText editText15,
            TextInputEditText editText16, TextInputEditText editText17, TextInputEditText editText18,
            TextInputEditText editText19, TextInputEditText editText20, TextInputEditText editText21,
            TextInputEditText editText22, TextInputEditText editText23, TextInputEditText editText24,
            TextInputEditText editText25, TextInputEditText editText26, TextInputEditText editText27,
            TextInputEditText editText28, ImageView imageView1, ImageView imageView2,
            LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4,
            LinearLayout layout5, LinearLayout layout6, LinearLayout layout7, LinearLayout layout8,
            LinearLayout layout9, LinearLayout layout10, LinearLayout layout11, Spinner spinner1,
            SearchableSpinner searchSpinner, Spinner spinner2, Spinner spinner3, Spinner spinner4,
            Spinner spinner5,
            Spinner spinner6, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
            TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5,
            TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8,
            TextInputLayout inputLayout9, TextInputLayout inputLayout10, TextInputLayout inputLayout11,
            TextInputLayout inputLayout12, TextInputLayout inputLayout13, TextInputLayout inputLayout14,
            TextInputLayout inputLayout15, TextInputLayout inputLayout16, TextInputLayout inputLayout17,
            TextInputLayout inputLayout18, TextInputLayout inputLayout19, TextInputLayout inputLayout20,
            TextInputLayout inputLayout21, TextInputLayout inputLayout22, TextInputLayout inputLayout23,
            TextInputLayout inputLayout24, TextInputLayout inputLayout25, TextInputLayout inputLayout26,
            TextInputLayout inputLayout27, TextInputLayout inputLayout28, TextView textView1,
            TextView textView2, TextView textView3) {
        // super must run first because it stores root, which the getRoot() calls in the field
        // initializers read. Java runs those initializers immediately after this call and before
        // the assignments below, so every getRoot()-based field is already set while the
        // argument-based fields are still unassigned.
        super(bindingComponent, root, localFieldCount);
        // Each numbered field is copied straight from its argument with no null check; a null
        // argument leaves that field null.
        this.button1 = button1;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.editText14 = editText14;
        this.editText15 = editText15;
        this.editText16 = editText16;
        this.editText17 = editText17;
        this.editText18 = editText18;
        this.editText19 = editText19;
        this.editText20 = editText20;
        this.editText21 = editText21;
        this.editText22 = editText22;
        this.editText23 = editText23;
        this.editText24 = editText24;
        this.editText25 = editText25;
        this.editText26 = editText26;
        this.editText27 = editText27;
        this.editText28 = editText28;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.layout10 = layout10;
        this.layout11 = layout11;
        this.spinner1 = spinner1;
        this.searchSpinner = searchSpinner;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.inputLayout13 = inputLayout13;
        this.inputLayout14 = inputLayout14;
        this.inputLayout15 = inputLayout15;
        this.inputLayout16 = inputLayout16;
        this.inputLayout17 = inputLayout17;
        this.inputLayout18 = inputLayout18;
        this.inputLayout19 = inputLayout19;
        this.inputLayout20 = inputLayout20;
        this.inputLayout21 = inputLayout21;
        this.inputLayout22 = inputLayout22;
        this.inputLayout23 = inputLayout23;
        this.inputLayout24 = inputLayout24;
        this.inputLayout25 = inputLayout25;
        this.inputLayout26 = inputLayout26;
        this.inputLayout27 = inputLayout27;
        this.inputLayout28 = inputLayout28;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        // These lookups use the root parameter, the same view the super call stored. findViewById
        // searches root and its descendants, returning the first view with that id, or null when
        // none has it. The result is cast to the field's type, so an id naming a view of another
        // class makes construction throw ClassCastException.
        this.aadharNumber = root.findViewById(in.newtel.abt.onthego.R.id.aadharNumber);
        this.accountPersonEmail = root.findViewById(in.newtel.abt.onthego.R.id.accountPersonEmail);
        this.accountsMobile = root.findViewById(in.newtel.abt.onthego.R.id.accountsMobile);
        this.accountsName = root.findViewById(in.newtel.abt.onthego.R.id.accountsName);
        this.address = root.findViewById(in.newtel.abt.onthego.R.id.address);
        this.addressInput = root.findViewById(in.newtel.abt.onthego.R.id.addressInput);
        this.addressInputLayout = root.findViewById(in.newtel.abt.onthego.R.id.addressInputLayout);
        this.anniversaryInput = root.findViewById(in.newtel.abt.onthego.R.id.edArchitectMarriageAnniversary);
        this.architectLayout = root.findViewById(in.newtel.abt.onthego.R.id.architectLayout);
        this.architectName = root.findViewById(in.newtel.abt.onthego.R.id.architectName);
        this.contactLastName = root.findViewById(in.newtel.abt.onthego.R.id.contactLastName);
        this.contactPerson = root.findViewById(in.newtel.abt.onthego.R.id.contactPerson);
        this.dateOfBirth = root.findViewById(in.newtel.abt.onthego.R.id.dateOfBirth);
        this.dobInput = root.findViewById(in.newtel.abt.onthego.R.id.edArchitectDOB);
        this.emailInput = root.findViewById(in.newtel.abt.onthego.R.id.emailInput);
        this.emailInputLayout = root.findViewById(in.newtel.abt.onthego.R.id.emailInputLayout);
        this.enquiryFromSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerSiteEnquiryFrom);
        this.enquiryOther = root.findViewById(in.newtel.abt.onthego.R.id.enquiryOther);
        this.enquiryOtherLayout = root.findViewById(in.newtel.abt.onthego.R.id.enquiryOtherLayout);
        this.firmAccountsMobile = root.findViewById(in.newtel.abt.onthego.R.id.firmAccountsMobile);
        this.firmAccountsName = root.findViewById(in.newtel.abt.onthego.R.id.firmAccountsName);
        this.firmLayout = root.findViewById(in.newtel.abt.onthego.R.id.firmLayout);
        this.inputM = root.findViewById(in.newtel.abt.onthego.R.id.inputM);
        this.keyPersonEmail = root.findViewById(in.newtel.abt.onthego.R.id.keyPersonEmail);
        this.keyPersonMobile = root.findViewById(in.newtel.abt.onthego.R.id.keyPersonMobile);
        this.landlineNumber = root.findViewById(in.newtel.abt.onthego.R.id.landlineNumber);
        this.layoutB1 = root.findViewById(in.newtel.abt.onthego.R.id.layoutB1);
        this.layoutC1 = root.findViewById(in.newtel.abt.onthego.R.id.layoutC1);
        this.layoutG1 = root.findViewById(in.newtel.abt.onthego.R.id.layoutG1);
        this.layoutH1 = root.findViewById(in.newtel.abt.onthego.R.id.layoutH1);
        this.layoutI1 = root.findViewById(in.newtel.abt.onthego.R.id.layoutI1);
        this.layoutJ0 = root.findViewById(in.newtel.abt.onthego.R.id.layoutJ0);
        this.layoutK = root.findViewById(in.newtel.abt.onthego.R.id.layoutK);
        this.layoutL = root.findViewById(in.newtel.abt.onthego.R.id.layoutL);
        this.layoutN0 = root.findViewById(in.newtel.abt.onthego.R.id.layoutN0);
        this.layoutQ0 = root.findViewById(in.newtel.abt.onthego.R.id.layoutQ0);
        this.layoutR0 = root.findViewById(in.newtel.abt.onthego.R.id.layoutR0);
        this.layoutSExtra = root.findViewById(in.newtel.abt.onthego.R.id.layoutSExtra);
        this.layoutT = root.findViewById(in.newtel.abt.onthego.R.id.layoutT);
        this.layoutU = root.findViewById(in.newtel.abt.onthego.R.id.layoutU);
        this.layoutW = root.findViewById(in.newtel.abt.onthego.R.id.layoutW);
        this.layoutX = root.findViewById(in.newtel.abt.onthego.R.id.layoutX);
        this.layoutXExtra = root.findViewById(in.newtel.abt.onthego.R.id.layoutXExtra);
        this.layoutY = root.findViewById(in.newtel.abt.onthego.R.id.layoutY);
        this.layoutYExtra = root.findViewById(in.newtel.abt.onthego.R.id.layoutYExtra);
        this.mailId = root.findViewById(in.newtel.abt.onthego.R.id.mailId);
        this.optionSpinner = root.findViewById(in.newtel.abt.onthego.R.id.optionSpinner);
        this.outletNameInput = root.findViewById(in.newtel.abt.onthego.R.id.outletNameInput);
        this.outletNameInputLayout = root.findViewById(in.newtel.abt.onthego.R.id.outletNameInputLayout);
        this.ownerAnniversary = root.findViewById(in.newtel.abt.onthego.R.id.ownerAnniversary);
        this.ownerLandline = root.findViewById(in.newtel.abt.onthego.R.id.ownerLandline);
        this.ownerLastName = root.findViewById(in.newtel.abt.onthego.R.id.ownerLastName);
        this.panNumber = root.findViewById(in.newtel.abt.onthego.R.id.panNumber);
        this.phoneNumber = root.findViewById(in.newtel.abt.onthego.R.id.phoneNumber);
        this.phoneNumberInput = root.findViewById(in.newtel.abt.onthego.R.id.phoneNumberInput);
        this.phoneNumberInputLayout = root.findViewById(in.newtel.abt.onthego.R.id.phoneNumberInputLayout);
        this.remarks = root.findViewById(in.newtel.abt.onthego.R.id.remarks);
        this.retailerIdInput = root.findViewById(in.newtel.abt.onthego.R.id.retailerIdInput);
        this.retailerIdInputLayout = root.findViewById(in.newtel.abt.onthego.R.id.retailerIdInputLayout);
        this.siteAddressInput = root.findViewById(in.newtel.abt.onthego.R.id.siteAddressInput);
        this.siteLayout = root.findViewById(in.newtel.abt.onthego.R.id.siteLayout);
        this.siteName = root.findViewById(in.newtel.abt.onthego.R.id.siteName);
        this.siteNameInput = root.findViewById(in.newtel.abt.onthego.R.id.siteNameInput);
        this.siteNameLayout = root.findViewById(in.newtel.abt.onthego.R.id.siteNameLayout);
        this.siteSectionLayout = root.findViewById(in.newtel.abt.onthego.R.id.siteSectionLayout);
        this.siteTypeSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerSiteType);
        this.statusSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerUpdateStatus);
        this.storeNotInListLayout = root.findViewById(in.newtel.abt.onthego.R.id.storeNotInListLayout);
        this.subCategorySpinner = root.findViewById(in.newtel.abt.onthego.R.id.subCategorySpinner);
        this.whatsAppNumber = root.findViewById(in.newtel.abt.onthego.R.id.whatsAppNumber);
        // Assigned last even though its declaration sits below the constructor; as a final field
        // with no initializer it must be assigned exactly once here, or the class would not
        // compile.
        this.locationSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerAddOutletClientLocation);
    }

    /**
     * Uses spinnerAddOutletClientLocation, the same id as spinnerClientLocation in the last block,
     * so both fields refer to one spinner.
     */
    public final android.widget.Spinner locationSpinner;

    // Views the add-outlet bottom sheet reads, found by their ids.
    public final android.widget.LinearLayout aadharBlockLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.aadharBlockLayout);
    /**
     * Like every field in this block, set by its initializer through getRoot() right after super
     * returns. The lookup runs once, so views added to the tree later are never picked up, and any
     * id missing from the layout leaves its field null.
     */
    public final com.google.android.material.textfield.TextInputEditText aadharInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.aadharInput);
    public final android.widget.LinearLayout aadharLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.aadharLayout);
    /**
     * Separate from accountPersonEmail in the first block: that field uses the id
     * accountPersonEmail and this one uses accountPersonEmailInput.
     */
    public final com.google.android.material.textfield.TextInputEditText accountPersonEmailInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.accountPersonEmailInput);
    public final android.widget.LinearLayout accountsEmailLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.accountsEmailLayout);
    public final android.widget.LinearLayout accountsLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.accountsLayout);
    public final com.google.android.material.textfield.TextInputEditText accountsMobileInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.accountsMobileInput);
    public final com.google.android.material.textfield.TextInputEditText accountsPersonInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.accountsPersonInput);
    public final com.google.android.material.textfield.TextInputEditText accountsPersonMobileInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.accountsPersonMobileInput);
    public final com.google.android.material.textfield.TextInputEditText accountsPersonNameInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.accountsPersonNameInput);
    /**
     * Found by btnAddOutlet; the field name does not match the id.
     */
    public final android.widget.Button addButton = getRoot().findViewById(in.newtel.abt.onthego.R.id.btnAddOutlet);
    /**
     * addressLayout and addressInputLayout come from different ids; inputAddress in the last block
     * is the same view as addressInputLayout, not as this one.
     */
    public final com.google.android.material.textfield.TextInputLayout addressLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.addressLayout);
    public final android.widget.LinearLayout anniversaryLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.anniversaryLayout);
    public final android.widget.LinearLayout cityLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.cityLayout);
    /**
     * Found by spinnerCity; the field name does not match the id.
     */
    public final android.widget.Spinner citySpinner = getRoot().findViewById(in.newtel.abt.onthego.R.id.spinnerCity);
    public final android.widget.LinearLayout contactDetailsLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.contactDetailsLayout);
    public final com.google.android.material.textfield.TextInputLayout contactLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.contactLayout);
    /**
     * Found by contactPersonInput. editPersonIncharge below uses the id contactPerson instead, so
     * it matches the contactPerson field of the first block and not this one.
     */
    public final com.google.android.material.textfield.TextInputEditText contactPersonInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.contactPersonInput);
    public final android.widget.LinearLayout contactPersonLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.contactPersonLayout);
    public final android.widget.LinearLayout dobLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.dobLayout);
    public final android.widget.LinearLayout donorLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.donorLayout);
    public final com.google.android.material.textfield.TextInputLayout emailLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.emailLayout);
    public final android.widget.LinearLayout enquiryLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.enquiryLayout);
    /**
     * The same spinner as enquiryFromSpinner, found by the same id, so a change made through
     * either field shows through both.
     */
    public final android.widget.Spinner enquirySpinner = getRoot().findViewById(in.newtel.abt.onthego.R.id.spinnerSiteEnquiryFrom);
    public final com.google.android.material.textfield.TextInputEditText extraInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.extraInput);
    public final android.widget.LinearLayout firmAddressLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.firmAddressLayout);
    public final android.widget.LinearLayout firmNameLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.firmNameLayout);
    public final android.widget.LinearLayout firmTypeLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.firmTypeLayout);
    public final android.widget.LinearLayout gstLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.gstLayout);
    public final android.widget.LinearLayout gstinLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.gstinLayout);
    public final android.widget.LinearLayout keyEmailLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.keyEmailLayout);
    public final com.google.android.material.textfield.TextInputEditText keyPersonEmailInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.keyPersonEmailInput);
    public final android.widget.LinearLayout keyPersonLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.keyPersonLayout);
    public final com.google.android.material.textfield.TextInputEditText keyPersonPhoneInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.keyPersonPhoneInput);
    public final com.google.android.material.textfield.TextInputEditText landlineInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.landlineInput);
    public final android.widget.LinearLayout landlineLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.landlineLayout);
    public final android.widget.LinearLayout landmarkLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.landmarkLayout);
    public final com.google.android.material.textfield.TextInputEditText lastNameInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.lastNameInput);
    public final com.google.android.material.textfield.TextInputEditText mailInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.mailInput);
    public final com.google.android.material.textfield.TextInputEditText mobileInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.mobileInput);
    public final com.google.android.material.textfield.TextInputEditText nameInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.nameInput);
    public final com.google.android.material.textfield.TextInputLayout nameLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.nameLayout);
    /**
     * outletImage uses its own id. outletPhoto on the next line is found by imageOutletPhoto, the
     * id used by imageOutletPhoto and buttonOutletPhoto in the last block, so those three fields
     * hold one ImageView.
     */
    public final android.widget.ImageView outletImage = getRoot().findViewById(in.newtel.abt.onthego.R.id.outletImage);
    public final android.widget.ImageView outletPhoto = getRoot().findViewById(in.newtel.abt.onthego.R.id.imageOutletPhoto);
    public final android.widget.LinearLayout ownerAnniversaryLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.ownerAnniversaryLayout);
    public final android.widget.LinearLayout ownerLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.ownerLayout);
    public final com.google.android.material.textfield.TextInputEditText panInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.panInput);
    public final android.widget.LinearLayout panLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.panLayout);
    public final android.widget.LinearLayout panNumberLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.panNumberLayout);
    public final com.google.android.material.textfield.TextInputEditText phoneInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.phoneInput);
    public final com.google.android.material.textfield.TextInputLayout pincodeLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.pincodeLayout);
    public final com.google.android.material.textfield.TextInputEditText remarksInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.remarksInput);
    public final android.widget.LinearLayout remarksLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.remarksLayout);
    public final com.google.android.material.textfield.TextInputLayout secondaryLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.secondaryLayout);
    public final com.google.android.material.textfield.TextInputEditText siteLandlineInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.siteLandlineInput);
    public final com.google.android.material.textfield.TextInputEditText siteLastNameInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.siteLastNameInput);
    public final com.google.android.material.textfield.TextInputEditText spareInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.spareInput);
    public final android.widget.TextView statusLabel = getRoot().findViewById(in.newtel.abt.onthego.R.id.statusLabel);
    public final android.widget.LinearLayout subCategoryLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.subCategoryLayout);
    public final com.google.android.material.textfield.TextInputEditText whatsappInput = getRoot().findViewById(in.newtel.abt.onthego.R.id.whatsappInput);
    public final android.widget.LinearLayout whatsappLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.whatsappLayout);

    // Views the route-outlets screen reads under its own names: the same views as the fields above
    // where the add-outlet form holds one (found by the same ids), its own ones where it does not.
    public final com.google.android.material.textfield.TextInputEditText editOutletName = getRoot().findViewById(in.newtel.abt.onthego.R.id.outletNameInput);
    /**
     * These lookups add no views of their own. For example, text set through editOutletName is
     * what outletNameInput then reads, and an error set on inputOutletName shows on
     * outletNameInputLayout.
     */
    public final com.google.android.material.textfield.TextInputLayout inputOutletName = getRoot().findViewById(in.newtel.abt.onthego.R.id.outletNameInputLayout);
    /**
     * Found by contactPerson, not contactPersonInput, so this is the first block's contactPerson
     * view.
     */
    public final com.google.android.material.textfield.TextInputEditText editPersonIncharge = getRoot().findViewById(in.newtel.abt.onthego.R.id.contactPerson);
    /**
     * Its own id; the lookup is independent of editPersonIncharge, so either can be null without
     * the other.
     */
    public final com.google.android.material.textfield.TextInputLayout inputPersonIncharge = getRoot().findViewById(in.newtel.abt.onthego.R.id.inputPersonIncharge);
    public final com.google.android.material.textfield.TextInputEditText editContactNumber = getRoot().findViewById(in.newtel.abt.onthego.R.id.phoneNumberInput);
    public final com.google.android.material.textfield.TextInputLayout inputContactNumber = getRoot().findViewById(in.newtel.abt.onthego.R.id.phoneNumberInputLayout);
    public final com.google.android.material.textfield.TextInputEditText editEmail = getRoot().findViewById(in.newtel.abt.onthego.R.id.emailInput);
    public final com.google.android.material.textfield.TextInputLayout inputEmail = getRoot().findViewById(in.newtel.abt.onthego.R.id.emailInputLayout);
    public final com.google.android.material.textfield.TextInputEditText editAddress = getRoot().findViewById(in.newtel.abt.onthego.R.id.addressInput);
    public final com.google.android.material.textfield.TextInputLayout inputAddress = getRoot().findViewById(in.newtel.abt.onthego.R.id.addressInputLayout);
    /**
     * The same spinner as locationSpinner, found by the same id.
     */
    public final android.widget.Spinner spinnerClientLocation = getRoot().findViewById(in.newtel.abt.onthego.R.id.spinnerAddOutletClientLocation);
    public final android.widget.ImageView imageOutletPhoto = getRoot().findViewById(in.newtel.abt.onthego.R.id.imageOutletPhoto);
    /**
     * An alias of imageOutletPhoto, not a new lookup. Java rejects a simple-name read of a field
     * declared later, so this line must stay below imageOutletPhoto, and when that lookup finds
     * nothing both fields are null.
     */
    public final android.widget.ImageView buttonOutletPhoto = imageOutletPhoto;
    /**
     * Found by storeNotInListLayout, so it is the same view as the storeNotInListLayout field.
     */
    public final android.widget.LinearLayout newOutletLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.storeNotInListLayout);
    /**
     * These last five use ids that no earlier field looks up, so they are the only route-outlets
     * views not shared with another field.
     */
    public final android.widget.LinearLayout categoryLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.categoryLayout);
    public final android.widget.LinearLayout clientLocationLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.clientLocationLayout);
    public final android.widget.TextView textClientLocation = getRoot().findViewById(in.newtel.abt.onthego.R.id.textClientLocation);
    public final android.widget.LinearLayout outletPhotoLayout = getRoot().findViewById(in.newtel.abt.onthego.R.id.outletPhotoLayout);
    public final android.widget.TextView textOutletPhoto = getRoot().findViewById(in.newtel.abt.onthego.R.id.textOutletPhoto);
}

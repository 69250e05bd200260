/*
 * Holds typed references to the client view form: two buttons, a ConstraintLayout root, nineteen
 * text inputs and nineteen TextInputLayouts, two images, a nested LargeFormBinding4, ten section
 * rows, nine spinners and four texts. The constructor first stores every view under a positional
 * name. It then fills a second set of fields that point at the same objects under other names, and
 * finally reads four image views out of the nested binding. Callers inflate through the
 * three-argument inflate, which adds the default binding component and forwards to the
 * four-argument overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ViewClientBinding extends ViewDataBinding {

    /**
     * firstButton and secondButton are also exposed as btnSubmit and completeProfileBtn; both
     * names refer to the same Button objects.
     */
    public final Button firstButton;
    public final Button secondButton;
    public final ConstraintLayout rootLayout;
    /**
     * Of the nineteen inputs, fifthInput, sixthInput, extraInputD and extraInputG also have second
     * names: locality, emailEt, etClientOutletNo and tinNumberEt.
     */
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;
    public final TextInputEditText seventhInput;
    public final TextInputEditText eighthInput;
    public final TextInputEditText ninthInput;
    public final TextInputEditText tenthInput;
    public final TextInputEditText eleventhInput;
    public final TextInputEditText twelfthInput;
    public final TextInputEditText extraInputA;
    public final TextInputEditText extraInputB;
    public final TextInputEditText extraInputC;
    public final TextInputEditText extraInputD;
    public final TextInputEditText extraInputE;
    public final TextInputEditText extraInputF;
    public final TextInputEditText extraInputG;
    /**
     * headerImage and footerImage are the same objects as outletPhoto and outletImage.
     */
    public final ImageView headerImage;
    public final ImageView footerImage;
    /**
     * Nested binding object whose image views the constructor reads once to fill the four document
     * button fields.
     */
    public final LargeFormBinding4 headerSection;
    /**
     * The ten section rows have no second names, so code reaches them only through these
     * positional fields.
     */
    public final LinearLayout sectionRow1;
    public final LinearLayout sectionRow2;
    public final LinearLayout sectionRow3;
    public final LinearLayout sectionRow4;
    public final LinearLayout sectionRow5;
    public final LinearLayout sectionRow6;
    public final LinearLayout sectionRow7;
    public final LinearLayout sectionRow8;
    public final LinearLayout sectionRow9;
    public final LinearLayout sectionRow10;
    /**
     * Spinner types are mixed. typeSpinner, statusSpinner, channelSpinner, categorySpinner and
     * prioritySpinner are platform Spinners, while productSpinner, regionSpinner, citySpinner and
     * areaSpinner are SearchableSpinner, so code that moves a role to another spinner must also
     * handle its type.
     */
    public final android.widget.Spinner typeSpinner;
    public final SearchableSpinner productSpinner;
    public final SearchableSpinner regionSpinner;
    public final android.widget.Spinner statusSpinner;
    public final SearchableSpinner citySpinner;
    public final SearchableSpinner areaSpinner;
    public final android.widget.Spinner channelSpinner;
    public final android.widget.Spinner categorySpinner;
    public final android.widget.Spinner prioritySpinner;
    /**
     * There are as many TextInputLayouts as text inputs (nineteen each), but this class does not
     * tie any layout to a particular input.
     */
    public final TextInputLayout fieldLayout1;
    public final TextInputLayout fieldLayout2;
    public final TextInputLayout fieldLayout3;
    public final TextInputLayout fieldLayout4;
    public final TextInputLayout fieldLayout5;
    public final TextInputLayout fieldLayout6;
    public final TextInputLayout fieldLayout7;
    public final TextInputLayout fieldLayout8;
    public final TextInputLayout fieldLayout9;
    public final TextInputLayout fieldLayout10;
    public final TextInputLayout fieldLayout11;
    public final TextInputLayout fieldLayout12;
    public final TextInputLayout fieldLayout13;
    public final TextInputLayout fieldLayout14;
    public final TextInputLayout fieldLayout15;
    public final TextInputLayout fieldLayout16;
    public final TextInputLayout fieldLayout17;
    public final TextInputLayout fieldLayout18;
    public final TextInputLayout fieldLayout19;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView footerText;

    // The names ViewClientNewFragment reads these views by.
    public final Button btnSubmit;
    /**
     * Each of these fields is final and is set from a constructor parameter, so it always holds
     * the same object as the matching positional field. For example, etClientOutletNo is
     * extraInputD and emailEt is sixthInput.
     */
    public final Button completeProfileBtn;
    public final SearchableSpinner state;
    public final SearchableSpinner townCity;
    public final android.widget.Spinner firmTypeSp;
    public final android.widget.Spinner businessType;
    public final android.widget.Spinner tinTypeSp;
    public final android.widget.Spinner typeSp;
    public final TextInputEditText etClientOutletNo;
    public final TextInputEditText tinNumberEt;
    public final TextInputEditText emailEt;
    public final TextInputEditText locality;
    public final ImageView outletPhoto;
    public final ImageView outletImage;
    /**
     * The same LargeFormBinding4 object as headerSection.
     */
    public final LargeFormBinding4 documentsSection;
    /**
     * These four image views are not constructor arguments; they are read from headerSection's
     * fields when this binding is built.
     */
    public final ImageView panBtn;
    public final ImageView gstBtn;
    public final ImageView chequeBtn;
    public final ImageView agreementBtn;

    /**
     * Sixty-seven view arguments follow the three ViewDataBinding arguments, all positional.
     * Passing two of the same type in swapped order compiles, but silently swaps both the
     * positional field and any second name taken from it.
     */
    protected ViewClientBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton, ConstraintLayout rootLayout, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText sixthInput, TextInputEditText seventhInput, TextInputEditText eighthInput, TextInputEditText ninthInput, TextInputEditText tenthInput, TextInputEditText eleventhInput, TextInputEditText twelfthInput, TextInputEditText extraInputA, TextInputEditText extraInputB, TextInputEditText extraInputC, TextInputEditText extraInputD, TextInputEditText extraInputE, TextInputEditText extraInputF, TextInputEditText extraInputG, ImageView headerImage, ImageView footerImage, LargeFormBinding4 headerSection, LinearLayout sectionRow1, LinearLayout sectionRow2, LinearLayout sectionRow3, LinearLayout sectionRow4, LinearLayout sectionRow5, LinearLayout sectionRow6, LinearLayout sectionRow7, LinearLayout sectionRow8, LinearLayout sectionRow9, LinearLayout sectionRow10, android.widget.Spinner typeSpinner, SearchableSpinner productSpinner, SearchableSpinner regionSpinner, android.widget.Spinner statusSpinner, SearchableSpinner citySpinner, SearchableSpinner areaSpinner, android.widget.Spinner channelSpinner, android.widget.Spinner categorySpinner, android.widget.Spinner prioritySpinner, TextInputLayout fieldLayout1, TextInputLayout fieldLayout2, TextInputLayout fieldLayout3, TextInputLayout fieldLayout4, TextInputLayout fieldLayout5, TextInputLayout fieldLayout6, TextInputLayout fieldLayout7, TextInputLayout fieldLayout8, TextInputLayout fieldLayout9, TextInputLayout fieldLayout10, TextInputLayout fieldLayout11, TextInputLayout fieldLayout12, TextInputLayout fieldLayout13, TextInputLayout fieldLayout14, TextInputLayout fieldLayout15, TextInputLayout fieldLayout16, TextInputLayout fieldLayout17, TextInputLayout fieldLayout18, TextInputLayout fieldLayout19, TextView titleText, TextView subtitleText, TextView summaryText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.ninthInput = ninthInput;
        this.tenthInput = tenthInput;
        this.eleventhInput = eleventhInput;
        this.twelfthInput = twelfthInput;
        this.extraInputA = extraInputA;
        this.extraInputB = extraInputB;
        this.extraInputC = extraInputC;
        this.extraInputD = extraInputD;
        this.extraInputE = extraInputE;
        this.extraInputF = extraInputF;
        this.extraInputG = extraInputG;
        this.headerImage = headerImage;
        this.footerImage = footerImage;
        this.headerSection = headerSection;
        this.sectionRow1 = sectionRow1;
        this.sectionRow2 = sectionRow2;
        this.sectionRow3 = sectionRow3;
        this.sectionRow4 = sectionRow4;
        this.sectionRow5 = sectionRow5;
        this.sectionRow6 = sectionRow6;
        this.sectionRow7 = sectionRow7;
        this.sectionRow8 = sectionRow8;
        this.sectionRow9 = sectionRow9;
        this.sectionRow10 = sectionRow10;
        this.typeSpinner = typeSpinner;
        this.productSpinner = productSpinner;
        this.regionSpinner = regionSpinner;
        this.statusSpinner = statusSpinner;
        this.citySpinner = citySpinner;
        this.areaSpinner = areaSpinner;
        this.channelSpinner = channelSpinner;
        this.categorySpinner = categorySpinner;
        this.prioritySpinner = prioritySpinner;
        this.fieldLayout1 = fieldLayout1;
        this.fieldLayout2 = fieldLayout2;
        this.fieldLayout3 = fieldLayout3;
        this.fieldLayout4 = fieldLayout4;
        this.fieldLayout5 = fieldLayout5;
        this.fieldLayout6 = fieldLayout6;
        this.fieldLayout7 = fieldLayout7;
        this.fieldLayout8 = fieldLayout8;
        this.fieldLayout9 = fieldLayout9;
        this.fieldLayout10 = fieldLayout10;
        this.fieldLayout11 = fieldLayout11;
        this.fieldLayout12 = fieldLayout12;
        this.fieldLayout13 = fieldLayout13;
        this.fieldLayout14 = fieldLayout14;
        this.fieldLayout15 = fieldLayout15;
        this.fieldLayout16 = fieldLayout16;
        this.fieldLayout17 = fieldLayout17;
        this.fieldLayout18 = fieldLayout18;
        this.fieldLayout19 = fieldLayout19;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.footerText = footerText;
        // Second names are assigned after all positional fields and copy references from the same
        // parameters, so a view reached by either name is one object.
        this.btnSubmit = firstButton;
        this.completeProfileBtn = secondButton;
        this.state = regionSpinner;
        this.townCity = productSpinner;
        this.firmTypeSp = statusSpinner;
        this.businessType = categorySpinner;
        this.tinTypeSp = prioritySpinner;
        this.typeSp = typeSpinner;
        this.etClientOutletNo = extraInputD;
        this.tinNumberEt = extraInputG;
        this.emailEt = sixthInput;
        this.locality = fifthInput;
        this.outletPhoto = headerImage;
        this.outletImage = footerImage;
        this.documentsSection = headerSection;
        // headerSection must be non-null here. Reading imageCameraPanImage from a null section
        // throws NullPointerException, and the binding is never built.
        this.panBtn = headerSection.imageCameraPanImage;
        this.gstBtn = headerSection.imageCameraGSTImage;
        this.chequeBtn = headerSection.imageCameraCancelledChequeImage;
        this.agreementBtn = headerSection.imageCameraClientAgreementDocs;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is false, the form is inflated
     * with root's layout parameters but is not added to root.
     */
    public static ViewClientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewClientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the client form layout and its result is typed to this class,
        // so a layout mapped to another binding class fails here with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_view_client_new, root, attachToRoot, bindingComponent);
    }
}

/*
 * Collects 153 views from an inflated form layout, casts each to its declared type and passes them
 * in slot order to the LargeFormBinding4 base. The id-to-slot table is filled once, when the class
 * loads. The public constructor gives it to mapBindings, which walks the view tree from root and
 * returns an array indexed by slot. The private constructor turns that array into the base's
 * fields. After construction, mDirtyFlags is the only state: invalidateAll sets it and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reports it. Every read and write of the
 * flag holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/add_new_client_bank_details: finds the views of LargeFormBinding4 by their ids;
 * keeps the variables the screen sets.
 */
public class LargeFormBinding4Impl extends LargeFormBinding4 {

    /**
     * Null because no included layouts are bound; every view listed below is found directly by its
     * id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built in the static block and shared by all instances. mapBindings only reads it, looking up
     * each view's id to find the slot where that view belongs.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every slot here must be unique and lie between 1 and 153. The constructor reads
        // bindings[n] with a cast that must fit the view carrying the id mapped to n. A mismatch
        // throws ClassCastException when the binding is built, and an id missing from the layout
        // leaves that field null.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 24 are all read back as TextInputEditText, so each of these ids must sit on
        // that view type or a subclass.
        sViewsWithIds.put(R.id.inputOne, 1);
        sViewsWithIds.put(R.id.inputTwo, 2);
        sViewsWithIds.put(R.id.inputThree, 3);
        sViewsWithIds.put(R.id.inputFour, 4);
        sViewsWithIds.put(R.id.inputFive, 5);
        sViewsWithIds.put(R.id.inputSix, 6);
        sViewsWithIds.put(R.id.inputSeven, 7);
        sViewsWithIds.put(R.id.inputEight, 8);
        sViewsWithIds.put(R.id.inputNine, 9);
        sViewsWithIds.put(R.id.inputTen, 10);
        sViewsWithIds.put(R.id.inputEleven, 11);
        sViewsWithIds.put(R.id.inputTwelve, 12);
        sViewsWithIds.put(R.id.inputThirteen, 13);
        sViewsWithIds.put(R.id.inputFourteen, 14);
        sViewsWithIds.put(R.id.inputFifteen, 15);
        sViewsWithIds.put(R.id.inputSixteen, 16);
        sViewsWithIds.put(R.id.inputSeventeen, 17);
        sViewsWithIds.put(R.id.inputEighteen, 18);
        sViewsWithIds.put(R.id.inputNineteen, 19);
        sViewsWithIds.put(R.id.inputTwenty, 20);
        sViewsWithIds.put(R.id.inputTwentyOne, 21);
        sViewsWithIds.put(R.id.inputTwentyTwo, 22);
        sViewsWithIds.put(R.id.inputTwentyThree, 23);
        sViewsWithIds.put(R.id.inputTwentyFour, 24);
        // Slots 25 to 31 are cast to ImageView.
        sViewsWithIds.put(R.id.iconOne, 25);
        sViewsWithIds.put(R.id.iconTwo, 26);
        sViewsWithIds.put(R.id.iconThree, 27);
        sViewsWithIds.put(R.id.iconFour, 28);
        sViewsWithIds.put(R.id.iconFive, 29);
        sViewsWithIds.put(R.id.iconSix, 30);
        sViewsWithIds.put(R.id.iconSeven, 31);
        // Slots 32 to 42 are cast to LinearLayout. Reordering these puts would hand the base the
        // wrong row in each field, with no error, because every cast still succeeds.
        sViewsWithIds.put(R.id.rowOne, 32);
        sViewsWithIds.put(R.id.rowTwo, 33);
        sViewsWithIds.put(R.id.rowThree, 34);
        sViewsWithIds.put(R.id.rowFour, 35);
        sViewsWithIds.put(R.id.rowFive, 36);
        sViewsWithIds.put(R.id.rowSix, 37);
        sViewsWithIds.put(R.id.rowSeven, 38);
        sViewsWithIds.put(R.id.rowEight, 39);
        sViewsWithIds.put(R.id.rowNine, 40);
        sViewsWithIds.put(R.id.rowTen, 41);
        sViewsWithIds.put(R.id.rowEleven, 42);
        // Slot 43 is the first of two RecyclerView slots; the other is 146.
        sViewsWithIds.put(R.id.listView, 43);
        // Slots 44 to 49 are spinners in a mixed run: 44, 45, 46, 48 and 49 are cast to Spinner,
        // while 47 is cast to SearchableSpinner. The constructor's argument order follows these
        // numbers exactly.
        sViewsWithIds.put(R.id.spinnerOne, 44);
        sViewsWithIds.put(R.id.spinnerTwo, 45);
        sViewsWithIds.put(R.id.spinnerThree, 46);
        sViewsWithIds.put(R.id.searchSpinner, 47);
        sViewsWithIds.put(R.id.spinnerFour, 48);
        sViewsWithIds.put(R.id.spinnerFive, 49);
        // Slots 50 to 73 are cast to TextInputLayout. Their order decides which field of the base
        // receives which layout.
        sViewsWithIds.put(R.id.inputLayoutOne, 50);
        sViewsWithIds.put(R.id.inputLayoutTwo, 51);
        sViewsWithIds.put(R.id.inputLayoutThree, 52);
        sViewsWithIds.put(R.id.inputLayoutFour, 53);
        sViewsWithIds.put(R.id.inputLayoutFive, 54);
        sViewsWithIds.put(R.id.inputLayoutSix, 55);
        sViewsWithIds.put(R.id.inputLayoutSeven, 56);
        sViewsWithIds.put(R.id.inputLayoutEight, 57);
        sViewsWithIds.put(R.id.inputLayoutNine, 58);
        sViewsWithIds.put(R.id.inputLayoutTen, 59);
        sViewsWithIds.put(R.id.inputLayoutEleven, 60);
        sViewsWithIds.put(R.id.inputLayoutTwelve, 61);
        sViewsWithIds.put(R.id.inputLayoutThirteen, 62);
        sViewsWithIds.put(R.id.inputLayoutFourteen, 63);
        sViewsWithIds.put(R.id.inputLayoutFifteen, 64);
        sViewsWithIds.put(R.id.inputLayoutSixteen, 65);
        sViewsWithIds.put(R.id.inputLayoutSeventeen, 66);
        sViewsWithIds.put(R.id.inputLayoutEighteen, 67);
        sViewsWithIds.put(R.id.inputLayoutNineteen, 68);
        sViewsWithIds.put(R.id.inputLayoutTwenty, 69);
        sViewsWithIds.put(R.id.inputLayoutTwentyOne, 70);
        sViewsWithIds.put(R.id.inputLayoutTwentyTwo, 71);
        sViewsWithIds.put(R.id.inputLayoutTwentyThree, 72);
        sViewsWithIds.put(R.id.inputLayoutTwentyFour, 73);
        // Slots 74 to 78 are cast to TextView.
        sViewsWithIds.put(R.id.labelOne, 74);
        sViewsWithIds.put(R.id.labelTwo, 75);
        sViewsWithIds.put(R.id.labelThree, 76);
        sViewsWithIds.put(R.id.labelFour, 77);
        sViewsWithIds.put(R.id.labelFive, 78);
        // Slots 79 to 102 are cast to TextInputEditText, like slots 1 to 24. They are listed in a
        // different order from the first run, but only the slot number, not the position in this
        // block, decides which constructor argument gets the view.
        sViewsWithIds.put(R.id.edAadharNumber, 79);
        sViewsWithIds.put(R.id.edAccountPersonAnniversary, 80);
        sViewsWithIds.put(R.id.edAccountPersonDOB, 81);
        sViewsWithIds.put(R.id.edAccountPersonMobileNumber, 82);
        sViewsWithIds.put(R.id.edAccountPersonName, 83);
        sViewsWithIds.put(R.id.edBankAccountNumber, 84);
        sViewsWithIds.put(R.id.edBankBranch, 85);
        sViewsWithIds.put(R.id.edBankCity, 86);
        sViewsWithIds.put(R.id.edBankName, 87);
        sViewsWithIds.put(R.id.edClientStartDate, 88);
        sViewsWithIds.put(R.id.edCompetitorBrands, 89);
        sViewsWithIds.put(R.id.edFssaiLicenseNumber, 90);
        sViewsWithIds.put(R.id.edGstIn, 91);
        sViewsWithIds.put(R.id.edIfscCode, 92);
        sViewsWithIds.put(R.id.edKeyPersonAnniversary, 93);
        sViewsWithIds.put(R.id.edKeyPersonDOB, 94);
        sViewsWithIds.put(R.id.edKeyPersonMobileNumber, 95);
        sViewsWithIds.put(R.id.edLandlineNumber, 96);
        sViewsWithIds.put(R.id.edLicenseName, 97);
        sViewsWithIds.put(R.id.edOwnerAnniversary, 98);
        sViewsWithIds.put(R.id.edPanNumber, 99);
        sViewsWithIds.put(R.id.edPincode, 100);
        sViewsWithIds.put(R.id.edSubCategoryId, 101);
        sViewsWithIds.put(R.id.edWhatsAppNumber, 102);
        // Slot 103 is a TextView. The number inside an id such as fieldLabel69 is part of the name
        // and has no tie to the slot it is given.
        sViewsWithIds.put(R.id.fieldLabel69, 103);
        // Slots 104 to 131 are cast to TextInputLayout. The gaps in the id suffixes (28, 32, 33,
        // 40…) do not leave gaps in the slots, which stay consecutive.
        sViewsWithIds.put(R.id.fieldLayout28, 104);
        sViewsWithIds.put(R.id.fieldLayout32, 105);
        sViewsWithIds.put(R.id.fieldLayout33, 106);
        sViewsWithIds.put(R.id.fieldLayout40, 107);
        sViewsWithIds.put(R.id.fieldLayout41, 108);
        sViewsWithIds.put(R.id.fieldLayout42, 109);
        sViewsWithIds.put(R.id.fieldLayout43, 110);
        sViewsWithIds.put(R.id.fieldLayout47, 111);
        sViewsWithIds.put(R.id.fieldLayout48, 112);
        sViewsWithIds.put(R.id.fieldLayout49, 113);
        sViewsWithIds.put(R.id.fieldLayout50, 114);
        sViewsWithIds.put(R.id.fieldLayout51, 115);
        sViewsWithIds.put(R.id.fieldLayout52, 116);
        sViewsWithIds.put(R.id.fieldLayout53, 117);
        sViewsWithIds.put(R.id.fieldLayout54, 118);
        sViewsWithIds.put(R.id.fieldLayout55, 119);
        sViewsWithIds.put(R.id.fieldLayout57, 120);
        sViewsWithIds.put(R.id.fieldLayout66, 121);
        sViewsWithIds.put(R.id.fieldLayout67, 122);
        sViewsWithIds.put(R.id.fieldLayout68, 123);
        sViewsWithIds.put(R.id.fieldLayout69, 124);
        sViewsWithIds.put(R.id.fieldLayout70, 125);
        sViewsWithIds.put(R.id.fieldLayout71, 126);
        sViewsWithIds.put(R.id.fieldLayout72, 127);
        sViewsWithIds.put(R.id.fieldLayout74, 128);
        sViewsWithIds.put(R.id.fieldLayout75, 129);
        sViewsWithIds.put(R.id.fieldLayout76, 130);
        sViewsWithIds.put(R.id.fieldLayoutExtra, 131);
        // Slots 132 to 141 are cast to LinearLayout.
        sViewsWithIds.put(R.id.fieldSection30, 132);
        sViewsWithIds.put(R.id.fieldSection34, 133);
        sViewsWithIds.put(R.id.fieldSection35, 134);
        sViewsWithIds.put(R.id.fieldSection44, 135);
        sViewsWithIds.put(R.id.fieldSection45, 136);
        sViewsWithIds.put(R.id.fieldSection46, 137);
        sViewsWithIds.put(R.id.fieldSection70, 138);
        sViewsWithIds.put(R.id.fieldSection71, 139);
        sViewsWithIds.put(R.id.fieldSection72, 140);
        sViewsWithIds.put(R.id.fieldSection76, 141);
        // Slots 142 to 145 are cast to ImageView.
        sViewsWithIds.put(R.id.imageCameraCancelledChequeImage, 142);
        sViewsWithIds.put(R.id.imageCameraClientAgreementDocs, 143);
        sViewsWithIds.put(R.id.imageCameraGSTImage, 144);
        sViewsWithIds.put(R.id.imageCameraPanImage, 145);
        // Slot 146 is cast to RecyclerView.
        sViewsWithIds.put(R.id.rvAgreementDocuments, 146);
        // Slots 147 to 151 are all cast to plain Spinner.
        sViewsWithIds.put(R.id.spinnerAddOutletClientGSTType, 147);
        sViewsWithIds.put(R.id.spinnerAddOutletClientGender, 148);
        sViewsWithIds.put(R.id.spinnerAddOutletClientHasWarehouse, 149);
        sViewsWithIds.put(R.id.spinnerFrequencyType, 150);
        sViewsWithIds.put(R.id.spinnerPaymentTerm, 151);
        // Slot 152 is a LinearLayout and slot 153, the last one, is a Spinner. Adding a view after
        // it means slot 154, a count of 155 in the public constructor and one more constructor
        // argument at the end.
        sViewsWithIds.put(R.id.linearViewSpnDefaultDistributor, 152);
        sViewsWithIds.put(R.id.spinnerDefaultDistributorId, 153);
    }

    /**
     * Nonzero from the moment the field is set, so the object counts as pending. The constructor's
     * invalidateAll then narrows it to 0x2L. Nothing in this class reads individual bits; only
     * zero versus nonzero matters.
     */
    private long mDirtyFlags = -1L;

    public LargeFormBinding4Impl(DataBindingComponent bindingComponent, View root) {
        // The array length is the highest slot plus one: 153 + 1 = 154. Slot 0 stays outside what
        // the private constructor passes on. The static mapBindings call sits inside this(...)
        // because the views must be collected before the superclass constructor, which receives
        // them, can run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 154, sIncludes, sViewsWithIds));
    }

    private LargeFormBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never reporting a
        // change. Each argument below is bindings[n] for n from 1 to 153 in order, so this list
        // and the static table must change together.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                , (com.google.android.material.textfield.TextInputEditText) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[42]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (android.widget.Spinner) bindings[44]
                , (android.widget.Spinner) bindings[45]
                , (android.widget.Spinner) bindings[46]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[47]
                , (android.widget.Spinner) bindings[48]
                , (android.widget.Spinner) bindings[49]
                , (com.google.android.material.textfield.TextInputLayout) bindings[50]
                , (com.google.android.material.textfield.TextInputLayout) bindings[51]
                , (com.google.android.material.textfield.TextInputLayout) bindings[52]
                , (com.google.android.material.textfield.TextInputLayout) bindings[53]
                , (com.google.android.material.textfield.TextInputLayout) bindings[54]
                , (com.google.android.material.textfield.TextInputLayout) bindings[55]
                , (com.google.android.material.textfield.TextInputLayout) bindings[56]
                , (com.google.android.material.textfield.TextInputLayout) bindings[57]
                , (com.google.android.material.textfield.TextInputLayout) bindings[58]
                , (com.google.android.material.textfield.TextInputLayout) bindings[59]
                , (com.google.android.material.textfield.TextInputLayout) bindings[60]
                , (com.google.android.material.textfield.TextInputLayout) bindings[61]
                , (com.google.android.material.textfield.TextInputLayout) bindings[62]
                , (com.google.android.material.textfield.TextInputLayout) bindings[63]
                , (com.google.android.material.textfield.TextInputLayout) bindings[64]
                , (com.google.android.material.textfield.TextInputLayout) bindings[65]
                , (com.google.android.material.textfield.TextInputLayout) bindings[66]
                , (com.google.android.material.textfield.TextInputLayout) bindings[67]
                , (com.google.android.material.textfield.TextInputLayout) bindings[68]
                , (com.google.android.material.textfield.TextInputLayout) bindings[69]
                , (com.google.android.material.textfield.TextInputLayout) bindings[70]
                , (com.google.android.material.textfield.TextInputLayout) bindings[71]
                , (com.google.android.material.textfield.TextInputLayout) bindings[72]
                , (com.google.android.material.textfield.TextInputLayout) bindings[73]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[78]
                , (com.google.android.material.textfield.TextInputEditText) bindings[79]
                , (com.google.android.material.textfield.TextInputEditText) bindings[80]
                , (com.google.android.material.textfield.TextInputEditText) bindings[81]
                , (com.google.android.material.textfield.TextInputEditText) bindings[82]
                , (com.google.android.material.textfield.TextInputEditText) bindings[83]
                , (com.google.android.material.textfield.TextInputEditText) bindings[84]
                , (com.google.android.material.textfield.TextInputEditText) bindings[85]
                , (com.google.android.material.textfield.TextInputEditText) bindings[86]
                , (com.google.android.material.textfield.TextInputEditText) bindings[87]
                , (com.google.android.material.textfield.TextInputEditText) bindings[88]
                , (com.google.android.material.textfield.TextInputEditText) bindings[89]
                , (com.google.android.material.textfield.TextInputEditText) bindings[90]
                , (com.google.android.material.textfield.TextInputEditText) bindings[91]
                , (com.google.android.material.textfield.TextInputEditText) bindings[92]
                , (com.google.android.material.textfield.TextInputEditText) bindings[93]
                , (com.google.android.material.textfield.TextInputEditText) bindings[94]
                , (com.google.android.material.textfield.TextInputEditText) bindings[95]
                , (com.google.android.material.textfield.TextInputEditText) bindings[96]
                , (com.google.android.material.textfield.TextInputEditText) bindings[97]
                , (com.google.android.material.textfield.TextInputEditText) bindings[98]
                , (com.google.android.material.textfield.TextInputEditText) bindings[99]
                , (com.google.android.material.textfield.TextInputEditText) bindings[100]
                , (com.google.android.material.textfield.TextInputEditText) bindings[101]
                , (com.google.android.material.textfield.TextInputEditText) bindings[102]
                , (android.widget.TextView) bindings[103]
                , (com.google.android.material.textfield.TextInputLayout) bindings[104]
                , (com.google.android.material.textfield.TextInputLayout) bindings[105]
                , (com.google.android.material.textfield.TextInputLayout) bindings[106]
                , (com.google.android.material.textfield.TextInputLayout) bindings[107]
                , (com.google.android.material.textfield.TextInputLayout) bindings[108]
                , (com.google.android.material.textfield.TextInputLayout) bindings[109]
                , (com.google.android.material.textfield.TextInputLayout) bindings[110]
                , (com.google.android.material.textfield.TextInputLayout) bindings[111]
                , (com.google.android.material.textfield.TextInputLayout) bindings[112]
                , (com.google.android.material.textfield.TextInputLayout) bindings[113]
                , (com.google.android.material.textfield.TextInputLayout) bindings[114]
                , (com.google.android.material.textfield.TextInputLayout) bindings[115]
                , (com.google.android.material.textfield.TextInputLayout) bindings[116]
                , (com.google.android.material.textfield.TextInputLayout) bindings[117]
                , (com.google.android.material.textfield.TextInputLayout) bindings[118]
                , (com.google.android.material.textfield.TextInputLayout) bindings[119]
                , (com.google.android.material.textfield.TextInputLayout) bindings[120]
                , (com.google.android.material.textfield.TextInputLayout) bindings[121]
                , (com.google.android.material.textfield.TextInputLayout) bindings[122]
                , (com.google.android.material.textfield.TextInputLayout) bindings[123]
                , (com.google.android.material.textfield.TextInputLayout) bindings[124]
                , (com.google.android.material.textfield.TextInputLayout) bindings[125]
                , (com.google.android.material.textfield.TextInputLayout) bindings[126]
                , (com.google.android.material.textfield.TextInputLayout) bindings[127]
                , (com.google.android.material.textfield.TextInputLayout) bindings[128]
                , (com.google.android.material.textfield.TextInputLayout) bindings[129]
                , (com.google.android.material.textfield.TextInputLayout) bindings[130]
                , (com.google.android.material.textfield.TextInputLayout) bindings[131]
                , (android.widget.LinearLayout) bindings[132]
                , (android.widget.LinearLayout) bindings[133]
                , (android.widget.LinearLayout) bindings[134]
                , (android.widget.LinearLayout) bindings[135]
                , (android.widget.LinearLayout) bindings[136]
                , (android.widget.LinearLayout) bindings[137]
                , (android.widget.LinearLayout) bindings[138]
                , (android.widget.LinearLayout) bindings[139]
                , (android.widget.LinearLayout) bindings[140]
                , (android.widget.LinearLayout) bindings[141]
                , (android.widget.ImageView) bindings[142]
                , (android.widget.ImageView) bindings[143]
                , (android.widget.ImageView) bindings[144]
                , (android.widget.ImageView) bindings[145]
                , (androidx.recyclerview.widget.RecyclerView) bindings[146]
                , (android.widget.Spinner) bindings[147]
                , (android.widget.Spinner) bindings[148]
                , (android.widget.Spinner) bindings[149]
                , (android.widget.Spinner) bindings[150]
                , (android.widget.Spinner) bindings[151]
                , (android.widget.LinearLayout) bindings[152]
                , (android.widget.Spinner) bindings[153]
        );
        // Tags the root view so this binding can be found from it later.
        setRootTag(root);
        // Runs after every field is assigned. It leaves a pending flag and a scheduled pass, so
        // executeBindings runs at least once even if nothing else prompts it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending. The lock makes the write visible to
            // hasPendingBindings on another thread and keeps the long from being seen
            // half-written.
            mDirtyFlags = 0x2L;
        }
        // Called after the lock is released. The flag is already set, so the pass this request
        // leads to will find work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after every
            // invalidateAll. There are no included bindings whose pending state would need to be
            // combined with this one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (count 0 in the constructor), any change reported here is
        // ignored and never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag; none of the 153 views is written to. After this,
            // hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}

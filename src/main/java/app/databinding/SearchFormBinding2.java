/*
 * Gives typed access to a long search form: one action button, 30 text inputs, 30 input layouts,
 * 17 linear layouts, two compat layouts, two searchable spinners, a card, an image and a list. The
 * protected constructor first stores every passed view by position. It then looks up a second set
 * of views under the root by resource id, giving the material sections, inputs and layouts their
 * own names. Those later fields lack @NonNull, because findViewById yields null for an id that is
 * not in the root's hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchFormBinding2 extends ViewDataBinding {
    /**
     * The only Button here, so it carries no number.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * inputField1 to inputField30 come as one unbroken run right after constraintLayout, so each
     * number is its position in that run.
     */
    @NonNull
    public final TextInputEditText inputField1, inputField2, inputField3, inputField4, inputField5, inputField6, inputField7, inputField8, inputField9, inputField10, inputField11, inputField12, inputField13, inputField14, inputField15, inputField16, inputField17, inputField18, inputField19, inputField20, inputField21, inputField22, inputField23, inputField24, inputField25, inputField26, inputField27, inputField28, inputField29, inputField30;

    @NonNull
    public final ImageView imageView;

    /**
     * The numbering follows parameter order, but the run is interrupted twice: compatLayout1 comes
     * after linearLayout3, and compatLayout2 comes after linearLayout5.
     */
    @NonNull
    public final LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, linearLayout16, linearLayout17;

    /**
     * Held apart from the LinearLayout fields because LinearLayoutCompat is a separate class, not
     * a LinearLayout subclass.
     */
    @NonNull
    public final LinearLayoutCompat compatLayout1, compatLayout2;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Passed right after recyclerView, in the order spinner1, then spinner2.
     */
    @NonNull
    public final SearchableSpinner spinner1, spinner2;

    /**
     * These are the last 30 parameters, so every call must end with inputLayout1 to inputLayout30
     * in order.
     */
    @NonNull
    public final TextInputLayout inputLayout1, inputLayout2, inputLayout3, inputLayout4, inputLayout5, inputLayout6, inputLayout7, inputLayout8, inputLayout9, inputLayout10, inputLayout11, inputLayout12, inputLayout13, inputLayout14, inputLayout15, inputLayout16, inputLayout17, inputLayout18, inputLayout19, inputLayout20, inputLayout21, inputLayout22, inputLayout23, inputLayout24, inputLayout25, inputLayout26, inputLayout27, inputLayout28, inputLayout29, inputLayout30;

    /**
     * Arguments bind by position. With runs of up to 30 neighbours of one type, transposing two
     * still compiles but stores the wrong view in a field.
     */
    protected SearchFormBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button actionButton,
            ConstraintLayout constraintLayout,
            TextInputEditText inputField1,
            TextInputEditText inputField2,
            TextInputEditText inputField3,
            TextInputEditText inputField4,
            TextInputEditText inputField5,
            TextInputEditText inputField6,
            TextInputEditText inputField7,
            TextInputEditText inputField8,
            TextInputEditText inputField9,
            TextInputEditText inputField10,
            TextInputEditText inputField11,
            TextInputEditText inputField12,
            TextInputEditText inputField13,
            TextInputEditText inputField14,
            TextInputEditText inputField15,
            TextInputEditText inputField16,
            TextInputEditText inputField17,
            TextInputEditText inputField18,
            TextInputEditText inputField19,
            TextInputEditText inputField20,
            TextInputEditText inputField21,
            TextInputEditText inputField22,
            TextInputEditText inputField23,
            TextInputEditText inputField24,
            TextInputEditText inputField25,
            TextInputEditText inputField26,
            TextInputEditText inputField27,
            TextInputEditText inputField28,
            TextInputEditText inputField29,
            TextInputEditText inputField30,
            ImageView imageView,
            LinearLayout linearLayout1,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            LinearLayoutCompat compatLayout1,
            LinearLayout linearLayout4,
            LinearLayout linearLayout5,
            LinearLayoutCompat compatLayout2,
            LinearLayout linearLayout6,
            LinearLayout linearLayout7,
            LinearLayout linearLayout8,
            LinearLayout linearLayout9,
            LinearLayout linearLayout10,
            LinearLayout linearLayout11,
            LinearLayout linearLayout12,
            LinearLayout linearLayout13,
            LinearLayout linearLayout14,
            LinearLayout linearLayout15,
            LinearLayout linearLayout16,
            LinearLayout linearLayout17,
            MaterialCardView cardView,
            RecyclerView recyclerView,
            SearchableSpinner spinner1,
            SearchableSpinner spinner2,
            TextInputLayout inputLayout1,
            TextInputLayout inputLayout2,
            TextInputLayout inputLayout3,
            TextInputLayout inputLayout4,
            TextInputLayout inputLayout5,
            TextInputLayout inputLayout6,
            TextInputLayout inputLayout7,
            TextInputLayout inputLayout8,
            TextInputLayout inputLayout9,
            TextInputLayout inputLayout10,
            TextInputLayout inputLayout11,
            TextInputLayout inputLayout12,
            TextInputLayout inputLayout13,
            TextInputLayout inputLayout14,
            TextInputLayout inputLayout15,
            TextInputLayout inputLayout16,
            TextInputLayout inputLayout17,
            TextInputLayout inputLayout18,
            TextInputLayout inputLayout19,
            TextInputLayout inputLayout20,
            TextInputLayout inputLayout21,
            TextInputLayout inputLayout22,
            TextInputLayout inputLayout23,
            TextInputLayout inputLayout24,
            TextInputLayout inputLayout25,
            TextInputLayout inputLayout26,
            TextInputLayout inputLayout27,
            TextInputLayout inputLayout28,
            TextInputLayout inputLayout29,
            TextInputLayout inputLayout30
    ) {
        // Java requires super first. It also records _root before the id lookups further down run
        // against it.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments mirror the parameter order one for one, up to inputLayout30.
        this.actionButton = actionButton;
        this.constraintLayout = constraintLayout;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.inputField8 = inputField8;
        this.inputField9 = inputField9;
        this.inputField10 = inputField10;
        this.inputField11 = inputField11;
        this.inputField12 = inputField12;
        this.inputField13 = inputField13;
        this.inputField14 = inputField14;
        this.inputField15 = inputField15;
        this.inputField16 = inputField16;
        this.inputField17 = inputField17;
        this.inputField18 = inputField18;
        this.inputField19 = inputField19;
        this.inputField20 = inputField20;
        this.inputField21 = inputField21;
        this.inputField22 = inputField22;
        this.inputField23 = inputField23;
        this.inputField24 = inputField24;
        this.inputField25 = inputField25;
        this.inputField26 = inputField26;
        this.inputField27 = inputField27;
        this.inputField28 = inputField28;
        this.inputField29 = inputField29;
        this.inputField30 = inputField30;
        // The only ImageView, stored between the input run and the layout run, as in the parameter
        // list.
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        // Stored in its parameter position, between linearLayout3 and linearLayout4.
        this.compatLayout1 = compatLayout1;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        // Likewise stored between linearLayout5 and linearLayout6.
        this.compatLayout2 = compatLayout2;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        // The spinners follow recyclerView, matching their place in the signature.
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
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
        this.inputLayout29 = inputLayout29;
        this.inputLayout30 = inputLayout30;
        // From here on, views are found by id under _root, which must be non-null or this throws
        // NullPointerException. findViewById searches the root and all its descendants and returns
        // the first match, or null. Its generic result is cast to the field's type at each
        // assignment, so a view of another class under one of these ids throws ClassCastException
        // when the binding is built.
        this.usedCementBagsInput = _root.findViewById(in.newtel.abt.onthego.R.id.edUsedCementBags);
        // The ten section fields are typed only as View, so any view class under these ids is
        // accepted. Callers need a cast to use LinearLayout methods on them.
        this.layoutSection1 = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewForTotalBrick);
        this.layoutSection2 = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewCement);
        this.layoutSection3 = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewSand);
        this.layoutSection4 = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewAggregate);
        this.layoutSection5 = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewBrick);
        this.layoutSection6 = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewPSand);
        this.layoutSection7 = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewSteel);
        this.layoutSection8 = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewGravel);
        this.layoutSection9 = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewCoveragePerLtr);
        this.layoutSection10 = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewTotalQtyRequired);
        // The ten edit lookups follow the section order from TotalBrick to TotalQtyRequired. The
        // second one, editCementBags, reads id edCluster.
        this.editExtraBricks = _root.findViewById(in.newtel.abt.onthego.R.id.edForTotalBrick);
        this.editCementBags = _root.findViewById(in.newtel.abt.onthego.R.id.edCluster);
        this.editSand = _root.findViewById(in.newtel.abt.onthego.R.id.edSand);
        this.editAgg = _root.findViewById(in.newtel.abt.onthego.R.id.edAggregate);
        this.editBricks = _root.findViewById(in.newtel.abt.onthego.R.id.edBrick);
        this.editPsand = _root.findViewById(in.newtel.abt.onthego.R.id.edPSand);
        this.editSteel = _root.findViewById(in.newtel.abt.onthego.R.id.edSteel);
        this.editGravel = _root.findViewById(in.newtel.abt.onthego.R.id.edGravel);
        this.editCoverage = _root.findViewById(in.newtel.abt.onthego.R.id.edCoveragePerLtr);
        // Keeps a numbered name even though its id, edTotalQtyRequired, is the tenth in the
        // section order.
        this.editText10 = _root.findViewById(in.newtel.abt.onthego.R.id.edTotalQtyRequired);
        // The ten layout lookups follow the same section order again, using the textInput ids.
        this.extraBricksLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputForTotalBrick);
        this.cementBagsLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputCement);
        this.sandLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputSand);
        this.aggLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputAggregate);
        this.bricksLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputBrick);
        this.psandLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputPSand);
        // The steel entry keeps a numbered name, as textInputLayout10 does for the total quantity
        // entry.
        this.textInputLayout9 = _root.findViewById(in.newtel.abt.onthego.R.id.textInputSteel);
        this.gravelLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputGravel);
        this.coverageLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputCoveragePerLtr);
        // This is the last lookup. None of these results is checked, so any of them may be null.
        this.textInputLayout10 = _root.findViewById(in.newtel.abt.onthego.R.id.textInputTotalQtyRequired);
    }

    /**
     * Declared after the constructor, but Java still requires the constructor to assign it exactly
     * once, which the edUsedCementBags lookup does.
     */
    public final TextInputEditText usedCementBagsInput;

    // The site work order screen's names for the material sections and inputs of olive_site_work_order_item.
    public final View layoutSection1;
    public final View layoutSection2;
    public final View layoutSection3;
    public final View layoutSection4;
    public final View layoutSection5;
    public final View layoutSection6;
    public final View layoutSection7;
    public final View layoutSection8;
    public final View layoutSection9;
    public final View layoutSection10;
    /**
     * One edit field per section above, in the same order. Each may be null if its id is absent
     * from the inflated layout.
     */
    public final TextInputEditText editExtraBricks;
    public final TextInputEditText editCementBags;
    public final TextInputEditText editSand;
    public final TextInputEditText editAgg;
    public final TextInputEditText editBricks;
    public final TextInputEditText editPsand;
    public final TextInputEditText editSteel;
    public final TextInputEditText editGravel;
    public final TextInputEditText editCoverage;
    public final TextInputEditText editText10;
    /**
     * One layout per section, in the same order. Most use material names, while textInputLayout9
     * and textInputLayout10 keep numbered ones.
     */
    public final TextInputLayout extraBricksLayout;
    public final TextInputLayout cementBagsLayout;
    public final TextInputLayout sandLayout;
    public final TextInputLayout aggLayout;
    public final TextInputLayout bricksLayout;
    public final TextInputLayout psandLayout;
    public final TextInputLayout textInputLayout9;
    public final TextInputLayout gravelLayout;
    public final TextInputLayout coverageLayout;
    public final TextInputLayout textInputLayout10;
}

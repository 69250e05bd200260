package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.utils.ui.MultiSelectSpinner;

import in.newtel.abt.onthego.R;

/**
 * Abstract base for the call closure layout. It holds views directly plus six nested bindings for
 * included layouts, reached through their own binding objects.
 */
public abstract class DalnoLiaBinding extends ViewDataBinding {

    public final Button buttonFirst;

    public final Button buttonSecond;

    public final Button buttonThird;

    public final Button buttonFourth;

    public final AppCompatCheckBox checkFirst;

    public final AppCompatCheckBox checkBoxUpdateDOP;

    public final AppCompatCheckBox checkThird;

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    public final TextInputEditText inputFourth;

    public final TextInputEditText inputFifth;

    public final TextInputEditText inputSixth;

    public final TextInputEditText inputSeventh;

    public final TextInputEditText inputEighth;

    public final TextInputEditText inputNinth;

    public final TextInputEditText inputTenth;

    public final TextInputEditText inputEleventh;

    public final TextInputEditText inputTwelfth;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    public final AppCompatImageView imageViewAddActionTaken;

    public final AppCompatImageView imageViewAddLoadDetails;

    public final AppCompatImageView imageViewAddPanelDetails;

    public final AppCompatImageView imageViewAddPowerCutDetails;

    public final AppCompatImageView imageViewAddSiteDetails;

    public final AppCompatImageView imageViewAddTechnicalObservations;

    public final ImageView imageFifth;

    public final ImageView imageSixth;

    public final ImageView imageSeventh;

    public final AppCompatImageView imageViewMinusActionTaken;

    public final AppCompatImageView imageViewMinusLoadDetails;

    public final AppCompatImageView imageViewMinusPanelDetails;

    public final AppCompatImageView imageViewMinusPowerCutDetails;

    public final AppCompatImageView iconEleventh;

    public final AppCompatImageView iconTwelfth;

    public final ImageView imageEighth;

    public final ImageView imageNinth;

    /**
     * The next six fields are nested bindings rather than views; their contents are reached
     * through each binding's own fields.
     */
    public final FormFieldsBinding headerSection;

    public final BaseFormBinding2 footerSection;

    public final OrderFormBinding2 itemRow;

    public final MultiSpinnerFormBinding itemDetail;

    public final TextInputFormBinding photoGrid;

    public final AssetFormBinding signature;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    public final LinearLayout layoutFourth;

    public final LinearLayout layoutFifth;

    public final LinearLayout layoutSixth;

    public final LinearLayout layoutSeventh;

    public final LinearLayout layoutEighth;

    public final LinearLayout layoutNinth;

    public final LinearLayout layoutTenth;

    public final RecyclerView listFirst;

    public final RecyclerView listSecond;

    public final RecyclerView listThird;

    public final Spinner spinnerFirst;

    public final Spinner spinnerSecond;

    public final MultiSelectSpinner multiSpinner;

    public final TextInputLayout layoutInputFirst;

    public final TextInputLayout layoutInputSecond;

    public final TextInputLayout layoutInputThird;

    public final TextInputLayout layoutInputFourth;

    public final TextInputLayout layoutInputFifth;

    public final TextInputLayout layoutInputSixth;

    public final TextInputLayout layoutInputSeventh;

    public final TextInputLayout layoutInputEighth;

    public final TextInputLayout layoutInputNinth;

    public final TextInputLayout layoutInputTenth;

    public final TextInputLayout layoutInputEleventh;

    public final TextInputLayout layoutInputTwelfth;

    public final TextView textTitle;

    /**
     * Long positional list with runs of the same type: twelve inputs, then image and icon groups
     * that interleave: images one to four, icons one to six, images five to seven, icons seven to
     * twelve, images eight and nine. A subclass must follow this exact order; a mismatch within
     * one type compiles without error.
     */
    protected DalnoLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, Button buttonThird, Button buttonFourth,
            AppCompatCheckBox checkFirst, AppCompatCheckBox checkBoxUpdateDOP, AppCompatCheckBox checkThird,
            TextInputEditText inputFirst, TextInputEditText inputSecond, TextInputEditText inputThird,
            TextInputEditText inputFourth, TextInputEditText inputFifth, TextInputEditText inputSixth,
            TextInputEditText inputSeventh, TextInputEditText inputEighth, TextInputEditText inputNinth,
            TextInputEditText inputTenth, TextInputEditText inputEleventh, TextInputEditText inputTwelfth,
            ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
            AppCompatImageView imageViewAddActionTaken, AppCompatImageView imageViewAddLoadDetails, AppCompatImageView imageViewAddPanelDetails,
            AppCompatImageView imageViewAddPowerCutDetails, AppCompatImageView imageViewAddSiteDetails, AppCompatImageView imageViewAddTechnicalObservations,
            ImageView imageFifth, ImageView imageSixth, ImageView imageSeventh,
            AppCompatImageView imageViewMinusActionTaken, AppCompatImageView imageViewMinusLoadDetails, AppCompatImageView imageViewMinusPanelDetails,
            AppCompatImageView imageViewMinusPowerCutDetails, AppCompatImageView iconEleventh, AppCompatImageView iconTwelfth,
            ImageView imageEighth, ImageView imageNinth, FormFieldsBinding headerSection,
            BaseFormBinding2 footerSection, OrderFormBinding2 itemRow, MultiSpinnerFormBinding itemDetail,
            TextInputFormBinding photoGrid, AssetFormBinding signature, LinearLayout layoutFirst,
            LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
            LinearLayout layoutFifth, LinearLayout layoutSixth, LinearLayout layoutSeventh,
            LinearLayout layoutEighth, LinearLayout layoutNinth, LinearLayout layoutTenth,
            RecyclerView listFirst, RecyclerView listSecond, RecyclerView listThird, Spinner spinnerFirst,
            Spinner spinnerSecond, MultiSelectSpinner multiSpinner, TextInputLayout layoutInputFirst,
            TextInputLayout layoutInputSecond, TextInputLayout layoutInputThird, TextInputLayout layoutInputFourth,
            TextInputLayout layoutInputFifth, TextInputLayout layoutInputSixth, TextInputLayout layoutInputSeventh,
            TextInputLayout layoutInputEighth, TextInputLayout layoutInputNinth, TextInputLayout layoutInputTenth,
            TextInputLayout layoutInputEleventh, TextInputLayout layoutInputTwelfth, TextView textTitle) {
        // The base constructor must run before the field assignments; it takes the root view and
        // the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.checkFirst = checkFirst;
        this.checkBoxUpdateDOP = checkBoxUpdateDOP;
        this.checkThird = checkThird;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.inputFifth = inputFifth;
        this.inputSixth = inputSixth;
        this.inputSeventh = inputSeventh;
        this.inputEighth = inputEighth;
        this.inputNinth = inputNinth;
        this.inputTenth = inputTenth;
        this.inputEleventh = inputEleventh;
        this.inputTwelfth = inputTwelfth;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageViewAddActionTaken = imageViewAddActionTaken;
        this.imageViewAddLoadDetails = imageViewAddLoadDetails;
        this.imageViewAddPanelDetails = imageViewAddPanelDetails;
        this.imageViewAddPowerCutDetails = imageViewAddPowerCutDetails;
        this.imageViewAddSiteDetails = imageViewAddSiteDetails;
        this.imageViewAddTechnicalObservations = imageViewAddTechnicalObservations;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.imageViewMinusActionTaken = imageViewMinusActionTaken;
        this.imageViewMinusLoadDetails = imageViewMinusLoadDetails;
        this.imageViewMinusPanelDetails = imageViewMinusPanelDetails;
        this.imageViewMinusPowerCutDetails = imageViewMinusPowerCutDetails;
        this.iconEleventh = iconEleventh;
        this.iconTwelfth = iconTwelfth;
        this.imageEighth = imageEighth;
        this.imageNinth = imageNinth;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.itemRow = itemRow;
        this.itemDetail = itemDetail;
        this.photoGrid = photoGrid;
        this.signature = signature;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.layoutTenth = layoutTenth;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.multiSpinner = multiSpinner;
        this.layoutInputFirst = layoutInputFirst;
        this.layoutInputSecond = layoutInputSecond;
        this.layoutInputThird = layoutInputThird;
        this.layoutInputFourth = layoutInputFourth;
        this.layoutInputFifth = layoutInputFifth;
        this.layoutInputSixth = layoutInputSixth;
        this.layoutInputSeventh = layoutInputSeventh;
        this.layoutInputEighth = layoutInputEighth;
        this.layoutInputNinth = layoutInputNinth;
        this.layoutInputTenth = layoutInputTenth;
        this.layoutInputEleventh = layoutInputEleventh;
        this.layoutInputTwelfth = layoutInputTwelfth;
        this.textTitle = textTitle;
    }

    /**
     * Convenience overload that uses the process-wide default binding component.
     */
    public static DalnoLiaBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // If no default component was set, getDefaultComponent returns null and inflation goes on
        // without one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers passing a component explicitly; the three-argument overload is the one to
     * prefer.
     */
    @Deprecated
    public static DalnoLiaBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout resource generates this binding class; pointing at
        // another layout throws ClassCastException.
        return (DalnoLiaBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_call_closure_genus, root, attachToRoot, bindingComponent);
    }
}

/*
 * Binds the fragment_view_client_detail layout into one typed object that holds fixed references
 * to dozens of widgets. These include buttons, fifteen text inputs and fifteen input layouts,
 * several linear layouts, spinners including one SearchableSpinner, a card, a label and text
 * views. It also holds includedCard, which is a DetailFormBinding5 object rather than a widget.
 * Instances come from the static inflate pair: the three-argument form supplies the default
 * DataBindingComponent, and the four-argument form calls inflateInternal with the layout resource.
 * It declares no model variable or setter, so it only carries view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Abstract with only a protected constructor, so code outside a subclass obtains instances through
 * inflate rather than new.
 */
public abstract class ViewClientDetailBinding extends ViewDataBinding {
    /**
     * The five Buttons are told apart only by ordinal suffix, and their mapping to widgets is
     * fixed by constructor argument order.
     */
    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final Button buttonThird;

    @NonNull
    public final Button buttonFourth;

    @NonNull
    public final Button buttonFifth;

    /**
     * linearContainer is the one LinearLayout named apart from the layoutFirst to layoutTenth run.
     * In the constructor it sits before the inputs, not with the other layouts.
     */
    @NonNull
    public final LinearLayout linearContainer;

    /**
     * First of fifteen TextInputEditText fields running from inputFirst to inputFifteenth. A later
     * run of fifteen TextInputLayout fields uses the same suffixes.
     */
    @NonNull
    public final TextInputEditText inputFirst;

    @NonNull
    public final TextInputEditText inputSecond;

    @NonNull
    public final TextInputEditText inputThird;

    @NonNull
    public final TextInputEditText inputFourth;

    @NonNull
    public final TextInputEditText inputFifth;

    @NonNull
    public final TextInputEditText inputSixth;

    @NonNull
    public final TextInputEditText inputSeventh;

    @NonNull
    public final TextInputEditText inputEighth;

    @NonNull
    public final TextInputEditText inputNinth;

    @NonNull
    public final TextInputEditText inputTenth;

    @NonNull
    public final TextInputEditText inputEleventh;

    @NonNull
    public final TextInputEditText inputTwelfth;

    @NonNull
    public final TextInputEditText inputThirteenth;

    @NonNull
    public final TextInputEditText inputFourteenth;

    @NonNull
    public final TextInputEditText inputFifteenth;

    /**
     * includedCard is typed DetailFormBinding5 rather than a View, so it is reached as an object
     * with its own members. It sits between inputFifteenth and layoutFirst in the constructor.
     */
    @NonNull
    public final DetailFormBinding5 includedCard;

    /**
     * Ten LinearLayouts, layoutFirst to layoutTenth. Because TextInputLayout extends LinearLayout,
     * these slots would also accept an input layout passed by mistake.
     */
    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final LinearLayout layoutFourth;

    @NonNull
    public final LinearLayout layoutFifth;

    @NonNull
    public final LinearLayout layoutSixth;

    @NonNull
    public final LinearLayout layoutSeventh;

    @NonNull
    public final LinearLayout layoutEighth;

    @NonNull
    public final LinearLayout layoutNinth;

    @NonNull
    public final LinearLayout layoutTenth;

    /**
     * spinnerFirst and spinnerSecond come before searchableSpinner, and spinnerThird to
     * spinnerEighth come after it, so the ordinals skip over the searchable one.
     */
    @NonNull
    public final Spinner spinnerFirst;

    @NonNull
    public final Spinner spinnerSecond;

    /**
     * The only SearchableSpinner, declared with its library type rather than Spinner. It must keep
     * its position between spinnerSecond and spinnerThird in the constructor call.
     */
    @NonNull
    public final SearchableSpinner searchableSpinner;

    @NonNull
    public final Spinner spinnerThird;

    @NonNull
    public final Spinner spinnerFourth;

    @NonNull
    public final Spinner spinnerFifth;

    @NonNull
    public final Spinner spinnerSixth;

    @NonNull
    public final Spinner spinnerSeventh;

    @NonNull
    public final Spinner spinnerEighth;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * First of fifteen TextInputLayout fields, inputLayoutFirst to inputLayoutFifteenth, placed
     * after cardView in the constructor.
     */
    @NonNull
    public final TextInputLayout inputLayoutFirst;

    @NonNull
    public final TextInputLayout inputLayoutSecond;

    @NonNull
    public final TextInputLayout inputLayoutThird;

    @NonNull
    public final TextInputLayout inputLayoutFourth;

    @NonNull
    public final TextInputLayout inputLayoutFifth;

    @NonNull
    public final TextInputLayout inputLayoutSixth;

    @NonNull
    public final TextInputLayout inputLayoutSeventh;

    @NonNull
    public final TextInputLayout inputLayoutEighth;

    @NonNull
    public final TextInputLayout inputLayoutNinth;

    @NonNull
    public final TextInputLayout inputLayoutTenth;

    @NonNull
    public final TextInputLayout inputLayoutEleventh;

    @NonNull
    public final TextInputLayout inputLayoutTwelfth;

    @NonNull
    public final TextInputLayout inputLayoutThirteenth;

    @NonNull
    public final TextInputLayout inputLayoutFourteenth;

    @NonNull
    public final TextInputLayout inputLayoutFifteenth;

    /**
     * labelPrimary is declared as AppCompatTextView, unlike textFirst and textSecond. As a
     * TextView subclass it would still fit their slots if arguments were shuffled.
     */
    @NonNull
    public final AppCompatTextView labelPrimary;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    /**
     * Sixty views follow the three ViewDataBinding arguments, all by position. Long runs share a
     * type: fifteen inputs, fifteen input layouts, ten layouts and eight spinners. A shifted or
     * swapped argument therefore still compiles and leaves fields pointing at the wrong widgets.
     * When adding or removing a view, the field, this parameter and its assignment below must all
     * change together, in the same slot.
     */
    protected ViewClientDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, Button buttonThird, Button buttonFourth,
            Button buttonFifth, LinearLayout linearContainer, TextInputEditText inputFirst,
            TextInputEditText inputSecond, TextInputEditText inputThird, TextInputEditText inputFourth,
            TextInputEditText inputFifth, TextInputEditText inputSixth, TextInputEditText inputSeventh,
            TextInputEditText inputEighth, TextInputEditText inputNinth, TextInputEditText inputTenth,
            TextInputEditText inputEleventh, TextInputEditText inputTwelfth,
            TextInputEditText inputThirteenth, TextInputEditText inputFourteenth,
            TextInputEditText inputFifteenth, DetailFormBinding5 includedCard,
            LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
            LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth,
            LinearLayout layoutSeventh, LinearLayout layoutEighth, LinearLayout layoutNinth,
            LinearLayout layoutTenth, Spinner spinnerFirst, Spinner spinnerSecond,
            SearchableSpinner searchableSpinner, Spinner spinnerThird, Spinner spinnerFourth,
            Spinner spinnerFifth, Spinner spinnerSixth, Spinner spinnerSeventh, Spinner spinnerEighth,
            MaterialCardView cardView, TextInputLayout inputLayoutFirst,
            TextInputLayout inputLayoutSecond, TextInputLayout inputLayoutThird,
            TextInputLayout inputLayoutFourth, TextInputLayout inputLayoutFifth,
            TextInputLayout inputLayoutSixth, TextInputLayout inputLayoutSeventh,
            TextInputLayout inputLayoutEighth, TextInputLayout inputLayoutNinth,
            TextInputLayout inputLayoutTenth, TextInputLayout inputLayoutEleventh,
            TextInputLayout inputLayoutTwelfth, TextInputLayout inputLayoutThirteenth,
            TextInputLayout inputLayoutFourteenth, TextInputLayout inputLayoutFifteenth,
            AppCompatTextView labelPrimary, TextView textFirst, TextView textSecond) {
        // The base binding is initialised with component, root and local field count before any
        // field is written, as the super call must come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.buttonFifth = buttonFifth;
        this.linearContainer = linearContainer;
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
        this.inputThirteenth = inputThirteenth;
        this.inputFourteenth = inputFourteenth;
        this.inputFifteenth = inputFifteenth;
        // Stores the nested binding object as given; this constructor neither reads nor changes
        // it.
        this.includedCard = includedCard;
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
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.searchableSpinner = searchableSpinner;
        this.spinnerThird = spinnerThird;
        this.spinnerFourth = spinnerFourth;
        this.spinnerFifth = spinnerFifth;
        this.spinnerSixth = spinnerSixth;
        this.spinnerSeventh = spinnerSeventh;
        this.spinnerEighth = spinnerEighth;
        this.cardView = cardView;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.inputLayoutFourth = inputLayoutFourth;
        this.inputLayoutFifth = inputLayoutFifth;
        this.inputLayoutSixth = inputLayoutSixth;
        this.inputLayoutSeventh = inputLayoutSeventh;
        this.inputLayoutEighth = inputLayoutEighth;
        this.inputLayoutNinth = inputLayoutNinth;
        this.inputLayoutTenth = inputLayoutTenth;
        this.inputLayoutEleventh = inputLayoutEleventh;
        this.inputLayoutTwelfth = inputLayoutTwelfth;
        this.inputLayoutThirteenth = inputLayoutThirteenth;
        this.inputLayoutFourteenth = inputLayoutFourteenth;
        this.inputLayoutFifteenth = inputLayoutFifteenth;
        this.labelPrimary = labelPrimary;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * The non-deprecated entry point for callers without a DataBindingComponent; it forwards the
     * default component.
     */
    @NonNull
    public static ViewClientDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewClientDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_view_client_detail. root may be null, and the view is attached to root
        // only when attachToRoot is true and root is non-null.
        return inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_view_client_detail, root, attachToRoot, component);
    }
}

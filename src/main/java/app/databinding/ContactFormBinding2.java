/*
 * Holds typed references to the views of a form with a button, two images, a hint text, a
 * container, several text inputs and four input layouts. The protected constructor first stores
 * each view under a generic name. It then stores the same objects again under a second set of
 * names. Both names reach one view, so state set through one field is seen through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContactFormBinding2 extends ViewDataBinding {

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText notesInput;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextInputLayout layoutOne;

    @NonNull
    public final TextInputLayout layoutTwo;

    @NonNull
    public final TextInputLayout layoutThree;

    @NonNull
    public final TextInputLayout layoutFour;

    @NonNull
    public final TextView textHint;
    // The names SalesInventoryFragment (its sales entry) reads these views by.
    public final Button addSaleSkuButton;
    public final ImageView barCodeScanButton;
    public final ImageView submitBarCodeButton;
    public final TextView barCodeAppInstallText;
    public final LinearLayout skuEntryLayout;
    public final TextInputEditText barCodeEditText;
    public final TextInputEditText productNameText;
    public final TextInputEditText priceEditText;
    public final TextInputEditText quantityEditText;
    public final TextInputEditText discountEditText;
    public final TextInputEditText amountEditText;

    /**
     * The second set of names is filled from the same constructor parameters, not from copies. For
     * example, saveButton and addSaleSkuButton are one Button object.
     */
    protected ContactFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button saveButton
        , TextInputEditText nameInput
        , TextInputEditText codeInput
        , TextInputEditText phoneInput
        , TextInputEditText emailInput
        , TextInputEditText addressInput
        , TextInputEditText notesInput
        , ImageView imageFirst
        , ImageView imageSecond
        , LinearLayout containerLayout
        , TextInputLayout layoutOne
        , TextInputLayout layoutTwo
        , TextInputLayout layoutThree
        , TextInputLayout layoutFour
        , TextView textHint
    ) {
        // Java requires the parent call first. _localFieldCount sizes the parent's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.notesInput = notesInput;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.containerLayout = containerLayout;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.textHint = textHint;
        // Alias mapping worth checking before any change: barCodeEditText is nameInput,
        // productNameText is codeInput, priceEditText is phoneInput, quantityEditText is
        // emailInput, discountEditText is addressInput, and amountEditText is notesInput. Editing
        // a pair here changes which input the alias users read.
        this.addSaleSkuButton = saveButton;
        this.barCodeScanButton = imageFirst;
        this.submitBarCodeButton = imageSecond;
        this.barCodeAppInstallText = textHint;
        this.skuEntryLayout = containerLayout;
        this.barCodeEditText = nameInput;
        this.productNameText = codeInput;
        this.priceEditText = phoneInput;
        this.quantityEditText = emailInput;
        this.discountEditText = addressInput;
        this.amountEditText = notesInput;
    }

}

/*
 * Binds a form card: an action button, name and code inputs, an info layout, two spinners with two
 * input layouts, and a MaterialCardView, all passed to the constructor. It also fills eleven more
 * fields by searching its own root with findViewById during construction. Those lookups run only
 * once, so these fields reflect the view hierarchy as it stood when the binding was built and do
 * not track views added later.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SpinnerFormCardBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.LinearLayout addMoreLayout;
  public android.widget.Button addSkuButton;
  public android.widget.Spinner brandSpinner;
  public com.google.android.material.textfield.TextInputEditText quantityInput;
  public com.google.android.material.textfield.TextInputLayout quantityInputLayout;
  public android.widget.LinearLayout skuEntryLayout;
  public android.widget.Spinner skuSpinner;
  public android.widget.LinearLayout skuEntryContainer;
  public com.google.android.material.textfield.TextInputEditText stockAvailabilityInput;
  public com.google.android.material.textfield.TextInputEditText transferQtyInput;
  public com.google.android.material.textfield.TextInputLayout transferQtyLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final MaterialCardView cardView;

  protected SpinnerFormCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button actionButton, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText codeInput, @NonNull LinearLayout infoLayout,
      @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner,
      @NonNull TextInputLayout firstLayout, @NonNull TextInputLayout secondLayout,
      @NonNull MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The lookups run after super, on the same root the base class keeps. findViewById also
    // matches _root itself and returns the first match it finds, so if an id is repeated in the
    // tree, only one of those views is bound.
    this.addMoreLayout = _root.findViewById(in.newtel.abt.onthego.R.id.addMoreLayout);
    // This button and the two spinners below use ids that differ from their field names
    // (btnAddSKUs, spinnerPurchaseOrderBrand, spinnerPurchaseOrderSKUs). If a layout id is
    // renamed, it must be changed on these lines, while the field names stay the same.
    this.addSkuButton = _root.findViewById(in.newtel.abt.onthego.R.id.btnAddSKUs);
    this.brandSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerPurchaseOrderBrand);
    // findViewById is generic, so each result is cast to the field's type on assignment. If an id
    // belongs to a view of another class, construction fails with a ClassCastException.
    this.quantityInput = _root.findViewById(in.newtel.abt.onthego.R.id.quantityInput);
    this.quantityInputLayout = _root.findViewById(in.newtel.abt.onthego.R.id.quantityInputLayout);
    this.skuEntryLayout = _root.findViewById(in.newtel.abt.onthego.R.id.skuEntryLayout);
    this.skuSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerPurchaseOrderSKUs);
    this.skuEntryContainer = _root.findViewById(in.newtel.abt.onthego.R.id.skuEntryContainer);
    this.stockAvailabilityInput = _root.findViewById(in.newtel.abt.onthego.R.id.stockAvailabilityInput);
    this.transferQtyInput = _root.findViewById(in.newtel.abt.onthego.R.id.transferQtyInput);
    this.transferQtyLayout = _root.findViewById(in.newtel.abt.onthego.R.id.transferQtyLayout);
    // The constructor-supplied views are stored after the lookups. Neither group reads the other,
    // so the order between the two groups does not matter.
    this.actionButton = actionButton;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.infoLayout = infoLayout;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.cardView = cardView;
  }
}

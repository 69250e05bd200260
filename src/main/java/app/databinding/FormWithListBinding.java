/*
 * Holds typed references to the views of a report form that has a list section. These are a submit
 * button, an add button, ten text inputs each paired by name with a TextInputLayout, a competitor
 * spinner, a RecyclerView with a container layout, and a card. No inflate method is declared here;
 * the protected constructor passes root and field count to ViewDataBinding and stores each view
 * once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormWithListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitPromoterReport;

  @NonNull
  public final Button btnAddCompetitorInfo;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Names run in pairs: each etX input has a tilX layout below. Error text and hints are normally
   * set on the til field and the typed value is read from the et field.
   */
  @NonNull
  public final TextInputEditText etStoreCode;

  @NonNull
  public final TextInputEditText etWalkIns;

  @NonNull
  public final TextInputEditText etApproached;

  @NonNull
  public final TextInputEditText etDemoPriceEnquiry;

  @NonNull
  public final TextInputEditText etSalesQuantity;

  @NonNull
  public final TextInputEditText etSalesAmount;

  @NonNull
  public final TextInputEditText etPressureCookerQty;

  @NonNull
  public final TextInputEditText etStainlessSteelQty;

  @NonNull
  public final TextInputEditText etSetsQty;

  @NonNull
  public final TextInputEditText etNonStickQty;

  /**
   * layoutCompetitorInfo and rvCompetitorInfo are separate references. Changing the visibility of
   * one does not change the field that holds the other.
   */
  @NonNull
  public final LinearLayout layoutCompetitorInfo;

  /**
   * The field only references the list view. Items appear once an adapter is attached to it.
   */
  @NonNull
  public final RecyclerView rvCompetitorInfo;

  /**
   * A plain Spinner, so its choices come from whatever adapter the caller sets on it.
   */
  @NonNull
  public final Spinner spinnerSelectCompetitor;

  @NonNull
  public final TextInputLayout tilStoreCode;

  @NonNull
  public final TextInputLayout tilWalkIns;

  @NonNull
  public final TextInputLayout tilApproached;

  @NonNull
  public final TextInputLayout tilDemoPriceEnquiry;

  @NonNull
  public final TextInputLayout tilSalesQuantity;

  @NonNull
  public final TextInputLayout tilSalesAmount;

  @NonNull
  public final TextInputLayout tilPressureCookerQty;

  @NonNull
  public final TextInputLayout tilStainlessSteelQty;

  @NonNull
  public final TextInputLayout tilSetsQty;

  @NonNull
  public final TextInputLayout tilNonStickQty;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Takes thirty-one arguments in field order. Same-typed neighbours, such as etSalesQuantity and
   * etSalesAmount, can be swapped without a compile error. None is checked for null.
   */
  protected FormWithListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitPromoterReport, Button btnAddCompetitorInfo, ConstraintLayout rootLayout,
      TextInputEditText etStoreCode, TextInputEditText etWalkIns, TextInputEditText etApproached,
      TextInputEditText etDemoPriceEnquiry, TextInputEditText etSalesQuantity, TextInputEditText etSalesAmount,
      TextInputEditText etPressureCookerQty, TextInputEditText etStainlessSteelQty, TextInputEditText etSetsQty,
      TextInputEditText etNonStickQty, LinearLayout layoutCompetitorInfo, RecyclerView rvCompetitorInfo, Spinner spinnerSelectCompetitor,
      TextInputLayout tilStoreCode, TextInputLayout tilWalkIns, TextInputLayout tilApproached,
      TextInputLayout tilDemoPriceEnquiry, TextInputLayout tilSalesQuantity, TextInputLayout tilSalesAmount,
      TextInputLayout tilPressureCookerQty, TextInputLayout tilStainlessSteelQty, TextInputLayout tilSetsQty,
      TextInputLayout tilNonStickQty, MaterialCardView cardView) {
    // Runs first, as Java requires. It gives ViewDataBinding the root view and the number of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitPromoterReport = btnSubmitPromoterReport;
    this.btnAddCompetitorInfo = btnAddCompetitorInfo;
    this.rootLayout = rootLayout;
    this.etStoreCode = etStoreCode;
    this.etWalkIns = etWalkIns;
    this.etApproached = etApproached;
    this.etDemoPriceEnquiry = etDemoPriceEnquiry;
    this.etSalesQuantity = etSalesQuantity;
    this.etSalesAmount = etSalesAmount;
    this.etPressureCookerQty = etPressureCookerQty;
    this.etStainlessSteelQty = etStainlessSteelQty;
    this.etSetsQty = etSetsQty;
    this.etNonStickQty = etNonStickQty;
    this.layoutCompetitorInfo = layoutCompetitorInfo;
    this.rvCompetitorInfo = rvCompetitorInfo;
    this.spinnerSelectCompetitor = spinnerSelectCompetitor;
    this.tilStoreCode = tilStoreCode;
    this.tilWalkIns = tilWalkIns;
    this.tilApproached = tilApproached;
    this.tilDemoPriceEnquiry = tilDemoPriceEnquiry;
    this.tilSalesQuantity = tilSalesQuantity;
    this.tilSalesAmount = tilSalesAmount;
    this.tilPressureCookerQty = tilPressureCookerQty;
    this.tilStainlessSteelQty = tilStainlessSteelQty;
    this.tilSetsQty = tilSetsQty;
    this.tilNonStickQty = tilNonStickQty;
    this.cardView = cardView;
  }
}

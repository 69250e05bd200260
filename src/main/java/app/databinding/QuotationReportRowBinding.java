/*
 * Binds a QuotationReportDetailNewModel to a quotation row. The constructor collects eight views
 * from the inflated layout and hands them to the parent binding. executeBindings formats the
 * model's numbers into labelled strings and writes them into six TextViews through
 * BindingAdapters.setText. A long bit mask records pending work: setQuotation sets 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the mask under the object's lock.
 * Either bit recomputes and rewrites every text, so there is no per-field partial update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.beans.QuotationReportDetailNewModel;

import adapters.BindingAdapters;

public class QuotationReportRowBinding extends UpdateQuotationDetailsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The card view is the only view found by its id and fills slot 7 of the eight-slot array; the
    // other slots come from the layout's binding tags.
    sViewsWithIds.put(in.newtel.abt.onthego.R.id.row_cardView, 7);
  }

  public QuotationReportRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an Object array of size 8 from the view tree, and the private constructor
    // casts each slot to its view type, so these slot indexes must agree with the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private QuotationReportRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, then the root layout from slot 0, the card from slot 7 and the
    // six text views from slots 2, 6, 5, 3, 1 and 4, in the parent's parameter order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared once mapping is done, so the views no longer carry binding markers;
    // setRootTag then links the root view back to this binding.
    this.root.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.customerText.setTag(null);
    this.amountText.setTag(null);
    this.quantityText.setTag(null);
    this.remarkText.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mask and requests the first rebind, so the row shows text such
    // as "0.0" and "Qty : null" even before setQuotation is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not OR-ed, so a pending 0x1 is dropped; this does no harm because
        // executeBindings treats both bits alike.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setQuotation(@Nullable QuotationReportDetailNewModel Quotation) {
    // The reference is stored before the flag is set, so a rebind triggered by the flag sees the
    // new object; observers are then notified of property id 1.
    this.mQuotation = Quotation;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so edits to the model's fields after binding don't
    // reach the row; setQuotation must be called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock: a setQuotation arriving while the views are being written
    // sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Double quotationDiscountPer = null;
    java.lang.Double quotationUnitPrice = null;
    java.lang.Double quotationTotal = null;
    java.lang.Double quotationDiscountAmount = null;
    java.lang.String quotationQuotationTypeJavaLangObject = null;
    java.lang.Integer quotationQuantity = null;
    com.selrerel.abt.beans.QuotationReportDetailNewModel quotation = mQuotation;
    double androidxDatabindingViewDataBindingSafeUnboxQuotationTotal = 0;
    java.lang.String quotationQuantityJavaLangObjectNull = null;
    java.lang.String discountAmountText = null;
    java.lang.String quotationDiscountPerJavaLangObject = null;
    java.lang.String quotationUnitPriceJavaLangObject = null;
    java.lang.String totalText = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null quotation every boxed value stays null and string concatenation prints
            // it, e.g. "Dis Amt : null"; safeUnbox turns a null total into 0, giving "0.0". With
            // total 1250.5, discountPer 5.0 and quantity 3 the texts are "1250.5", "Dis % : 5.0"
            // and "Qty : 3".
            if (quotation != null) {
                // read quotation.discountAmount
                quotationDiscountAmount = quotation.discountAmount;
                // read quotation.discountPer
                quotationDiscountPer = quotation.discountPer;
                // read quotation.total
                quotationTotal = quotation.total;
                // read quotation.unitPrice
                quotationUnitPrice = quotation.unitPrice;
                // read quotation.quotationType
                quotationQuotationTypeJavaLangObject = quotation.quotationType;
                // read quotation.quantity
                quotationQuantity = quotation.quantity;
            }


            // read ("Dis Amt : ") + (quotation.discountAmount)
            discountAmountText = ("Dis Amt : ") + (quotationDiscountAmount);
            // read ("Dis % : ") + (quotation.discountPer)
            quotationDiscountPerJavaLangObject = ("Dis % : ") + (quotationDiscountPer);


            // read androidxDatabindingViewDataBindingSafeUnboxQuotationTotal
            androidxDatabindingViewDataBindingSafeUnboxQuotationTotal = androidx.databinding.ViewDataBinding.safeUnbox(quotationTotal);
            // read ("Unit Price : ") + (quotation.unitPrice)
            quotationUnitPriceJavaLangObject = ("Unit Price : ") + (quotationUnitPrice);
            // read ("Qty : ") + (quotation.quantity)
            quotationQuantityJavaLangObjectNull = ("Qty : ") + (quotationQuantity);


            // read (androidxDatabindingViewDataBindingSafeUnboxQuotationTotal) + ("")
            totalText = (androidxDatabindingViewDataBindingSafeUnboxQuotationTotal) + ("");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // titleText gets the total, dateText the discount amount, customerText the discount
        // percent, amountText the quantity, quantityText the raw quotationType (null without a
        // model) and remarkText the unit price.
        BindingAdapters.setText(this.titleText, totalText);
        BindingAdapters.setText(this.dateText, discountAmountText);
        BindingAdapters.setText(this.customerText, quotationDiscountPerJavaLangObject);
        BindingAdapters.setText(this.amountText, quotationQuantityJavaLangObjectNull);
        BindingAdapters.setText(this.quantityText, quotationQuotationTypeJavaLangObject);
        BindingAdapters.setText(this.remarkText, quotationUnitPriceJavaLangObject);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): quotation
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a sales report detail form to a SalesReportDetailsEntityUpdatedModel in both directions.
 * Model values are pushed into TextInputEditText fields and an image view, and text watchers write
 * user edits back into the model's ObservableFields. Setting the model, or a change in any of its
 * twelve registered observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and refreshes only the
 * views whose mask shares a bit with them. Bit 0x2000 marks a full refresh; invalidateAll sets it
 * from the constructor, and it is the only path that attaches the text watchers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.ImageViewBindingAdapter;
import adapters.BindingAdapters;
import in.newtel.abt.onthego.R;

/**
 * View fields such as quantityInput and the mReportDetails field are not declared in this class
 * and are used as inherited from StockOutItemBinding.
 */
public class SalesReportDetailsBinding2 extends StockOutItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the layout's named views slots 16 to 30 of the bindings array. The private
        // constructor also reads slots 0 to 15, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_name, 16);
        sViewsWithIds.put(R.id.textInputSaleBarCode, 17);
        sViewsWithIds.put(R.id.textInputSaleUnitPrice, 18);
        sViewsWithIds.put(R.id.textInputSaleQty, 19);
        sViewsWithIds.put(R.id.textInputSaleDiscount, 20);
        sViewsWithIds.put(R.id.textInputSaleTotalAmt, 21);
        sViewsWithIds.put(R.id.textInputSaleCustomerName, 22);
        sViewsWithIds.put(R.id.textInputSaleContactNo, 23);
        sViewsWithIds.put(R.id.textInputSaleCustomerDOB, 24);
        sViewsWithIds.put(R.id.textInputSaleCustomerAnniversary, 25);
        sViewsWithIds.put(R.id.textInputSaleInvoiceNumber, 26);
        sViewsWithIds.put(R.id.textInputSaleDate, 27);
        sViewsWithIds.put(R.id.textInputSaleRemarks, 28);
        sViewsWithIds.put(R.id.linearViewInvoiceImage, 29);
        sViewsWithIds.put(R.id.imageInvoiceImage, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SalesReportDetailsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 31 covers slots 0 to 30; slot 30, imageInvoiceImage, is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SalesReportDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed up is the number of local observable slots, ids 0 to 12, used by
        // updateRegistration and onFieldChange. The casts must stay in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 13
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            );
        // Tags are cleared on each bound view once the views have been looked up from the bindings
        // array.
        this.quantityInput.setTag(null);
        this.priceInput.setTag(null);
        this.discountInput.setTag(null);
        this.taxInput.setTag(null);
        this.totalInput.setTag(null);
        this.unitInput.setTag(null);
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        this.brandInput.setTag(null);
        this.modelInput.setTag(null);
        this.remarksInput.setTag(null);
        this.dateInput.setTag(null);
        this.amountInput.setTag(null);
        this.imageSecond.setTag(null);
        this.rowFirst.setTag(null);
        // Slot 7 is this class's own LinearLayout. executeBindings shows or hides it from the
        // model's datashown value.
        this.rootLayout = (android.widget.LinearLayout) bindings[7];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2000 so that the first pass fills every field and also attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. This loses nothing, because
                // every mask tested in executeBindings contains 0x2000, so this one bit refreshes
                // everything.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit from invalidateAll, setReportDetails or any observable change counts as
            // pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 3 is the only variable this binding takes, and it is the same id setReportDetails
            // passes to notifyPropertyChanged. Any other id returns false and stores nothing. A
            // value of the wrong type under id 3 fails the cast with a ClassCastException.
            if (3 == variableId) {
                setReportDetails((com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setReportDetails(@Nullable com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel ReportDetails) {
        // Slot 5 watches the model object itself, so a whole-model notification reaches
        // onChangeModel. Registering here replaces whatever slot 5 watched before.
        updateRegistration(5, ReportDetails);
        this.mReportDetails = ReportDetails;
        synchronized(this) {
            // Bit 0x20 alone refreshes every view, because each mask in executeBindings except the
            // watcher mask 0x2000 contains it. Each ObservableField is therefore re-read from the
            // new model and registered again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding under id 3, the id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the object is cast to the type
        // registered there. Slot n maps to dirty bit 1<<n: slot 7, the barcode, sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeDateOfSales((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCustomerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModel((com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel) object, fieldId);
            case 6 :
                return onChangeDob((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBarcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeContactNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeInvoiceNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeInvoiceImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeAnniversary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeDateOfSales(androidx.databinding.ObservableField<java.lang.String> ObservableDateOfSales, int fieldId) {
        // A fieldId of 0 means the whole value changed, which is what ObservableField reports from
        // set. Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework schedule a rebind for this binding.
            return true;
        }
        return false;
    }
    private boolean onChangeDiscount(androidx.databinding.ObservableField<java.lang.String> ObservableDiscount, int fieldId) {
        // Bit 0x2 is tested by mask 0x2022, so only the discount view, codeInput, is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(androidx.databinding.ObservableField<java.lang.String> ObservablePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerName(androidx.databinding.ObservableField<java.lang.String> ObservableCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.String> ObservableAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel Model, int fieldId) {
        // Only a whole-model notification sets 0x20 and re-reads every field. A notification that
        // names one property id of the model is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDob(androidx.databinding.ObservableField<java.lang.String> ObservableDOB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarcode(androidx.databinding.ObservableField<java.lang.String> ObservableBarcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactNo(androidx.databinding.ObservableField<java.lang.String> ObservableContactNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceNum(androidx.databinding.ObservableField<java.lang.String> ObservableInvoiceNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuantity(androidx.databinding.ObservableField<java.lang.String> ObservableQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is tested only by mask 0x2820, so a change to the invoice image reloads the image
     * and touches no text field.
     */
    private boolean onChangeInvoiceImage(androidx.databinding.ObservableField<java.lang.String> ObservableInvoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnniversary(androidx.databinding.ObservableField<java.lang.String> ObservableAnniversary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and then cleared under the lock. A change that arrives during this
        // pass sets fresh bits and requests another pass instead of being wiped when this pass
        // ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportDetailsProductName = null;
        int reportDetailsDatashownViewVISIBLEViewGONE = 0;
        boolean reportDetailsDatashown = false;
        java.lang.String dateOfSalesValue = null;
        java.lang.String priceValue = null;
        java.lang.String dobValue = null;
        java.lang.String invoiceNumValue = null;
        java.lang.String contactNoValue = null;
        java.lang.String quantityValue = null;
        java.lang.String discountValue = null;
        java.lang.String amountValue = null;
        java.lang.String reportDetailsRemarks = null;
        java.lang.String reportDetailsBarcodeValue = null;
        java.lang.String anniversaryValue = null;
        java.lang.String customerNameValue = null;
        // The model is read once into a local, so every branch below works on the same instance.
        com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableDateOfSales = null;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableDiscount = null;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservablePrice = null;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableCustomerName = null;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableAmount = null;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableDOB = null;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableBarcode = null;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableContactNo = null;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableInvoiceNum = null;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableQuantity = null;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableInvoiceImage = null;
        androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableAnniversary = null;

        // 0x3fff covers bits 0 to 13, every flag in the mapping, so this block runs whenever any
        // tracked bit is set.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Mask 0x2021 joins the full-refresh bit, the model bit 0x20 and the date-of-sales bit
            // 0x1. After setReportDetails the flags are 0x20, and 0x20 & 0x2021 is nonzero, so the
            // field is fetched again from the new model. After a discount edit alone the flags are
            // 0x2, and 0x2 & 0x2021 is 0, so this block is skipped.
            if ((dirtyFlags & 0x2021L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observableDateOfSales
                    reportDetailsObservableDateOfSales = reportDetails.getObservableDateOfSales();
                }
                // Registration runs even when the field is null, so slot 0 stops watching a field
                // from an earlier model instead of keeping it.
                updateRegistration(0, reportDetailsObservableDateOfSales);
                // A null model or field leaves the value null, and that null is passed on to
                // setText below.
                if (reportDetailsObservableDateOfSales != null) {
                    // read reportDetails.observableDateOfSales.get()
                    dateOfSalesValue = reportDetailsObservableDateOfSales.get();
                }
            }

            if ((dirtyFlags & 0x2022L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observableDiscount
                    reportDetailsObservableDiscount = reportDetails.getObservableDiscount();
                }
                updateRegistration(1, reportDetailsObservableDiscount);
                if (reportDetailsObservableDiscount != null) {
                    // read reportDetails.observableDiscount.get()
                    discountValue = reportDetailsObservableDiscount.get();
                }
            }

            if ((dirtyFlags & 0x2024L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observablePrice
                    reportDetailsObservablePrice = reportDetails.getObservablePrice();
                }
                updateRegistration(2, reportDetailsObservablePrice);
                if (reportDetailsObservablePrice != null) {
                    // read reportDetails.observablePrice.get()
                    priceValue = reportDetailsObservablePrice.get();
                }
            }

            if ((dirtyFlags & 0x2028L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observableCustomerName
                    reportDetailsObservableCustomerName = reportDetails.getObservableCustomerName();
                }
                updateRegistration(3, reportDetailsObservableCustomerName);
                if (reportDetailsObservableCustomerName != null) {
                    // read reportDetails.observableCustomerName.get()
                    customerNameValue = reportDetailsObservableCustomerName.get();
                }
            }

            if ((dirtyFlags & 0x2030L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observableAmount
                    reportDetailsObservableAmount = reportDetails.getObservableAmount();
                }
                updateRegistration(4, reportDetailsObservableAmount);
                if (reportDetailsObservableAmount != null) {
                    // read reportDetails.observableAmount.get()
                    amountValue = reportDetailsObservableAmount.get();
                }
            }

            // Mask 0x2060 is the DOB bit 0x40 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x2060L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observableDOB
                    reportDetailsObservableDOB = reportDetails.getObservableDOB();
                }
                updateRegistration(6, reportDetailsObservableDOB);
                if (reportDetailsObservableDOB != null) {
                    // read reportDetails.observableDOB.get()
                    dobValue = reportDetailsObservableDOB.get();
                }
            }

            // Product name, remarks and datashown are plain reads, not observables, so they
            // refresh only on a full refresh or when the model is set.
            if ((dirtyFlags & 0x2020L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.productName
                    reportDetailsProductName = reportDetails.getProductName();
                    // read reportDetails.remarks
                    reportDetailsRemarks = reportDetails.getRemarks();
                    reportDetailsDatashown = reportDetails.datashown;
                }
                if ((dirtyFlags & 0x2020L) != 0) {
                    if (reportDetailsDatashown) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read reportDetails.datashown ? View.VISIBLE : View.GONE
                reportDetailsDatashownViewVISIBLEViewGONE = ((reportDetailsDatashown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x20a0 is the barcode bit 0x80 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x20a0L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observableBarcode
                    reportDetailsObservableBarcode = reportDetails.getObservableBarcode();
                }
                updateRegistration(7, reportDetailsObservableBarcode);
                if (reportDetailsObservableBarcode != null) {
                    // read reportDetails.observableBarcode.get()
                    reportDetailsBarcodeValue = reportDetailsObservableBarcode.get();
                }
            }

            if ((dirtyFlags & 0x2120L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observableContactNo
                    reportDetailsObservableContactNo = reportDetails.getObservableContactNo();
                }
                updateRegistration(8, reportDetailsObservableContactNo);
                if (reportDetailsObservableContactNo != null) {
                    // read reportDetails.observableContactNo.get()
                    contactNoValue = reportDetailsObservableContactNo.get();
                }
            }

            if ((dirtyFlags & 0x2220L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observableInvoiceNum
                    reportDetailsObservableInvoiceNum = reportDetails.getObservableInvoiceNum();
                }
                updateRegistration(9, reportDetailsObservableInvoiceNum);
                if (reportDetailsObservableInvoiceNum != null) {
                    // read reportDetails.observableInvoiceNum.get()
                    invoiceNumValue = reportDetailsObservableInvoiceNum.get();
                }
            }

            if ((dirtyFlags & 0x2420L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observableQuantity
                    reportDetailsObservableQuantity = reportDetails.getObservableQuantity();
                }
                updateRegistration(10, reportDetailsObservableQuantity);
                if (reportDetailsObservableQuantity != null) {
                    // read reportDetails.observableQuantity.get()
                    quantityValue = reportDetailsObservableQuantity.get();
                }
            }

            if ((dirtyFlags & 0x2820L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observableInvoiceImage
                    reportDetailsObservableInvoiceImage = reportDetails.getObservableInvoiceImage();
                }
                // Slot 11 is registered so that a later change to the image field sets 0x800 and
                // runs the image load below again.
                updateRegistration(11, reportDetailsObservableInvoiceImage);
                if (reportDetailsObservableInvoiceImage != null) {
                    // read reportDetails.observableInvoiceImage.get()
                    reportDetailsObservableInvoiceImage.get();
                }
            }

            // Mask 0x3020 is the anniversary bit 0x1000 plus the model and full-refresh bits.
            if ((dirtyFlags & 0x3020L) != 0) {
                if (reportDetails != null) {
                    // read reportDetails.observableAnniversary
                    reportDetailsObservableAnniversary = reportDetails.getObservableAnniversary();
                }
                updateRegistration(12, reportDetailsObservableAnniversary);
                if (reportDetailsObservableAnniversary != null) {
                    // read reportDetails.observableAnniversary.get()
                    anniversaryValue = reportDetailsObservableAnniversary.get();
                }
            }
        }

        // Views are written only after all values and registrations are settled. Each write is
        // guarded by the same mask that computed its value, so a value skipped above is never
        // written here as null.
        if ((dirtyFlags & 0x2020L) != 0) {
            // The pairing of views and properties is set here and in the callbacks. quantityInput
            // shows productName, priceInput the barcode, amountInput the price and dateInput the
            // amount.
            BindingAdapters.setText(this.quantityInput, reportDetailsProductName);
            BindingAdapters.setText(this.remarksInput, reportDetailsRemarks);
            this.rootLayout.setVisibility(reportDetailsDatashownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20a0L) != 0) {
            BindingAdapters.setText(this.priceInput, reportDetailsBarcodeValue);
        }
        // Only bit 0x2000 reaches this block, so the watchers are attached by invalidateAll and
        // not on every data change. dateInput and quantityInput get text but no watcher, so edits
        // in them go nowhere.
        if ((dirtyFlags & 0x2000L) != 0) {
            // attach the listeners that write edited text back to the model
            BindingAdapters.setTextWatcher(this.priceInput, null, null, null, barcodeCallback);
            BindingAdapters.setTextWatcher(this.discountInput, null, null, null, contactNoCallback);
            BindingAdapters.setTextWatcher(this.taxInput, null, null, null, anniversaryCallback);
            BindingAdapters.setTextWatcher(this.totalInput, null, null, null, dobCallback);
            BindingAdapters.setTextWatcher(this.unitInput, null, null, null, customerNameCallback);
            BindingAdapters.setTextWatcher(this.nameInput, null, null, null, dateOfSalesCallback);
            BindingAdapters.setTextWatcher(this.codeInput, null, null, null, discountCallback);
            BindingAdapters.setTextWatcher(this.brandInput, null, null, null, invoiceNumCallback);
            BindingAdapters.setTextWatcher(this.modelInput, null, null, null, quantityCallback);
            // Remarks go back through setRemarks rather than an ObservableField, and remarks are
            // read again only under mask 0x2020.
            BindingAdapters.setTextWatcher(this.remarksInput, null, null, null, remarksCallback);
            BindingAdapters.setTextWatcher(this.amountInput, null, null, null, priceCallback);
        }
        if ((dirtyFlags & 0x2120L) != 0) {
            BindingAdapters.setText(this.discountInput, contactNoValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            BindingAdapters.setText(this.taxInput, anniversaryValue);
        }
        if ((dirtyFlags & 0x2060L) != 0) {
            BindingAdapters.setText(this.totalInput, dobValue);
        }
        if ((dirtyFlags & 0x2028L) != 0) {
            BindingAdapters.setText(this.unitInput, customerNameValue);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            BindingAdapters.setText(this.nameInput, dateOfSalesValue);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            BindingAdapters.setText(this.codeInput, discountValue);
        }
        if ((dirtyFlags & 0x2220L) != 0) {
            BindingAdapters.setText(this.brandInput, invoiceNumValue);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            BindingAdapters.setText(this.modelInput, quantityValue);
        }
        if ((dirtyFlags & 0x2030L) != 0) {
            BindingAdapters.setText(this.dateInput, amountValue);
        }
        if ((dirtyFlags & 0x2024L) != 0) {
            BindingAdapters.setText(this.amountInput, priceValue);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // loadImage is handed the ObservableField, which stays null when the model or its
            // image field is null.
            ImageViewBindingAdapter.loadImage(this.imageSecond, reportDetailsObservableInvoiceImage);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener barcodeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores priceInput's text in the model's barcode field. The set notifies slot 7,
            // which sets 0x80, and the next pass writes that text back into priceInput through
            // mask 0x20a0.
            java.lang.String reportDetailsBarcode = BindingAdapters.getText(priceInput);
            // Reads the model current at edit time, so after setReportDetails the same watcher
            // writes into the new model.
            com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
            // With no model or no barcode field, the edit stays in the view and nothing stores it.
            if (reportDetails != null) {
                androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableBarcode = reportDetails.getObservableBarcode();
                if (reportDetailsObservableBarcode != null) {
                    reportDetailsObservableBarcode.set(reportDetailsBarcode);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener contactNoCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // discountInput feeds contactNo, slot 8, bit 0x100.
            java.lang.String reportDetailsContactNo = BindingAdapters.getText(discountInput);
            com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
            if (reportDetails != null) {
                androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableContactNo = reportDetails.getObservableContactNo();
                if (reportDetailsObservableContactNo != null) {
                    reportDetailsObservableContactNo.set(reportDetailsContactNo);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener anniversaryCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // taxInput feeds anniversary, slot 12, bit 0x1000.
            java.lang.String reportDetailsAnniversary = BindingAdapters.getText(taxInput);
            com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
            if (reportDetails != null) {
                androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableAnniversary = reportDetails.getObservableAnniversary();
                if (reportDetailsObservableAnniversary != null) {
                    reportDetailsObservableAnniversary.set(reportDetailsAnniversary);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener dobCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // totalInput feeds DOB, slot 6, bit 0x40.
            java.lang.String reportDetailsDOB = BindingAdapters.getText(totalInput);
            com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
            if (reportDetails != null) {
                androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableDOB = reportDetails.getObservableDOB();
                if (reportDetailsObservableDOB != null) {
                    reportDetailsObservableDOB.set(reportDetailsDOB);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener customerNameCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // unitInput feeds customerName, slot 3, bit 0x8.
            java.lang.String reportDetailsCustomerName = BindingAdapters.getText(unitInput);
            com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
            if (reportDetails != null) {
                androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableCustomerName = reportDetails.getObservableCustomerName();
                if (reportDetailsObservableCustomerName != null) {
                    reportDetailsObservableCustomerName.set(reportDetailsCustomerName);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener dateOfSalesCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // nameInput feeds dateOfSales, slot 0, bit 0x1.
            java.lang.String reportDetailsDateOfSales = BindingAdapters.getText(nameInput);
            com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
            if (reportDetails != null) {
                androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableDateOfSales = reportDetails.getObservableDateOfSales();
                if (reportDetailsObservableDateOfSales != null) {
                    reportDetailsObservableDateOfSales.set(reportDetailsDateOfSales);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener discountCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // codeInput feeds discount, slot 1, bit 0x2.
            java.lang.String reportDetailsDiscount = BindingAdapters.getText(codeInput);
            com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
            if (reportDetails != null) {
                androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableDiscount = reportDetails.getObservableDiscount();
                if (reportDetailsObservableDiscount != null) {
                    reportDetailsObservableDiscount.set(reportDetailsDiscount);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener invoiceNumCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // brandInput feeds invoiceNum, slot 9, bit 0x200.
            java.lang.String reportDetailsInvoiceNum = BindingAdapters.getText(brandInput);
            com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
            if (reportDetails != null) {
                androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableInvoiceNum = reportDetails.getObservableInvoiceNum();
                if (reportDetailsObservableInvoiceNum != null) {
                    reportDetailsObservableInvoiceNum.set(reportDetailsInvoiceNum);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener quantityCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // modelInput feeds quantity, slot 10, bit 0x400.
            java.lang.String reportDetailsQuantity = BindingAdapters.getText(modelInput);
            com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
            if (reportDetails != null) {
                androidx.databinding.ObservableField<java.lang.String> reportDetailsObservableQuantity = reportDetails.getObservableQuantity();
                if (reportDetailsObservableQuantity != null) {
                    reportDetailsObservableQuantity.set(reportDetailsQuantity);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener remarksCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Unlike the other callbacks, this one writes through a setter and has no
            // ObservableField to null-check.
            java.lang.String reportDetailsRemarks = BindingAdapters.getText(remarksInput);
            com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
            if (reportDetails != null) {
                reportDetails.setRemarks(reportDetailsRemarks);
            }
        }
    };
    private androidx.databinding.InverseBindingListener priceCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // amountInput feeds price, slot 2, bit 0x4, which refreshes amountInput itself through
            // mask 0x2024.
            java.lang.String reportDetailsPrice = BindingAdapters.getText(amountInput);
            com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel reportDetails = mReportDetails;
            if (reportDetails != null) {
                androidx.databinding.ObservableField<java.lang.String> reportDetailsObservablePrice = reportDetails.getObservablePrice();
                if (reportDetailsObservablePrice != null) {
                    reportDetailsObservablePrice.set(reportDetailsPrice);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportDetails.observableDateOfSales
        flag 1 (0x2L): reportDetails.observableDiscount
        flag 2 (0x4L): reportDetails.observablePrice
        flag 3 (0x8L): reportDetails.observableCustomerName
        flag 4 (0x10L): reportDetails.observableAmount
        flag 5 (0x20L): reportDetails
        flag 6 (0x40L): reportDetails.observableDOB
        flag 7 (0x80L): reportDetails.observableBarcode
        flag 8 (0x100L): reportDetails.observableContactNo
        flag 9 (0x200L): reportDetails.observableInvoiceNum
        flag 10 (0x400L): reportDetails.observableQuantity
        flag 11 (0x800L): reportDetails.observableInvoiceImage
        flag 12 (0x1000L): reportDetails.observableAnniversary
        flag 13 (0x2000L): null
      flag mapping end*/
}

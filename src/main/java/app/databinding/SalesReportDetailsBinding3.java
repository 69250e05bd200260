/*
 * Keeps a sales report form in two-way sync with a SalesReportDetailsEntityUpdatedModel. On the
 * way in, each observable field of the model is registered under a local id; when one changes,
 * onFieldChange sets that id's bit in dirtyFlags and executeBindings later pushes only the
 * affected values into the inputs. On the way out, text watchers installed on the first full pass
 * call the inverse listeners, which copy input text back into the matching model field. dirtyFlags
 * is shared between these paths and guarded by synchronized(this), and a bound model's datashown
 * flag shows or hides two containers and three input layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel;

import app.adapters.ImageViewBindingAdapter;
import adapters.BindingAdapters;
import in.newtel.abt.onthego.R;

/**
 * The view fields used below (inputFirst to inputEleventh, the layouts, images and button) are
 * handed to the superclass constructor and read through it.
 */
public class SalesReportDetailsBinding3 extends ProductSaleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Not passed to the superclass; this class keeps it so executeBindings can toggle its
     * visibility with datashown.
     */
    @NonNull
    private final LinearLayout mainContainer;
    @NonNull
    private final LinearLayout secondaryContainer;
    // inverse binding
    private InverseBindingListener contactNoCallback = new InverseBindingListener() {
        // Called by the text watcher on inputFirst after its text changes; copies the text into
        // the model's contact number field, the reverse of the setText done in executeBindings.
        @Override
        public void onChange() {
            // Inverse of model.observableContactNo.get()
            String contactNoGet = BindingAdapters.getTextString(inputFirst);
            // Read into a local once, so a model swapped by setSalesReportDetails mid-call cannot
            // split the null check from the use.
            SalesReportDetailsEntityUpdatedModel viewModel = mSalesReportDetails;
            // With no model bound, or a model whose field is null, the typed text is dropped and
            // nothing is stored.
            if (viewModel != null) {
                ObservableField<String> observableContactNo = viewModel.getObservableContactNo();
                if (observableContactNo != null) {
                    // ObservableField.set notifies listeners, which reaches onFieldChange with
                    // local id 7 and marks the contact number for the next pass.
                    observableContactNo.set(contactNoGet);
                }
            }
        }
    };
    /**
     * Same pattern as the contact number listener, but reads inputSecond and stores into the
     * anniversary field (local id 11).
     */
    private InverseBindingListener anniversaryCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.observableAnniversary.get()
            String anniversaryGet = BindingAdapters.getTextString(inputSecond);
            SalesReportDetailsEntityUpdatedModel viewModel = mSalesReportDetails;
            if (viewModel != null) {
                ObservableField<String> observableAnniversary = viewModel.getObservableAnniversary();
                if (observableAnniversary != null) {
                    observableAnniversary.set(anniversaryGet);
                }
            }
        }
    };
    /**
     * Reads inputThird and stores into the date of birth field (local id 6).
     */
    private InverseBindingListener dobCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.observableDOB.get()
            String dobGet = BindingAdapters.getTextString(inputThird);
            SalesReportDetailsEntityUpdatedModel viewModel = mSalesReportDetails;
            if (viewModel != null) {
                ObservableField<String> observableDOB = viewModel.getObservableDOB();
                if (observableDOB != null) {
                    observableDOB.set(dobGet);
                }
            }
        }
    };
    /**
     * Reads inputFourth and stores into the customer name field (local id 3).
     */
    private InverseBindingListener customerNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.observableCustomerName.get()
            String customerNameGet = BindingAdapters.getTextString(inputFourth);
            SalesReportDetailsEntityUpdatedModel viewModel = mSalesReportDetails;
            if (viewModel != null) {
                ObservableField<String> observableCustomerName = viewModel.getObservableCustomerName();
                if (observableCustomerName != null) {
                    observableCustomerName.set(customerNameGet);
                }
            }
        }
    };
    /**
     * Reads inputFifth and stores into the date of sales field (local id 0).
     */
    private InverseBindingListener dateOfSalesCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.observableDateOfSales.get()
            String dateOfSalesGet = BindingAdapters.getTextString(inputFifth);
            SalesReportDetailsEntityUpdatedModel viewModel = mSalesReportDetails;
            if (viewModel != null) {
                ObservableField<String> observableDateOfSales = viewModel.getObservableDateOfSales();
                if (observableDateOfSales != null) {
                    observableDateOfSales.set(dateOfSalesGet);
                }
            }
        }
    };
    /**
     * Reads inputSixth and stores into the discount field (local id 1).
     */
    private InverseBindingListener discountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.observableDiscount.get()
            String discountGet = BindingAdapters.getTextString(inputSixth);
            SalesReportDetailsEntityUpdatedModel viewModel = mSalesReportDetails;
            if (viewModel != null) {
                ObservableField<String> observableDiscount = viewModel.getObservableDiscount();
                if (observableDiscount != null) {
                    observableDiscount.set(discountGet);
                }
            }
        }
    };
    /**
     * Reads inputSeventh and stores into the invoice number field (local id 8).
     */
    private InverseBindingListener invoiceNumberCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.observableInvoiceNum.get()
            String invoiceNumberGet = BindingAdapters.getTextString(inputSeventh);
            SalesReportDetailsEntityUpdatedModel viewModel = mSalesReportDetails;
            if (viewModel != null) {
                ObservableField<String> observableInvoiceNum = viewModel.getObservableInvoiceNum();
                if (observableInvoiceNum != null) {
                    observableInvoiceNum.set(invoiceNumberGet);
                }
            }
        }
    };
    /**
     * Reads inputEighth and stores into the quantity field (local id 9).
     */
    private InverseBindingListener quantityCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.observableQuantity.get()
            String quantityGet = BindingAdapters.getTextString(inputEighth);
            SalesReportDetailsEntityUpdatedModel viewModel = mSalesReportDetails;
            if (viewModel != null) {
                ObservableField<String> observableQuantity = viewModel.getObservableQuantity();
                if (observableQuantity != null) {
                    observableQuantity.set(quantityGet);
                }
            }
        }
    };
    /**
     * Remarks is a plain property set through setRemarks, not an ObservableField, so storing it
     * marks no dirty bit; the view gets remarks again only when the model is set or everything is
     * invalidated (bits 0x1020).
     */
    private InverseBindingListener remarksCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.remarks
            String remarksGet = BindingAdapters.getTextString(inputNinth);
            SalesReportDetailsEntityUpdatedModel viewModel = mSalesReportDetails;
            if (viewModel != null) {
                viewModel.setRemarks(remarksGet);
            }
        }
    };
    /**
     * Writes to the price field from inputEleventh; inputTenth, which shows the amount, has no
     * inverse listener, so amount flows only from model to view.
     */
    private InverseBindingListener priceCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.observablePrice.get()
            String priceGet = BindingAdapters.getTextString(inputEleventh);
            SalesReportDetailsEntityUpdatedModel viewModel = mSalesReportDetails;
            if (viewModel != null) {
                ObservableField<String> observablePrice = viewModel.getObservablePrice();
                if (observablePrice != null) {
                    observablePrice.set(priceGet);
                }
            }
        }
    };
    // End of inverse bindings

    private long dirtyFlags = -1L;

    static {
        // Views found by id take slots 18 to 31 of the 32-slot bindings array; slots 0 to 17 are
        // filled by mapBindings from the layout's binding tags.
        viewIdMap.put(R.id.spnProducts, 18);
        viewIdMap.put(R.id.textInputSaleQty, 19);
        viewIdMap.put(R.id.textInputSaleDiscount, 20);
        viewIdMap.put(R.id.textInputSaleCustomerName, 21);
        viewIdMap.put(R.id.textInputSaleContactNo, 22);
        viewIdMap.put(R.id.textInputSaleCustomerDOB, 23);
        viewIdMap.put(R.id.textInputSaleCustomerAnniversary, 24);
        viewIdMap.put(R.id.textInputSaleInvoiceNumber, 25);
        viewIdMap.put(R.id.textInputSaleDate, 26);
        viewIdMap.put(R.id.linearViewOnBoardingPics, 27);
        viewIdMap.put(R.id.tvInvoiceImage, 28);
        viewIdMap.put(R.id.linearViewInvoiceImage, 29);
        viewIdMap.put(R.id.imageInvoiceImage, 30);
        viewIdMap.put(R.id.btnAddSales, 31);
    }

    public SalesReportDetailsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns every view in its slot, so the
        // private constructor can cast each slot without further lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includedLayouts, viewIdMap));
    }

    private SalesReportDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of local observable ids, 0 to 11, matching the cases of
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 12
                , (android.widget.Button) bindings[31]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.Spinner) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[28]
        );
        // Clearing the tags removes the binding markers left on the views after mapBindings has
        // located them.
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        this.inputFourth.setTag(null);
        this.inputFifth.setTag(null);
        this.inputSixth.setTag(null);
        this.inputSeventh.setTag(null);
        this.inputEighth.setTag(null);
        this.inputNinth.setTag(null);
        this.inputTenth.setTag(null);
        this.inputEleventh.setTag(null);
        this.imageSecond.setTag(null);
        this.layoutFirst.setTag(null);
        // Slots 12 and 7 hold the two containers kept in this class rather than the superclass.
        this.mainContainer = (android.widget.LinearLayout) bindings[12];
        this.mainContainer.setTag(null);
        this.secondaryContainer = (android.widget.LinearLayout) bindings[7];
        this.secondaryContainer.setTag(null);
        this.inputLayoutNinth.setTag(null);
        this.inputLayoutTenth.setTag(null);
        this.inputLayoutEleventh.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass reads every value and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; this is safe because 0x1000 is part of every mask tested in
            // executeBindings, so every branch runs regardless of other bits.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings uses to take and clear them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one handler, and each handler to one bit: id n sets bit 1 << n, so
        // id 5 sets 0x20 and id 11 sets 0x800.
        switch (localFieldId) {
            case 0:
                return onChangeObservableDateOfSales((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeObservableDiscount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeObservablePrice((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeObservableCustomerName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeObservableAmount((ObservableField<String>) object, fieldId);
            case 5:
                // Id 5 is the model object itself, registered in setSalesReportDetails rather than
                // in executeBindings.
                return onChangeModel((com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel) object, fieldId);
            case 6:
                return onChangeObservableDOB((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeObservableContactNo((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeObservableInvoiceNum((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeObservableQuantity((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeObservableInvoiceImage((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeObservableAnniversary((ObservableField<String>) object, fieldId);
        }
        // An id outside 0 to 11 has no registration, so it asks for no rebind.
        return false;
    }

    private boolean onChangeObservableDateOfSales(ObservableField<String> ObservableDateOfSales, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed; any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableDiscount(ObservableField<String> ObservableDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservablePrice(ObservableField<String> ObservablePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableCustomerName(ObservableField<String> ObservableCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableAmount(ObservableField<String> ObservableAmount, int fieldId) {
        // The amount bit 0x10 selects only the branches with mask 0x1030, which rebuild the text
        // of inputTenth.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(SalesReportDetailsEntityUpdatedModel Model, int fieldId) {
        // Bit 0x20 appears in every field mask (0x1021, 0x1022 up to 0x1820), so a model change
        // re-reads and re-registers all fields and refreshes the visibility of the datashown
        // views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableDOB(ObservableField<String> ObservableDOB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableContactNo(ObservableField<String> ObservableContactNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableInvoiceNum(ObservableField<String> ObservableInvoiceNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableQuantity(ObservableField<String> ObservableQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableInvoiceImage(ObservableField<String> ObservableInvoiceImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservableAnniversary(ObservableField<String> ObservableAnniversary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSalesReportDetails(@Nullable com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel SalesReportDetails) {
        // Registers the new model under id 5, replacing any listener on the previous model, so its
        // own notifications reach onChangeModel.
        updateRegistration(5, SalesReportDetails);
        // Stored before the bit is set so the next executeBindings and the inverse listeners see
        // the new model.
        this.mSalesReportDetails = SalesReportDetails;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        // Schedules a rebind; the actual view updates happen in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Model
        com.selrerel.abt.fragments.model.SalesReportDetailsEntityUpdatedModel model = mSalesReportDetails;
        // Model.datashown
        boolean modelDatashown = false;
        // Model.remarks
        String modelRemarks = null;
        String modelSalesReportDetailsObservableDateOfSalesGet = null;
        String modelSalesReportDetailsObservableDiscountGet = null;
        // Model.datashown ? View.VISIBLE : View.GONE
        int modelDatashownAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        String modelSalesReportDetailsObservablePriceGet = null;
        String modelSalesReportDetailsObservableCustomerNameGet = null;
        // Model.observableAmount
        ObservableField modelSalesReportDetailsObservableAmount = null;
        // "" + Model.observableAmount.get()
        String modelSalesReportDetailsObservableAmountGetInputTenthAndroidStringEmptyModelSalesReportDetailsObservableAmountGet = null;
        String modelSalesReportDetailsObservableDOBGet = null;
        String modelSalesReportDetailsObservableContactNoGet = null;
        String modelSalesReportDetailsObservableInvoiceNumGet = null;
        String modelSalesReportDetailsObservableQuantityGet = null;
        // Model.observableInvoiceImage
        ObservableField<String> modelSalesReportDetailsObservableInvoiceImage = null;
        String modelSalesReportDetailsObservableInvoiceImageGet = null;
        // Model.observableAnniversary
        ObservableField<String> modelSalesReportDetailsObservableAnniversary = null;
        String modelSalesReportDetailsObservableAnniversaryGet = null;

        // Mask 0x1fff covers bits 0 to 12; if none is set, no value is read and no view below is
        // touched.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each field branch fires on its own bit, the model bit 0x20 or invalidate-all 0x1000.
            // Example: a discount edit sets only 0x2, so of all the masks only 0x1022 matches and
            // only inputSixth gets new text.
            if ((dirtyFlags & 0x1021L) != 0) {
                ObservableField<String> modelSalesReportDetailsObservableDateOfSales = (model != null) ? model.getObservableDateOfSales() : null;
                // Re-registering under the same id moves the listener to the current field object,
                // or drops it when the field or model is null, so later changes route back to
                // onFieldChange with id 0.
                updateRegistration(0, modelSalesReportDetailsObservableDateOfSales);
                // A null model or null field leaves the value null, and that null is passed on to
                // setText for inputFifth.
                modelSalesReportDetailsObservableDateOfSalesGet = (modelSalesReportDetailsObservableDateOfSales != null) ? modelSalesReportDetailsObservableDateOfSales.get() : null;
            }
            if ((dirtyFlags & 0x1022L) != 0) {
                ObservableField<String> modelSalesReportDetailsObservableDiscount = (model != null) ? model.getObservableDiscount() : null;
                updateRegistration(1, modelSalesReportDetailsObservableDiscount);
                modelSalesReportDetailsObservableDiscountGet = (modelSalesReportDetailsObservableDiscount != null) ? modelSalesReportDetailsObservableDiscount.get() : null;
            }
            if ((dirtyFlags & 0x1024L) != 0) {
                ObservableField<String> modelSalesReportDetailsObservablePrice = (model != null) ? model.getObservablePrice() : null;
                updateRegistration(2, modelSalesReportDetailsObservablePrice);
                modelSalesReportDetailsObservablePriceGet = (modelSalesReportDetailsObservablePrice != null) ? modelSalesReportDetailsObservablePrice.get() : null;
            }
            if ((dirtyFlags & 0x1028L) != 0) {
                ObservableField<String> modelSalesReportDetailsObservableCustomerName = (model != null) ? model.getObservableCustomerName() : null;
                updateRegistration(3, modelSalesReportDetailsObservableCustomerName);
                modelSalesReportDetailsObservableCustomerNameGet = (modelSalesReportDetailsObservableCustomerName != null) ? modelSalesReportDetailsObservableCustomerName.get() : null;
            }
            if ((dirtyFlags & 0x1030L) != 0) {
                // The raw field is kept because the text for inputTenth is built from its value by
                // string concatenation.
                modelSalesReportDetailsObservableAmount = (model != null) ? model.getObservableAmount() : null;
                updateRegistration(4, modelSalesReportDetailsObservableAmount);
                modelSalesReportDetailsObservableAmountGetInputTenthAndroidStringEmptyModelSalesReportDetailsObservableAmountGet = "" + ((modelSalesReportDetailsObservableAmount != null) ? (String) modelSalesReportDetailsObservableAmount.get() : null);
            }
            if ((dirtyFlags & 0x1060L) != 0) {
                ObservableField<String> modelSalesReportDetailsObservableDOB = (model != null) ? model.getObservableDOB() : null;
                updateRegistration(6, modelSalesReportDetailsObservableDOB);
                modelSalesReportDetailsObservableDOBGet = (modelSalesReportDetailsObservableDOB != null) ? modelSalesReportDetailsObservableDOB.get() : null;
            }
            // Mask 0x1020 fires only when the model is set or all is invalidated, since remarks
            // and datashown have no dirty bit of their own.
            if ((dirtyFlags & 0x1020L) != 0) {

                // Without a model, datashown stays false and remarks stays null, so the views tied
                // to datashown are hidden.
                if (model != null) {
                    // read Model.datashown
                    modelDatashown = model.datashown;
                    // read Model.remarks
                    modelRemarks = model.getRemarks();
                }

                if ((dirtyFlags & 0x1020L) != 0) {
                    if (modelDatashown) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // A true datashown gives View.VISIBLE, false gives View.GONE, which also removes
                // the views from the layout.
                modelDatashownAndroidViewViewVISIBLEAndroidViewViewGONE = ((modelDatashown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10a0L) != 0) {
                ObservableField<String> modelSalesReportDetailsObservableContactNo = (model != null) ? model.getObservableContactNo() : null;
                updateRegistration(7, modelSalesReportDetailsObservableContactNo);
                modelSalesReportDetailsObservableContactNoGet = (modelSalesReportDetailsObservableContactNo != null) ? modelSalesReportDetailsObservableContactNo.get() : null;
            }
            if ((dirtyFlags & 0x1120L) != 0) {
                ObservableField<String> modelSalesReportDetailsObservableInvoiceNum = (model != null) ? model.getObservableInvoiceNum() : null;
                updateRegistration(8, modelSalesReportDetailsObservableInvoiceNum);
                modelSalesReportDetailsObservableInvoiceNumGet = (modelSalesReportDetailsObservableInvoiceNum != null) ? modelSalesReportDetailsObservableInvoiceNum.get() : null;
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                ObservableField<String> modelSalesReportDetailsObservableQuantity = (model != null) ? model.getObservableQuantity() : null;
                updateRegistration(9, modelSalesReportDetailsObservableQuantity);
                modelSalesReportDetailsObservableQuantityGet = (modelSalesReportDetailsObservableQuantity != null) ? modelSalesReportDetailsObservableQuantity.get() : null;
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                // The field object itself is kept, not just its value, because setImageUrl below
                // is given the field.
                modelSalesReportDetailsObservableInvoiceImage = (model != null) ? model.getObservableInvoiceImage() : null;
                updateRegistration(10, modelSalesReportDetailsObservableInvoiceImage);
                modelSalesReportDetailsObservableInvoiceImageGet = (modelSalesReportDetailsObservableInvoiceImage != null) ? modelSalesReportDetailsObservableInvoiceImage.get() : null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                modelSalesReportDetailsObservableAnniversary = (model != null) ? model.getObservableAnniversary() : null;
                updateRegistration(11, modelSalesReportDetailsObservableAnniversary);
                modelSalesReportDetailsObservableAnniversaryGet = (modelSalesReportDetailsObservableAnniversary != null) ? modelSalesReportDetailsObservableAnniversary.get() : null;
            }
        }
        // From here the values read above are pushed into views, each guarded by the same mask
        // that read it, so a view is only written when its value was refreshed.
        if ((dirtyFlags & 0x10a0L) != 0) {
            BindingAdapters.setText(this.inputFirst, modelSalesReportDetailsObservableContactNoGet);
        }
        // Runs only on invalidate-all, so each watcher is installed once per full invalidation
        // rather than on every field change.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdapters.setTextWatcher(this.inputFirst, null, null, null, contactNoCallback);
            BindingAdapters.setTextWatcher(this.inputSecond, null, null, null, anniversaryCallback);
            BindingAdapters.setTextWatcher(this.inputThird, null, null, null, dobCallback);
            BindingAdapters.setTextWatcher(this.inputFourth, null, null, null, customerNameCallback);
            BindingAdapters.setTextWatcher(this.inputFifth, null, null, null, dateOfSalesCallback);
            BindingAdapters.setTextWatcher(this.inputSixth, null, null, null, discountCallback);
            BindingAdapters.setTextWatcher(this.inputSeventh, null, null, null, invoiceNumberCallback);
            BindingAdapters.setTextWatcher(this.inputEighth, null, null, null, quantityCallback);
            BindingAdapters.setTextWatcher(this.inputNinth, null, null, null, remarksCallback);
            BindingAdapters.setTextWatcher(this.inputEleventh, null, null, null, priceCallback);
        }
        // Anniversary text goes to inputSecond, matching the view anniversaryCallback reads.
        if ((dirtyFlags & 0x1820L) != 0) {
            BindingAdapters.setText(this.inputSecond, modelSalesReportDetailsObservableAnniversaryGet);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            BindingAdapters.setText(this.inputThird, modelSalesReportDetailsObservableDOBGet);
        }
        if ((dirtyFlags & 0x1028L) != 0) {
            BindingAdapters.setText(this.inputFourth, modelSalesReportDetailsObservableCustomerNameGet);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            BindingAdapters.setText(this.inputFifth, modelSalesReportDetailsObservableDateOfSalesGet);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            BindingAdapters.setText(this.inputSixth, modelSalesReportDetailsObservableDiscountGet);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            BindingAdapters.setText(this.inputSeventh, modelSalesReportDetailsObservableInvoiceNumGet);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            BindingAdapters.setText(this.inputEighth, modelSalesReportDetailsObservableQuantityGet);
        }
        // All five views share one visibility value, so they always show or hide together with
        // datashown.
        if ((dirtyFlags & 0x1020L) != 0) {
            BindingAdapters.setText(this.inputNinth, modelRemarks);
            this.mainContainer.setVisibility(modelDatashownAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.secondaryContainer.setVisibility(modelDatashownAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.inputLayoutNinth.setVisibility(modelDatashownAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.inputLayoutTenth.setVisibility(modelDatashownAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.inputLayoutEleventh.setVisibility(modelDatashownAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The amount text is written only on bits 0x10, 0x20 or 0x1000; inputTenth has no watcher,
        // so edits in it are not stored back.
        if ((dirtyFlags & 0x1030L) != 0) {
            BindingAdapters.setText(this.inputTenth, modelSalesReportDetailsObservableAmountGetInputTenthAndroidStringEmptyModelSalesReportDetailsObservableAmountGet);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            BindingAdapters.setText(this.inputEleventh, modelSalesReportDetailsObservablePriceGet);
        }
        // Passes the whole ObservableField to setImageUrl, so the adapter receives the field
        // rather than its current string.
        if ((dirtyFlags & 0x1420L) != 0) {
            ImageViewBindingAdapter.setImageUrl(this.imageSecond, modelSalesReportDetailsObservableInvoiceImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Model.observableDateOfSales
        flag 1 (0x2L): Model.observableDiscount
        flag 2 (0x4L): Model.observablePrice
        flag 3 (0x8L): Model.observableCustomerName
        flag 4 (0x10L): Model.observableAmount
        flag 5 (0x20L): Model
        flag 6 (0x40L): Model.observableDOB
        flag 7 (0x80L): Model.observableContactNo
        flag 8 (0x100L): Model.observableInvoiceNum
        flag 9 (0x200L): Model.observableQuantity
        flag 10 (0x400L): Model.observableInvoiceImage
        flag 11 (0x800L): Model.observableAnniversary
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): Model.datashown is false
        flag 14 (0x4000L): Model.datashown is true
    flag mapping end*/
}

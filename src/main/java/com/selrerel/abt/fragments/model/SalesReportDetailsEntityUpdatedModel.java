/*
 * Holds one sales-report line item both as a Gson payload and as the backing model of a data-bound
 * Android form. Each editable value is kept twice: a typed field that Gson reads and writes, and a
 * transient ObservableField<String> that the layout binds to. The getObservable methods are where
 * the two meet: each call seeds empty text from the typed field and copies usable text back. The
 * price, quantity and discount getters then call setAmount, which recomputes amount and its text,
 * so the amount shown follows those inputs only as often as their getters run.
 */
package com.selrerel.abt.fragments.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesReportDetailsEntityUpdatedModel extends BaseObservable {

    @Expose
    @SerializedName("agentId")
    public String agentId;
    @Expose
    @SerializedName("amount")
    public Double amount;
    @Expose
    @SerializedName("barCode")
    public String barCode;
    @Expose
    @SerializedName("brandName")
    public String brandName;
    @Expose
    @SerializedName("customerAnniversary")
    private String customerAnniversary;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("customerPhoneNum")
    private String customerPhoneNum;
    @Expose
    @SerializedName("customerdob")
    private String customerdob;
    /**
     * transient makes Gson skip this flag in both directions; the same applies to productposition
     * and to every observable field below, so only the typed fields reach the JSON.
     */
    public transient boolean datashown;
    @Expose
    @SerializedName("dateOfSales")
    private String dateOfSales;
    @Expose
    @SerializedName("discount")
    public Double discount;
    @Expose
    @SerializedName("invoiceImage")
    private String invoiceImage;
    @Expose
    @SerializedName("invoiceNum")
    private String invoiceNum;
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("productId")
    public Integer productId;
    @Expose
    @SerializedName("productName")
    public String productName;
    public transient int productposition;
    @Expose
    @SerializedName("quantity")
    public Integer quantity = 1;
    @Expose
    @SerializedName("remarks")
    public String remarks;
    @Expose
    @SerializedName("reportDateValue")
    public String reportDateValue;
    @Expose
    @SerializedName("reporttype")
    public Integer reporttype;

    private int spinnerSelectedIndex;
    @Expose
    @SerializedName("storeId")
    public String storeId;

    /**
     * Each observable starts out holding null; its getObservable method fills it from the typed
     * field on the first call, which is how a value loaded by Gson reaches the bound view.
     */
    public transient ObservableField<String> observablePrice = new ObservableField<>();
    public transient ObservableField<String> observableQuantity = new ObservableField<>();
    public transient ObservableField<String> observableDiscount = new ObservableField<>();
    public transient ObservableField<String> observableAmount = new ObservableField<>();

    public transient ObservableField<String> observableBarcode = new ObservableField<>();
    public transient ObservableField<String> observableCustomerName = new ObservableField<>();
    public transient ObservableField<String> observableContactNo = new ObservableField<>();
    public transient ObservableField<String> observableDOB = new ObservableField<>();
    public transient ObservableField<String> observableAnniversary = new ObservableField<>();
    public transient ObservableField<String> observableDateOfSales = new ObservableField<>();
    public transient ObservableField<String> observableInvoiceNum = new ObservableField<>();
    public transient ObservableField<String> observableRemarks = new ObservableField<>();
    public transient ObservableField<String> observableInvoiceImage = new ObservableField<>();


    public String getAgentId() {
        return agentId;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCustomerAnniversary() {
        return customerAnniversary;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhoneNum() {
        return customerPhoneNum;
    }

    public String getCustomerdob() {
        return customerdob;
    }

    public String getDateOfSales() {
        return dateOfSales;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getInvoiceImage() {
        return invoiceImage;
    }

    public String getInvoiceNum() {
        return invoiceNum;
    }

    /**
     * Reads a null amount as 0 and seeds empty text from it, then parses any non-empty text back
     * into amount, so text in the bound view wins over the field. This parse has no catch: text
     * such as "abc" throws NumberFormatException out of the getter.
     */
    public ObservableField<String> getObservableAmount() {
        if (amount == null) amount = 0d;
        if (observableAmount.get() == null) observableAmount.set("" + amount);
        if (observableAmount.get().length() > 0)
            amount = Double.parseDouble(observableAmount.get());

        return observableAmount;
    }

    /**
     * Pattern shared by every String getter below: a null field becomes "", null text is seeded
     * from the field, and non-empty text is copied back. Empty text leaves the field as it was, so
     * clearing the view does not clear the stored value: with field "abc" and text "", the field
     * keeps "abc".
     */
    public ObservableField<String> getObservableAnniversary() {
        if (customerAnniversary == null) customerAnniversary = "";
        if (observableAnniversary.get() == null) observableAnniversary.set(customerAnniversary);
        if (observableAnniversary.get().length() > 0) customerAnniversary = observableAnniversary.get();
        return observableAnniversary;
    }

    public ObservableField<String> getObservableBarcode() {
        if (barCode == null) barCode = "";
        if (observableBarcode.get() == null) observableBarcode.set(barCode);
        if (observableBarcode.get().length() > 0) barCode = observableBarcode.get();
        return observableBarcode;
    }

    public ObservableField<String> getObservableContactNo() {
        if (customerPhoneNum == null) customerPhoneNum = "";
        if (observableContactNo.get() == null) observableContactNo.set(customerPhoneNum);
        if (observableContactNo.get().length() > 0) customerPhoneNum = observableContactNo.get();
        return observableContactNo;
    }

    public ObservableField<String> getObservableCustomerName() {
        if (customerName == null) customerName = "";
        if (observableCustomerName.get() == null) observableCustomerName.set(customerName);
        if (observableCustomerName.get().length() > 0) customerName = observableCustomerName.get();
        return observableCustomerName;
    }

    public ObservableField<String> getObservableDOB() {
        if (customerdob == null) customerdob = "";
        if (observableDOB.get() == null) observableDOB.set(customerdob);
        if (observableDOB.get().length() > 0) customerdob = observableDOB.get();
        return observableDOB;
    }

    public ObservableField<String> getObservableDateOfSales() {
        if (dateOfSales == null) dateOfSales = "";
        if (observableDateOfSales.get() == null) observableDateOfSales.set(dateOfSales);
        if (observableDateOfSales.get().length() > 0) dateOfSales = observableDateOfSales.get();
        return observableDateOfSales;
    }

    /**
     * Unlike the String getters, empty text forces discount to 0, and text that Double.parseDouble
     * rejects also gives 0. The "0" written to observableAmount on the empty branch is replaced at
     * once by setAmount. Example: price 100, quantity 2 and discount text "15" leave amount 185.0
     * and amount text "185.0".
     */
    public ObservableField<String> getObservableDiscount() {
        if (discount == null) discount = 0d;
        if (observableDiscount.get() == null) observableDiscount.set("" + discount);
        if (observableDiscount.get().length() > 0) {
            try {
                discount = Double.parseDouble(observableDiscount.get());
            } catch (NumberFormatException e) {
                discount = 0d;
            }
        } else {
            discount = 0d;
            observableAmount.set("0");
        }
        setAmount();

        return observableDiscount;
    }

    public ObservableField<String> getObservableInvoiceImage() {
        if (invoiceImage == null) invoiceImage = "";
        if (observableInvoiceImage.get() == null) observableInvoiceImage.set(invoiceImage);
        if (observableInvoiceImage.get().length() > 0) invoiceImage = observableInvoiceImage.get();
        return observableInvoiceImage;
    }

    public ObservableField<String> getObservableInvoiceNum() {
        if (invoiceNum == null) invoiceNum = "";
        if (observableInvoiceNum.get() == null) observableInvoiceNum.set(invoiceNum);
        if (observableInvoiceNum.get().length() > 0) invoiceNum = observableInvoiceNum.get();
        return observableInvoiceNum;
    }

    public ObservableField<String> getObservablePrice() {
        // Empty price text resets both price and its text to 0. Text that is not a number gives
        // price 0, like the guarded parse for quantity.
        if (price == null) price = 0d;
        if (observablePrice.get() == null) observablePrice.set("" + price);
        if (observablePrice.get().length() > 0) {
            try {
                price = Double.parseDouble(observablePrice.get());
            } catch (NumberFormatException e) {
                price = 0d;
            }
        } else {
            price = 0d;
            observablePrice.set("0");
        }
        // Runs on every call, so merely reading the price binding also refreshes amount and its
        // text.
        setAmount();

        return observablePrice;
    }

    /**
     * A null quantity reads as 0 before seeding. Empty text resets quantity and its text to 0;
     * text that Integer.parseInt rejects, such as "2.5", prints a stack trace and sets quantity to
     * 0. With price 100 and discount 10, quantity 0 gives amount -10.0 through setAmount.
     */
    public ObservableField<String> getObservableQuantity() {
        if (quantity == null) quantity = 0;
        if (observableQuantity.get() == null) observableQuantity.set("" + quantity);
        if (observableQuantity.get().length() > 0) {
            try {
                quantity = Integer.parseInt(observableQuantity.get());
            } catch (Exception e) {
                e.printStackTrace();
                quantity = 0;
            }
        } else {
            quantity = 0;
            observableQuantity.set("0");
        }
        setAmount();

        return observableQuantity;

    }

    public ObservableField<String> getObservableRemarks() {
        if (remarks == null) remarks = "";
        if (observableRemarks.get() == null) observableRemarks.set(remarks);
        if (observableRemarks.get().length() > 0) remarks = observableRemarks.get();
        return observableRemarks;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReportDateValue() {
        return reportDateValue;
    }

    public Integer getReporttype() {
        return reporttype;
    }

    public int getSpinnerSelectedIndex() {
        return spinnerSelectedIndex;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * Replaces nulls with 0 so the unboxed arithmetic cannot throw, then stores price times
     * quantity minus discount in amount and in its text. Nothing clamps the result: price 40.0,
     * quantity 3 and discount 20.0 give "100.0", while discount 150.0 gives "-30.0". The previous
     * amount is never used.
     */
    public void setAmount() {
        if (amount == null) amount = 0d;
        if (price == null) price = 0d;
        if (quantity == null) quantity = 0;
        if (discount == null) discount = 0d;
        this.amount = (price * (quantity) - (discount));
        observableAmount.set("" + amount);

    }

    /**
     * Stores the value without touching observableAmount, so the bound text still shows the old
     * figure; a later setAmount() call, or getObservableAmount with non-empty text, replaces this
     * value.
     */
    public void setAmount(Double amount) {

        this.amount = amount;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCustomerAnniversary(String customerAnniversary) {
        this.customerAnniversary = customerAnniversary;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhoneNum(String customerPhoneNum) {
        this.customerPhoneNum = customerPhoneNum;
    }

    public void setCustomerdob(String customerdob) {
        this.customerdob = customerdob;
    }

    public void setDateOfSales(String dateOfSales) {
        this.dateOfSales = dateOfSales;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setInvoiceImage(String invoiceImage) {
        this.invoiceImage = invoiceImage;
    }

    public void setInvoiceNum(String invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public void setObservableAmount(ObservableField<String> observableAmount) {
        this.observableAmount = observableAmount;
        this.amount = Double.parseDouble(observableDiscount.get());
    }

    /**
     * Each setObservable method swaps in the caller's ObservableField and copies its current text
     * into the typed field as is, null included; the String getters later turn a null field into
     * "".
     */
    public void setObservableAnniversary(ObservableField<String> observableAnniversary) {
        this.observableAnniversary = observableAnniversary;
        this.customerAnniversary = observableAnniversary.get();

    }

    public void setObservableBarcode(ObservableField<String> observableBarcode) {
        this.observableBarcode = observableBarcode;
        this.barCode = observableBarcode.get();
    }

    public void setObservableContactNo(ObservableField<String> observableContactNo) {
        this.observableContactNo = observableContactNo;
        this.customerPhoneNum = observableContactNo.get();
    }

    public void setObservableCustomerName(ObservableField<String> observableCustomerName) {
        this.observableCustomerName = observableCustomerName;
        this.customerName = observableCustomerName.get();
    }

    public void setObservableDOB(ObservableField<String> observableDOB) {
        this.observableDOB = observableDOB;
        this.customerdob = observableDOB.get();
    }

    public void setObservableDateOfSales(ObservableField<String> observableDateOfSales) {
        this.observableDateOfSales = observableDateOfSales;
        this.dateOfSales = observableDateOfSales.get();
    }

    /**
     * Parses the new text with none of the getter's fallbacks: null text throws
     * NullPointerException, empty or non-numeric text throws NumberFormatException, and amount is
     * not recomputed here.
     */
    public void setObservableDiscount(ObservableField<String> observableDiscount) {
        this.observableDiscount = observableDiscount;
        this.discount = Double.parseDouble(observableDiscount.get());
    }

    public void setObservableInvoiceImage(ObservableField<String> observableInvoiceImage) {
        this.observableInvoiceImage = observableInvoiceImage;
        this.invoiceImage = observableInvoiceImage.get();
    }

    public void setObservableInvoiceNum(ObservableField<String> observableInvoiceNum) {
        this.observableInvoiceNum = observableInvoiceNum;
        this.invoiceNum = observableInvoiceNum.get();
    }

    /**
     * Same unguarded parse as setObservableDiscount, into price; amount is not recomputed.
     */
    public void setObservablePrice(ObservableField<String> observablePrice) {
        this.observablePrice = observablePrice;
        this.price = Double.parseDouble(observablePrice.get());
    }

    public void setObservableQuantity(ObservableField<String> observableQuantity) {
        this.observableQuantity = observableQuantity;
        // Same unguarded parse, with Integer.parseInt, so "2.5" throws here where the getter would
        // fall back to 0.
        this.quantity = Integer.parseInt(observableQuantity.get());
    }

    public void setObservableRemarks(ObservableField<String> observableRemarks) {
        this.observableRemarks = observableRemarks;
        this.remarks = observableRemarks.get();
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReportDateValue(String reportDateValue) {
        this.reportDateValue = reportDateValue;
    }

    public void setReporttype(Integer reporttype) {
        this.reporttype = reporttype;
    }

    public void setSpinnerSelectedIndex(int spinnerSelectedIndex) {
        this.spinnerSelectedIndex = spinnerSelectedIndex;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}

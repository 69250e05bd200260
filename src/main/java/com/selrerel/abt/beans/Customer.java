/*
 * Carries a customer's identity, address, three verification flags and loan officer details
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * must stay aligned, because a Parcel stores values by position and any mismatch shifts every
 * later field.
 */
package com.selrerel.abt.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class Customer implements Parcelable {
    private String customerName, phoneNum, customerId, address;
    private boolean adrVerification, signVerification, docVerification;
    private String loanOfficerNum, loanOfficer;

    public Customer() {
    }

    /**
     * Reads strings and bytes in exactly the order writeToParcel writes them. Each boolean comes
     * back true for any nonzero byte: a written 1 becomes true and a written 0 becomes false.
     */
    protected Customer(Parcel in) {
        customerName = in.readString();
        phoneNum = in.readString();
        customerId = in.readString();
        address = in.readString();
        adrVerification = in.readByte() != 0;
        signVerification = in.readByte() != 0;
        docVerification = in.readByte() != 0;
        loanOfficerNum = in.readString();
        loanOfficer = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild Customer instances and arrays when
     * unparcelling.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getLoanOfficer() {
        return loanOfficer;
    }

    public String getLoanOfficerNum() {
        return loanOfficerNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public boolean isAdrVerification() {
        return adrVerification;
    }

    public boolean isDocVerification() {
        return docVerification;
    }

    public boolean isSignVerification() {
        return signVerification;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdrVerification(boolean adrVerification) {
        this.adrVerification = adrVerification;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDocVerification(boolean docVerification) {
        this.docVerification = docVerification;
    }

    public void setLoanOfficer(String loanOfficer) {
        this.loanOfficer = loanOfficer;
    }

    public void setLoanOfficerNum(String loanOfficerNum) {
        this.loanOfficerNum = loanOfficerNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSignVerification(boolean signVerification) {
        this.signVerification = signVerification;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes out as one byte, 1 for true and 0 for false, to match the constructor's !=
     * 0 decoding. A new field must be added at the same position here and in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerName);
        dest.writeString(phoneNum);
        dest.writeString(customerId);
        dest.writeString(address);
        dest.writeByte((byte) (adrVerification ? 1 : 0));
        dest.writeByte((byte) (signVerification ? 1 : 0));
        dest.writeByte((byte) (docVerification ? 1 : 0));
        dest.writeString(loanOfficerNum);
        dest.writeString(loanOfficer);
    }
}

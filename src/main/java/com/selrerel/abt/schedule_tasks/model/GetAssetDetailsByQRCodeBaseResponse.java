package com.selrerel.abt.schedule_tasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The asset a scanned QR code names (getAssetsByQrCode).
 */
public class GetAssetDetailsByQRCodeBaseResponse {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public Boolean getStatus() { return status; }
    public void setStatus(Boolean status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    /** The scanned asset with its customer; the client detail screen receives it as an argument. */
    public static class Data implements Parcelable {
        @SerializedName("id")
        private Integer id;
        @SerializedName("assetName")
        private String assetName;
        @SerializedName("model")
        private Integer model;
        @SerializedName("modelNumber")
        private String modelNumber;
        @SerializedName("serialNumber")
        private String serialNumber;
        @SerializedName("customerId")
        private String customerId;
        @SerializedName("customerName")
        private String customerName;
        @SerializedName("customerContactNumber")
        private String customerContactNumber;
        @SerializedName("contactPersonName")
        private String contactPersonName;
        @SerializedName("address")
        private String address;
        @SerializedName("clientStatus")
        private Integer clientStatus;
        @SerializedName("clientStatusName")
        private String clientStatusName;

        public Integer getId() { return id; }
        public void setId(Integer id) { this.id = id; }
        public String getAssetName() { return assetName; }
        public void setAssetName(String assetName) { this.assetName = assetName; }
        public Integer getModel() { return model; }
        public void setModel(Integer model) { this.model = model; }
        public String getModelNumber() { return modelNumber; }
        public void setModelNumber(String modelNumber) { this.modelNumber = modelNumber; }
        public String getSerialNumber() { return serialNumber; }
        public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
        public String getCustomerId() { return customerId; }
        public void setCustomerId(String customerId) { this.customerId = customerId; }
        public String getCustomerName() { return customerName; }
        public void setCustomerName(String customerName) { this.customerName = customerName; }
        public String getCustomerContactNumber() { return customerContactNumber; }
        public void setCustomerContactNumber(String customerContactNumber) { this.customerContactNumber = customerContactNumber; }
        public String getContactPersonName() { return contactPersonName; }
        public void setContactPersonName(String contactPersonName) { this.contactPersonName = contactPersonName; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public Integer getClientStatus() { return clientStatus; }
        public void setClientStatus(Integer clientStatus) { this.clientStatus = clientStatus; }
        public String getClientStatusName() { return clientStatusName; }
        public void setClientStatusName(String clientStatusName) { this.clientStatusName = clientStatusName; }

        public Data() { }

        protected Data(Parcel in) {
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            assetName = in.readString();
            model = (Integer) in.readValue(Integer.class.getClassLoader());
            modelNumber = in.readString();
            serialNumber = in.readString();
            customerId = in.readString();
            customerName = in.readString();
            customerContactNumber = in.readString();
            contactPersonName = in.readString();
            address = in.readString();
            clientStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            clientStatusName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(id);
            dest.writeString(assetName);
            dest.writeValue(model);
            dest.writeString(modelNumber);
            dest.writeString(serialNumber);
            dest.writeString(customerId);
            dest.writeString(customerName);
            dest.writeString(customerContactNumber);
            dest.writeString(contactPersonName);
            dest.writeString(address);
            dest.writeValue(clientStatus);
            dest.writeString(clientStatusName);
        }

        @Override
        public int describeContents() { return 0; }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) { return new Data(in); }

            @Override
            public Data[] newArray(int size) { return new Data[size]; }
        };

    }
}

package com.selrerel.abt.client_outlet.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.ArrayList
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
class AddClientShyamModel() : Parcelable {

    @JsonFieldName("outletId")
    private var outletId: String? = null

    @JsonFieldName("cityId")
    private var cityId: Int? = null

    @JsonFieldName("cityName")
    private var cityName: String? = null

    @JsonFieldName("stateId")
    private var stateId: Int? = null

    @JsonFieldName("adminId")
    private var adminId: String? = null

    @JsonFieldName("pincode")
    private var pincode: Int? = null

    /**
     * The JSON key is spelled "langitude", and the field and key must stay matched for data to
     * map.
     */
    @JsonFieldName("langitude")
    private var langitude: Double? = null

    @JsonFieldName("latitude")
    private var latitude: Double? = null

    @JsonFieldName("regionLevel1")
    private var regionLevel1: Int? = null

    @JsonFieldName("regionLevel2")
    private var regionLevel2: Int? = null

    @JsonFieldName("regionLevel4")
    private var regionLevel4: Int? = null

    @JsonFieldName("regionLevel6")
    private var regionLevel6: Int? = null

    @JsonFieldName("image")
    private var image: String? = null

    @JsonFieldName("regionLevel2Name")
    private var regionLevel2Name: String? = null

    @JsonFieldName("regionLevel4Name")
    private var regionLevel4Name: String? = null

    @JsonFieldName("regionLevel6Name")
    private var regionLevel6Name: String? = null

    @JsonFieldName("regionLevel3")
    private var regionLevel3: Int? = null

    @JsonFieldName("regionLevel5")
    private var regionLevel5: Int? = null

    @JsonFieldName("routeName")
    private var routeName: String? = null

    fun getAdminId(): String? {
        return adminId
    }

    fun setAdminId(adminId: String?) {
        this.adminId = adminId
    }

    fun getRegionLevel1(): Int? {
        return regionLevel1
    }

    fun setRegionLevel1(regionLevel1: Int?) {
        this.regionLevel1 = regionLevel1
    }

    fun getRegionLevel4Name(): String? {
        return regionLevel4Name
    }

    fun setRegionLevel4Name(regionLevel4Name: String?) {
        this.regionLevel4Name = regionLevel4Name
    }

    fun getRegionLevel5(): Int? {
        return regionLevel5
    }

    fun setRegionLevel5(regionLevel5: Int?) {
        this.regionLevel5 = regionLevel5
    }

    fun getRegionLevel6(): Int? {
        return regionLevel6
    }

    fun setRegionLevel6(regionLevel6: Int?) {
        this.regionLevel6 = regionLevel6
    }

    fun getRegionLevel6Name(): String? {
        return regionLevel6Name
    }

    fun setRegionLevel6Name(regionLevel6Name: String?) {
        this.regionLevel6Name = regionLevel6Name
    }

    fun getOutletId(): String? {
        return outletId
    }

    fun setOutletId(id: String?) {
        this.outletId = id
    }

    fun getLangitude(): Double? {
        return langitude
    }

    fun setLangitude(langitude: Double?) {
        this.langitude = langitude
    }

    fun getLatitude(): Double? {
        return latitude
    }

    fun setLatitude(latitude: Double?) {
        this.latitude = latitude
    }

    fun getRegionLevel4(): Int? {
        return regionLevel4
    }

    fun setRegionLevel4(regionLevel4: Int?) {
        this.regionLevel4 = regionLevel4
    }

    fun getCityId(): Int? {
        return cityId
    }

    fun setCityId(cityId: Int?) {
        this.cityId = cityId
    }

    fun getCityName(): String? {
        return cityName
    }

    fun setCityName(cityName: String?) {
        this.cityName = cityName
    }

    fun getRegionLevel3(): Int? {
        return regionLevel3
    }

    fun setRegionLevel3(regionLevel3: Int?) {
        this.regionLevel3 = regionLevel3
    }

    fun getStateId(): Int? {
        return stateId
    }

    fun setStateId(stateId: Int?) {
        this.stateId = stateId
    }

    fun getPincode(): Int? {
        return pincode
    }

    fun setPincode(pincode: Int?) {
        this.pincode = pincode
    }

    fun getRegionLevel2Name(): String? {
        return regionLevel2Name
    }

    fun setRegionLevel2Name(regionLevel2Name: String?) {
        this.regionLevel2Name = regionLevel2Name
    }

    fun getRegionLevel2(): Int? {
        return regionLevel2
    }

    fun setRegionLevel2(regionLevel2: Int?) {
        this.regionLevel2 = regionLevel2
    }

    fun getImage(): String? {
        return image
    }

    fun setImage(image: String?) {
        this.image = image
    }

    fun getRouteName(): String? {
        return routeName
    }

    fun setRouteName(routeName: String?) {
        this.routeName = routeName
    }

    /**
     * Every constructor property is parcelled, including outletContacts and routeIds. Each
     * ContactRequestModel in the list is written through its own writeToParcel, so the order rules
     * there apply here too.
     */
    @Parcelize
    data class BillingAddres(
        @JsonFieldName("id")
        var id: Int? = null,
        @JsonFieldName("outletId")
        var outletId: String? = null,
        @JsonFieldName("accountName")
        var accountName: String? = null,
        @JsonFieldName("address1")
        var address1: String? = null,
        @JsonFieldName("address2")
        var address2: String? = null,
        @JsonFieldName("contactPerson")
        var contactPerson: String? = null,
        @JsonFieldName("emailId")
        var emailId: String? = null,
        @JsonFieldName("gstNumberOfCustomer")
        var gstNumberOfCustomer: String? = null,
        @JsonFieldName("panNo")
        var panNo: String? = null,
        @JsonFieldName("phoneNo1")
        var phoneNo1: String? = null,
        @JsonFieldName("phoneNo2")
        var phoneNo2: String? = null,
        @JsonFieldName("countryId")
        var countryId: Int? = null,
        @JsonFieldName("countryName")
        var countryName: String? = null,
        @JsonFieldName("stateId")
        var stateId: Int? = null,
        @JsonFieldName("stateName")
        var stateName: String? = null,
        @JsonFieldName("stateCode")
        var stateCode: String? = null,
        @JsonFieldName("cityId")
        var cityId: Int? = null,
        @JsonFieldName("cityName")
        var cityName: String? = null,
        @JsonFieldName("districtName")
        var districtName: String? = null,
        @JsonFieldName("pincode")
        var pincode: Int? = null,
        @JsonFieldName("shippingAddressID")
        var shippingAddressID: String? = null,
        @JsonFieldName("crmId")
        var crmId: Int? = null,
        @JsonFieldName("isDefault")
        var isDefault: Int? = null,
        @JsonFieldName("adminId")
        var adminId: String? = null,
        @JsonFieldName("regionLevel1")
        var regionLevel1: Int? = null,
        @JsonFieldName("regionLevel2")
        var regionLevel2: Int? = null,
        @JsonFieldName("regionLevel2Name")
        var regionLevel2Name: String? = null,
        @JsonFieldName("regionLevel3")
        var regionLevel3: Int? = null,
        @JsonFieldName("regionLevel4")
        var regionLevel4: Int? = null,
        @JsonFieldName("regionLevel4Name")
        var regionLevel4Name: String? = null,
        @JsonFieldName("regionLevel5")
        var regionLevel5: Int? = null,
        @JsonFieldName("regionLevel6")
        var regionLevel6: Int? = null,
        @JsonFieldName("regionLevel6Name")
        var regionLevel6Name: String? = null,
        @JsonFieldName("sapCode")
        var sapCode: String? = null,
        @JsonFieldName("houseNumberAndStreet")
        var houseNumberAndStreet: String? = null,
        @JsonFieldName("regionStateProvinceCounty")
        var regionStateProvinceCounty: String? = null,
        @JsonFieldName("panImage")
        var panImage: String? = null,
        @JsonFieldName("gstImage")
        var gstImage: String? = null,
        @JsonFieldName("blockName")
        var blockName: String? = null,
        @JsonFieldName("regionName")
        var regionName: String? = null,
        @JsonFieldName("zoneName")
        var zoneName: String? = null,
        @JsonFieldName("geoTagAddress")
        var geoTagAddress: String? = null,
        @JsonFieldName("billingAddressID")
        var billingAddressID: String? = null,
        @JsonFieldName("manuallyMapped")
        var manuallyMapped: Int? = null,
        @JsonFieldName("image")
        var image: String? = null,
        @JsonFieldName("langitude")
        var langitude: Double? = null,
        @JsonFieldName("latitude")
        var latitude: Double? = null,
        var outletContacts: List<ContactRequestModel>? = null,
        var billingAddressType: Int? = null,
        var routeIds: ArrayList<Int>? = null,
        var routeName: String? = null
    ) : Parcelable

    class ContactRequestModel : Parcelable {
        @JsonFieldName("assigned")
        @Nullable
        val assigned: Boolean? = null

        @JsonFieldName("designationID")
        var designationID: Int? = null

        @JsonFieldName("designation")
        var designation: String? = null

        @JsonFieldName("pdanId")
        private val pdanId: String? = null

        @JsonFieldName("onAidTraining")
        private val onAidTraining: Int? = null

        @JsonFieldName("gender")
        private val gender: Boolean? = null

        /**
         * Room uses activityID as the primary key, and it starts null until set or unparcelled.
         */
        @PrimaryKey
        @NonNull
        @JsonFieldName("activityID")
        var mActivityID: String? = null
            private set

        /**
         * Each instance built by the no-argument constructor gets a fresh random UUID string. Two
         * new objects therefore never share a container ID unless one is set or unparcelled.
         */
        @NonNull
        @JsonFieldName("containerId")
        private var mContainerID: String? = UUID.randomUUID().toString()
            private set

        @JsonFieldName("additionalCampaignID")
        var mAdditionalCampaignID: String? = null
            private set

        @JsonFieldName("activityType")
        private var activityType: String? = null

        @JsonFieldName("activityStatus")
        private var activityStatus: String? = null

        @JsonFieldName("dueDate")
        private var dueDate: String? = null

        @JsonFieldName("aidLoginID")
        private var aidLoginID: String? = null

        /**
         * Defaults to 0 for new objects and is written to the parcel as a plain int.
         */
        @JsonFieldName("isDeleted")
        var isDeleted: Int = 0
            private set

        @JsonFieldName("agentName")
        private var agentName: String? = null

        @JsonFieldName("aidName")
        private val aidName: String? = null

        @JsonFieldName("email")
        var email: String? = null
            private set

        @JsonFieldName("emailID")
        var emailID: String? = null
            private set

        @JsonFieldName("clientID")
        var clientID: String? = null
            private set

        @JsonFieldName("userID")
        var userID: String? = null
            private set

        @JsonFieldName("targetID")
        var targetID: String? = null
            private set

        @JsonFieldName("targetAchievementID")
        var targetAchievementID: String? = null
            private set

        @JsonFieldName("targetName")
        var targetName: String? = null
            private set

        @JsonFieldName("contactPersonNumber")
        private var contactPersonNumber: String? = null

        @JsonFieldName("contactNumber")
        private var contactNumber: String? = null

        @JsonFieldName("phoneNo1")
        private var phoneNo1: String? = null

        @JsonFieldName("contactPersonName")
        private var contactPersonName: String? = null

        @JsonFieldName("employeeName")
        private var employeeName: String? = null

        @JsonFieldName("performaItemID")
        private var performaItemID: String? = null

        @JsonFieldName("brandLineID")
        private var brandLineID: String? = null

        @JsonFieldName("additionalCampaignName")
        private var additionalCampaignName: String? = null

        @JsonFieldName("factor")
        private val factor: String? = null

        @JsonFieldName("startDate")
        private var startDate: String? = null

        @JsonFieldName("baseCharges")
        private var baseCharges: Double? = null

        @JsonFieldName("orderNumber")
        private var orderNumber: String? = null

        @JsonFieldName("contactStatus")
        private val contactStatus: String? = null

        @JsonFieldName("priority")
        private var priority: String? = null

        @JsonFieldName("clientName")
        var clientName: String? = null
            private set

        @JsonFieldName("jobTitle")
        private var jobTitle: String? = null

        @JsonFieldName("customerType")
        private var customerType: String? = null

        @JsonFieldName("customerName")
        private var customerName: String? = null

        @JsonFieldName("orderdate")
        private var orderdate: String? = null

        @JsonFieldName("customerChallanID")
        private var customerChallanID: String? = null

        @JsonFieldName("performaID")
        private var performaID: String? = null

        @JsonFieldName("activityName")
        private var activityName: String? = null

        @JsonFieldName("customerID")
        private var customerID: String? = null

        @JsonFieldName("attachment")
        @Nullable
        private var attachment: String? = null
        private var category: String? = null
        private var company: String? = null
        private var country: String? = null
        private var flag: String? = null
        private var leadID: String? = null
        private var leadNumber: String? = null
        private var leadType: String? = null

        @JvmField
        @JsonFieldName("notifyfollowup")
        var notifyfollowup: Boolean = false
        private var product: String? = null
        private var productType: String? = null

        @JsonFieldName("prospectType")
        private var prospectType: String? = null
        private var remarks: String? = null
        private var serviceType: String? = null
        private var telephone: String? = null

        /**
         * This has no initializer, so every constructor must assign it. Both constructors here do
         * so before anything else.
         */
        @JvmField
        @JsonFieldName("yesnoPerformaStatus")
        var yesnoPerformaStatus: Int

        /**
         * Room is told not to use this constructor. It sets yesnoPerformaStatus to 0 and leadType
         * to "REG" for objects created in code.
         */
        @Ignore
        constructor() {
            yesnoPerformaStatus = 0
            leadType = "REG"
        }

        /**
         * Reads must stay in exactly the order and types used by writeToParcel. Any field not
         * listed here keeps its declared default after unparcelling, including aidName, factor,
         * category and the other unannotated fields. Fields without a default in the field list
         * end up null rather than being given one.
         */
        constructor(parcel: Parcel) {
            yesnoPerformaStatus = parcel.readInt()
            mActivityID = parcel.readString()
            // This overwrites the random UUID set at declaration, so a parcelled copy keeps the
            // same container ID as its source.
            mContainerID = parcel.readString()
            mAdditionalCampaignID = parcel.readString()
            activityType = parcel.readString()
            activityStatus = parcel.readString()
            dueDate = parcel.readString()
            aidLoginID = parcel.readString()
            isDeleted = parcel.readInt()
            userID = parcel.readString()
            agentName = parcel.readString()
            targetID = parcel.readString()
            targetAchievementID = parcel.readString()
            customerType = parcel.readString()
            performaID = parcel.readString()
            email = parcel.readString()
            emailID = parcel.readString()
            priority = parcel.readString()
            additionalCampaignName = parcel.readString()
            startDate = parcel.readString()
            leadID = parcel.readString()
            // A baseCharges that was null before parcelling comes back as 0.0, because the writer
            // replaces null with 0.0. After a round trip, unset and zero charges look the same.
            baseCharges = parcel.readDouble()
            orderdate = parcel.readString()
            orderNumber = parcel.readString()
            clientID = parcel.readString()
            customerID = parcel.readString()
            customerName = parcel.readString()
            customerChallanID = parcel.readString()
            jobTitle = parcel.readString()
            activityName = parcel.readString()
            employeeName = parcel.readString()
            performaItemID = parcel.readString()
            brandLineID = parcel.readString()
            contactNumber = parcel.readString()
            phoneNo1 = parcel.readString()
            contactPersonName = parcel.readString()
            contactPersonNumber = parcel.readString()
            clientName = parcel.readString()
            // Reads the single byte written for notifyfollowup, where 1 means true and 0 means
            // false.
            notifyfollowup = parcel.readByte().toInt() != 0
            // leadType is taken as written, so a null stays null. The "REG" default is set only by
            // the no-argument constructor.
            leadType = parcel.readString()
        }

        /**
         * This exposes read access to mActivityID, whose property setter is private.
         * setmActivityID is the only outside way to change it.
         */
        fun getmActivityID(): String? {
            return mActivityID
        }

        fun setmActivityID(activityID: String?) {
            mActivityID = activityID
        }

        /**
         * mContainerID is private, and this pair is the only outside access to it.
         */
        fun getmContainerID(): String? {
            return mContainerID
        }

        fun setmContainerID(containerID: String?) {
            mContainerID = containerID
        }

        fun getmAdditionalCampaignID(): String? {
            return mAdditionalCampaignID
        }

        fun setmAdditionalCampaignID(additionalCampaignID: String?) {
            mAdditionalCampaignID = additionalCampaignID
        }

        fun getActivityType(): String? {
            return activityType
        }

        fun setActivityType(activityType: String?) {
            this.activityType = activityType
        }

        fun getActivityStatus(): String? {
            return activityStatus
        }

        fun setActivityStatus(activityStatus: String?) {
            this.activityStatus = activityStatus
        }

        fun getDueDate(): String? {
            return dueDate
        }

        fun setDueDate(dueDate: String?) {
            this.dueDate = dueDate
        }

        fun getIsDeleted(): Int {
            return isDeleted
        }

        fun setIsDeleted(deleted: Int) {
            isDeleted = deleted
        }

        fun getAgentName(): String? {
            return agentName
        }

        fun setAgentName(agentName: String?) {
            this.agentName = agentName
        }

        fun getContactPersonNumber(): String? {
            return contactPersonNumber
        }

        fun setContactPersonNumber(contactPersonNumber: String?) {
            this.contactPersonNumber = contactPersonNumber
        }

        fun getContactNumber(): String? {
            return contactNumber
        }

        fun setContactNumber(contactNumber: String?) {
            this.contactNumber = contactNumber
        }

        fun getPhoneNo1(): String? {
            return phoneNo1
        }

        fun setPhoneNo1(phoneNo1: String?) {
            this.phoneNo1 = phoneNo1
        }

        fun getContactPersonName(): String? {
            return contactPersonName
        }

        fun setContactPersonName(contactPersonName: String?) {
            this.contactPersonName = contactPersonName
        }

        fun getEmployeeName(): String? {
            return employeeName
        }

        fun setEmployeeName(employeeName: String?) {
            this.employeeName = employeeName
        }

        fun getPerformaItemID(): String? {
            return performaItemID
        }

        fun setPerformaItemID(performaItemID: String?) {
            this.performaItemID = performaItemID
        }

        fun getBrandLineID(): String? {
            return brandLineID
        }

        fun setBrandLineID(brandLineID: String?) {
            this.brandLineID = brandLineID
        }

        fun getAdditionalCampaignName(): String? {
            return additionalCampaignName
        }

        fun setAdditionalCampaignName(additionalCampaignName: String?) {
            this.additionalCampaignName = additionalCampaignName
        }

        fun getStartDate(): String? {
            return startDate
        }

        fun setStartDate(startDate: String?) {
            this.startDate = startDate
        }

        fun getBaseCharges(): Double? {
            return baseCharges
        }

        fun setBaseCharges(baseCharges: Double?) {
            this.baseCharges = baseCharges
        }

        fun getOrderNumber(): String? {
            return orderNumber
        }

        fun setOrderNumber(orderNumber: String?) {
            this.orderNumber = orderNumber
        }

        fun getPriority(): String? {
            return priority
        }

        fun setPriority(priority: String?) {
            this.priority = priority
        }

        fun getJobTitle(): String? {
            return jobTitle
        }

        fun setJobTitle(jobTitle: String?) {
            this.jobTitle = jobTitle
        }

        fun getCustomerType(): String? {
            return customerType
        }

        fun setCustomerType(customerType: String?) {
            this.customerType = customerType
        }

        fun getCustomerName(): String? {
            return customerName
        }

        fun setCustomerName(customerName: String?) {
            this.customerName = customerName
        }

        fun getOrderdate(): String? {
            return orderdate
        }

        fun setOrderdate(orderdate: String?) {
            this.orderdate = orderdate
        }

        fun getCustomerChallanID(): String? {
            return customerChallanID
        }

        fun setCustomerChallanID(customerChallanID: String?) {
            this.customerChallanID = customerChallanID
        }

        fun getPerformaID(): String? {
            return performaID
        }

        fun setPerformaID(performaID: String?) {
            this.performaID = performaID
        }

        fun getActivityName(): String? {
            return activityName
        }

        fun setActivityName(activityName: String?) {
            this.activityName = activityName
        }

        fun getCustomerID(): String? {
            return customerID
        }

        fun setCustomerID(customerID: String?) {
            this.customerID = customerID
        }

        fun getAttachment(): String? {
            return attachment
        }

        fun setAttachment(attachment: String?) {
            this.attachment = attachment
        }

        /**
         * The write order must mirror the Parcel constructor field for field. Adding, removing or
         * reordering one side without the other shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // yesnoPerformaStatus goes first as an int, and the reader expects it first.
            parcel.writeInt(yesnoPerformaStatus)
            parcel.writeString(mActivityID)
            parcel.writeString(mContainerID)
            parcel.writeString(mAdditionalCampaignID)
            parcel.writeString(activityType)
            parcel.writeString(activityStatus)
            parcel.writeString(dueDate)
            parcel.writeString(aidLoginID)
            parcel.writeInt(isDeleted)
            parcel.writeString(userID)
            parcel.writeString(agentName)
            parcel.writeString(targetID)
            parcel.writeString(targetAchievementID)
            parcel.writeString(customerType)
            parcel.writeString(performaID)
            parcel.writeString(email)
            parcel.writeString(emailID)
            parcel.writeString(priority)
            parcel.writeString(additionalCampaignName)
            parcel.writeString(startDate)
            parcel.writeString(leadID)
            // an unset charge is written as 0.0
            parcel.writeDouble(baseCharges ?: 0.0)
            parcel.writeString(orderdate)
            parcel.writeString(orderNumber)
            parcel.writeString(clientID)
            parcel.writeString(customerID)
            parcel.writeString(customerName)
            parcel.writeString(customerChallanID)
            parcel.writeString(jobTitle)
            parcel.writeString(activityName)
            parcel.writeString(employeeName)
            parcel.writeString(performaItemID)
            parcel.writeString(brandLineID)
            parcel.writeString(contactNumber)
            parcel.writeString(phoneNo1)
            parcel.writeString(contactPersonName)
            parcel.writeString(contactPersonNumber)
            parcel.writeString(clientName)
            // A Boolean is stored as a byte, 1 or 0, and read back with the same check.
            parcel.writeByte((if (notifyfollowup) 1 else 0).toByte())
            // leadType is written last and must remain the last read.
            parcel.writeString(leadType)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android locates the parcel factory by the static name CREATOR, so the companion must
         * keep this name.
         */
        companion object CREATOR : Parcelable.Creator<ContactRequestModel> {
            override fun createFromParcel(parcel: Parcel): ContactRequestModel {
                return ContactRequestModel(parcel)
            }

            /**
             * The array starts with all slots null, and callers fill it as they read.
             */
            override fun newArray(size: Int): Array<ContactRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

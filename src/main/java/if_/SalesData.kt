/*
 * Holds four sales figures, and parcels them as one Gson JSON string of the whole object.
 * createFromParcel rebuilds a new instance from that string, with the same field names on both
 * sides.
 */
package if_

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A user's sales of the period, as the sale-visit screen reads them: the quantity and the equivalent quantity; a
 * manager's team count with how many of it are active. It is parceled as its JSON.
 */
data class SalesData(
    var quantity: Double = 0.0,
    var eqQuantity: Double = 0.0,
    var totalCount: Int = 0,
    var activeCount: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The string holds every field, for example
        // {"quantity":12.0,"eqQuantity":10.5,"totalCount":8,"activeCount":5}.
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SalesData> {
        /**
         * Reads the one string that writeToParcel wrote and maps it back by field name.
         */
        override fun createFromParcel(parcel: Parcel): SalesData = Gson().fromJson(parcel.readString(), SalesData::class.java)

        override fun newArray(size: Int): Array<SalesData?> = arrayOfNulls(size)
    }
}

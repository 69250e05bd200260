/*
 * Wraps a nested map from date to place to VisitEntry. Parceling writes only the map's JSON.
 * Reading it back goes through a TypeToken, so the inner maps and the VisitEntry values regain
 * their declared types.
 */
package if_

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A user's sale visits by day: for each date ("yyyy-MM-dd"), the visits by the place visited. It is parceled as its
 * JSON; the maps keep their order (Gson reads them as LinkedTreeMap).
 */
data class DailySalesData(
    var visitsByDate: Map<String, Map<String, VisitEntry>>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null map is written as the JSON text "null".
        parcel.writeString(Gson().toJson(visitsByDate))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DailySalesData> {
        /**
         * The TypeToken keeps the erased type arguments of Map; without it, Gson would return the
         * inner values as generic maps instead of VisitEntry objects.
         */
        override fun createFromParcel(parcel: Parcel): DailySalesData = DailySalesData(
            Gson().fromJson(parcel.readString(), object : TypeToken<Map<String, Map<String, VisitEntry>>>() {}.type)
        )

        override fun newArray(size: Int): Array<DailySalesData?> = arrayOfNulls(size)
    }
}

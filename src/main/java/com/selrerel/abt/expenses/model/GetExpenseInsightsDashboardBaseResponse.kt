/*
 * Carries an expense insights dashboard response that Gson builds from JSON, and lets it be passed
 * in a Parcel. The top object, its Data and each ExpenseInsight are nested data classes. Each one
 * writes its fields in declared order and rebuilds them through its CREATOR in the same order.
 * Every nullable number, boolean or nested object is preceded by an int flag: 0 for null and 1 for
 * present. Strings go straight through writeString. Moving a field means changing writeToParcel
 * and createFromParcel of that class together, or every later read shifts.
 */
package com.selrerel.abt.expenses.model

import com.google.gson.annotations.SerializedName as JsonFieldName
import android.os.Parcel
import android.os.Parcelable

data class GetExpenseInsightsDashboardBaseResponse(

	@field:JsonFieldName("data")
	val data: Data? = null,

	@field:JsonFieldName("message")
	val message: String? = null,

	@field:JsonFieldName("status")
	val status: Boolean? = null
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The flag keeps null apart from a present Data. Data writes its fields inline with no
		// class name, so CREATOR must call Data.createFromParcel right after reading a 1.
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			data.writeToParcel(parcel, flags)
		}
		parcel.writeString(message)
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Parcel has no nullable boolean, so status takes up to two ints: null gives 0, true
			// gives 1 then 1, and false gives 1 then 0.
			parcel.writeInt(if (status) 1 else 0)
		}
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	data class Data(

		@field:JsonFieldName("expenseInsights")
		val expenseInsights: List<ExpenseInsight?>? = null,

		@field:JsonFieldName("totalSubmittedAmount")
		val totalSubmittedAmount: Double? = null,

		@field:JsonFieldName("totalPendingAmount")
		val totalPendingAmount: Double? = null,

		@field:JsonFieldName("totalApprovedAmount")
		val totalApprovedAmount: Double? = null,

		@field:JsonFieldName("totalRejectedAmount")
		val totalRejectedAmount: Double? = null,

		@field:JsonFieldName("totalAmount")
		val totalAmount: Double? = null
	): Parcelable {

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			if (expenseInsights == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				// For a list [a, null] the layout is 1, 2, 1, a's fields, 0. The size tells the
				// reader how many element flags follow.
				parcel.writeInt(expenseInsights.size)
				expenseInsights.forEach {
					if (it == null) {
						parcel.writeInt(0)
					} else {
						parcel.writeInt(1)
						it.writeToParcel(parcel, flags)
					}
				}
			}
			if (totalSubmittedAmount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeDouble(totalSubmittedAmount)
			}
			if (totalPendingAmount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeDouble(totalPendingAmount)
			}
			if (totalApprovedAmount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeDouble(totalApprovedAmount)
			}
			if (totalRejectedAmount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeDouble(totalRejectedAmount)
			}
			if (totalAmount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeDouble(totalAmount)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		data class ExpenseInsight(

			@field:JsonFieldName("expenseType")
			val expenseType: Int? = null,

			@field:JsonFieldName("expenseTypeName")
			val expenseTypeName: String? = null,

			@field:JsonFieldName("draftAmount")
			val draftAmount: Double? = null,

			@field:JsonFieldName("submittedAmount")
			val submittedAmount: Double? = null,

			@field:JsonFieldName("pendingAmount")
			val pendingAmount: Double? = null,

			@field:JsonFieldName("approvedAmount")
			val approvedAmount: Double? = null,

			@field:JsonFieldName("rejectedAmount")
			val rejectedAmount: Double? = null,

			@field:JsonFieldName("totalAmount")
			val totalAmount: Double? = null
		): Parcelable {

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				if (expenseType == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(expenseType)
				}
				// writeString accepts null directly, so expenseTypeName needs no flag, and
				// readString gives the null back.
				parcel.writeString(expenseTypeName)
				if (draftAmount == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeDouble(draftAmount)
				}
				if (submittedAmount == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeDouble(submittedAmount)
				}
				if (pendingAmount == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeDouble(pendingAmount)
				}
				if (approvedAmount == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeDouble(approvedAmount)
				}
				if (rejectedAmount == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeDouble(rejectedAmount)
				}
				if (totalAmount == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeDouble(totalAmount)
				}
			}

			override fun describeContents(): Int {
				return 0
			}

			/**
			 * Named CREATOR because the Parcelable contract looks up a static field by that name.
			 */
			companion object CREATOR : Parcelable.Creator<ExpenseInsight> {
				override fun createFromParcel(parcel: Parcel): ExpenseInsight {
					return ExpenseInsight(
						if (parcel.readInt() == 0) null else parcel.readInt(),
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readDouble(),
						if (parcel.readInt() == 0) null else parcel.readDouble(),
						if (parcel.readInt() == 0) null else parcel.readDouble(),
						if (parcel.readInt() == 0) null else parcel.readDouble(),
						if (parcel.readInt() == 0) null else parcel.readDouble(),
						if (parcel.readInt() == 0) null else parcel.readDouble()
					)
				}

				/**
				 * Gives an empty array of the requested size, which Parcel fills when it reads
				 * arrays of this type.
				 */
				override fun newArray(size: Int): Array<ExpenseInsight?> {
					return arrayOfNulls(size)
				}
			}
		}

		companion object CREATOR : Parcelable.Creator<Data> {
			override fun createFromParcel(parcel: Parcel): Data {
				return Data(
					if (parcel.readInt() == 0) null else {
						val size = parcel.readInt()
						// The capacity comes from the written size. If the reader falls out of
						// step with the writer, this size and every later value are misread.
						ArrayList<ExpenseInsight?>(size).apply {
							repeat(size) {
								add(if (parcel.readInt() == 0) null else ExpenseInsight.createFromParcel(parcel))
							}
						}
					},
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					if (parcel.readInt() == 0) null else parcel.readDouble()
				)
			}

			override fun newArray(size: Int): Array<Data?> {
				return arrayOfNulls(size)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<GetExpenseInsightsDashboardBaseResponse> {
		override fun createFromParcel(parcel: Parcel): GetExpenseInsightsDashboardBaseResponse {
			// Reads mirror writeToParcel: the data flag and then Data, the message, and then the
			// status flag and value, where any nonzero int means true.
			return GetExpenseInsightsDashboardBaseResponse(
				if (parcel.readInt() == 0) null else Data.createFromParcel(parcel),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<GetExpenseInsightsDashboardBaseResponse?> {
			return arrayOfNulls(size)
		}
	}
}

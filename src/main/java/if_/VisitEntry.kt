package if_

/** One visit of a day: its check-in and check-out times ("yyyy-MM-dd HH:mm:ss"). */
data class VisitEntry(
    var checkIn: String? = null,
    var checkOut: String? = null
)

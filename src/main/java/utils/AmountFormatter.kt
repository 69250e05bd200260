/*
 * Formats a Double as a grouped number with exactly two decimals, e.g. 1234.5 becomes 1,234.50.
 */
package utils

import java.text.NumberFormat
import java.util.Locale

/** An amount as the screens show money: grouped digits and two decimals (12,345.50). */
object AmountFormatter {
    @JvmStatic
    fun formatAmount(amount: Double): String {
        // Locale.ENGLISH keeps comma grouping and a dot decimal on every device.
        val format = NumberFormat.getNumberInstance(Locale.ENGLISH)
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(amount)
    }
}

/*
 * sumNullable(3, null, 4) gives 7, and no arguments give 0.
 */
package aj

/** Sums of counts a server may leave out: a missing count adds nothing. */
object NumberUtils {
    fun sumNullable(vararg values: Int?): Int = values.sumOf { it ?: 0 }
}

package app.hashing;

/**
 * Builds a hash code incrementally. The hash starts at 1 and every added value is folded in as
 * {@code hash * 31 + value}.
 */
public final class HashBuilder {

    /**
     * the base hashcode
     */
    private int hash = 1;
    /**
     * Combines an existing hash code with a new value, producing a new hash code value
     *
     * @param hashCode - the base hash code
     * @param element  - the element to add to {@code hashCode}
     * @return An Int containing the new hash code
     */
    public static int combineInt(int hashCode, int element) {
        // Overflow wraps silently in int arithmetic, which is expected; for example, combining 1
        // with 5 gives 31 * 1 + 5 = 36.
        hashCode = 31 * hashCode + element;
        return hashCode;
    }
    /**
     * Combines an existing hash code with a new value, producing a new hash code value
     *
     * @param hashCode - the base hash code
     * @param element  - the element to add to {@code hashCode}
     * @return An Int containing the new hash code
     */
    public static int combineLong(int hashCode, long element) {
        // Folds the high 32 bits into the low 32 bits, so both halves affect the result. For
        // example, 1L << 32 becomes 1.
        int e = (int) (element ^ (element >>> 32));
        return combineInt(hashCode, e);
    }
    /**
     * Combines an existing hash code with a new Double value, producing a new hash code value
     *
     * @param hashCode - the base hash code
     * @param element  - the element to add to {@code hashCode}
     * @return An Int containing the new hash code
     */
    public static int combineDouble(int hashCode, double element) {
        // Uses the raw bit pattern, so 0.0 and -0.0 hash differently while every NaN produced by
        // this call hashes the same.
        long doubleLong = Double.doubleToLongBits(element);
        return combineLong(hashCode, doubleLong);
    }
    /**
     * Adds a double value to the hash, updating the hash field incrementally
     *
     * @param value - the element to add to {@code hashCode}
     * @return This HashBuilder with the updated hash
     */

    public final HashBuilder addDouble(double value) {
        // Order matters: adding 1.0 and then 2.0 gives a different hash than adding 2.0 and then
        // 1.0.
        hash = combineDouble(hash, value);
        return this;
    }
    /**
     * Fetches the final hash value
     *
     * @return An Int representing the end hash value
     */
    @Override
    public final int hashCode() {
        return hash;
    }
}

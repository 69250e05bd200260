/*
 * Checks a double, then rounds it to an int.
 */
package math;

/**
 * The rounding that MathUtils hands on to: a double to the nearest int, halves up, clamped to the
 * int range; NaN cannot be rounded.
 */
public class MathBase {
  public static int roundToInt(double value) {
    if (Double.isNaN(value)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    }
    if (value > Integer.MAX_VALUE) {
      return Integer.MAX_VALUE;
    }
    if (value < Integer.MIN_VALUE) {
      return Integer.MIN_VALUE;
    }
    // Math.round takes halves toward positive infinity, so 2.5 gives 3 and -2.5 gives -2; the
    // range checks above keep the long within int.
    return (int) Math.round(value);
  }
}

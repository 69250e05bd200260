/*
 * Forwards double-to-int rounding to MathBase so callers reach it through MathUtils.
 */
package math;

public final class MathUtils extends MathBase {
  public static int roundToInt(double value) {
    return MathBase.roundToInt(value);
  }
}

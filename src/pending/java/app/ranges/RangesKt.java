/*
 * Public entry points for int and long max and min, clamping, descending progressions and
 * half-open ranges. Each method forwards unchanged to RangesKt___RangesKt, which is also this
 * class's parent.
 */
package app.ranges;

import org.jetbrains.annotations.NotNull;

public final class RangesKt extends RangesKt___RangesKt {
   public static int max(int a, int b) {
      return RangesKt___RangesKt.max(a, b);
   }

   public static long maxLong(long x, long y) {
      return RangesKt___RangesKt.maxLong(x, y);
   }

   public static int min(int a, int b) {
      return RangesKt___RangesKt.min(a, b);
   }

   public static long minLong(long x, long y) {
      return RangesKt___RangesKt.minLong(x, y);
   }

   public static int coerceIn(int value, int minimumValue, int maximumValue) {
      return RangesKt___RangesKt.coerceIn(value, minimumValue, maximumValue);
   }

   @NotNull
   public static IntProgression downTo(int from, int to) {
      return RangesKt___RangesKt.downTo(from, to);
   }

   /**
    * The end is exclusive, because the delegate builds the range up to to - 1.
    */
   @NotNull
   public static IntRange until(int from, int to) {
      return RangesKt___RangesKt.until(from, to);
   }
}

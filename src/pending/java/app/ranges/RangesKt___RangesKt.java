/*
 * Implements the helpers that RangesKt exposes.
 */
package app.ranges;

import org.jetbrains.annotations.NotNull;

class RangesKt___RangesKt extends RangesKt____RangesKt {
   public static int max(int a, int b) {
      return a < b ? b : a;
   }

   public static long maxLong(long x, long y) {
      return x < y ? y : x;
   }

   public static int min(int a, int b) {
      return a > b ? b : a;
   }

   public static long minLong(long x, long y) {
      return x > y ? y : x;
   }

   public static int coerceIn(int value, int minimumValue, int maximumValue) {
      // Inverted bounds throw before value is checked; for example, coerceIn(12, 0, 10) gives 10
      // and coerceIn(-3, 0, 10) gives 0.
      if (minimumValue > maximumValue) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
      } else if (value < minimumValue) {
         return minimumValue;
      } else {
         return value > maximumValue ? maximumValue : value;
      }
   }

   @NotNull
   public static IntProgression downTo(int from, int to) {
      // Step -1 yields from, from - 1, and so on down to to.
      return IntProgression.Companion.fromClosedRange(from, to, -1);
   }

   @NotNull
   public static IntRange until(int from, int to) {
      // to - 1 would overflow at Integer.MIN_VALUE, so that bound returns the shared empty range;
      // until(3, 3) builds 3..2, which is empty.
      return to <= Integer.MIN_VALUE ? IntRange.Companion.getEmpty() : new IntRange(from, to - 1);
   }
}

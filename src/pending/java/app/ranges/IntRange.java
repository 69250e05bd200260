/*
 * Represents a closed int range from start to endInclusive with step 1, built on IntProgression. A
 * range is empty when first exceeds last. All empty ranges compare equal and hash to -1, whatever
 * their bounds. EMPTY is the shared 1..0 instance, reached through Companion.getEmpty; RangesKt
 * until returns it when its bound is Integer.MIN_VALUE.
 */
package app.ranges;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRange extends IntProgression {
   @NotNull
   public static final IntRange.Companion Companion;
   @NotNull
   private static final IntRange EMPTY = new IntRange(1, 0);

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }

   @NotNull
   public static final IntRange getEMPTY() {
      return EMPTY;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (other instanceof IntRange) {
         // Bounds are compared only when at least one side is non-empty; for example, 5..2 equals
         // 1..0.
         if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
            if (this.getFirst() != ((IntRange)other).getFirst() || this.getLast() != ((IntRange)other).getLast()) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Computes 31 * first + last, so 2..5 hashes to 67; the fixed -1 keeps the hash consistent
      // with equals for empty ranges.
      return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
   }

   @Override
   public boolean isEmpty() {
      return this.getFirst() > this.getLast();
   }

   @NotNull
   public Integer getEndInclusive() {
      return this.getLast();
   }

   @NotNull
   public Integer getStart() {
      return this.getFirst();
   }

   @Override
   @NotNull
   public String toString() {
      return this.getFirst() + ".." + this.getLast();
   }

   static {
      Companion = new IntRange.Companion((DefaultConstructorMarker)null);
   }

   public static final class Companion {
      @NotNull
      public final IntRange getEmpty() {
         return IntRange.getEMPTY();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

/*
 * Iterates an arithmetic progression from first toward last by step, returning unboxed ints.
 * Emptiness is decided once in the constructor. The final value is found by exact equality with
 * last, so last must be reachable from first in whole steps.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
   private final int step;
   private final int last;
   private boolean hasNextValue;
   private int next;

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean notEmpty = true;
      if (this.step > 0) {
         if (first > last) {
            notEmpty = false;
         }
      } else if (first < last) {
         notEmpty = false;
      }

      this.hasNextValue = notEmpty;
      // On an empty progression next is set to last, so the first nextInt call sees value == last
      // with hasNextValue false and throws.
      this.next = this.hasNextValue ? first : this.last;
   }

   @Override
   public boolean hasNext() {
      return this.hasNextValue;
   }

   @Override
   public int nextInt() {
      int value = this.next;
      if (value == this.last) {
         if (!this.hasNextValue) {
            throw new NoSuchElementException();
         }

         this.hasNextValue = false;
      } else {
         this.next += this.step;
      }

      return value;
   }
}

/*
 * Public facade whose three static methods forward unchanged to the package-private
 * CoroutineIntrinsicsJvmKt and CoroutineIntrinsicsBaseKt. The raw parameter types drop the generic
 * checks those helpers declare.
 */
package app.coroutine.intrinsics;

import coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import functions.Function2;

public final class CoroutineIntrinsicsKt extends CoroutineIntrinsicsJvmKt {
   @NotNull
   public static Object getCOROUTINE_SUSPENDED() {
      // Names the superclass explicitly because this class hides that static method with one of
      // the same name.
      return CoroutineIntrinsicsJvmKt.getCOROUTINE_SUSPENDED();
   }

   @NotNull
   public static Continuation createCoroutineUnintercepted(@NotNull Function2 block, Object receiver, @NotNull Continuation completion) {
      return CoroutineIntrinsicsBaseKt.createCoroutineUnintercepted(block, receiver, completion);
   }

   @NotNull
   public static Continuation intercepted(@NotNull Continuation continuation) {
      return CoroutineIntrinsicsBaseKt.intercepted(continuation);
   }
}

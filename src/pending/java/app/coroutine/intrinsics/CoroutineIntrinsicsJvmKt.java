/*
 * Returns CoroutineSingletons.COROUTINE_SUSPENDED, typed as a plain Object, to its callers.
 */
package app.coroutine.intrinsics;

import org.jetbrains.annotations.NotNull;

class CoroutineIntrinsicsJvmKt extends CoroutineIntrinsicsBaseKt {
   @NotNull
   public static Object getCOROUTINE_SUSPENDED() {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return suspended;
   }
}

/*
 * Builds and intercepts coroutine continuations. createCoroutineUnintercepted passes completion
 * through ProbeHelper.probeCreated, then lets a SuspendLambda create its own continuation. Any
 * other block is wrapped in a two-step state machine that calls the block on the first resume and
 * passes the result through on the second. intercepted asks a ContinuationImpl for its intercepted
 * form and returns other continuations unchanged.
 */
package app.coroutine.intrinsics;

import core.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import continuations.ProbeHelper;
import continuations.RestrictedContinuationImpl;
import continuations.SuspendLambda;
import continuations.ContinuationImpl;

import functions.Function2;

import internal.Casts;
import internal.Intrinsics;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyContext;
import core.Result;

class CoroutineIntrinsicsBaseKt {
   @NotNull
   public static <R, T> Continuation<Unit> createCoroutineUnintercepted(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, @NotNull Continuation<? super T> completion) {
      Intrinsics.checkNotNullParameter(block, "<this>");
      Intrinsics.checkNotNullParameter(completion, "completion");
      Continuation probedCompletion = ProbeHelper.probeCreated(completion);
      if (block instanceof SuspendLambda) {
         return ((SuspendLambda) block).create(receiver, probedCompletion);
      } else {
         CoroutineContext context = probedCompletion.getContext();
         // An empty context gets a RestrictedContinuationImpl, which takes only the completion;
         // any other context goes to ContinuationImpl together with that context.
         return (Continuation)(context == EmptyContext.EMPTY ? (Continuation<? super Unit>)(new RestrictedContinuationImpl(probedCompletion) {
            private int label;

            @Override
            @Nullable
            protected Object invokeSuspend(@NotNull Object result) {
               Object value;
               // label tracks progress: 0 runs the block, 1 returns the resumed value, and any
               // later resume throws.
               switch (label) {
                  case 0:
                     label = 1;
                     Result.check(result);

                     // The block receives this object as its continuation, so a later resume
                     // re-enters here with label 1.
                     value = ((Function2) Casts.checkFunctionArity(block, 2)).invoke(receiver, this);
                     break;
                  case 1:
                     label = 2;
                     Result.check(result);

                     value = result;
                     break;
                  default:
                     throw new IllegalStateException("This coroutine had already completed".toString());
               }

               return value;
            }
         }) : (Continuation<? super Unit>)(new ContinuationImpl(probedCompletion, context) {
            private int label;

            @Override
            @Nullable
            protected Object invokeSuspend(@NotNull Object result) {
               Object value;
               switch (label) {
                  case 0:
                     label = 1;
                     Result.check(result);

                     value = ((Function2) Casts.checkFunctionArity(block, 2)).invoke(receiver, this);
                     break;
                  case 1:
                     label = 2;
                     Result.check(result);

                     value = result;
                     break;
                  default:
                     throw new IllegalStateException("This coroutine had already completed".toString());
               }

               return value;
            }
         }));
      }
   }

   @NotNull
   public static <T> Continuation<T> intercepted(@NotNull Continuation<? super T> continuation) {
      Intrinsics.checkNotNullParameter(continuation, "<this>");
      ContinuationImpl impl;
      if (continuation instanceof ContinuationImpl) {
         impl = (ContinuationImpl) continuation;
      } else {
         impl = null;
      }

      // Only ContinuationImpl instances can be intercepted; any other continuation comes back as
      // it was passed in.
      return impl != null ? (Continuation<T>) impl.intercepted() : (Continuation<T>) continuation;
   }
}

/*
 * Starts or resumes coroutines through their interceptor with a cancellable resume. Any Throwable
 * raised while doing so goes to a completion continuation as a failed Result instead of
 * propagating.
 */
package app.coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineUtils {

    /**
     * Intercepts block so that the resume goes through its dispatcher, then resumes it with Unit
     * and no cancellation callback. A failure is reported to completion, not to block.
     */
    public static final void resumeSafely(@NotNull Continuation<? super Unit> block, @NotNull Continuation<?> completion) {
        try {
            Continuation completion2 = IntrinsicsKt.intercepted(block);
            Result.Companion resultCompanion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith$default(completion2, Result.a(Unit.INSTANCE), (Function1)null, 2, (Object)null);
        } catch (Throwable e) {
            Result.Companion resultCompanion = Result.Companion;
            completion.resumeWith(Result.a(ResultKt.createFailure(e)));
        }
    }


    /**
     * Builds a new coroutine from block, receiver and completion without starting it, intercepts
     * it, and starts it by resuming with Unit through the dispatcher. onCancellation is forwarded
     * unchanged.
     */
    public static final <R, T> void startCoroutineCancellable(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, @NotNull Continuation<? super T> completion, @Nullable Function1<? super Throwable, Unit> onCancellation) {
        try {
            Continuation completion2 = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion resultCompanion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(completion2, Result.a(Unit.INSTANCE), onCancellation);
        } catch (Throwable e) {
            Result.Companion resultCompanion = Result.Companion;
            completion.resumeWith(Result.a(ResultKt.createFailure(e)));
        }
    }

    // Bit 4 of the mask marks onCancellation as not supplied
    public static void startCoroutineCancellableDefault(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
        // For example, a mask of 4 or 6 discards the given onCancellation, while a mask of 0 or 2
        // keeps it.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

}

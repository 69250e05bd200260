/*
 * Runs coroutine blocks on an Android Handler's Looper by posting them to that Handler. Every
 * instance is paired with an immediate twin over the same Handler and name, which skips the post
 * when the caller already runs on that Looper. The constructor links the pair through the
 * immediate field.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dispatches execution onto an Android [Handler]
 */
public final class HandlerDispatcher extends MainDispatcherBase {
   @Nullable
   private volatile HandlerDispatcher _immediate;

   private final boolean invokeImmediately;

   @Nullable
   private final String name;

   @NotNull
   private final HandlerDispatcher immediate;

   @NotNull
   private final Handler handler;

   @Override
   @NotNull
   public HandlerDispatcher getImmediate() {
      return this.immediate;
   }

   @Override
   public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
      // The context is not read. The block always goes through the Handler's queue and runs later
      // on its Looper thread, even when the caller is already on it.
      this.handler.post(block);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Only the Handler's identity counts, so a dispatcher and its immediate twin are equal;
      // hashCode uses the same identity to stay consistent.
      return other instanceof HandlerDispatcher && ((HandlerDispatcher)other).handler == this.handler;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.handler);
   }

   @Override
   public boolean isDispatchNeeded(@NotNull CoroutineContext context) {
      // Returns false only for the immediate variant when called on the Handler's own Looper
      // thread; a plain dispatcher always returns true.
      return !this.invokeImmediately || !Intrinsics.areEqual(Looper.myLooper(), this.handler.getLooper());
   }

   @Override
   @NotNull
   public String toString() {
      // A non-null result from the base class is returned unchanged. Otherwise the name, or
      // failing that the Handler's own text, is used, with ".immediate" appended for the immediate
      // twin; name "ui" gives "ui.immediate".
      String description = toStringInternalImpl();
      if (description == null) {
         description = this.name;
         if (description == null) {
            description = this.handler.toString();
         }
         if (this.invokeImmediately) {
            description = Intrinsics.stringPlus(description, ".immediate");
         }
      }
      return description;
   }

   private HandlerDispatcher(Handler handler, String name, boolean invokeImmediately) {
      super(null);
      this.handler = handler;
      this.name = name;
      this.invokeImmediately = invokeImmediately;
      // _immediate is still null at this point. The immediate variant points to itself, while the
      // plain one builds a twin with invokeImmediately true, whose own constructor stops at
      // itself, so the recursion is one level deep.
      HandlerDispatcher immediateDispatcher = this._immediate;
      if (this.invokeImmediately) {
         if (immediateDispatcher == null) {
            immediateDispatcher = this;
         }

         this._immediate = immediateDispatcher;
      }

      immediateDispatcher = this._immediate;
      if (immediateDispatcher == null) {
         immediateDispatcher = new HandlerDispatcher(handler, this.name, true);
         this._immediate = immediateDispatcher;
      }

      this.immediate = immediateDispatcher;
   }

   // Default-argument bridge: bit 2 of the mask drops the name
   public HandlerDispatcher(Handler handler, String name, int mask, DefaultConstructorMarker marker) {
      this(handler, (mask & 2) != 0 ? null : name);
   }

   public HandlerDispatcher(@NotNull Handler handler, @Nullable String name) {
      this(handler, name, false);
   }
}

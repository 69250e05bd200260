/*
 * Abstract base for main-thread coroutine dispatchers; its only public constructor takes a marker
 * argument that it never reads.
 */
package app.dispatch;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcherBase extends MainCoroutineDispatcher {
   private MainDispatcherBase() {
   }

   public MainDispatcherBase(DefaultConstructorMarker constructorMarker) {
      this();
   }
}

package mainthread;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainHandler {
  private static volatile Handler handler=null;

  private MainHandler() {
  }

  /**
   * This method returns the main thread handler. If the handler is null, it creates a new handler,
   * assigns it to the handler and then returns it. This ensures that the method is lazy loaded and
   * thread safe.
   *
   * @return The handler that runs on the main thread.
   */
  public static  Handler getHandler() {
    // Reading the volatile field once into a local keeps the fast path to a single volatile read.
    final Handler inst = handler;
    if (inst != null) {
      return inst;
    }
    synchronized (MainHandler.class) {
      // Checked again under the lock so two racing threads create only one handler.
      if (handler == null) {
        handler = HandlerCompat.createAsync(Looper.getMainLooper());
      }
    }
    return handler;
  }
}

package app.component;

import android.content.Context;

import e9.r_2;

public class LibraryRegistrar {

  /**
   * Register a library name and version.
   *
   * @param libraryName    Name of the library.
   * @param libraryVersion Version of the library.
   */
  public static e9.d_2<?> register(String libraryName, String libraryVersion) {
    // Registers a fixed name and version as a LibraryEntry component.
    return e9.d_2.i(
        LibraryEntry.of(libraryName, libraryVersion), LibraryEntry.class);
  }

  /**
   * Registers an entry whose version is computed from the Context when the container builds it, so
   * the Context must itself be registered.
   */
  public static e9.d_2<?> forContext(
      String libraryName, ContextResolver<Context> contextBasedVersionResolver) {
    return e9.d_2.j(LibraryEntry.class)
        .b(r_2.i(Context.class))
        .f(
            c -> LibraryRegistrar.createEntry(
                libraryName, contextBasedVersionResolver, c))
        .d();
  }

  private static LibraryEntry createEntry(
      String libraryName,
      ContextResolver contextBasedVersionResolver,
      e9.e_2 container) {
    // The Context comes from the declared dependency; the resolver runs each time this entry is
    // created.
    Context context = (Context) container.a(Context.class);
    String libraryVersion = contextBasedVersionResolver.resolve(context);
    return LibraryEntry.of(libraryName, libraryVersion);
  }

  /**
   * Resolves library version from a Context.
   *
   * @param <T> Context type.
   */
  public interface ContextResolver<T> {

    String resolve(T context);
  }
}

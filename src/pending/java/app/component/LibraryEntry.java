package app.component;

import javax.annotation.Nonnull;

/**
 * Name and version are declared non-null; instances come only from of().
 */
abstract class LibraryEntry {

  /**
   * Create a new object with the specified name and version.
   *
   * @param name    The library name.
   * @param version The library version.
   */
  static LibraryEntry of(String name, String version) {
    // The name and version are passed through as given, with no null check here.
    return new LibraryEntryImpl(name, version);
  }

  /**
   * @return The name.
   */
  @Nonnull
  public abstract String getName();

  /**
   * @return The version.
   */
  @Nonnull
  public abstract String getVersion();
}

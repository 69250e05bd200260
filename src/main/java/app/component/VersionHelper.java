package app.component;

/**
 * A simple helper to obtain the version of an optional runtime library.
 */
public final class VersionHelper {

  /**
   * Returns the version of the library currently being used or null if it is absent.
   */
  public static String getVersion() {
    String version = null;
    try {
      // Touching this field throws NoClassDefFoundError when the optional library is not on the
      // classpath, and that case yields null.
      version = kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError ignored) {
    }
    return version;
  }
}

/*
 * Holds one int constant, set once in a static initializer.
 */
package app.haptics;

public final class HapticIds {

  public static final int layoutId;

  static {
      layoutId = 2130969300;
  }
}

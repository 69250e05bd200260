/*
 * Holds two int constants, both set in one static initializer.
 */
package app.haptics;

public final class HapticLayoutIds {

  public static final int firstLayoutId;

  public static final int secondLayoutId;

  static {
      firstLayoutId = 2131558917;
      secondLayoutId = 2131558918;
  }
}

/*
 * Holds two integer ID constants that other code refers to.
 */
package app.resources2;

public final class IdRes {
  public static final int firstResId = 2131365190;
  public static final int secondResId = 2131365871;
}

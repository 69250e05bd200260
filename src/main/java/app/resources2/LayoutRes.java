/*
 * Holds a single integer layout ID constant.
 */
package app.resources2;

public final class LayoutRes {
  public static final int layoutId = 2131559095;
}

/*
 * Holds one attribute ID array and index 0, which selects its sole entry.
 */
package app.resources2;

public final class AttrRes {
  public static final int defaultIndex = 0;

  public static final int[] attrIds = new int[] { 2130969074 };
}

/*
 * Groups integer attribute ID arrays with small index constants in three sets: modes 0 to 5,
 * orientations 0 to 1 and gravities 0 to 3. Arrays hold their values as written, and some IDs
 * repeat across arrays.
 */
package app.styles;

public final class StyleableRes {
  public static final int modeNone = 0;

  public static final int modeSingle = 1;

  public static final int modeMultiple = 2;

  public static final int modeAuto = 3;

  public static final int modeManual = 4;

  public static final int modeCustom = 5;

  /**
   * Orientation and gravity sets each restart at 0, so equal values occur across sets and only
   * mean something within their own set.
   */
  public static final int orientationHorizontal = 0;

  public static final int orientationVertical = 1;

  public static final int gravityStart = 0;

  public static final int gravityCenter = 1;

  public static final int gravityEnd = 2;

  public static final int gravityFill = 3;

  /**
   * surfaceAttrs holds the same six values in the same order.
   */
  public static final int[] colorAttrs = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

  /**
   * 16843161 also appears in paddingAttrs and borderAttrs.
   */
  public static final int[] sizeAttrs = new int[] { 16842960, 16843161 };

  public static final int[] paddingAttrs = new int[] { 16843161, 16843849, 16843850, 16843851 };

  /**
   * The first value here is also the first entry of iconAttrs.
   */
  public static final int[] marginAttrs = new int[] { 16843173, 16843551, 2130968621 };

  public static final int[] shapeAttrs = new int[] { 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045 };

  public static final int[] textAttrs = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969037, 2130969046, 2130969047, 2130969048, 2130969669 };

  public static final int[] layoutAttrs = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

  public static final int[] iconAttrs = new int[] { 16843173, 16844052 };

  public static final int[] surfaceAttrs = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

  public static final int[] borderAttrs = new int[] { 16843161 };
}

/*
 * Two fixed arrays of raw attribute resource ids, built once in the static initializer and exposed
 * as public constants.
 */
package com.ixvalix.lvyo;

public final class AttrIds {
  public static final int[] themeAttrs;

  public static final int[] styleableAttrs;

  static {
    themeAttrs = new int[] {
      2130903396,
      2130903397,
      2130903553
    };
    styleableAttrs = new int[] {
      16842976,
      16843049,
      16843685,
      2130903292
    };
  }
}

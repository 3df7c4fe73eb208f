/*
 * Holds static lookup tables and has no methods: masks, code lists, byte prefixes and levels for
 * use within the package and by subclasses, plus the public forwardMap and inverseMap. Those two
 * each hold 58 entries and map back onto each other, e.g. forwardMap[1] is 39 and inverseMap[39]
 * is 1, so an id passed to either must lie in 0..57.
 */
package com.tf.cvcalc.base.filter;

import com.tf.cvcalc.base.format.FormatCodes;
import com.tf.cvcalc.base.format.FormatConstants;
import com.tf.xcom.pattern.PatternConstants;

/**
 * Implementing the three constant interfaces lets this class and its subclasses use their
 * constants unqualified; the protected tables are visible only in this package and to subclasses.
 */
public class FilterTables implements FormatConstants, FormatCodes, PatternConstants {

  protected static final int[] bitMasks = { 0x00000000, 0x00800000, 0x01000000, 0x02000000,
                                            0x04000000, 0x08000000, 0x10000000, 0x20000000 };
  protected static final int[] shiftMasks = { 0x00000000, 0x00080000, 0x00100000, 0x00200000, 0x00400000 };
  protected static final int[] bitFlags = { 0x00000000, 0x00002000, 0x80000000 };

  protected static final int[] codeMap = { 0, 1, 2, 33, 25, 3, 10, 17, 42, 49, 50, 57, 58, 66 };

  protected static final int[] codeMapAlt = { 0, 1, 3, 19, 26, 45, 37, 20, 28, 25, 40, 13, 5, 4, 12, 9, 34, 18, 10 };
  protected static final byte[] bytePrefixes = { 0x00, 0x20, 0x10, 0x30, 0x38,  0x5, 0x58, 0x50, 0x48 };

  protected static final byte[] levels = { 1, 1, 2, 3 };

  // id 변환 테이블
  public static final int[] forwardMap = new int[] {
      0, 39, 16, 27, 13, 26, 24, 28, 8, 11, 5, 10, 22, 12, 31, 15, 40, 41, 42, 43, 44, 45, 46,
      47, 48, 49, 50, 51, 52, 53, 54, 55, 29, 36, 35, 34, 37, 32, 38, 33, 21, 20, 18, 25, 17, 9,
      14, 23, 4, 19, 3, 2, 1, 30, 6, 7, 56, 57
  };

  // forwardMap 의 역변환 테이블
  public static final int[] inverseMap = new int[] {
      0, 52, 51, 50, 48, 10, 54, 55, 8, 45, 11, 9, 13, 4, 46, 15, 2, 44, 42, 49, 41, 40, 12, 47, 6,
      43, 5, 3, 7, 32, 53, 14, 37, 39, 35, 34, 33, 36, 38, 1, 16, 17, 18, 19, 20, 21, 22, 23, 24,
      25, 26, 27, 28, 29, 30, 31, 56, 57
  };
}

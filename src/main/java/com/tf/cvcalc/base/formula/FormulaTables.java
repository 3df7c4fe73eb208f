package com.tf.cvcalc.base.formula;

/**
 * codes, ids and indexes must stay in step. For index 5, codes[5] = 0x17 and ids[5] = 0x03, and
 * indexes[3] maps back to 5.
 */
public interface FormulaTables {

  // 에러 인덱스
  public static final byte divZeroIndex = 0, naIndex = 1, nameIndex =2, nullIndex = 3,
      numIndex = 4, refIndex = 5, valueIndex = 6;

  // 에러 인덱스 순서의 CODE 와 ID
  // CODE      ID
  // #REF!     0x17      0x03
  // #VALUE!   0x0F      0x02
  // #DIV/0!   0x07      0x01
  // #NAME?    0x1D      0x04
  // #N/A      0x2A      0x06
  // #NUM!     0x24      0x05
  // #NULL!    0x00      0x00
  public static byte[] codes = { 0x07, 0x2a, 0x1d, 0x00, 0x24, 0x17, 0x0f };
  public static char[/*error index*/][/*Error Chars*/] charTable = null;
  public static byte[] ids = { 0x01, 0x06, 0x04, 0x00, 0x05, 0x03, 0x02 };
  // id -> 에러 인덱스
  public static byte[] indexes = { 0x03, 0x00, 0x06, 0x05, 0x02, 0x04, 0x01 };
}

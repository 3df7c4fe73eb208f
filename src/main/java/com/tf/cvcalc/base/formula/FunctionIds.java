/*
 * Declares byte constants that identify formula functions, collected in one interface so that
 * implementing classes can use them unqualified. Values rise in declaration order and no two
 * constants share one, but the run is not contiguous: after 0x2F the next value is 0x39, and 0x3E
 * to 0x3F, 0x50 to 0x57, 0x5E to 0x5F and 0x70 to 0x77 are unused. The highest value is 0x7D, so
 * each fits in a signed byte.
 */
package com.tf.cvcalc.base.formula;

/**
 * 각 수식 function의 id를 정의한다.
 */
 public interface FunctionIds {

  /**
   * Zero is not given to any constant; the lowest value is 0x01, so a new id must avoid every
   * value already listed, including those inside the numbered runs.
   */
  public static final byte funcCodeE = 0x01, funcCodeF = 0x02, funcCodeG = 0x03, funcCodeH = 0x04,
      funcCodeN = 0x05, funcCodeO = 0x06, funcCodeP = 0x07, funcCodeQ = 0x08, funcCodeR = 0x09,
      funcCodeS = 0x0A, funcCodeT = 0x0B, funcCodeU = 0x0C, funcCodeV = 0x0D, funcCodeW = 0x0E,
      funcCodeX = 0x0F, funcCodeY = 0x10, funcCodeZ = 0x11, funcCodeAUpper = 0x12,
      funcCodeBUpper = 0x13, funcCodeCUpper = 0x14, funcCodeDUpper = 0x15, funcCodeEUpper = 0x16,
      funcCodeFUpper = 0x17, funcCodeGUpper = 0x18, funcCodeHUpper = 0x19, funcCodeIUpper = 0x1A,
      funcCodeJUpper = 0x1B, funcCodeKUpper = 0x1C, funcCodeLUpper = 0x1D, funcCodeMUpper = 0x1E,
      funcCodeNUpper = 0x1F,  funcCodeOUpper = 0x20, funcCodePUpper = 0x21, funcCodeQUpper = 0x22,
      funcCodeRUpper = 0x23, funcCodeSUpper = 0x24, funcCodeTUpper = 0x25, funcCodeUUpper = 0x26,
      funcCodeWUpper = 0x27,  funcCodeXUpper = 0x28, funcCodeYUpper = 0x29, funcCodeZUpper = 0x2A,
      funcCodeAb = 0x2B, funcCodeBb = 0x2C, funcCodeCb = 0x2D, funcCodeDb = 0x2E,
      funcCodeEb = 0x2F, funcCodeFb = 0x39, funcCodeGb = 0x3A, funcCodeHb = 0x3B,
      funcCodeIb = 0x3C, funcCodeJb = 0x3D, funcCodeKb = 0x40, funcCodeLb = 0x41,
      funcCodeMb = 0x42, funcCodeNb = 0x43, funcCodeOb = 0x44, funcCodePb = 0x45,
      funcCodeQb = 0x46, funcCodeRb = 0x47, funcCodeSb = 0x48, funcCodeTb = 0x49,
      funcCodeUb = 0x4A, funcCodeVb = 0x4B, funcCodeWb = 0x4C, funcCodeXb = 0x4D,
      funcCodeYb = 0x4E, funcCodeZb = 0x4F, funcCodeAbUpper = 0x58, funcCodeBbUpper = 0x59,
      funcCodeCbUpper = 0x5A, funcCodeDbUpper = 0x5B, funcCodeEbUpper = 0x5C, funcCodeFbUpper = 0x5D,
      funcCodeGbUpper = 0x60, funcCodeHbUpper = 0x61, funcCodeIbUpper = 0x62, funcCodeJbUpper = 0x63,
      funcCodeKbUpper = 0x64, funcCodeLbUpper = 0x65, funcCodeMbUpper = 0x66, funcCodeNbUpper = 0x67,
      funcCodeObUpper = 0x68, funcCodePbUpper = 0x69, funcCodeQbUpper = 0x6A, funcCodeRbUpper = 0x6B,
      funcCodeSbUpper = 0x6C, funcCodeTbUpper = 0x6D, funcCodeUbUpper = 0x6E, funcCodeVbUpper = 0x6F,
      funcCodeWbUpper = 0x78, funcCodeXbUpper = 0x79, funcCodeYbUpper = 0x7A, funcCodeZbUpper = 0x7B,
      funcCodeAc = 0x7C, funcCodeBc = 0x7D;
}

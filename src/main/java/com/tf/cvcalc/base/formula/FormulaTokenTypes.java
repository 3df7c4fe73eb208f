package com.tf.cvcalc.base.formula;

/**
 * Main types are 0 to 2 and extended types 100 to 106, all within a signed byte.
 */
public interface FormulaTokenTypes {

  // main token type constants
  public static final byte typeEmpty = 0, typeNumber = 1, typeText = 2;
  // extended token types
  public static final byte typeExt100 = 100, typeExt101 = 101, typeExt102 = 102,
      typeExt103 = 103, typeExt104 = 104, typeExt105 = 105, typeExt106 = 106;
  // sub token type constants
  public static final byte subTypeZero = 0, subTypeOne = 1, subTypeTwo = 2, subTypeThree = 3;
}

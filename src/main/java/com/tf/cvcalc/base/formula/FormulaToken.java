/*
 * Represents a formula error token by one stored byte and translates between three numberings from
 * FormulaTables: codes, ids and the error index that FormulaErrors.errorChars uses. indexOfCode
 * finds a value's position in codes, and the static helpers chain that position into ids or
 * errorChars, while the instance methods first look the stored byte up in indexes. Parsing goes
 * through matchPrefix, which spots an error text at an offset, and fromChars accepts it only when
 * it covers the whole input. Error texts are read from FormulaErrors at call time, so localized
 * texts apply once loaded.
 */
package com.tf.cvcalc.base.formula;

/**
 * 수식에서 사용되는 에러 토큰.
 */
public class FormulaToken implements FormulaElement {

  /** 수식 토큰 번호 */
  protected byte code;

  
  public FormulaToken(byte code) {
    this.code = code;
  }

  public byte getCode() {
    return code;
  }

  public byte getId() {
    // Reads indexes at the stored byte, so that byte must lie in 0..6; e.g. 2 gives index 6, and
    // codes[6] is 0x0f.
    return codes[indexes[code]];
  }

  public static byte codeForIndex(int index) {
    return codes[indexes[index]];
  }

  public char[] getChars() {
    // Same indexes lookup as getId, then returns the shared row of FormulaErrors.errorChars
    // itself.
    byte index = indexes[code];

    return FormulaErrors.errorChars[index];
  }

  public String getName() {
    return new String(getChars());
  }

  public static FormulaToken fromId(byte id) {
    // Finds the argument's position in codes and stores the ids entry there, e.g. 0x17 sits at
    // position 5 and ids[5] is 0x03; a value not in codes gives -1 and the array access throws.
    return new FormulaToken(ids[indexOfCode(id)]);
  }

  public static char[] charsForCode(byte code) {
    try {
      byte index = indexOfCode(code);
      return FormulaErrors.errorChars[index];
    }
    catch (Exception e) {
      return FormulaErrors.errorChars[naIndex];
    }
  }

  /**
   * An unknown code returns -1, so charsForCode and idForCode fall back to #N/A and 0.
   */
  public static byte indexOfCode(byte code) {
    for (int i=0; i<codes.length; i++) {
      if (code == codes[i]) {
        return (byte)i;
      }
    }
    return -1;
  }

  public static byte idForCode(byte code) {
    try {
      return ids[indexOfCode(code)];
    }
    catch (Exception e) {
      return 0;
    }
  }

  public static FormulaToken fromChars(char[] chars) {
    int length = chars.length;
    int codeIndex = matchPrefix(chars, 0);

    // The length check rejects trailing characters, e.g. "#REF!x" matches index 5 but is 6 long
    // against 5, so null results; on a match, codes at that index is passed to fromId.
    if ((codeIndex != -1) && (length == FormulaErrors.errorChars[codeIndex].length)) {
      return fromId(codes[codeIndex]);
    } else {
      return null;
    }
  }

  public static FormulaToken fromName(String name) {
    return fromChars(name.toCharArray());
  }

  public static final byte convertCode(byte code) {
    byte index = indexOfCode(code);

    // Unlike idForCode there is no fallback: a value not in codes gives -1 and ids[-1] throws.
    return ids[index];
  }

  /**
   * Tries each error text in index order and returns the first index whose full text the input
   * spells out from offset, upper-casing input characters, so "#ref!" gives 5. A mismatch moves on
   * to the next text, but reaching the end of the input first returns -1 at once, e.g. "#N" at the
   * end of the input gives -1.
   */
  public static int matchPrefix(char[] strChars, int offset) {
    try {
      int comparedChars = 0;

      for (int i = 0; i < FormulaErrors.errorChars.length; i++) {
        comparedChars = 0; // each name is compared from its first character
        try {
          while (FormulaErrors.errorChars[i][comparedChars] == Character.toUpperCase(strChars[offset+comparedChars])) {
            ++comparedChars;
          }
        } catch (ArrayIndexOutOfBoundsException aioobe) {
          // 에러 문자열 또는 입력의 끝에 도달한 경우
          return (comparedChars == FormulaErrors.errorChars[i].length) ? i : -1;
        }
      }
    } catch (ArrayIndexOutOfBoundsException aioobe) { }

    return -1;
  }

  public boolean equals(Object o) {
    // Any FormulaElement with the same code byte counts as equal, whatever its class.
    if (o instanceof FormulaElement && code == ((FormulaElement)o).getCode()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Always 0, so compareTo ranks every element equal to every other.
   */
  public int compareElements(FormulaElement element) {
    return 0;
  }

  /**
   * Compares case-insensitively with the current, possibly localized, error texts and returns the
   * matching codes entry, e.g. "#ref!" gives 0x17; "#CIRC!" and unknown names both give -1.
   */
  public static byte nameToCode(String name) {
    if (name.equalsIgnoreCase(FormulaErrors.getNullError())) {
      return 0x00;
    } else if (name.equalsIgnoreCase(FormulaErrors.getDivZeroError())) {
      return 0x07;
    } else if (name.equalsIgnoreCase(FormulaErrors.getValueError())) {
      return 0x0f;
    } else if (name.equalsIgnoreCase(FormulaErrors.getRefError())) {
      return 0x17;
    } else if (name.equalsIgnoreCase(FormulaErrors.getNameError())) {
      return 0x1d;
    } else if (name.equalsIgnoreCase(FormulaErrors.getNumError())) {
      return 0x24;
    } else if (name.equalsIgnoreCase(FormulaErrors.getNaError())) {
      return 0x2a;
    } else if (name.equalsIgnoreCase("#CIRC!")) {
      return -1;
    } else {
      return -1;
    }
  }

  public String toString() {
    return getName();
  }

    @Override
    public int compareTo(final Object o) {
        // The cast throws ClassCastException for an argument that is not a FormulaElement.
        return compareElements((FormulaElement) o);
    }
}

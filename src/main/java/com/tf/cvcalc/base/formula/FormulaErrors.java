/*
 * Holds the seven formula error texts in a fixed index order (#DIV/0!, #N/A, #NAME?, #NULL!,
 * #NUM!, #REF!, #VALUE!) both as char arrays and as cached Strings. loadLocalizedErrors may
 * replace the char arrays from a UTF-8 resource and then rebuilds the Strings from them. The
 * String getters are static synchronized and so share the class lock the loader holds, while the
 * char getters and isLocalized read errorChars without locking. FormulaToken indexes errorChars by
 * this same order.
 */
package com.tf.cvcalc.base.formula;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class FormulaErrors {
  public static final char[][/*errorCount*/] defaultErrorChars = {
      {'#', 'D', 'I', 'V', '/', '0', '!' },
      {'#', 'N', '/', 'A' },
      {'#', 'N', 'A', 'M', 'E', '?' },
      {'#', 'N', 'U', 'L', 'L', '!' },
      {'#', 'N', 'U', 'M', '!' },
      {'#', 'R', 'E', 'F', '!' },
      {'#', 'V', 'A', 'L', 'U', 'E', '!' }};

  /**
   * Either defaultErrorChars itself or a fresh seven-row array built by the loader; isLocalized
   * tells the two apart by reference.
   */
  public static char[][] errorChars = defaultErrorChars;

  // SYNCHRONIZED OBJECTS
  private static String divZeroError = new String(defaultErrorChars[0]);
  /**
   * These cached Strings start from the defaults and are rebuilt from errorChars after each
   * successful load, so the String and char getters agree.
   */
  private static String naError = new String(defaultErrorChars[1]);
  private static String nameError = new String(defaultErrorChars[2]);
  private static String nullError = new String(defaultErrorChars[3]);
  private static String numError = new String(defaultErrorChars[4]);
  private static String refError = new String(defaultErrorChars[5]);
  private static String valueError = new String(defaultErrorChars[6]);

  /**
   * Builds a new array on each call, in error index order, so a caller changing it does not alter
   * the cached names.
   */
  public static final synchronized String[] getErrorNames() {
    return new String[] {divZeroError, naError, nameError, nullError,
                         numError, refError, valueError};
  }

  public static final synchronized String getDivZeroError() {
    return divZeroError;
  }

  public static final synchronized String getNaError() {
    return naError;
  }

  public static final synchronized String getNameError() {
    return nameError;
  }

  public static final synchronized String getNullError() {
    return nullError;
  }

  public static final synchronized String getNumError() {
    return numError;
  }

  public static final synchronized String getRefError() {
    return refError;
  }

  public static final synchronized String getValueError() {
    return valueError;
  }

  public static final char[] getDivZeroChars() {
    return errorChars[0];
  }

  public static final char[] getNaChars() {
    return errorChars[1];
  }

  public static final char[] getNameChars() {
    return errorChars[2];
  }

  public static final char[] getNullChars() {
    return errorChars[3];
  }

  public static final char[] getNumChars() {
    return errorChars[4];
  }

  public static final char[] getRefChars() {
    return errorChars[5];
  }

  public static final char[] getValueChars() {
    return errorChars[6];
  }

  /**
   * True once a load has installed its own table, even if the loaded texts equal the defaults.
   */
  public static final boolean isLocalized() {
    if (errorChars != defaultErrorChars) {
      return true;
    } else {
      return false;
    }
  }

  public static final void loadLocalizedErrors(Locale currentLocale, String resourceName) {
    synchronized(FormulaErrors.class) {
      // For English, Korean, Japanese and Chinese the built-in texts stay and the resource is not
      // read.
      if (("en".equals(currentLocale.getLanguage())) || ("ko".equals(currentLocale.getLanguage())) || ("ja".equals(currentLocale.getLanguage())) || ("zh".equals(currentLocale.getLanguage()))) {
        return;
      }

      InputStream fileIn = null;

      try {
        fileIn = FormulaErrors.class.getResourceAsStream(resourceName);

        InputStreamReader reader = new InputStreamReader(fileIn, "UTF-8");
        BufferedReader br = new BufferedReader(reader);
        String text;
        String localeString = currentLocale.toString();

        while ((text = br.readLine()) != null) {
          // After a header of '#' plus the locale string, exactly seven lines follow in error
          // index order; a shorter section makes readLine return null, trim throws and the catch
          // restores the defaults.
          if ((text.startsWith("#")) && (text.startsWith(localeString, 1))) {
            errorChars = new char[7][];

            text = br.readLine().trim();
            errorChars[0] = text.toCharArray();
            text = br.readLine().trim();
            errorChars[1] = text.toCharArray();
            text = br.readLine().trim();
            errorChars[2] = text.toCharArray();
            text = br.readLine().trim();
            errorChars[3] = text.toCharArray();
            text = br.readLine().trim();
            errorChars[4] = text.toCharArray();
            text = br.readLine().trim();
            errorChars[5] = text.toCharArray();
            text = br.readLine().trim();
            errorChars[6] = text.toCharArray();
            break;
          }
        }

        // Also runs when no header matched; errorChars is then unchanged and the Strings are
        // simply rebuilt from it.
        divZeroError = new String(errorChars[0]);
        naError = new String(errorChars[1]);
        nameError = new String(errorChars[2]);
        nullError = new String(errorChars[3]);
        numError = new String(errorChars[4]);
        refError = new String(errorChars[5]);
        valueError = new String(errorChars[6]);
      } catch (Exception e) {
        // Only errorChars is reset here; the cached Strings keep the values they had before this
        // call, since they are rebuilt only at the end of the try block.
        errorChars = defaultErrorChars;
      } finally {
        if (fileIn != null) {
          try {
            fileIn.close();
          } catch (IOException ex) {
          }
          fileIn = null;
        }
      }
    }
  }
}

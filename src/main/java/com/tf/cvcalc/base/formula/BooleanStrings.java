/*
 * Keeps the two boolean display names, FALSE at index 0 and TRUE at index 1, in a shared static
 * array that starts as the English defaults and can be replaced from a UTF-8 resource for the
 * current locale. loadLocalizedBooleans swaps the array in while holding the class lock, and the
 * static synchronized getters take that same lock. matchBooleanName recognises a boolean name in
 * input characters, and the two ToName helpers turn a boolean into its current display name.
 */
package com.tf.cvcalc.base.formula;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Class which houses boolean values ('TRUE' and 'FALSE', for example).
 */
public class BooleanStrings  {

  public static final String[] defaultBooleanNames = {"FALSE", "TRUE"};
  /**
   * Only ever replaced as a whole, never edited in place, so it is either defaultBooleanNames or a
   * fresh two-element array from the loader.
   */
  public static String[] booleanNames = defaultBooleanNames;

  public static final void loadLocalizedBooleans(Locale currentLocale, String resourceName) {
    synchronized(BooleanStrings.class) {
      // For English, Korean, Japanese and Chinese the defaults stay and the resource is not read
      // at all.
      if (("en".equals(currentLocale.getLanguage())) || ("ko".equals(currentLocale.getLanguage())) || ("ja".equals(currentLocale.getLanguage())) || ("zh".equals(currentLocale.getLanguage()))) {
        return;
      }

      InputStream fileIn = null;

      try {
        fileIn = BooleanStrings.class.getResourceAsStream(resourceName);

        InputStreamReader reader = new InputStreamReader(fileIn, "UTF-8");
        BufferedReader br = new BufferedReader(reader);
        String text;
        String localeString = currentLocale.toString();

        while ((text = br.readLine()) != null) {
          // A header is '#' followed by text that starts with the locale string, so a Locale of
          // "de" also matches a line "#de_DE"; the next two lines are then taken as FALSE and
          // TRUE. With no matching header the current names stay unchanged.
          if ((text.startsWith("#")) && (text.startsWith(localeString, 1))) {
            booleanNames = new String[2];

            // If the resource ends right after the header, readLine returns null and trim throws,
            // which the catch turns into a return to the defaults.
            booleanNames[0] = br.readLine().trim();
            booleanNames[1] = br.readLine().trim();
            break;
          }
        }
      } catch (Exception e) {
        // Any failure restores the defaults, including a missing resource: getResourceAsStream
        // gives null and the InputStreamReader constructor then throws.
        booleanNames = defaultBooleanNames;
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

  public static final synchronized String getTrueString() {
    return booleanNames[1];
  }

  public static final synchronized String getFalseString() {
    return booleanNames[0];
  }

  public static final synchronized String getDefaultTrue() {
    return defaultBooleanNames[1];
  }

  public static final synchronized String getDefaultFalse() {
    return defaultBooleanNames[0];
  }

  /**
   * Tries the names in order and returns the index of the first one the input spells out from
   * offset, upper-casing each input character, or -1. The loop ends by exception: running past the
   * name first means a full match, e.g. "true," against FALSE fails on the first char, then
   * against TRUE matches 4 chars and charAt(4) throws, giving 1; running past the input first, as
   * with "TR" at the end, gives -1 without trying later names.
   */
  public static int matchBooleanName(char[] strChars, int offset) {
    try {
      int comparedChars = 0;

      for (int i = 0; i < booleanNames.length; i++) {
        comparedChars = 0; // each name is compared from its first character
        try {
          while (booleanNames[i].charAt(comparedChars) == Character.toUpperCase(strChars[offset+comparedChars])) {
            ++comparedChars;
          }
        } catch (IndexOutOfBoundsException ioobe) {
          // 이름 또는 입력의 끝에 도달한 경우
          return (comparedChars == booleanNames[i].length()) ? i : -1;
        }
      }
    } catch (ArrayIndexOutOfBoundsException aioobe) { }

    return -1;
  }

  public static final String booleanToName(boolean booleanValue) {
    if (booleanValue == true) {
      return getTrueString();
    } else {
      return getFalseString();
    }
  }

  /**
   * Unboxes the argument and then picks the same names as booleanToName.
   */
  public static final String boxedBooleanToName(Boolean booleanValue) {
    if (booleanValue == true) {
      return getTrueString();
    } else {
      return getFalseString();
    }
  }
}

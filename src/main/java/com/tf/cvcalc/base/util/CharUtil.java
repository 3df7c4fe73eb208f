package com.tf.cvcalc.base.util;

/**
 * This class contains character manipulation methods for
 * both ascii and full width characters, helpful when
 * performing parsing tasks on strings.
 */


public class CharUtil {
    /** Difference between full width characters and half-width chars. */
    public static final int FULLWIDTH_OFFSET = 0xFEE0; // 65248

    /** Array used to convert longs to their hex-string representation */
    private static final char[] HEX_DIGITS =
        { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /** Bits used to shift long values to a hex-string representation */
    private static final int[] HEX_SHIFTS =
        { 60, 56, 52, 48, 44, 40, 36, 32, 28, 24, 20, 16, 12, 8, 4, 0 };

    /**
     * Convert a string to a halfwidth character array.
     *
     * @param str Characters to convert
     *
     * @return Halfwidth equivalent character array
     */
    public static final char[] toHalfWidth(String str) {
        // Works on the array from toCharArray, mapping each char on its own, so the length never
        // changes.
        char[] temp = str.toCharArray();

        for (int i = 0; i < temp.length; ++i)
            temp[i] = toHalfWidth(temp[i]);

        return temp;
    }

    /**
     * Converts a full width character to it's halfwidth equivalent.
     *
     * @param c Character to convert
     *
     * @return Halfwidth character
     */
    public static final char toHalfWidth(char c) {
        // Only the fullwidth ASCII forms U+FF01..U+FF5E are shifted by 0xFEE0: U+FF21 becomes 'A',
        // while halfwidth katakana and fullwidth currency signs stay as they are.
        if (c >= 0xFF01 && c <= 0xFF5E) {
            // OK it's full width, convert to halfwidth
            c = (char)(c - FULLWIDTH_OFFSET);
        }

        return c;
    }

    /**
     * Use this region matching routine if you aren't sure (true for many
     * parsed operands) which writing system is in use.
     *
     * @param array Character array to match.
     * @param start Position in array at which to start the match.
     * @param str String to use for matching.
     *
     * @return True if regions match.
     */
    public static final boolean regionEquals(char[] array, int start,
        String str) {
        // Both sides are folded, so a fullwidth "ＳＵＭ" in the array matches "SUM"; an empty str
        // always matches.
        for (int i = 0, len = str.length(); i < len; ++i) {
            try {
                // A region running past the array end throws an index exception, which is caught
                // and reported as no match.
                if (toHalfWidth(array[start + i]) != toHalfWidth(str.charAt(i)))
                    return false;
            } catch (Exception ex) {
                return false;
            }
        }

        return true;
    }

    /**
     * Use this region matching routine if you aren't sure (true for many
     * parsed operands) which writing system is in use.
     *
     * @param array Character array to match.
     * @param start Position in array at which to start the match.
     * @param str String to use for matching.
     *
     * @return True if regions match.
     */
    public static final boolean regionEqualsIgnoreCase(char[] array,
        int start, String str) {
        // A start at or past the end fails at once, even for an empty str.
        if (start >= array.length)
            return false;

        for (int i = 0, len = str.length(); i < len; ++i) {
            try {
                // Case is folded after width, so fullwidth lowercase letters match ASCII
                // uppercase.
                if (Character.toUpperCase(toHalfWidth(array[start + i])) != Character.toUpperCase(toHalfWidth(
                            str.charAt(i)))) {
                    return false;
                }
            } catch (Exception ex) {
                // Most likely caused by comparing sub-regions of
                // the array that are too short.
                return false;
            }
        }

        return true;
    }

    /**
     * Use this character matching routine if you aren't sure (true for many
     * parsed operands) which writing system is in use.
     *
     * @param input Character to compare with
     * @param c Character to do the comparison
     *
     * @return True if characters match
     */
    public static final boolean charEquals(char input, char c) {
        // Only input is width-folded; c must already be halfwidth to match.
        return (toHalfWidth(input) == c);
    }

    /**
     * Use this character matching routine if you aren't sure (true for many
     * parsed operands) which writing system is in use.
     *
     * @param input Character to compare with
     * @param c Character to do the comparison
     *
     * @return True if characters match
     */
    public static final boolean charEqualsIgnoreCase(char input, char c) {
        char lhs = toHalfWidth(input);

        // Only ASCII a..z are upper-cased, so c must be given in upper case to match.
        if (lhs >= 'a' && lhs <= 'z') {
            lhs -= ('a' - 'A');
        }

        return (lhs == c);
    }

    /**
     * Finds a character in an array.
     *
     * @param array Character array to search in.
     * @param start Position in array at which to start looking for the input
     * character.
     * @param c Character to match with.
     *
     * @return Index of the matched character.
     */
    public static final int indexOfChar(char[] array, int start, char c) {
        // Returns -1 when c does not occur from start on, including when start is at or past the
        // end.
        for (int i = start, len = array.length; i < len; ++i) {
            if (charEquals(array[i], c)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Finds the first index of a non-matching character in an array.
     *
     * @param array Character array to search in.
     * @param start Position in array at which to start looking for the input
     * character.
     * @param c Character to match with.
     *
     * @return Index of the matched character.
     */
    public static final int skipChar(char[] array, int start, char c) {
        for (int i = start, len = array.length; i < len; ++i) {
            if (!charEquals(array[i], c)) {
                return i;
            }
        }

        // Returns array.length when every char from start matches c.
        return array.length;
    }

    /**
     * Finds a character in an array.
     *
     * @param array Character array to search in.
     * @param start Position in array to start looking for the input character,
     * this should be set to the end of the array unless there is a specific
     * reason not to.
     * @param c Character to look for.
     *
     * @return Index of the matched character.
     */
    public static final int lastIndexOfChar(char[] array, int start, char c) {
        // Searches backwards from start inclusive; start must be below array.length.
        for (int i = start; i >= 0; --i) {
            if (charEquals(array[i], c)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Use this int parser if you aren't sure (true for many parsed operands)
     * which writing system is in use.
     *
     * @param array Character array to parse.
     * @param start Start position of data to be parsed.
     * @param length Length of data to be parsed.
     *
     * @return Value of characters.
     *
     * @exception NumberFormatException thrown if unparsable.
     */
    public static final int parseInt(char[] array, int start, int length) {
        // Chars are width-folded before Integer.parseInt, so "１２" parses as 12; a leading sign is
        // accepted and an empty region throws NumberFormatException.
        char[] workRegion = new char[length];

        for (int i = 0; i < length; ++i) {
            workRegion[i] = toHalfWidth(array[i + start]);
        }

        return Integer.parseInt(new String(workRegion));
    }

    /**
     * Use this isDigit parser if you aren't sure (true for many parsed
     * operands) which writing system is in use.
     *
     * @param ch Character to test.
     *
     * @return True if character is a digit.
     */
    public static final boolean isDigit(char ch) {
        ch = toHalfWidth(ch);

        return (ch >= '0' && ch <= '9');
    }

    /**
     * Use this isLetter parser if you aren't sure (true for many parsed
     * operands) which writing system is in use.
     *
     * @param ch Character to test.
     *
     * @return True if character is a letter.
     */
    public static final boolean isLetter(char ch) {
        ch = toHalfWidth(ch);

        return ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z'));
    }

    /**
     * Skips a sequence of digits in a character array.
     *
     * @param array Character array to search.
     * @param start Start position to search from.
     *
     * @return Position in array at which digits stopped.
     */
    public static final int skipDigits(char[] array, int start) {
        char ch;

        // Returns the index of the first non-digit, or array.length when digits run to the end.
        for (int i = start, len = array.length; i < len; ++i) {
            ch = toHalfWidth(array[i]);

            if (ch < '0' || ch > '9') {
                return i;
            }
        }

        return array.length;
    }

    /**
     * Skips a sequence of digits in a character array, searching backwards.
     *
     * @param array Character array to search.
     * @param start Start position to search from.
     *
     * @return Position in array at which digits stopped.
     */
    public static final int skipDigitsBack(char[] array, int start) {
        char ch;

        // Returns the index of the first non-digit going back, or -1 when digits reach index 0.
        for (int i = start; i >= 0; --i) {
            ch = toHalfWidth(array[i]);

            if (ch < '0' || ch > '9') {
                return i;
            }
        }

        return -1;
    }

    /**
     * Converts a number to it's hexadecimal representation.
     *
     * @param number Number to convert
     * @param digits Number of digits to include in the string.
     *
     * @return Hexadecimal representation of the long value.
     */
    public static String toHexString(long number, int digits) {
        int i = 0;
        StringBuffer sb = new StringBuffer(digits);

        // Digits come from the last entries of HEX_SHIFTS, so toHexString(255, 4) gives "00FFh";
        // higher bits are dropped and digits above 16 throw ArrayIndexOutOfBoundsException.
        for (i = 0; i < digits; ++i) {
            // Shift the value for the specific digit that is
            // being processed right all of the way, this way
            // we only use the bottom four bits for the hex
            // digit, then compare that to find out which hex
            // digit it is.
            sb.append(HEX_DIGITS[(int)((number >> HEX_SHIFTS[i +
                        (HEX_SHIFTS.length - digits)]) & 0xF)]);
        }

        // Add a terminating hex indicator
        sb.append('h');

        return sb.toString();
    }

    /**
     * Applies or strips the supplied int flags to a base value.
     *
     * @param currentFlags Base value to apply flags to.
     * @param newFlags Flags to apply or strip as a bitwise integer combination.
     * @param apply True to apply flags, false to strip flags.
     *
     * @return Value with the set flags applied to it.
     */
    public static int combineFlags(int currentFlags, int newFlags,
        boolean apply) {
        if (apply) {
            // Masking an int with 0xFFFFFFFF leaves it unchanged.
            return (currentFlags | newFlags) & 0xFFFFFFFF;
        } else {
            return (currentFlags & ~newFlags) & 0xFFFFFFFF;
        }
    }

    /**
     * Determines whether the supplied flags are present in the base value.
     *
     * @param currentFlags Base value to check flags against.
     * @param testFlags Flags to check for as a bitwise integer combination.
     *
     * @return True if the test flags are set in the current flags value.
     */
    public static boolean hasFlags(int currentFlags, int testFlags) {
        // True only when every bit of testFlags is set, so a testFlags of 0 is always true.
        return ((currentFlags & testFlags) == testFlags);
    }

    /**
     * Applies or strips the supplied short flags to a base value.
     *
     * @param currentFlags Base value to apply flags to.
     * @param newFlags Flags to apply or strip as a bitwise short combination.
     * @param apply True to apply flags, false to strip flags.
     *
     * @return Value with the set flags applied to it.
     */
    public static short combineFlags(short currentFlags, short newFlags,
        boolean apply) {
        if (apply) {
            // The short operands are widened to int, so the result is masked and cast back to
            // short.
            return (short)((currentFlags | newFlags) & 0xFFFF);
        } else {
            return (short)((currentFlags & ~newFlags) & 0xFFFF);
        }
    }

    /**
     * Determines whether the supplied flags are present in the base value.
     *
     * @param currentFlags Base value to check flags against.
     * @param testFlags Flags to check for as a bitwise short combination.
     *
     * @return True if the test flags are set in the current flags value.
     */
    public static boolean hasFlags(short currentFlags, short testFlags) {
        // Same rule as the int form; the shorts are widened before the test.
        return ((currentFlags & testFlags) == testFlags);
    }
}

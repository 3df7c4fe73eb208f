package com.tf.cvcalc.base.format;

/**
 * Searches and tests on character arrays.
 */
public class CharArrayUtils {

    /**
     * Returns the first index at or after from that holds c, or -1.
     */
    public static int indexOf(char[] chars, int from, char c) {
        for (int i = from; i < chars.length; ++i) {
            if (chars[i] == c) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only the ASCII digits '0' to '9'; other Unicode digits give false.
     */
    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Returns the first index at or after from that is not ' ', or -1.
     */
    public static int indexOfNonSpace(char[] chars, int from) {
        for (int i = from; i < chars.length; ++i) {
            if (chars[i] != ' ') {
                return i;
            }
        }
        return -1;
    }
}

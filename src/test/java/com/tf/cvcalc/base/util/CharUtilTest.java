/*
 * Tests the CharUtil helpers for formula text that mixes full-width and half-width characters and
 * treats them as equal. Also covers forward and backward scanning, hex output and bit-flag
 * helpers.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CharUtilTest {

    /**
     * Full-width "ｓｕｍ" fills indexes 1 to 3, '(' is at 4, "A12" at 5 to 7 and ')' at 8.
     */
    private final char[] formula = "=ｓｕｍ(A12)".toCharArray();

    @Test
    public void fullWidthTextMatchesHalfWidth() {
        assertArrayEquals("AB1".toCharArray(), CharUtil.toHalfWidth("ＡＢ１"));
        // Half-width katakana and the full-width yen sign come back unchanged.
        assertArrayEquals("ｱ￥".toCharArray(), CharUtil.toHalfWidth("ｱ￥"));
        assertTrue(CharUtil.regionEqualsIgnoreCase(formula, 1, "SUM"));
        // An offset past the end gives false, even for an empty string.
        assertFalse(CharUtil.regionEqualsIgnoreCase(formula, 20, ""));
        assertTrue(CharUtil.regionEquals(formula, 1, "ｓum"));
        assertFalse(CharUtil.regionEquals(formula, 8, "2)x"));
        assertTrue(CharUtil.charEquals('（', '('));
        assertTrue(CharUtil.isDigit('５'));
        assertTrue(CharUtil.isLetter('ｚ'));
        assertFalse(CharUtil.isLetter('1'));
        // Reads two characters from offset 1, so the full-width "１２" gives 12.
        assertEquals(12, CharUtil.parseInt("x１２y".toCharArray(), 1, 2));
    }

    @Test
    public void scanningForwardAndBack() {
        assertEquals(4, CharUtil.indexOfChar(formula, 0, '('));
        // Searches forward only, so starting at 5, past the '(' at 4, gives -1.
        assertEquals(-1, CharUtil.indexOfChar(formula, 5, '('));
        assertEquals(1, CharUtil.skipChar("=x".toCharArray(), 0, '='));
        // Skips every repeat of the character, so "==" gives 2.
        assertEquals(2, CharUtil.skipChar("==".toCharArray(), 0, '='));
        assertEquals(4, CharUtil.lastIndexOfChar(formula, formula.length - 1, '('));
        // Returns the first index that is not a digit: from 6 it passes "12" and stops at ')' at
        // 8.
        assertEquals(8, CharUtil.skipDigits(formula, 6));
        assertEquals(2, CharUtil.skipDigits("１２".toCharArray(), 0));
        // Going back from 7 it passes the digits at 7 and 6 and stops at 'A' at 5; when the digits
        // run to the start it gives -1.
        assertEquals(5, CharUtil.skipDigitsBack(formula, 7));
        assertEquals(-1, CharUtil.skipDigitsBack("12".toCharArray(), 1));
    }

    @Test
    public void hexAndFlags() {
        // Pads to the given number of digits and adds 'h'.
        assertEquals("00FFh", CharUtil.toHexString(255, 4));
        // true sets the mask bits and false clears them; the short overload keeps the sign bit
        // 0x8000.
        assertEquals(0x5, CharUtil.combineFlags(0x1, 0x4, true));
        assertEquals(0x1, CharUtil.combineFlags(0x5, 0x4, false));
        assertTrue(CharUtil.hasFlags(0x5, 0x5));
        assertFalse(CharUtil.hasFlags(0x5, 0x6));
        assertEquals((short)0x8001, CharUtil.combineFlags((short)0x8000, (short)1, true));
        assertTrue(CharUtil.hasFlags((short)0x8001, (short)0x8000));
    }
}

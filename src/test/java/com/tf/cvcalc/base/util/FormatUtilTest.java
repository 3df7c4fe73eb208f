/*
 * Tests the static FormatUtil helpers: column numbers to letter names, rounding and float-error
 * cleanup, format names to number-format patterns, dialing codes to locales, and small text and
 * array helpers.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class FormatUtilTest {

    @Test
    public void columnNames() {
        // Names count like letters without a zero digit: 25 is Z, 26 rolls over to AA, 701 is ZZ
        // and 702 is AAA.
        assertEquals("A", FormatUtil.toColumnName(0));
        assertEquals("Z", FormatUtil.toColumnName(25));
        assertEquals("AA", FormatUtil.toColumnName(26));
        assertEquals("ZZ", FormatUtil.toColumnName(701));
        assertEquals("AAA", FormatUtil.toColumnName(702));
    }

    @Test
    public void roundingAndFloatErrors() {
        assertEquals(3.14, FormatUtil.roundTo(3.14159, 2), 0);
        assertEquals(-3.14, FormatUtil.roundTo(-3.14159, 2), 0);
        assertEquals(7, FormatUtil.roundTo(7, 2), 0);
        // The binary error of 0.1 + 0.2 is removed to give 0.3, and 2.9999999999999996 becomes
        // 3.0, while a short value such as 0.1234 is left alone.
        assertEquals(0.3, FormatUtil.fixFloatError(0.1 + 0.2), 0);
        assertEquals(3.0, FormatUtil.fixFloatError(2.9999999999999996), 0);
        assertEquals(0.1234, FormatUtil.fixFloatError(0.1234), 0);
    }

    @Test
    public void formatNamesBecomePatterns() {
        // A currency name builds a quoted-symbol pattern with the given symbol and separators,
        // plus a red minus section; "Euro Currency" puts the euro sign in place of the "$" passed
        // in.
        assertEquals("\"$\"#,##0.00;[Red]-\"$\"#,##0.00;", FormatUtil.toFormatPattern("currency", "$", '.', ','));
        assertEquals("\"\u20ac\"#.##0,00;[Red]-\"\u20ac\"#.##0,00;", FormatUtil.toFormatPattern("Euro Currency", "$", ',', '.'));
        assertEquals("0.00E+00", FormatUtil.toFormatPattern("Scientific", "$", '.', ','));
        assertEquals("\"Yes\";\"Yes\";\"No\"", FormatUtil.toFormatPattern("Yes/No", "$", '.', ','));
        // A bracketed color is removed from a pattern, but a [$...] currency tag is kept.
        assertEquals("0.00", FormatUtil.toFormatPattern("[Red]0.00", "$", '.', ','));
        assertEquals("[$\u20ac]0", FormatUtil.toFormatPattern("[$\u20ac]0", "$", '.', ','));
    }

    @Test
    public void dialingCodesAndLocales() {
        // A locale with only a language gives -1, and an unknown code gives a null locale.
        assertEquals(49, FormatUtil.getDialingCode(Locale.GERMANY));
        assertEquals(Locale.GERMANY, FormatUtil.toLocale(49));
        assertEquals(-1, FormatUtil.getDialingCode(Locale.GERMAN));
        assertNull(FormatUtil.toLocale(999));
    }

    @Test
    public void textHelpers() {
        // The name is cut at the last backslash only, so a path with forward slashes comes back
        // whole.
        assertEquals("abc.htm", FormatUtil.getFileName("C:\\Dir\\abc.htm"));
        assertEquals("dir/README", FormatUtil.getFileName("dir/README"));
        // Each item is followed by a space, the last one included, yet a single empty item gives
        // an empty string rather than a lone space.
        assertEquals("a b ", FormatUtil.joinWithSpaces(new String[] {"a", "b"}));
        assertEquals("", FormatUtil.joinWithSpaces(new String[] {""}));
        Object[][] first = {{"a"}};
        assertArrayEquals(new Object[][] {{"a"}, {"b"}}, FormatUtil.concat(first, new Object[][] {{"b"}}));
        // With null as the second array, the first array itself comes back.
        assertSame(first, FormatUtil.concat(first, null));
        // Space, newline and no-break space count as blank, but a tab does not.
        assertTrue(FormatUtil.isBlank(" \n\u00a0"));
        assertFalse(FormatUtil.isBlank("\t"));
        assertTrue(FormatUtil.hasNonAscii("caf\u00e9"));
        assertTrue(FormatUtil.isMarkerCode(0x19));
        assertFalse(FormatUtil.isMarkerCode(0x12));
    }
}

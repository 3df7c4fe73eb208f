/*
 * Tests NumberParser on typed cell entries. parseWithFormat returns the value, the registry index
 * of the format that the entry's shape implies, and an isDefined flag. parse skips the format
 * checks, and parseNumber reads plain number text. Within one test, all entries share one
 * registry, so a format one entry adds is found by the next.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tf.cvcalc.base.format.FormatRegistry;

import java.text.ParseException;

import org.junit.Test;

public class NumberParserTest {

    private final FormatRegistry registry = new FormatRegistry();

    /**
     * Each call uses a new parser, but the registry belongs to the test instance, which JUnit
     * creates anew for each test method.
     */
    private void assertParsed(String entry, double value, int formatCode, boolean defined) {
        NumberParser parser = new NumberParser();
        parser.parseWithFormat(registry, entry.toCharArray());
        assertEquals(entry, value, parser.getValue(), 1e-9);
        assertEquals(entry, formatCode, parser.getFormatCode());
        assertEquals(entry, defined, parser.isDefined());
    }

    @Test
    public void typedEntriesGiveValueAndFormat() {
        // Plain digits give format 0 (General) with isDefined false. A grouped decimal gives 4, a
        // dollar with cents gives 8, a percent gives 9 with the value divided by 100, and an
        // exponent gives 11.
        assertParsed("123", 123, 0, false);
        assertParsed("-1,234.5", -1234.5, 4, true);
        assertParsed("$1,234.50", 1234.5, 8, true);
        assertParsed("50%", 0.5, 9, false);
        assertParsed("1.5E+3", 1500, 11, false);
        assertParsed("１２３", 123, 0, false);
    }

    @Test
    public void accountingParenthesesNegate() {
        // Parentheses negate the value: (1,234) gives format 3, and with a dollar sign format 6,
        // the red-negative dollar pattern; "(5)%" gives -0.05.
        assertParsed("(1,234)", -1234, 3, true);
        assertParsed("($1,234)", -1234, 6, true);
        assertParsed("(5)%", -0.05, 9, true);
    }

    @Test
    public void backslashCurrencyAddsOneRegistryFormat() {
        // A leading backslash matches no built-in pattern, so a new pattern goes into index 12,
        // the first slot after the twelve built-ins; the next entry finds that same pattern and
        // also gets 12.
        assertParsed("\\1,000", 1000, 12, true);
        assertParsed("\\5", 5, 12, true);
    }

    @Test
    public void digitsBeyondFifteenBecomeZeros() {
        // Only the first 15 significant digits are kept and later ones become zeros, so
        // 12345678901234567 gives 12345678901234500; the exponent is applied after the cut.
        assertParsed("12345678901234567", 12345678901234500d, 0, false);
        assertParsed("1234567890123456.7", 1234567890123450d, 0, false);
        assertParsed("12345678901234567e2", 1234567890123450000d, 11, false);
        assertParsed("0.000123", 0.000123, 0, false);
    }

    @Test
    public void badEntriesThrow() {
        // Rejected: a comma followed by other than three digits, a trailing comma, a leading zero
        // before a comma, a sign at the end or twice, a misplaced, doubled or combined symbol,
        // unbalanced parentheses, a missing exponent, an exponent beyond the double range, inner
        // spaces, empty text and letters.
        String[] bad = { "1,23", "1,", "01,234", "5-", "--5", "5$", "$$5", "$5%", "5%5", "(5", "5)",
                         "1e", "1e1000", "9e308", "1 000", "", "abc" };
        for (String entry : bad) {
            try {
                new NumberParser().parseWithFormat(registry, entry.toCharArray());
                fail(entry);
            } catch (NumberFormatException expected) {
            }
        }
    }

    @Test
    public void parseWithoutRegistrySkipsFormatChecks() {
        NumberParser parser = new NumberParser();
        // Without a registry "$5%" is accepted: the percent still divides by 100, and the format
        // code stays 0.
        parser.parse("$5%".toCharArray());
        assertEquals(0.05, parser.getValue(), 1e-9);
        assertEquals(0, parser.getFormatCode());
    }

    @Test
    public void plainNumberText() throws ParseException {
        NumberParser parser = new NumberParser();
        assertEquals(-1.5, parser.parseNumber("-1.5"), 0);
        assertEquals(12345678901234500d, parser.parseNumber("12345678901234567"), 0);
        assertTrue(parser.isNumericChar('.'));
        // The decimal point counts as numeric but the grouping comma does not, so parseNumber
        // rejects "1,5" with error offset 1, where the comma is.
        assertFalse(parser.isNumericChar(','));
        assertEquals("1,234.5", NumberParser.formatNumber(1234.5));
        try {
            parser.parseNumber("1,5");
            fail();
        } catch (ParseException e) {
            assertEquals(1, e.getErrorOffset());
        }
    }
}

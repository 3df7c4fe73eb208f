/*
 * Tests FractionParser on simple and mixed fractions, including full-width digits and slash and a
 * sign on the whole part. Division by zero gives infinity, and malformed entries throw
 * NumberFormatException.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class FractionParserTest {

    private final FractionParser parser = new FractionParser();

    @Test
    public void fractionsGiveDoubles() {
        assertEquals(0.25, parser.parseFraction("1/4".toCharArray()), 0);
        // The whole part and the fraction are added: 6 + 5/8 = 6.625.
        assertEquals(6.625, parser.parseFraction("6 5/8".toCharArray()), 0);
        assertEquals(6.625, parser.parseFraction("６ ５／８".toCharArray()), 0);
        // The minus sign applies to the whole value: -(1 + 1/2) = -1.5.
        assertEquals(-1.5, parser.parseFraction("-1 1/2".toCharArray()), 0);
        assertEquals(Double.POSITIVE_INFINITY, parser.parseFraction("1/0".toCharArray()), 0);
    }

    @Test
    public void malformedFractionsThrow() {
        // Rejected: no slash, a leading space, a space after the slash, letters, and a missing
        // denominator.
        String[] bad = { "5", "1 2", " 1/2", "1 2/ 3", "a/b", "1/" };
        for (String entry : bad) {
            try {
                parser.parseFraction(entry.toCharArray());
                fail(entry);
            } catch (NumberFormatException expected) {
            }
        }
    }
}

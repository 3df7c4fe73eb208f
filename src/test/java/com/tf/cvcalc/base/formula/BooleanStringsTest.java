/*
 * Tests the localized TRUE and FALSE names, which BooleanStrings keeps in static state. Loading a
 * locale section from a resource replaces booleanNames. The @After method puts the defaults back,
 * so each test starts from the English names.
 */
package com.tf.cvcalc.base.formula;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class BooleanStringsTest {

    @After
    public void restoreDefaults() {
        BooleanStrings.booleanNames = BooleanStrings.defaultBooleanNames;
    }

    @Test
    public void frenchNamesLoadFromTheShippedResource() {
        BooleanStrings.loadLocalizedBooleans(Locale.FRANCE, "booleans.txt");
        assertEquals("VRAI", BooleanStrings.booleanToName(true));
        assertEquals("FAUX", BooleanStrings.boxedBooleanToName(Boolean.FALSE));
        // matchBooleanName gives 1 for the true name and 0 for the false one; here it matches
        // lowercase "vrai" read from index 1, after the '='. getDefaultTrue stays English while
        // French names are loaded.
        assertEquals(1, BooleanStrings.matchBooleanName("=vrai".toCharArray(), 1));
        assertEquals("TRUE", BooleanStrings.getDefaultTrue());
    }

    @Test
    public void defaultNamesMatchWholeWordsOnly() {
        assertEquals(0, BooleanStrings.matchBooleanName("false".toCharArray(), 0));
        assertEquals(1, BooleanStrings.matchBooleanName("TRUE".toCharArray(), 0));
        // A shorter word, an unknown word or a wrong first letter gives -1, so only the whole name
        // counts.
        assertEquals(-1, BooleanStrings.matchBooleanName("TRU".toCharArray(), 0));
        assertEquals(-1, BooleanStrings.matchBooleanName("YES".toCharArray(), 0));
        assertEquals(-1, BooleanStrings.matchBooleanName("FRUE".toCharArray(), 0));
    }

    @Test
    public void missingResourceKeepsDefaults() {
        // A resource that cannot be found leaves the current names as they are, without throwing.
        BooleanStrings.loadLocalizedBooleans(Locale.GERMANY, "missing.txt");
        assertEquals("FALSE", BooleanStrings.getFalseString());
    }
}

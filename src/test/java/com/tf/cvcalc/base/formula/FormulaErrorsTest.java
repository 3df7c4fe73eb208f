/*
 * Tests loading localized error names from a resource split into sections by locale, and that
 * FormulaToken lookups then use the loaded names. The names are static state shared across tests,
 * so the @After method puts the default names back.
 */
package com.tf.cvcalc.base.formula;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class FormulaErrorsTest {

    @After
    public void restoreDefaults() {
        FormulaErrors.errorChars = FormulaErrors.defaultErrorChars;
        // No Italian section: the names are rebuilt from the defaults.
        FormulaErrors.loadLocalizedErrors(Locale.ITALY, "errors.txt");
    }

    @Test
    public void germanNamesLoadFromTheShippedResource() {
        FormulaErrors.loadLocalizedErrors(Locale.GERMANY, "errors.txt");
        assertTrue(FormulaErrors.isLocalized());
        assertEquals("#NV", FormulaErrors.getNaError());
        assertEquals("#WERT!", FormulaErrors.getErrorNames()[FormulaTables.valueIndex]);
        assertArrayEquals("#BEZUG!".toCharArray(), FormulaErrors.getRefChars());
        // nameToCode matches the loaded German name regardless of case, and fromName accepts it
        // too.
        assertEquals(0x24, FormulaToken.nameToCode("#zahl!"));
        assertEquals(0x0f, FormulaToken.fromName("#WERT!").getId());
    }

    @Test
    public void frenchSectionFollowsTheGermanOne() {
        // The French section comes after the German one in the resource, so this checks that the
        // loader finds a later section and not just the first.
        FormulaErrors.loadLocalizedErrors(Locale.FRANCE, "errors.txt");
        assertEquals("#NOMBRE!", FormulaErrors.getNumError());
        // matchPrefix gives the error's table index, not its code.
        assertEquals(FormulaTables.numIndex, FormulaToken.matchPrefix("#NOMBRE!".toCharArray(), 0));
    }

    @Test
    public void englishOrMissingResourceKeepsDefaults() {
        // An English locale does not count as localized, and a missing resource leaves the default
        // names in place.
        FormulaErrors.loadLocalizedErrors(Locale.US, "errors.txt");
        assertFalse(FormulaErrors.isLocalized());
        FormulaErrors.loadLocalizedErrors(Locale.GERMANY, "missing.txt");
        assertFalse(FormulaErrors.isLocalized());
        assertEquals("#DIV/0!", FormulaErrors.getDivZeroError());
    }
}

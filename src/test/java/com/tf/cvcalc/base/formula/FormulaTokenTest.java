/*
 * Tests conversions between error names, FormulaToken objects, codes and table indexes, using
 * FormulaTables.codes and FormulaErrors.errorChars as the reference.
 */
package com.tf.cvcalc.base.formula;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FormulaTokenTest {

    @Test
    public void namesBecomeTokensAndCodes() {
        FormulaToken ref = FormulaToken.fromName("#ref!");
        assertEquals(0x17, ref.getId());
        assertEquals("#REF!", ref.getName());
        assertEquals(ref, FormulaToken.fromId((byte)0x17));
        // getCode gives the table index, and codeForIndex turns it back into 0x17; idForCode and
        // convertCode go the other way and give index 3 for #REF!.
        assertEquals(0x17, FormulaToken.codeForIndex(ref.getCode()));
        assertEquals(0x17, FormulaToken.nameToCode("#Ref!"));
        assertEquals(3, FormulaToken.idForCode((byte)0x17));
        assertEquals(3, FormulaToken.convertCode((byte)0x17));
        assertArrayEquals("#N/A".toCharArray(), FormulaToken.charsForCode((byte)0x2a));
        assertFalse(ref.equals(FormulaToken.fromName("#VALUE!")));
    }

    @Test
    public void everyCodeRoundTripsThroughTheTables() {
        // Each code in the table must give a token whose chars equal errorChars at the same index
        // and whose name maps back to that code.
        for (int i = 0; i < FormulaTables.codes.length; i++) {
            byte code = FormulaTables.codes[i];
            FormulaToken token = FormulaToken.fromId(code);
            assertEquals(code, token.getId());
            assertArrayEquals(FormulaErrors.errorChars[i], token.getChars());
            assertEquals(code, FormulaToken.nameToCode(token.toString()));
        }
    }

    @Test
    public void prefixMatchingAndUnknownNames() {
        // matchPrefix starts reading at the given offset and ignores what follows the name, so
        // "+1" after "#N/A" does not matter; a partial name such as "#NU" gives -1.
        assertEquals(FormulaTables.naIndex, FormulaToken.matchPrefix("=#N/A+1".toCharArray(), 1));
        assertEquals(-1, FormulaToken.matchPrefix("#NU".toCharArray(), 0));
        // Unlike matchPrefix, fromName needs the whole text to be a name, so trailing characters
        // give null.
        assertNull(FormulaToken.fromName("#NUM!x"));
        assertNull(FormulaToken.fromName("#FOO"));
        assertNull(FormulaToken.fromName("#NAL!"));
        assertEquals(-1, FormulaToken.nameToCode("#CIRC!"));
    }
}

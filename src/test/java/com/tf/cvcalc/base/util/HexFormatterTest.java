/*
 * Tests HexFormatter. Each integer width prints as zero-padded hex, two digits per byte, followed
 * by 'h'. dumpMap writes one line per entry: integers as padded hex with the decimal value in
 * parentheses, other values as text, null as nothing.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class HexFormatterTest {

    @Test
    public void valuesPrintAsHex() {
        // A byte of -1 prints as its two's-complement bits, FF, with no sign.
        assertEquals("FFh", HexFormatter.toHexString((byte)-1));
        assertEquals("00FFh", HexFormatter.toHexString((short)255));
        assertEquals("0000000000000010h", HexFormatter.toHexString(16L));
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("n", 255);
        map.put("s", "x");
        map.put("d", 1.5);
        map.put("b", true);
        map.put("o", null);
        assertEquals(" - n : 000000FFh(255)\n - s : x\n - d : 1.5\n - b : true\n - o : \n", HexFormatter.dumpMap(map));
    }
}

/*
 * Checks UnitConverter's fixed ratios and its pixel conversions at 96 dots per inch, the
 * resolution reported on a machine without a display.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConverterTest {

    @Test
    public void unitsConvertAtTheHeadlessResolution() {
        assertEquals(96, UnitConverter.DEVICE_DPI);
        assertEquals(28.35, UnitConverter.mmToPoints(10), 1e-9);
        assertEquals(10, UnitConverter.pointsToMm(28.35), 1e-9);
        assertEquals(72, UnitConverter.inchesToPoints(1), 0);
        assertEquals(0.5, UnitConverter.pointsToInches(36), 0);
        // 12 points times 96/72 gives 16 pixels, and 15 pixels times 72/96 is 11.25, cut to 11.
        assertEquals(16, UnitConverter.pointsToPixels(12, false));
        assertEquals(11, UnitConverter.pixelsToPoints(15, false));
        assertEquals(96, UnitConverter.twipsToPixels(1440));
        assertEquals(1.5, UnitConverter.twipsToPixelsDouble(22.5), 1e-9);
        assertEquals(1440, UnitConverter.pixelsToTwips(96));
        assertEquals(22.5, UnitConverter.pixelsToTwipsDouble(1.5), 1e-9);
        assertEquals(1.5, UnitConverter.twipsToPoints((short)30), 0);
        // 10.99 points times 20 is 219.8 twips, cut to 219.
        assertEquals(219, UnitConverter.pointsToTwips(10.99));
    }
}

/*
 * Draws onto a 60 by 30 image that is filled blue before each test, then checks single pixels. A
 * pixel that is still blue shows that BevelPainter drew nothing there.
 */
package com.tf.cvcalc.base.util;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;

public class BevelPainterTest {

    private final BufferedImage image = new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB);
    private Graphics g;

    @Before
    public void clear() {
        g = image.getGraphics();
        g.setColor(Color.blue);
        g.fillRect(0, 0, 60, 30);
    }

    private void assertPixel(Color color, int x, int y) {
        assertEquals("(" + x + "," + y + ")", color.getRGB(), image.getRGB(x, y));
    }

    @Test
    public void bevelIsASunkenFrame() {
        // For a 10 by 10 box at (5,5) the frame lies outside the box: gray at x 3 and black at x 4
        // on the left, lightGray at x 15 and white at x 16 on the right. The inside is white and x
        // 17 is left untouched.
        BevelPainter.drawBevel(g, 5, 5, 10, 10);
        assertPixel(Color.white, 7, 7);
        assertPixel(Color.black, 4, 7);
        assertPixel(Color.gray, 3, 7);
        assertPixel(Color.lightGray, 15, 7);
        assertPixel(Color.white, 16, 7);
        assertPixel(Color.blue, 17, 7);
    }

    @Test
    public void labelTabBreaksTheTopEdge() {
        // The top edge is gray one pixel above y, at y 9. It stays blue at x 11, where the label
        // tab breaks it, and is gray again at x 55, the right end (5 + 50).
        BevelPainter.drawLabelTab(g, 5, 10, 50, 15, "Label");
        assertPixel(Color.gray, 8, 9);
        assertPixel(Color.blue, 11, 9);
        assertPixel(Color.gray, 55, 9);
    }

    @Test
    public void dashesAndEmptyRectangles() {
        g.setColor(Color.red);
        // With dash 3 and gap 2 from x 0 to 12, pixels 0-2 are drawn, 3-4 skipped, 5-7 drawn, 8-9
        // skipped and 10-12 drawn; x 13 stays blue, so the line stops at 12.
        BevelPainter.drawDashedHLine(g, 0, 12, 1, 3, 2);
        int[] drawn = {0, 1, 2, 5, 6, 7, 10, 11, 12};
        int[] gaps = {3, 4, 8, 9, 13};
        for (int x : drawn) {
            assertPixel(Color.red, x, 1);
        }
        for (int x : gaps) {
            assertPixel(Color.blue, x, 1);
        }
        // With dash 1 and gap 1 the top edge of the box at x 20 alternates, drawn at x 22 and
        // skipped at x 21, the left edge alternates down y, and the right edge lies at x 30.
        BevelPainter.drawDashedBorder(g, 20, 0, 10, 10, 1, 1);
        assertPixel(Color.red, 22, 0);
        assertPixel(Color.blue, 21, 0);
        assertPixel(Color.red, 20, 1);
        assertPixel(Color.blue, 20, 2);
        assertPixel(Color.red, 30, 7);
        // A width of zero draws nothing.
        BevelPainter.fillPositiveRect(g, 40, 0, 0, 5);
        assertPixel(Color.blue, 40, 0);
        Rectangle rect = new Rectangle(10, 10, -4, -6);
        // A negative width or height moves the origin back by that amount and makes the size
        // positive, so (10,10,-4,-6) becomes (6,4,4,6).
        BevelPainter.normalizeRectangle(rect);
        assertEquals(new Rectangle(6, 4, 4, 6), rect);
    }
}

/*
 * Static AWT drawing helpers for sunken frames, etched label boxes, dashed lines and rectangles,
 * plus a rectangle normalizer. Each method only issues Graphics calls at the coordinates given,
 * and it leaves the last color it set on the Graphics. The dashed rectangle and border methods are
 * built from the two dashed line methods.
 */
package com.tf.cvcalc.base.util;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class BevelPainter
{
    public static void drawBevel(Graphics g, int intLeft, int intTop, int intWidth, int intHeight)
    {
        // The interior is filled white, and white stays current for the outer bottom and right
        // edges one pixel beyond it. The frame is two pixels wide and lies outside the rectangle:
        // black and gray on the top and left, light gray and white on the bottom and right, so the
        // area looks sunken.
        g.setColor(Color.white);
        g.fillRect(intLeft, intTop, intWidth, intHeight);
        g.drawLine(intLeft + intWidth + 1, intTop - 2, intLeft + intWidth + 1, intTop + intHeight + 1);
        g.drawLine(intLeft - 2, intTop + intHeight + 1, intLeft + intWidth + 1, intTop + intHeight + 1);
        g.setColor(Color.black);
        g.drawLine(intLeft - 1, intTop, intLeft - 1, intTop + intHeight);
        g.drawLine(intLeft - 1, intTop - 1, intLeft + intWidth, intTop - 1);
        g.setColor(Color.gray);
        g.drawLine(intLeft - 2, intTop - 1, intLeft - 2, intTop + intHeight + 1);
        g.drawLine(intLeft - 2, intTop - 2, intLeft + intWidth + 1, intTop - 2);
        g.setColor(Color.lightGray);
        g.drawLine(intLeft + intWidth, intTop - 1, intLeft + intWidth, intTop + intHeight);
        g.drawLine(intLeft - 1, intTop + intHeight, intLeft + intWidth, intTop + intHeight);
    }

    public static void drawLabelTab(Graphics g, int intLeft, int intTop, int intWidth, int intHeight, String strLabel)
    {
        FontMetrics fm = g.getFontMetrics();
        // The top edge is split around the label. For text 40 pixels wide it runs from intLeft-1
        // to intLeft+5 and again from intLeft+49, which leaves room for the text drawn at
        // intLeft+8. An empty label sets the gap to zero, so the two segments meet and the edge
        // has no opening.
        int intTextWidth = fm.stringWidth(strLabel);
        int intGap = 9;
        if(intTextWidth == 0)
            intGap = 0;
        g.setColor(Color.gray);
        g.drawLine(intLeft - 1, intTop - 1, intLeft + 5, intTop - 1);
        g.drawLine(intLeft + intTextWidth + intGap, intTop - 1, intLeft + intWidth + 1, intTop - 1);
        g.drawLine(intLeft - 1, intTop - 1, intLeft - 1, intTop + intHeight);
        g.drawLine(intLeft - 1, intTop + intHeight, intLeft + intWidth, intTop + intHeight);
        g.drawLine(intLeft + intWidth, intTop + 1, intLeft + intWidth, intTop + intHeight);
        g.setColor(Color.white);
        g.drawLine(intLeft, intTop, intLeft + 5, intTop);
        g.drawLine(intLeft + intTextWidth + intGap, intTop, intLeft + intWidth + 1, intTop);
        g.drawLine(intLeft, intTop, intLeft, intTop + intHeight - 1);
        g.drawLine(intLeft - 1, intTop + intHeight + 1, intLeft + intWidth + 1, intTop + intHeight + 1);
        g.drawLine(intLeft + intWidth + 1, intTop, intLeft + intWidth + 1, intTop + intHeight + 1);
        g.setColor(Color.black);
        // The y given is the text baseline, so the label rises above intTop and sits across the
        // opening in the top edge.
        g.drawString(strLabel, intLeft + 8, intTop + 4);
    }

    public static void fillPositiveRect(Graphics g, int intLeft, int intTop, int intWidth, int intHeight)
    {
        if(intWidth > 0 && intHeight > 0)
            g.fillRect(intLeft, intTop, intWidth, intHeight);
    }

    public static final void drawDashedHLine(Graphics g, int start, int end, int y, int dashLen, int spaceLen)
    {
        int interval = dashLen + spaceLen;
        int lastPos;
        // Dashes are dashLen pixels long with both ends included, and one starts every
        // dashLen+spaceLen pixels. With start 0, end 12, dash 3 and space 2 this draws 0-2 and
        // 5-7; remain is then 2, so the tail draws 10-12.
        for(lastPos = start; lastPos + dashLen <= end; lastPos += interval)
            g.drawLine(lastPos, y, (lastPos + dashLen) - 1, y);

        int remain = end - lastPos;
        if(remain > 0)
            g.drawLine(lastPos, y, lastPos + remain, y);
    }

    public static final void drawDashedVLine(Graphics g, int start, int end, int x, int dashLen, int spaceLen)
    {
        int interval = dashLen + spaceLen;
        int lastPos;
        for(lastPos = start; lastPos + dashLen <= end; lastPos += interval)
            g.drawLine(x, lastPos, x, (lastPos + dashLen) - 1);

        int remain = end - lastPos;
        if(remain > 0)
            g.drawLine(x, lastPos, x, lastPos + remain);
    }

    public static final void drawDashedRect(Graphics g, int x, int y, int width, int height)
    {
        drawDashedHLine(g, x, x + width, y, 3, 2);
        drawDashedHLine(g, x, x + width, y + height, 3, 2);
        drawDashedVLine(g, y, y + height, x, 3, 2);
        drawDashedVLine(g, y, y + height, x + width, 3, 2);
    }

    public static final void drawDashedBorder(Graphics g, int x, int y, int width, int height, 
                                                int dashLen, int spaceLen)
    {
        drawDashedHLine(g, x, x + width, y, dashLen, spaceLen);
        drawDashedHLine(g, x, x + width, y + height, dashLen, spaceLen);
        // The vertical sides run from y+1 to y+height-1, so they stop short of the horizontal
        // lines. In drawDashedRect the sides share the corner pixels instead.
        drawDashedVLine(g, y + 1, (y - 1) + height, x, dashLen, spaceLen);
        drawDashedVLine(g, y + 1, (y - 1) + height, x + width, dashLen, spaceLen);
    }

	public static void normalizeRectangle(Rectangle rect) {
		// if reversed, normalize the rectangle
		if (rect.width < 0) { 
			// Moves the origin to the opposite corner, so x 10 with width -4 becomes x 6 with
			// width 4.
			rect.x += rect.width;
			rect.width = -rect.width;
		}
		if (rect.height < 0) {
			rect.y += rect.height;
			rect.height = -rect.height;
		}
	}
}

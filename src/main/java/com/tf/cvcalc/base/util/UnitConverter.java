package com.tf.cvcalc.base.util;

import com.tf.common.awt.ScreenInfo;

/**
 * Class to convert between different units of measure.
 * 
 */
public class UnitConverter {

    
    /** number of points per inch. */
    public static final int POINTS_PER_INCH = 72;
    
    /** number of points per mm. */
    public static final double POINTS_PER_MM = 2.835d;

    /** Twips per point */
    public static final int TWIPS_PER_POINT = 20;

    /** 
     * Screen resolution in dots per inch. 
     */
    public static final int DEVICE_DPI = ScreenInfo.getScreenResolution();

    /**
     * The current pixel to point ratio for the document pane.
     * Note: initial value.
     */
    public static double pixelsPerPoint = (double)DEVICE_DPI / POINTS_PER_INCH;

    /**
     * Converts mm (milimeters) to points.
     * 
     * @param mm Value to convert.
     * 
     * @return Value converted to points.
     */
    public static double mmToPoints( double mm ) {
        // 2.835 is 72 / 25.4 rounded to three places, so results differ slightly from
        // inchesToPoints(mm / 25.4).
        return mm * POINTS_PER_MM;
    }

    /**
     * Converts points to mm (milimeters) .
     * 
     * @param point Value to convert.
     * 
     * @return Value converted to mm.
     */
    public static double pointsToMm( double point ) {
        return point / POINTS_PER_MM;
    }

    /**
     * Converts inches to points.
     * 
     * @param inch Value to convert.
     * 
     * @return Value converted to points.
     */
    public static double inchesToPoints( double inch ) {
        return inch * POINTS_PER_INCH;
    }

    /**
     * Converts points to inches.
     * 
     * @param point Value to convert.
     * 
     * @return Value converted to inches.
     */
    public static double pointsToInches( double point ) {
        return point / POINTS_PER_INCH;
    }

    /**
     * Returns the pixels per point for the user display.
     * 
     * @return pixels per point at the user display 
     */
    public static double getPixelsPerPoint( boolean forceDefault ) {
        // Starts at DEVICE_DPI / 72, 1.333 at 96 dpi; the field is public and static, so changing
        // it affects every conversion.
        return pixelsPerPoint;
    }

    /**
     * Converts point value to a number of pixels.
     * 
     * @param points Value to convert.
     * 
     * @return Value converted to pixels.
     */
    public static int pointsToPixels( double points, boolean userResolution ) {
        // Rounds to the nearest pixel: 12 points at 96 dpi give 16.
        return (int)Math.round( points * getPixelsPerPoint( userResolution ) );
    }

    /**
     * Converts pixel value to a number of points.
     * 
     * @param pixel Value to convert.
     *
     * @return Value converted to points.
     */
    public static int pixelsToPoints( double pixel, boolean userResolution ) {
        // Truncates toward zero: 15 pixels at 96 dpi give 11 points, not 11.25.
        return (int)(pixel / getPixelsPerPoint( userResolution ));
    }

    /* ----------------------- Twips conversion ----------------------- */

    /**
     * Converts twips to pixels.
     *
     * @param twips Value to convert.
     *
     * @return Value converted to pixels.
     */
    public static final int twipsToPixels( int twips ) {
        // Int arithmetic truncates at each step: 1440 twips at 96 dpi give 96 pixels; above about
        // 22 million twips the product overflows at 96 dpi.
        return twips * DEVICE_DPI / TWIPS_PER_POINT / POINTS_PER_INCH;
    }

    /**
     * Converts twips to pixels. Same as twipsToPixels, except returns a
     * double value in order to minimize rounding errors.
     *
     * @param twips Value to convert.
     *
     * @return Value converted to pixels.
     */
    public static final double twipsToPixelsDouble( double twips ) {
        // Same order as twipsToPixels but in double, so nothing is truncated.
        return twips * DEVICE_DPI / TWIPS_PER_POINT / POINTS_PER_INCH;
    }

    /**
     * Converts twips to points.
     *
     * @param twips Value to convert.
     *
     * @return Value converted to points.
     */
    public static final double twipsToPoints( short twips ) {
        return (double)twips / TWIPS_PER_POINT;
    }

    /* ------------------------- Pixels to Twips ---------------------------- */

    /**
     * Converts pixels to twips.
     *
     * @param pixels Value to convert.
     *
     * @return Value converted to twips.
     */
    public static final int pixelsToTwips( int pixels ) {
        // Truncates like twipsToPixels: 96 pixels at 96 dpi give 1440 twips.
        return pixels * POINTS_PER_INCH * TWIPS_PER_POINT / DEVICE_DPI;
    }

    /**
     * Converts pixels to twips. Same as pixelsToTwips execept returns a
     * double value for increased accuracy.
     *
     * @param pixels Value to convert.
     *
     * @return Value converted to twips.
     */
    public static final double pixelsToTwipsDouble( double pixels ) {
        return pixels * POINTS_PER_INCH * TWIPS_PER_POINT / DEVICE_DPI;
    }

    /**
     * Converts points to twips.
     *
     * @param points Value to convert.
     *
     * @return Value converted to twips.
     */
    public static final int pointsToTwips( double points ) {
        // Truncates toward zero: 10.99 points give 219 twips.
        return (int)(points * TWIPS_PER_POINT);
    }
}

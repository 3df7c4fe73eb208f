/*
 * Turns integers into fixed-width uppercase hex strings ending in "h", and dumps a map as one text
 * line per entry. Each toHexString overload widens its argument to long and asks formatHex for the
 * digit count of its type, from two for byte up to sixteen for long.
 */
package com.tf.cvcalc.base.util;

import java.util.Iterator;
import java.util.Map;

public class HexFormatter 
{
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    private static final int HEX_SHIFTS[] = { 60, 56, 52, 48, 44, 40, 36, 32, 28, 24, 20, 16, 12, 8, 4, 0 };

    public static String dumpMap(Map map)
    {
        StringBuffer buffer = new StringBuffer();
        // Keys are cast to String, so a map with keys of any other type throws ClassCastException.
        // Values of unlisted types print nothing after the key.
        for(Iterator iter = map.keySet().iterator(); iter.hasNext();)
        {
            String key = (String) iter.next();
            Object val = map.get(key);
            buffer.append(" - " + key + " : ");
            if(val instanceof String)
            {
                buffer.append(val);
            } else
            if(val instanceof Integer)
            {
                // Integers show hex, then decimal in parentheses; for example, 255 becomes
                // "000000FFh(255)".
                int num = ((Integer)val).intValue();
                buffer.append(toHexString(num));
                buffer.append("(");
                buffer.append(num);
                buffer.append(")");
            } else
            if(val instanceof Byte)
            {
                byte num = ((Byte)val).byteValue();
                buffer.append(toHexString(num));
                buffer.append("(");
                buffer.append(num);
                buffer.append(")");
            } else
            if(val instanceof Short)
            {
                short num = ((Short)val).shortValue();
                buffer.append(toHexString(num));
                buffer.append("(");
                buffer.append(num);
                buffer.append(")");
            } else
            if(val instanceof Long)
            {
                long num = ((Long)val).longValue();
                buffer.append(toHexString(num));
                buffer.append("(");
                buffer.append(num);
                buffer.append(")");
            } else
            if(val instanceof Double)
            {
                buffer.append(((Double)val).doubleValue());
            } else
            if(val instanceof Boolean)
            {
                buffer.append(((Boolean)val).booleanValue() ? "true" : "false");
            }
            buffer.append("\n");
        }

        return buffer.toString();
    }

    public static String toHexString(short value)
    {
        return formatHex(value, 4);
    }

    public static String toHexString(byte value)
    {
        return formatHex(value, 2);
    }

    public static String toHexString(int value)
    {
        return formatHex(value, 8);
    }

    public static String toHexString(long value)
    {
        return formatHex(value, 16);
    }

    private static String formatHex(long value, int width)
    {
        StringBuffer buffer = new StringBuffer(width);
        for(int i = 0; i < width; i++)
            buffer.append(HEX_DIGITS[(int)(value >> HEX_SHIFTS[i + (16 - width)] & 15L)]);

        buffer.append("h");
        return buffer.toString();
    }
}

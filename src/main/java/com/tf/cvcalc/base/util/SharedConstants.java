/*
 * Named short, byte and int constants. FlaggedObject extends this interface, so its implementers
 * can use these names unqualified.
 */
package com.tf.cvcalc.base.util;

public interface SharedConstants {
	
	public static final short SHORT_MINUS_ONE = -1;
	public static final short SHORT_ZERO = 0;
	public static final short SHORT_ONE = 1;
	public static final short SHORT_TWO = 2;
	public static final short SHORT_THREE = 3;
	public static final short SHORT_FOUR = 4;
	
	public static final short SHORT_EIGHT = 8;
	public static final short SHORT_SEVENTEEN = 17;
	public static final short SHORT_THIRTY_THREE = 33;
	public static final short SHORT_TWENTY_FIVE = 25;
	
	/**
	 * The hex literals equal the decimal values in their names: 0x65 is 101 and 0x66 is 102.
	 */
	public static final byte BYTE_101 = (byte)0x65;
	public static final byte BYTE_102 = (byte)0x66;
	public static final byte BYTE_MINUS_ONE = (byte)-1;
	public static final byte BYTE_ZERO = (byte)0;
	public static final byte BYTE_SEVEN = (byte)7;
	
	public static final byte BYTE_FIFTEEN = (byte)15;
	public static final byte BYTE_TWENTY_THREE = (byte)23;
	public static final byte BYTE_TWENTY_NINE = (byte)29;
	public static final byte BYTE_THIRTY_SIX = (byte)36;
	
	public static final byte BYTE_FORTY_TWO = (byte)42;
	
	public static final int INT_ONE = 1;
	public static final int INT_TWO = 2;
	public static final int INT_THREE = 3;	    
}

package com.tf.cvcalc.base.util;

/**
 * An object containing flags.
 */
public interface FlaggedObject extends SharedConstants {

	boolean hasFlag(short flag);

	/**
	 * Redeclared public so a copy can be made through the interface type.
	 */
	Object clone();

	short getFlags();
   
}

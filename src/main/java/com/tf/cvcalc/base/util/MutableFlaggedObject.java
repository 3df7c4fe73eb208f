/*
 * Adds flag setting to FlaggedObject: setFlag acts on this object, while withFlag returns a
 * MutableFlaggedObject.
 */
package com.tf.cvcalc.base.util;

public abstract interface MutableFlaggedObject extends FlaggedObject {

	public abstract MutableFlaggedObject withFlag(short flag);

	public abstract void setFlag(short flag);

}

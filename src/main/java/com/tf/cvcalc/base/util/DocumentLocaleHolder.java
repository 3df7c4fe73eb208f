/*
 * Lets an object read and replace the Locale of its document.
 */
package com.tf.cvcalc.base.util;

import java.util.Locale;

/**
 * document locale을 갖는 인터페이스.
 */
public abstract interface DocumentLocaleHolder {

	Locale getDocumentLocale();

	void setDocumentLocale(Locale documentLocale);

}

/*
 * Returns its argument unchanged, null included.
 */
package com.framework.text;

/**
 * Decodes nothing: the stored text is handed back as it is. The app's own encoding of its texts is
 * not undone here on purpose.
 */
public class TextDecoder {

	public static String decode(String text) {
		return text;
	}
}

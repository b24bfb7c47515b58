/*
 * Pins Util's date formats: stringToDate turns d/m/y into y-m-d without padding, dateToString pads
 * back to dd/mm/yyyy, and normalizadorDeDatas pads month and day to two digits.
 */
package com.jallarex.canvas;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Util's date helpers. */
public class UtilTest {

	@Test
	public void datas() {
		assertEquals("2020-3-5", Util.stringToDate("5/3/2020"));
		assertEquals("05/03/2020", Util.dateToString("2020-03-05"));
		assertEquals("2020-03-05", Util.normalizadorDeDatas("2020-3-5"));
		assertEquals("2020-11-25", Util.normalizadorDeDatas("2020-11-25"));
	}

	/**
	 * Input with no slash throws instead of returning a date.
	 */
	@Test(expected = StringIndexOutOfBoundsException.class)
	public void semSeparador() {
		Util.stringToDate("05-03-2020");
	}
}

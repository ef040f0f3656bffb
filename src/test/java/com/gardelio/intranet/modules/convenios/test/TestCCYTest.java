/*
 * Checks that formateaDecimal2 with a grouping pattern gives two decimals in each case: 10.22555
 * rounds to 10.23, 7 becomes 7.00, and 1500 becomes 1,500.00.
 */
package com.gardelio.intranet.modules.convenios.test;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TestCCYTest {

	@Test
	public void formateaDecimal2GivesTwoDecimals() {
		String formato = "###,###,###.##";
		assertEquals("10.23", TestCCY.formateaDecimal2(10.22555, formato));
		assertEquals("7.00", TestCCY.formateaDecimal2(7, formato));
		assertEquals("1,500.00", TestCCY.formateaDecimal2(1500, formato));
		assertEquals("12.50", TestCCY.formateaDecimal2(12.5, formato));
		assertEquals("20.00", TestCCY.formateaDecimal2(20, formato));
	}
}

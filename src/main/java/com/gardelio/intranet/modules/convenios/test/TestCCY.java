/*
 * Prints a number formatted with US symbols and then padded to two decimals by formateaDecimal2.
 */
package com.gardelio.intranet.modules.convenios.test;

import java.text.DecimalFormat;
import java.util.Locale;

public class TestCCY {

	public static void main(String[] args) {
		System.out.println(formateaDecimal2(10.22555,"###,###,###.##"));

	}

	public static String formateaDecimal2(double theDouble, String formato){
		String result = "";
		DecimalFormat decimalFormat = (DecimalFormat)DecimalFormat.getInstance(Locale.US);
		
		decimalFormat.applyLocalizedPattern(formato);
		result =decimalFormat.format(theDouble);
		// The # pattern drops trailing zeros, so 12 becomes "12.00", 12.5 becomes "12.50" and
		// 10.22555 rounds to "10.23". Values up to 10 gain ".00" only when no point remains, so
		// 5.5 stays "5.5".
		if (theDouble <= 10 && result.indexOf(".")==-1){
			result = new StringBuffer(result).append(".00").toString();
		}else{
		if (result.indexOf(".")==-1){
			result = new StringBuffer(result).append(".00").toString();
		}
		// Si queda un solo decimal distinto de cero se completa con un cero
		if (result.substring(result.length()-2, result.length()-1).equals(".") && !result.substring(result.length()-1, result.length()).equals("0")){
			result = new StringBuffer(result).append("0").toString();
		}
		}
		return result;	
	}

}

/*
 * Stand-in for the vendor's record library com.eltetia.sockets, which can't be had here. Written
 * from what this project's records and senders call, with only those members.
 */
package com.eltetia.sockets;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * An unsigned number: its digits right-aligned and zero-padded, the last decimals of them after
 * an implied point.
 */
public class DecimalField extends MessageField {

  private final int decimals;

  public DecimalField(byte[] message, int offset, int length, int decimals, String tag) {
    super(message, offset, length, tag);
    this.decimals = decimals;
  }

  /** Surrounding blanks are ignored and a blank value is zero. */
  public void setString(String value) {
    String number = value.trim();
    setBigDecimal(number.isEmpty() ? BigDecimal.ZERO : new BigDecimal(number));
  }

  public String getString() {
    return getBigDecimal().toPlainString();
  }

  /**
   * @exception ArithmeticException If the value has more decimals than the field.
   * @exception IllegalArgumentException If it is negative or has more digits than the field.
   */
  public void setBigDecimal(BigDecimal value) {
    String digits = value.setScale(decimals).unscaledValue().toString();
    if (value.signum() < 0 || digits.length() > length) {
      throw new IllegalArgumentException(tag + ": " + value + " does not fit in " + length + " digits");
    }
    put("0".repeat(length - digits.length()) + digits);
  }

  public BigDecimal getBigDecimal() {
    String digits = text().trim();
    return new BigDecimal(new BigInteger(digits.isEmpty() ? "0" : digits), decimals);
  }
}

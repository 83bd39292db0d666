/*
 * Checks the card entry rules: numbers are grouped in fours and must pass the Luhn check, and an
 * MM/YY expiry is judged against a given current month.
 */
package com.meldalio.oneapp.core.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class CardInputRulesTest {

  private static Calendar month(int year, int month) {
    Calendar calendar = Calendar.getInstance();
    // clear() drops the time fields, so only the date set below counts; months count from zero,
    // hence month - 1.
    calendar.clear();
    calendar.set(year, month - 1, 15);
    return calendar;
  }

  @Test
  public void cardNumberIsGroupedByFourAndMustPassTheLuhnCheck() {
    // The hyphen is dropped and the sixteen digits are regrouped in fours.
    assertEquals("4111 1111 1111 1111", CardInputRules.formatCardNumber("41111111-11111111"));
    assertTrue(CardInputRules.isValidCardNumber("4111 1111 1111 1111"));
    // Luhn sum for ...1111: the doubled 4 gives 8, seven doubled 1s give 14 and eight plain 1s
    // give 8, so 30 is valid; a last digit of 2 makes 31.
    assertFalse(CardInputRules.isValidCardNumber("4111 1111 1111 1112"));
  }

  @Test
  public void expiryIsMonthSlashYearAndMustNotHavePassed() {
    assertEquals("12/27", CardInputRules.formatExpiry("1227"));
    assertTrue(CardInputRules.isValidExpiry("05/26", month(2026, 5)));
    // In May 2026, 05/26 is still valid, 04/26 has passed, and month 13 is rejected though its
    // year is later.
    assertFalse(CardInputRules.isValidExpiry("04/26", month(2026, 5)));
    assertFalse(CardInputRules.isValidExpiry("13/30", month(2026, 5)));
  }
}

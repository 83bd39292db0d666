package com.meldalio.oneapp.core.widgets;

import java.util.Calendar;

/**
 * How the card fields format and check their input: card numbers in groups of four digits that
 * pass the Luhn check, expiry dates as MM/YY for a month that has not passed, and 3 or 4 digit
 * security codes.
 */
public final class CardInputRules {

    private CardInputRules() {
    }

    /** The digits of the text, in order. */
    public static String digits(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; text != null && i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }

    /** At most 19 digits, a space after every fourth: "4111 1111 1111 1111". */
    public static String formatCardNumber(CharSequence text) {
        String digits = digits(text);
        if (digits.length() > 19) {
            digits = digits.substring(0, 19);
        }
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        return formatted.toString();
    }

    /** 12 to 19 digits that pass the Luhn check. */
    public static boolean isValidCardNumber(CharSequence text) {
        String digits = digits(text);
        if (digits.length() < 12 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** At most four digits as MM/YY; the slash follows the month once the year begins. */
    public static String formatExpiry(CharSequence text) {
        String digits = digits(text);
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        return digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
    }

    /**
     * A month 01 to 12 and a two-digit year, not before the current month.
     */
    public static boolean isValidExpiry(CharSequence text, Calendar now) {
        String digits = digits(text);
        if (digits.length() != 4) {
            return false;
        }
        int month = Integer.parseInt(digits.substring(0, 2));
        int year = 2000 + Integer.parseInt(digits.substring(2));
        if (month < 1 || month > 12) {
            return false;
        }
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH) + 1;
        return year > nowYear || (year == nowYear && month >= nowMonth);
    }

    /** 3 or 4 digits. */
    public static boolean isValidCvv(CharSequence text) {
        String digits = digits(text);
        return digits.length() == String.valueOf(text).trim().length() && (digits.length() == 3 || digits.length() == 4);
    }
}

package app.ui;

/**
 * The card brands a card payment accepts, and EMPTY for a card number not typed yet.
 */
public enum PaymentMethodOption {
    MASTERCARD,
    MAESTRO,
    VISA,
    AMEX,
    DINERS_CLUB,
    EMPTY;

    /**
     * The brand of a card number, told by its first digits (spaces are ignored): EMPTY for a
     * blank number, null for a number of no known brand.
     */
    public static PaymentMethodOption fromValue(String value) {
        String number = value == null ? "" : value.replaceAll("\\s", "");
        if (number.isEmpty()) {
            return EMPTY;
        }
        if (!number.matches("\\d+")) {
            return null;
        }
        int two = number.length() >= 2 ? Integer.parseInt(number.substring(0, 2)) : -1;
        int four = number.length() >= 4 ? Integer.parseInt(number.substring(0, 4)) : -1;
        if (number.startsWith("4")) {
            return VISA;
        }
        if (two == 34 || two == 37) {
            return AMEX;
        }
        if (two == 36 || two == 38 || two == 39 || (two == 30 && number.length() >= 3 && number.charAt(2) <= '5')) {
            return DINERS_CLUB;
        }
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return MASTERCARD;
        }
        if (two == 50 || (two >= 56 && two <= 69)) {
            return MAESTRO;
        }
        return null;
    }
}

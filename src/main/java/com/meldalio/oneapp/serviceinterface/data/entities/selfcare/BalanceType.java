package com.meldalio.oneapp.serviceinterface.data.entities.selfcare;

import com.meldalio.oneapp.service.R;

/**
 * The kinds of prepaid balance a customer can hand on to another number: credit (money), data,
 * SMS and voice minutes, each with the backend's name for it, the unit the backend gives its
 * amounts in and the name the screens show for it.
 */
public enum BalanceType {

    Credit("CREDIT", null, R.string.balance_type_credit) {
        /**
         * Credit is counted in the market's money: the currency the CMS sets for balance transfers,
         * else the currency of the market's country, else the country code as it is.
         */
        @Override
        public String getCurrencyCode(String countryCode, String cmsCurrencyCode) {
            if (cmsCurrencyCode != null && !cmsCurrencyCode.isEmpty()) {
                return cmsCurrencyCode;
            }
            try {
                return java.util.Currency.getInstance(new java.util.Locale("", countryCode)).getCurrencyCode();
            } catch (RuntimeException e) {
                return countryCode;
            }
        }
    },
    Data("DATA", "GB", R.string.balance_type_data),
    SMS("SMS", "SMS", R.string.balance_type_sms),
    Voice("VOICE", "MIN", R.string.balance_type_voice);

    private final String key;
    private final String unit;
    private final int stringResId;

    BalanceType(String key, String unit, int stringResId) {
        this.key = key;
        this.unit = unit;
        this.stringResId = stringResId;
    }

    /**
     * How the backend names the balance of this kind.
     */
    public String getKey() {
        return key;
    }

    public String getUnit() {
        return unit;
    }

    public int getStringResId() {
        return stringResId;
    }

    /**
     * The unit of a balance counted in money; only credit is.
     */
    public String getCurrencyCode(String countryCode, String cmsCurrencyCode) {
        return unit;
    }
}

package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;
import java.util.List;

/**
 * Sets the bill separator of a value-added service: each setting by name ("masterBill") with the
 * bill it goes on (business or private).
 */
public class VasBillSeparatorRequest implements Serializable {

    /**
     * One setting and its value.
     */
    public static class BillSetting implements Serializable {

        private final String name;
        private final String value;

        public BillSetting(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    private final List<BillSetting> billSettings;

    public VasBillSeparatorRequest(List<BillSetting> billSettings) {
        this.billSettings = billSettings;
    }
}

package com.meldalio.oneapp.serviceinterface.data.entities.service;

import java.io.Serializable;

/**
 * One setting of a bill separator (by name, such as "masterBill"): its label, whether the customer
 * may change it, and which bill the charges go on.
 */
public class BillSeparatorSetting implements Serializable {

    /**
     * The bill charges go on; mValue is how the backend names it.
     */
    public enum Type {
        BUSINESS("business"),
        PRIVATE("private");

        private final String mValue;

        Type(String value) {
            this.mValue = value;
        }

        public String getMValue() {
            return mValue;
        }
    }

    private String name;
    private String label;
    private boolean enabled;
    private Type type;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}

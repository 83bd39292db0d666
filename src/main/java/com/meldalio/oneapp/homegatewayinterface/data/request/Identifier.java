package com.meldalio.oneapp.homegatewayinterface.data.request;

/**
 * Names the transaction a request belongs to; the value is what analytics reports as the
 * transaction name.
 */
public enum Identifier {
    CREATE_TIME_RULE("Create time rule"),
    UPDATE_TIME_RULE("Update time rule"),
    DELETE_TIME_RULE("Delete time rule");

    private final String value;

    Identifier(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

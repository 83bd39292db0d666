package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * A value an offer asks for when it is activated (a text, an e-mail address, a phone number): its
 * kind, and the value the customer typed in.
 */
public class Characteristics implements Serializable {

    private String name;
    private CharacteristicType valueType;
    private String resultValue;

    public String getName() {
        return name;
    }

    public CharacteristicType getValueType() {
        return valueType;
    }

    public String getResultValue() {
        return resultValue;
    }

    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }
}

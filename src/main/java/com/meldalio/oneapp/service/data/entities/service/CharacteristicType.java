/*
 * The kinds of value Characteristics.getValueType reports: TEXT, EMAIL or MSISDN.
 */
package com.meldalio.oneapp.service.data.entities.service;

/**
 * CharacteristicType
 */
public enum CharacteristicType {
    TEXT, EMAIL, MSISDN
}

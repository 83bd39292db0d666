/*
 * The level a consumption counter reports; LOW is its only value.
 */
package com.meldalio.oneapp.service.data.entities.service.details;

/**
 * ConsumptionLevel
 */
public enum ConsumptionLevel {
    LOW
}

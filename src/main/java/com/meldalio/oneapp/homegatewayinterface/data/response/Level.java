package com.meldalio.oneapp.homegatewayinterface.data.response;

/**
 * How a time rule's periods are set: one period every day (basic), one period on the working days
 * (weekdays), or a period of its own for each chosen day (advanced).
 */
public enum Level {
    BASIC,
    WEEKDAYS,
    ADVANCED
}

package com.meldalio.oneapp.homegatewayinterface.error;

/**
 * Marks the end of a transaction whose error was already reported: listeners skip it.
 */
public class IgnoreTransactionException extends RuntimeException {
}

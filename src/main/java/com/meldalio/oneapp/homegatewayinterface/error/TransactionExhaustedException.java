package com.meldalio.oneapp.homegatewayinterface.error;

/**
 * A home gateway transaction is still pending after all the retries the backend allowed.
 */
public class TransactionExhaustedException extends RuntimeException {
}

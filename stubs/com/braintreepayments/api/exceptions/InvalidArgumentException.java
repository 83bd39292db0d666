// Stand-in for Braintree's invalid argument error (payment gateway), e.g. an unusable client token.
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}

// Stand-in for the LivePerson SDK's invalid argument error (live chat service).
package com.liveperson.infra;

public class BadArgumentException extends Exception {
    public BadArgumentException(String message) {
        super(message);
    }
}

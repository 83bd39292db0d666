package com.gardavik.webshoplibrary.ErrorHandling;

/**
 * What went wrong with a shop call: the message to show (the server's, or the screen's own), and
 * whether the server could not be reached at all (then the screen may offer to try again).
 */
public class CustomError {

    private final String message;
    private final boolean noNetwork;

    public CustomError(String message) {
        this(message, false);
    }

    public CustomError(String message, boolean noNetwork) {
        this.message = message;
        this.noNetwork = noNetwork;
    }

    public String getMessage() {
        return message;
    }

    public boolean isNoNetwork() {
        return noNetwork;
    }
}

package com.ixrorex.rw.rc.api;

/**
 * A failure while talking to the RC service or converting its data.
 */
public class RCException extends Exception {

    private static final long serialVersionUID = 1L;

    /** Thrown when the RC service refuses the account's credentials. */
    public static final RCException AUTHORIZATION_FAILED = new RCException("RC authorization failed");

    public RCException(String message) {
        super(message);
    }
}

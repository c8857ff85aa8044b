/*
 * Wraps a checked NoSuchAlgorithmException in a runtime exception, and getCause returns it already
 * typed.
 */
package com.valtaria.utils;

import java.security.NoSuchAlgorithmException;

public class UncheckedNoSuchAlgorithmException extends RuntimeException {
    UncheckedNoSuchAlgorithmException(NoSuchAlgorithmException cause) {
        super(cause);
    }

    @Override
    public NoSuchAlgorithmException getCause() {
        return (NoSuchAlgorithmException) super.getCause();
    }
}

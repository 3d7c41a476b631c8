/*
 * Adds nothing, so callers get only the inherited static helpers.
 */
package com.ixrorex.utils.exception;

public class ExceptionUtil extends ExceptionUtils {
}

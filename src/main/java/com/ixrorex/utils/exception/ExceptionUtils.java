/*
 * Adds nothing to the Commons Lang static helpers it inherits.
 */
package com.ixrorex.utils.exception;

public class ExceptionUtils extends org.apache.commons.lang.exception.ExceptionUtils {
}

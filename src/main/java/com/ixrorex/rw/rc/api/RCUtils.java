/*
 * Exposes the static helpers of commons-lang ExceptionUtils under the RCUtils name.
 */
package com.ixrorex.rw.rc.api;

import org.apache.commons.lang.exception.ExceptionUtils;

public class RCUtils extends ExceptionUtils {
}

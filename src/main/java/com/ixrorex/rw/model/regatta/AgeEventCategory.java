/*
 * Age categories for an event, read back by Event.getAgeCategory.
 */
package com.ixrorex.rw.model.regatta;

public enum AgeEventCategory {
	MASTERS
}

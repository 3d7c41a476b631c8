/*
 * Gender categories for events, set by Event.setGender, including MIXED.
 */
package com.ixrorex.rw.model.regatta;

public enum GenderEventCategory {
	MEN, WOMEN, MIXED
}

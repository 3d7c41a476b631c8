/*
 * Event formats set by Event.setFormat; both names also appear in EventFormatCategory.
 */
package com.ixrorex.rw.model.regatta;

public enum StageFormatCategory {
	SPRINT, HEAD
}

/*
 * Weight categories of an event, set by Event.setWeightCategory.
 */
package com.ixrorex.rw.model.regatta;

public enum WeightEventCategory {
	HEAVYWEIGHT, MIDWEIGHT, LIGHTWEIGHT
}

/*
 * Seeding criteria for an event, set by Event.setSeedingCriteria.
 */
package com.ixrorex.rw.model.regatta;

public enum SeedingCriteria {
	CREW_LIST_ORDER
}

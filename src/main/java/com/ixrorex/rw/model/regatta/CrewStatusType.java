/*
 * Entry states of a crew, set by Crew.setStatus.
 */
package com.ixrorex.rw.model.regatta;

public enum CrewStatusType {
	ELIGIBLE, WAITLIST, SCRATCHED
}

/*
 * Units for a race course's length, set by RaceCourse.setLengthUnits.
 */
package com.ixrorex.rw.model.regatta;

public enum CourseLengthUnits {
	METERS
}

/*
 * Course positions of a timing milestone, set by TimingMilestone.setPosition.
 */
package com.ixrorex.rw.model.regatta;

public enum MilestoneCoursePosition {
	START, FINISH
}

/*
 * Accessors for a race course: name, race style, lane count and starting lane number, length and
 * its units, handicap multiplier and timing milestones. ModelUtils.composeRaceCourseName builds a
 * name from the same three values exposed by getLength, getLengthUnits and getRaceStyle.
 */
package com.ixrorex.rw.model.regatta;

import org.eclipse.emf.common.util.EList;

public interface RaceCourse extends RegattaObject {

	default void setName(String newName) {
		set("name", newName);
	}

	default EventFormatCategory getRaceStyle() {
		return (EventFormatCategory) get("raceStyle");
	}

	default void setRaceStyle(EventFormatCategory newRaceStyle) {
		set("raceStyle", newRaceStyle);
	}

	default void setNumberOfLanes(int newNumberOfLanes) {
		set("numberOfLanes", newNumberOfLanes);
	}

	default void setStartingLaneNumber(int newStartingLaneNumber) {
		set("startingLaneNumber", newStartingLaneNumber);
	}

	default int getLength() {
		// Unboxing throws NullPointerException if the length feature reads as null.
		return (Integer) get("length");
	}

	default void setLength(int newLength) {
		set("length", newLength);
	}

	default CourseLengthUnits getLengthUnits() {
		return (CourseLengthUnits) get("lengthUnits");
	}

	default void setLengthUnits(CourseLengthUnits newLengthUnits) {
		set("lengthUnits", newLengthUnits);
	}

	default void setHandicapMultiplier(double newHandicapMultiplier) {
		set("handicapMultiplier", newHandicapMultiplier);
	}

	@SuppressWarnings("unchecked")
	default EList<TimingMilestone> getTimingMilestone() {
		// Milestones along the course, each with a position, order and progress distance.
		return (EList<TimingMilestone>) get("timingMilestone");
	}
}

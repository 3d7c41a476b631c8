package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.CourseLengthUnits;
import com.ixrorex.rw.model.regatta.EventFormatCategory;
import com.ixrorex.rw.model.regatta.RaceCourse;
import com.ixrorex.rw.model.regatta.TimingMilestone;
import org.eclipse.emf.common.util.EList;

public class RaceCourseImpl extends RegattaObjectImpl implements RaceCourse {

	public void setName(String newName) {
		set("name", newName);
	}

	public EventFormatCategory getRaceStyle() {
		return (EventFormatCategory) get("raceStyle");
	}

	public void setRaceStyle(EventFormatCategory newRaceStyle) {
		set("raceStyle", newRaceStyle);
	}

	public void setNumberOfLanes(int newNumberOfLanes) {
		set("numberOfLanes", newNumberOfLanes);
	}

	public void setStartingLaneNumber(int newStartingLaneNumber) {
		set("startingLaneNumber", newStartingLaneNumber);
	}

	public int getLength() {
		return (Integer) get("length");
	}

	public void setLength(int newLength) {
		set("length", newLength);
	}

	public CourseLengthUnits getLengthUnits() {
		return (CourseLengthUnits) get("lengthUnits");
	}

	public void setLengthUnits(CourseLengthUnits newLengthUnits) {
		set("lengthUnits", newLengthUnits);
	}

	public void setHandicapMultiplier(double newHandicapMultiplier) {
		set("handicapMultiplier", newHandicapMultiplier);
	}

	@SuppressWarnings("unchecked")
	public EList<TimingMilestone> getTimingMilestone() {
		return (EList<TimingMilestone>) get("timingMilestone");
	}
}

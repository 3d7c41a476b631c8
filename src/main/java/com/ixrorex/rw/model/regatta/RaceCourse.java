package com.ixrorex.rw.model.regatta;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface RaceCourse extends EObject {

	void setName(String newName);

	EventFormatCategory getRaceStyle();

	void setRaceStyle(EventFormatCategory newRaceStyle);

	void setNumberOfLanes(int newNumberOfLanes);

	void setStartingLaneNumber(int newStartingLaneNumber);

	int getLength();

	void setLength(int newLength);

	CourseLengthUnits getLengthUnits();

	void setLengthUnits(CourseLengthUnits newLengthUnits);

	void setHandicapMultiplier(double newHandicapMultiplier);

	EList<TimingMilestone> getTimingMilestone();
}

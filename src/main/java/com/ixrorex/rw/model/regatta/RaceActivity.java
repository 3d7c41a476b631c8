/*
 * Setters for a race activity's start time and duration, both Time values.
 */
package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Time;

public interface RaceActivity extends RegattaObject {

	default void setDuration(Time newDuration) {
		set("duration", newDuration);
	}

	default void setStartTime(Time newStartTime) {
		set("startTime", newStartTime);
	}
}

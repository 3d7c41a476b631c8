package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.RaceActivity;
import com.ixrorex.utils.datetime.castor.Time;

public class RaceActivityImpl extends RegattaObjectImpl implements RaceActivity {

	public void setDuration(Time newDuration) {
		set("duration", newDuration);
	}

	public void setStartTime(Time newStartTime) {
		set("startTime", newStartTime);
	}
}

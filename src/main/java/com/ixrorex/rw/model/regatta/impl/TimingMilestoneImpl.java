package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.MilestoneCoursePosition;
import com.ixrorex.rw.model.regatta.TimingMilestone;

public class TimingMilestoneImpl extends RegattaObjectImpl implements TimingMilestone {

	public void setName(String newName) {
		set("name", newName);
	}

	public void setPosition(MilestoneCoursePosition newPosition) {
		set("position", newPosition);
	}

	public void setOrder(int newOrder) {
		set("order", newOrder);
	}

	public void setProgressDistance(double newProgressDistance) {
		set("progressDistance", newProgressDistance);
	}
}

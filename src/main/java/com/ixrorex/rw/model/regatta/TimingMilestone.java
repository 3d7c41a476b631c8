/*
 * Setters for a course timing point: its name, START or FINISH position, order and progress
 * distance. Each is stored through RegattaObject.set.
 */
package com.ixrorex.rw.model.regatta;

public interface TimingMilestone extends RegattaObject {

	default void setName(String newName) {
		set("name", newName);
	}

	default void setPosition(MilestoneCoursePosition newPosition) {
		set("position", newPosition);
	}

	default void setOrder(int newOrder) {
		set("order", newOrder);
	}

	default void setProgressDistance(double newProgressDistance) {
		set("progressDistance", newProgressDistance);
	}
}

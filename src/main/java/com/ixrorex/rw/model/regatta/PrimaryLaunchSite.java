/*
 * Setters for a venue's launch site: its name and its first, second and last call offsets, all
 * given as Time values. Each is stored through RegattaObject.set, and Venue.setPrimaryLaunchSite
 * attaches the site.
 */
package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Time;

public interface PrimaryLaunchSite extends RegattaObject {

	default void setName(String newName) {
		set("name", newName);
	}

	default void setFirstCallOffset(Time newFirstCallOffset) {
		set("firstCallOffset", newFirstCallOffset);
	}

	default void setSecondCallOffset(Time newSecondCallOffset) {
		set("secondCallOffset", newSecondCallOffset);
	}

	default void setLastCallOffset(Time newLastCallOffset) {
		set("lastCallOffset", newLastCallOffset);
	}
}

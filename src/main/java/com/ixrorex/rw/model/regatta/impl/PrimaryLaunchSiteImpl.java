package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.PrimaryLaunchSite;
import com.ixrorex.utils.datetime.castor.Time;

public class PrimaryLaunchSiteImpl extends RegattaObjectImpl implements PrimaryLaunchSite {

	public void setName(String newName) {
		set("name", newName);
	}

	public void setFirstCallOffset(Time newFirstCallOffset) {
		set("firstCallOffset", newFirstCallOffset);
	}

	public void setSecondCallOffset(Time newSecondCallOffset) {
		set("secondCallOffset", newSecondCallOffset);
	}

	public void setLastCallOffset(Time newLastCallOffset) {
		set("lastCallOffset", newLastCallOffset);
	}
}

package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.DailySchedule;
import com.ixrorex.utils.datetime.castor.Date;

public class DailyScheduleImpl extends RegattaObjectImpl implements DailySchedule {

	public Date getDate() {
		return (Date) get("date");
	}

	public void setDate(Date newDate) {
		set("date", newDate);
	}
}

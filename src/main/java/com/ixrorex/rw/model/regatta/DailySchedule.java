/*
 * One date of a regatta's schedule, which ModelUtils.findDailySchedule matches on.
 */
package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Date;

public interface DailySchedule extends RegattaObject {

	default Date getDate() {
		return (Date) get("date");
	}

	default void setDate(Date newDate) {
		set("date", newDate);
	}
}

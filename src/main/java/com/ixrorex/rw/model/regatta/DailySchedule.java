package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Date;
import org.eclipse.emf.ecore.EObject;

public interface DailySchedule extends EObject {

	Date getDate();

	void setDate(Date newDate);
}

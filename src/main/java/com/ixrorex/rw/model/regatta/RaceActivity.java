package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Time;
import org.eclipse.emf.ecore.EObject;

public interface RaceActivity extends EObject {

	void setDuration(Time newDuration);

	void setStartTime(Time newStartTime);
}

package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Time;
import org.eclipse.emf.ecore.EObject;

public interface PrimaryLaunchSite extends EObject {

	void setName(String newName);

	void setFirstCallOffset(Time newFirstCallOffset);

	void setSecondCallOffset(Time newSecondCallOffset);

	void setLastCallOffset(Time newLastCallOffset);
}

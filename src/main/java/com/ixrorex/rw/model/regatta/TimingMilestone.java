package com.ixrorex.rw.model.regatta;

import org.eclipse.emf.ecore.EObject;

public interface TimingMilestone extends EObject {

	void setName(String newName);

	void setPosition(MilestoneCoursePosition newPosition);

	void setOrder(int newOrder);

	void setProgressDistance(double newProgressDistance);
}

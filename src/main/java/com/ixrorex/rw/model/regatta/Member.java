package com.ixrorex.rw.model.regatta;

import org.eclipse.emf.ecore.EObject;

public interface Member extends EObject {

	Athlete getAthlete();

	void setAthlete(Athlete newAthlete);

	void setSeat(int newSeat);
}

package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Date;
import org.eclipse.emf.ecore.EObject;

public interface Athlete extends EObject {

	int getAthleteId();

	void setAthleteId(int newAthleteId);

	void setDateOfBirth(Date newDateOfBirth);

	void setFirstName(String newFirstName);

	void setGender(Gender newGender);

	void setLastName(String newLastName);

	Organization getOrganization();
}

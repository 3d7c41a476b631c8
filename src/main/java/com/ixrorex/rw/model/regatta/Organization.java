package com.ixrorex.rw.model.regatta;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Organization extends EObject {

	void setAbbreviatedName(String newAbbreviatedName);

	void setCity(String newCity);

	void setCountry(String newCountry);

	String getName();

	void setName(String newName);

	void setOrganizationId(int newOrganizationId);

	void setState(String newState);

	EList<Contact> getContact();

	EList<Athlete> getAthlete();

	void setBladeURL(String newBladeURL);

	EList<OrganizationCategory> getType();
}

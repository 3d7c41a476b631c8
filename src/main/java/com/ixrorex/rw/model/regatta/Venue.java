package com.ixrorex.rw.model.regatta;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Venue extends EObject {

	void setPrimaryLaunchSite(PrimaryLaunchSite newPrimaryLaunchSite);

	void setBodyOfWater(String newBodyOfWater);

	void setCity(String newCity);

	void setCountry(String newCountry);

	void setLocation(String newLocation);

	void setPostalCode(String newPostalCode);

	void setState(UsaStateCode newState);

	void setWaterType(String newWaterType);

	void setLatitude(double newLatitude);

	void setLongitude(double newLongitude);

	void setAbbreviation(String newAbbreviation);

	void setName(String newName);

	EList<RaceCourse> getRaceCourse();
}

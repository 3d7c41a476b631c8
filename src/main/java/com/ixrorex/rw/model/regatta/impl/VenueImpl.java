package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.PrimaryLaunchSite;
import com.ixrorex.rw.model.regatta.RaceCourse;
import com.ixrorex.rw.model.regatta.UsaStateCode;
import com.ixrorex.rw.model.regatta.Venue;
import org.eclipse.emf.common.util.EList;

public class VenueImpl extends RegattaObjectImpl implements Venue {

	public void setPrimaryLaunchSite(PrimaryLaunchSite newPrimaryLaunchSite) {
		set("primaryLaunchSite", newPrimaryLaunchSite);
	}

	public void setBodyOfWater(String newBodyOfWater) {
		set("bodyOfWater", newBodyOfWater);
	}

	public void setCity(String newCity) {
		set("city", newCity);
	}

	public void setCountry(String newCountry) {
		set("country", newCountry);
	}

	public void setLocation(String newLocation) {
		set("location", newLocation);
	}

	public void setPostalCode(String newPostalCode) {
		set("postalCode", newPostalCode);
	}

	public void setState(UsaStateCode newState) {
		set("state", newState);
	}

	public void setWaterType(String newWaterType) {
		set("waterType", newWaterType);
	}

	public void setLatitude(double newLatitude) {
		set("latitude", newLatitude);
	}

	public void setLongitude(double newLongitude) {
		set("longitude", newLongitude);
	}

	public void setAbbreviation(String newAbbreviation) {
		set("abbreviation", newAbbreviation);
	}

	public void setName(String newName) {
		set("name", newName);
	}

	@SuppressWarnings("unchecked")
	public EList<RaceCourse> getRaceCourse() {
		return (EList<RaceCourse>) get("raceCourse");
	}
}

/*
 * Accessors for a venue: name, abbreviation, address fields, body and type of water, coordinates,
 * primary launch site and the race courses it offers. Each one is kept as a regatta.ecore feature
 * through RegattaObject.
 */
package com.ixrorex.rw.model.regatta;

import org.eclipse.emf.common.util.EList;

public interface Venue extends RegattaObject {

	default void setPrimaryLaunchSite(PrimaryLaunchSite newPrimaryLaunchSite) {
		set("primaryLaunchSite", newPrimaryLaunchSite);
	}

	default void setBodyOfWater(String newBodyOfWater) {
		set("bodyOfWater", newBodyOfWater);
	}

	default void setCity(String newCity) {
		set("city", newCity);
	}

	default void setCountry(String newCountry) {
		set("country", newCountry);
	}

	default void setLocation(String newLocation) {
		set("location", newLocation);
	}

	default void setPostalCode(String newPostalCode) {
		set("postalCode", newPostalCode);
	}

	/**
	 * State takes a UsaStateCode enum, unlike the free-text state of Contact and Organization.
	 * UsaStateCode.get maps a two-letter string to that enum.
	 */
	default void setState(UsaStateCode newState) {
		set("state", newState);
	}

	default void setWaterType(String newWaterType) {
		set("waterType", newWaterType);
	}

	default void setLatitude(double newLatitude) {
		set("latitude", newLatitude);
	}

	default void setLongitude(double newLongitude) {
		set("longitude", newLongitude);
	}

	default void setAbbreviation(String newAbbreviation) {
		set("abbreviation", newAbbreviation);
	}

	default void setName(String newName) {
		set("name", newName);
	}

	@SuppressWarnings("unchecked")
	default EList<RaceCourse> getRaceCourse() {
		// Race courses of the venue, as EMF's list for the many-valued feature.
		return (EList<RaceCourse>) get("raceCourse");
	}
}

/*
 * Typed accessors for an athlete, each reading or writing one regatta.ecore feature by name
 * through RegattaObject's get and set. Athletes hold no fields of their own. Their organization
 * comes from EMF containment, not from a stored feature.
 */
package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Date;

public interface Athlete extends RegattaObject {

	default int getAthleteId() {
		// Unboxing the Integer throws NullPointerException if the feature reads as null.
		return (Integer) get("athleteId");
	}

	default void setAthleteId(int newAthleteId) {
		set("athleteId", newAthleteId);
	}

	default void setDateOfBirth(Date newDateOfBirth) {
		set("dateOfBirth", newDateOfBirth);
	}

	default void setFirstName(String newFirstName) {
		set("firstName", newFirstName);
	}

	default void setGender(Gender newGender) {
		set("gender", newGender);
	}

	default void setLastName(String newLastName) {
		set("lastName", newLastName);
	}

	/**
	 * The organization that contains this athlete, or null.
	 */
	default Organization getOrganization() {
		return eContainer() instanceof Organization ? (Organization) eContainer() : null;
	}
}

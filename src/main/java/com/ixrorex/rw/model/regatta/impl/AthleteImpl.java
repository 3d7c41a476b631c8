package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.Athlete;
import com.ixrorex.rw.model.regatta.Gender;
import com.ixrorex.rw.model.regatta.Organization;
import com.ixrorex.utils.datetime.castor.Date;

public class AthleteImpl extends RegattaObjectImpl implements Athlete {

	public int getAthleteId() {
		return (Integer) get("athleteId");
	}

	public void setAthleteId(int newAthleteId) {
		set("athleteId", newAthleteId);
	}

	public void setDateOfBirth(Date newDateOfBirth) {
		set("dateOfBirth", newDateOfBirth);
	}

	public void setFirstName(String newFirstName) {
		set("firstName", newFirstName);
	}

	public void setGender(Gender newGender) {
		set("gender", newGender);
	}

	public void setLastName(String newLastName) {
		set("lastName", newLastName);
	}

	/**
	 * The organization that contains this athlete, or null.
	 */
	public Organization getOrganization() {
		return eContainer() instanceof Organization ? (Organization) eContainer() : null;
	}
}

/*
 * Accessors for a crew entry: its id, seed, status, handicap, dates, contact, the organizations it
 * rows for and its seated members. All of them are stored as regatta.ecore features through
 * RegattaObject's get and set.
 */
package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Date;
import com.ixrorex.utils.datetime.castor.Time;
import org.eclipse.emf.common.util.EList;

public interface Crew extends RegattaObject {

	default void setAvgAge(int newAvgAge) {
		set("avgAge", newAvgAge);
	}

	default void setCompositeName(String newCompositeName) {
		set("compositeName", newCompositeName);
	}

	default void setContact(Contact newContact) {
		set("contact", newContact);
	}

	default int getCrewId() {
		// Unboxing the Integer throws NullPointerException if the feature reads as null.
		return (Integer) get("crewId");
	}

	default void setCrewId(int newCrewId) {
		set("crewId", newCrewId);
	}

	default void setHandicap(Time newHandicap) {
		set("handicap", newHandicap);
	}

	default void setSeed(int newSeed) {
		set("seed", newSeed);
	}

	default void setStatus(CrewStatusType newStatus) {
		set("status", newStatus);
	}

	default void setSubmissionDate(Date newSubmissionDate) {
		set("submissionDate", newSubmissionDate);
	}

	default void setLastModifiedDate(Date newLastModifiedDate) {
		set("lastModifiedDate", newLastModifiedDate);
	}

	default void setSubTeamId(String newSubTeamId) {
		set("subTeamId", newSubTeamId);
	}

	default void setWaitlistQueuePriority(int newWaitlistQueuePriority) {
		set("waitlistQueuePriority", newWaitlistQueuePriority);
	}

	@SuppressWarnings("unchecked")
	default EList<Organization> getOrganization() {
		// Returns EMF's list for the many-valued feature. ModelUtils.getPrimaryOrganizationForCrew
		// treats its first element as the crew's primary organization.
		return (EList<Organization>) get("organization");
	}

	@SuppressWarnings("unchecked")
	default EList<Member> getMember() {
		// Each Member pairs an Athlete with a seat number.
		return (EList<Member>) get("member");
	}
}

package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.Contact;
import com.ixrorex.rw.model.regatta.Crew;
import com.ixrorex.rw.model.regatta.CrewStatusType;
import com.ixrorex.rw.model.regatta.Member;
import com.ixrorex.rw.model.regatta.Organization;
import com.ixrorex.utils.datetime.castor.Date;
import com.ixrorex.utils.datetime.castor.Time;
import org.eclipse.emf.common.util.EList;

public class CrewImpl extends RegattaObjectImpl implements Crew {

	public void setAvgAge(int newAvgAge) {
		set("avgAge", newAvgAge);
	}

	public void setCompositeName(String newCompositeName) {
		set("compositeName", newCompositeName);
	}

	public void setContact(Contact newContact) {
		set("contact", newContact);
	}

	public int getCrewId() {
		return (Integer) get("crewId");
	}

	public void setCrewId(int newCrewId) {
		set("crewId", newCrewId);
	}

	public void setHandicap(Time newHandicap) {
		set("handicap", newHandicap);
	}

	public void setSeed(int newSeed) {
		set("seed", newSeed);
	}

	public void setStatus(CrewStatusType newStatus) {
		set("status", newStatus);
	}

	public void setSubmissionDate(Date newSubmissionDate) {
		set("submissionDate", newSubmissionDate);
	}

	public void setLastModifiedDate(Date newLastModifiedDate) {
		set("lastModifiedDate", newLastModifiedDate);
	}

	public void setSubTeamId(String newSubTeamId) {
		set("subTeamId", newSubTeamId);
	}

	public void setWaitlistQueuePriority(int newWaitlistQueuePriority) {
		set("waitlistQueuePriority", newWaitlistQueuePriority);
	}

	@SuppressWarnings("unchecked")
	public EList<Organization> getOrganization() {
		return (EList<Organization>) get("organization");
	}

	@SuppressWarnings("unchecked")
	public EList<Member> getMember() {
		return (EList<Member>) get("member");
	}
}

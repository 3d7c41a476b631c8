package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Date;
import com.ixrorex.utils.datetime.castor.Time;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Crew extends EObject {

	void setAvgAge(int newAvgAge);

	void setCompositeName(String newCompositeName);

	void setContact(Contact newContact);

	int getCrewId();

	void setCrewId(int newCrewId);

	void setHandicap(Time newHandicap);

	void setSeed(int newSeed);

	void setStatus(CrewStatusType newStatus);

	void setSubmissionDate(Date newSubmissionDate);

	void setLastModifiedDate(Date newLastModifiedDate);

	void setSubTeamId(String newSubTeamId);

	void setWaitlistQueuePriority(int newWaitlistQueuePriority);

	EList<Organization> getOrganization();

	EList<Member> getMember();
}

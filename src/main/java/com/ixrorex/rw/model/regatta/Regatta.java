package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Date;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Regatta extends EObject {

	EList<Organization> getOrganization();

	void setAbbreviatedName(String newAbbreviatedName);

	EventFormatCategory getRaceDesignType();

	void setRaceDesignType(EventFormatCategory newRaceDesignType);

	EList<DailySchedule> getDailySchedule();

	Date getStartDate();

	void setStartDate(Date newStartDate);

	void setTimeZone(String newTimeZone);

	void setCheckPayableTo(String newCheckPayableTo);

	void setContactEmail(String newContactEmail);

	void setContactName(String newContactName);

	void setContactPhone(String newContactPhone);

	void setDuration(int newDuration);

	void setEntriesLockedDate(Date newEntriesLockedDate);

	void setEntryCloseDate(Date newEntryCloseDate);

	void setEntryOvernightAddress(String newEntryOvernightAddress);

	void setEntryPacketUrl(String newEntryPacketUrl);

	void setEntryWindowOpenDate(Date newEntryWindowOpenDate);

	void setFeeDue(Date newFeeDue);

	void setHandicapHomogenousRaces(boolean newHandicapHomogenousRaces);

	void setHostOrganizationHyperLink(String newHostOrganizationHyperLink);

	void setHostOrganizationHyperLinkDesc(String newHostOrganizationHyperLinkDesc);

	void setHostOrganizationName(String newHostOrganizationName);

	void setLifeCycleState(LifeCycleStateType newLifeCycleState);

	void setLocBillingAddress(String newLocBillingAddress);

	void setLocOrganization(String newLocOrganization);

	void setLocOrgUrl(String newLocOrgUrl);

	void setMaxEntriesPerPacket(int newMaxEntriesPerPacket);

	String getName();

	void setName(String newName);

	void setNormalizeHandicaps(boolean newNormalizeHandicaps);

	void setRegattaHomePage(String newRegattaHomePage);

	void setRegattaId(int newRegattaId);

	void setRegisteredUsRowing(boolean newRegisteredUsRowing);

	void setRoundHandicapToTenths(boolean newRoundHandicapToTenths);

	void setScratchDeadline(Date newScratchDeadline);

	void setTeamPointsComputationClassName(String newTeamPointsComputationClassName);

	void setVenue(Venue newVenue);

	EList<Event> getEvent();
}

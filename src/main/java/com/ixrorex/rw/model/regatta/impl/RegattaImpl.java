package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.DailySchedule;
import com.ixrorex.rw.model.regatta.Event;
import com.ixrorex.rw.model.regatta.EventFormatCategory;
import com.ixrorex.rw.model.regatta.LifeCycleStateType;
import com.ixrorex.rw.model.regatta.Organization;
import com.ixrorex.rw.model.regatta.Regatta;
import com.ixrorex.rw.model.regatta.Venue;
import com.ixrorex.utils.datetime.castor.Date;
import org.eclipse.emf.common.util.EList;

public class RegattaImpl extends RegattaObjectImpl implements Regatta {

	@SuppressWarnings("unchecked")
	public EList<Organization> getOrganization() {
		return (EList<Organization>) get("organization");
	}

	public void setAbbreviatedName(String newAbbreviatedName) {
		set("abbreviatedName", newAbbreviatedName);
	}

	public EventFormatCategory getRaceDesignType() {
		return (EventFormatCategory) get("raceDesignType");
	}

	public void setRaceDesignType(EventFormatCategory newRaceDesignType) {
		set("raceDesignType", newRaceDesignType);
	}

	@SuppressWarnings("unchecked")
	public EList<DailySchedule> getDailySchedule() {
		return (EList<DailySchedule>) get("dailySchedule");
	}

	public Date getStartDate() {
		return (Date) get("startDate");
	}

	public void setStartDate(Date newStartDate) {
		set("startDate", newStartDate);
	}

	public void setTimeZone(String newTimeZone) {
		set("timeZone", newTimeZone);
	}

	public void setCheckPayableTo(String newCheckPayableTo) {
		set("checkPayableTo", newCheckPayableTo);
	}

	public void setContactEmail(String newContactEmail) {
		set("contactEmail", newContactEmail);
	}

	public void setContactName(String newContactName) {
		set("contactName", newContactName);
	}

	public void setContactPhone(String newContactPhone) {
		set("contactPhone", newContactPhone);
	}

	public void setDuration(int newDuration) {
		set("duration", newDuration);
	}

	public void setEntriesLockedDate(Date newEntriesLockedDate) {
		set("entriesLockedDate", newEntriesLockedDate);
	}

	public void setEntryCloseDate(Date newEntryCloseDate) {
		set("entryCloseDate", newEntryCloseDate);
	}

	public void setEntryOvernightAddress(String newEntryOvernightAddress) {
		set("entryOvernightAddress", newEntryOvernightAddress);
	}

	public void setEntryPacketUrl(String newEntryPacketUrl) {
		set("entryPacketUrl", newEntryPacketUrl);
	}

	public void setEntryWindowOpenDate(Date newEntryWindowOpenDate) {
		set("entryWindowOpenDate", newEntryWindowOpenDate);
	}

	public void setFeeDue(Date newFeeDue) {
		set("feeDue", newFeeDue);
	}

	public void setHandicapHomogenousRaces(boolean newHandicapHomogenousRaces) {
		set("handicapHomogenousRaces", newHandicapHomogenousRaces);
	}

	public void setHostOrganizationHyperLink(String newHostOrganizationHyperLink) {
		set("hostOrganizationHyperLink", newHostOrganizationHyperLink);
	}

	public void setHostOrganizationHyperLinkDesc(String newHostOrganizationHyperLinkDesc) {
		set("hostOrganizationHyperLinkDesc", newHostOrganizationHyperLinkDesc);
	}

	public void setHostOrganizationName(String newHostOrganizationName) {
		set("hostOrganizationName", newHostOrganizationName);
	}

	public void setLifeCycleState(LifeCycleStateType newLifeCycleState) {
		set("lifeCycleState", newLifeCycleState);
	}

	public void setLocBillingAddress(String newLocBillingAddress) {
		set("locBillingAddress", newLocBillingAddress);
	}

	public void setLocOrganization(String newLocOrganization) {
		set("locOrganization", newLocOrganization);
	}

	public void setLocOrgUrl(String newLocOrgUrl) {
		set("locOrgUrl", newLocOrgUrl);
	}

	public void setMaxEntriesPerPacket(int newMaxEntriesPerPacket) {
		set("maxEntriesPerPacket", newMaxEntriesPerPacket);
	}

	public String getName() {
		return (String) get("name");
	}

	public void setName(String newName) {
		set("name", newName);
	}

	public void setNormalizeHandicaps(boolean newNormalizeHandicaps) {
		set("normalizeHandicaps", newNormalizeHandicaps);
	}

	public void setRegattaHomePage(String newRegattaHomePage) {
		set("regattaHomePage", newRegattaHomePage);
	}

	public void setRegattaId(int newRegattaId) {
		set("regattaId", newRegattaId);
	}

	public void setRegisteredUsRowing(boolean newRegisteredUsRowing) {
		set("registeredUsRowing", newRegisteredUsRowing);
	}

	public void setRoundHandicapToTenths(boolean newRoundHandicapToTenths) {
		set("roundHandicapToTenths", newRoundHandicapToTenths);
	}

	public void setScratchDeadline(Date newScratchDeadline) {
		set("scratchDeadline", newScratchDeadline);
	}

	public void setTeamPointsComputationClassName(String newTeamPointsComputationClassName) {
		set("teamPointsComputationClassName", newTeamPointsComputationClassName);
	}

	public void setVenue(Venue newVenue) {
		set("venue", newVenue);
	}

	@SuppressWarnings("unchecked")
	public EList<Event> getEvent() {
		return (EList<Event>) get("event");
	}
}

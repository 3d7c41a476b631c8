package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.AgeEventCategory;
import com.ixrorex.rw.model.regatta.Crew;
import com.ixrorex.rw.model.regatta.Event;
import com.ixrorex.rw.model.regatta.GenderEventCategory;
import com.ixrorex.rw.model.regatta.RaceCourse;
import com.ixrorex.rw.model.regatta.SeedingCriteria;
import com.ixrorex.rw.model.regatta.StageFormatCategory;
import com.ixrorex.rw.model.regatta.WeightEventCategory;
import com.ixrorex.utils.datetime.castor.Date;
import com.ixrorex.utils.datetime.castor.Time;
import org.eclipse.emf.common.util.EList;

public class EventImpl extends RegattaObjectImpl implements Event {

	public void setAthleteClass(String newAthleteClass) {
		set("athleteClass", newAthleteClass);
	}

	public void setBoatSize(int newBoatSize) {
		set("boatSize", newBoatSize);
	}

	public void setCost(float newCost) {
		set("cost", newCost);
	}

	public void setCoxed(boolean newCoxed) {
		set("coxed", newCoxed);
	}

	public void setDuration(Time newDuration) {
		set("duration", newDuration);
	}

	public void setEventId(int newEventId) {
		set("eventId", newEventId);
	}

	public void setEventNumber(String newEventNumber) {
		set("eventNumber", newEventNumber);
	}

	public void setEventTitle(String newEventTitle) {
		set("eventTitle", newEventTitle);
	}

	public void setFinalRaceDate(Date newFinalRaceDate) {
		set("finalRaceDate", newFinalRaceDate);
	}

	public void setFinalRaceTime(Time newFinalRaceTime) {
		set("finalRaceTime", newFinalRaceTime);
	}

	public void setFinalRaceCourse(RaceCourse newFinalRaceCourse) {
		set("finalRaceCourse", newFinalRaceCourse);
	}

	public void setFormat(StageFormatCategory newFormat) {
		set("format", newFormat);
	}

	public void setGender(GenderEventCategory newGender) {
		set("gender", newGender);
	}

	public void setHandicapped(boolean newHandicapped) {
		set("handicapped", newHandicapped);
	}

	public void setHandicapAlgorithm(String newHandicapAlgorithm) {
		set("handicapAlgorithm", newHandicapAlgorithm);
	}

	public void setMaxCrewAge(Integer newMaxCrewAge) {
		set("maxCrewAge", newMaxCrewAge);
	}

	public void setMaxCrewMemberAge(int newMaxCrewMemberAge) {
		set("maxCrewMemberAge", newMaxCrewMemberAge);
	}

	public void setMaxEntriesPerClub(int newMaxEntriesPerClub) {
		set("maxEntriesPerClub", newMaxEntriesPerClub);
	}

	public void setMaxTotalEntries(int newMaxTotalEntries) {
		set("maxTotalEntries", newMaxTotalEntries);
	}

	public void setMinCrewAge(Integer newMinCrewAge) {
		set("minCrewAge", newMinCrewAge);
	}

	public void setMinCrewMemberAge(int newMinCrewMemberAge) {
		set("minCrewMemberAge", newMinCrewMemberAge);
	}

	public AgeEventCategory getAgeCategory() {
		return (AgeEventCategory) get("ageCategory");
	}

	public void setReqAlternates(boolean newReqAlternates) {
		set("reqAlternates", newReqAlternates);
	}

	public void setReqBeganRowingDate(boolean newReqBeganRowingDate) {
		set("reqBeganRowingDate", newReqBeganRowingDate);
	}

	public void setReqBirthday(boolean newReqBirthday) {
		set("reqBirthday", newReqBirthday);
	}

	public void setReqCoxswain(boolean newReqCoxswain) {
		set("reqCoxswain", newReqCoxswain);
	}

	public void setReqCrewMembers(boolean newReqCrewMembers) {
		set("reqCrewMembers", newReqCrewMembers);
	}

	public void setReqSeed(boolean newReqSeed) {
		set("reqSeed", newReqSeed);
	}

	public void setScratched(boolean newScratched) {
		set("scratched", newScratched);
	}

	public void setSeedingCriteria(SeedingCriteria newSeedingCriteria) {
		set("seedingCriteria", newSeedingCriteria);
	}

	public void setSequence(int newSequence) {
		set("sequence", newSequence);
	}

	public void setStatus(String newStatus) {
		set("status", newStatus);
	}

	public void setSweep(boolean newSweep) {
		set("sweep", newSweep);
	}

	public void setWeightCategory(WeightEventCategory newWeightCategory) {
		set("weightCategory", newWeightCategory);
	}

	@SuppressWarnings("unchecked")
	public EList<Crew> getCrew() {
		return (EList<Crew>) get("crew");
	}
}

package com.ixrorex.rw.model.regatta;

import com.ixrorex.utils.datetime.castor.Date;
import com.ixrorex.utils.datetime.castor.Time;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Event extends EObject {

	void setAthleteClass(String newAthleteClass);

	void setBoatSize(int newBoatSize);

	void setCost(float newCost);

	void setCoxed(boolean newCoxed);

	void setDuration(Time newDuration);

	void setEventId(int newEventId);

	void setEventNumber(String newEventNumber);

	void setEventTitle(String newEventTitle);

	void setFinalRaceDate(Date newFinalRaceDate);

	void setFinalRaceTime(Time newFinalRaceTime);

	void setFinalRaceCourse(RaceCourse newFinalRaceCourse);

	void setFormat(StageFormatCategory newFormat);

	void setGender(GenderEventCategory newGender);

	void setHandicapped(boolean newHandicapped);

	void setHandicapAlgorithm(String newHandicapAlgorithm);

	void setMaxCrewAge(Integer newMaxCrewAge);

	void setMaxCrewMemberAge(int newMaxCrewMemberAge);

	void setMaxEntriesPerClub(int newMaxEntriesPerClub);

	void setMaxTotalEntries(int newMaxTotalEntries);

	void setMinCrewAge(Integer newMinCrewAge);

	void setMinCrewMemberAge(int newMinCrewMemberAge);

	AgeEventCategory getAgeCategory();

	void setReqAlternates(boolean newReqAlternates);

	void setReqBeganRowingDate(boolean newReqBeganRowingDate);

	void setReqBirthday(boolean newReqBirthday);

	void setReqCoxswain(boolean newReqCoxswain);

	void setReqCrewMembers(boolean newReqCrewMembers);

	void setReqSeed(boolean newReqSeed);

	void setScratched(boolean newScratched);

	void setSeedingCriteria(SeedingCriteria newSeedingCriteria);

	void setSequence(int newSequence);

	void setStatus(String newStatus);

	void setSweep(boolean newSweep);

	void setWeightCategory(WeightEventCategory newWeightCategory);

	EList<Crew> getCrew();
}

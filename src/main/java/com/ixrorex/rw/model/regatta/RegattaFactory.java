/*
 * Creates each regatta model type. eINSTANCE is built by RegattaFactoryImpl.init, which loads
 * regatta.ecore and registers the package when this interface is first initialized.
 */
package com.ixrorex.rw.model.regatta;

import com.ixrorex.rw.model.regatta.impl.RegattaFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RegattaFactory extends EFactory {

	/**
	 * If init throws, the exception reaches the caller as ExceptionInInitializerError the first
	 * time eINSTANCE is read.
	 */
	RegattaFactory eINSTANCE = RegattaFactoryImpl.init();

	Athlete createAthlete();

	Contact createContact();

	Crew createCrew();

	DailySchedule createDailySchedule();

	Event createEvent();

	Member createMember();

	Organization createOrganization();

	PrimaryLaunchSite createPrimaryLaunchSite();

	RaceActivity createRaceActivity();

	RaceCourse createRaceCourse();

	Regatta createRegatta();

	TimingMilestone createTimingMilestone();

	Venue createVenue();
}

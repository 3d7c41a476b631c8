/*
 * Builds the regatta model at run time. init reads the package from regatta.ecore, installs one
 * factory instance in it and registers it. create then turns each EClass of that package into a
 * DynamicEObjectImpl subclass that also implements the matching model interface. Those subclasses
 * add no code, so every value lives in DynamicEObjectImpl's reflective storage and is reached
 * through RegattaObject's get and set by feature name. The typed createX methods look up the
 * EClass by name in the installed package, so they depend on the package that init sets on its own
 * instance.
 */
package com.ixrorex.rw.model.regatta.impl;

import com.ixrorex.rw.model.regatta.Athlete;
import com.ixrorex.rw.model.regatta.Contact;
import com.ixrorex.rw.model.regatta.Crew;
import com.ixrorex.rw.model.regatta.DailySchedule;
import com.ixrorex.rw.model.regatta.Event;
import com.ixrorex.rw.model.regatta.Member;
import com.ixrorex.rw.model.regatta.Organization;
import com.ixrorex.rw.model.regatta.PrimaryLaunchSite;
import com.ixrorex.rw.model.regatta.RaceActivity;
import com.ixrorex.rw.model.regatta.RaceCourse;
import com.ixrorex.rw.model.regatta.Regatta;
import com.ixrorex.rw.model.regatta.RegattaFactory;
import com.ixrorex.rw.model.regatta.TimingMilestone;
import com.ixrorex.rw.model.regatta.Venue;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * The regatta package's factory. The package itself is read from regatta.ecore on the class path,
 * and each model class is a DynamicEObjectImpl of its EClass that implements its interface.
 */
public class RegattaFactoryImpl extends EFactoryImpl implements RegattaFactory {

	/**
	 * These empty subclasses give a dynamic object the Java type of its interface, so the casts in
	 * the createX methods and in callers succeed. The interfaces' default methods supply all the
	 * behaviour.
	 */
	private static class AthleteImpl extends DynamicEObjectImpl implements Athlete {
	}

	private static class ContactImpl extends DynamicEObjectImpl implements Contact {
	}

	private static class CrewImpl extends DynamicEObjectImpl implements Crew {
	}

	private static class DailyScheduleImpl extends DynamicEObjectImpl implements DailySchedule {
	}

	private static class EventImpl extends DynamicEObjectImpl implements Event {
	}

	private static class MemberImpl extends DynamicEObjectImpl implements Member {
	}

	private static class OrganizationImpl extends DynamicEObjectImpl implements Organization {
	}

	private static class PrimaryLaunchSiteImpl extends DynamicEObjectImpl implements PrimaryLaunchSite {
	}

	private static class RaceActivityImpl extends DynamicEObjectImpl implements RaceActivity {
	}

	private static class RaceCourseImpl extends DynamicEObjectImpl implements RaceCourse {
	}

	private static class RegattaImpl extends DynamicEObjectImpl implements Regatta {
	}

	private static class TimingMilestoneImpl extends DynamicEObjectImpl implements TimingMilestone {
	}

	private static class VenueImpl extends DynamicEObjectImpl implements Venue {
	}

	/**
	 * Loads the package, makes this factory its EFactory and registers the package by its
	 * namespace URI.
	 */
	public static RegattaFactory init() {
		// The URI only names the resource; its content comes from the stream opened below.
		Resource resource = new EcoreResourceFactoryImpl().createResource(URI.createURI("regatta.ecore"));
		// The leading slash finds regatta.ecore at the class-path root, and try-with-resources
		// closes the stream once loading ends.
		try (InputStream inputStream = RegattaFactoryImpl.class.getResourceAsStream("/regatta.ecore")) {
			resource.load(inputStream, null);
		} catch (IOException e) {
			// Turns the checked IOException into an unchecked one, so it can escape the static
			// initializer of RegattaFactory.eINSTANCE.
			throw new IllegalStateException("Could not load regatta.ecore", e);
		}
		// The first root object is taken as the package, so the file's first root must be the
		// EPackage.
		EPackage ePackage = (EPackage) resource.getContents().get(0);
		RegattaFactoryImpl regattaFactory = new RegattaFactoryImpl();
		// Setting the factory on the package also sets the factory's own EPackage, and
		// create(String) relies on that through getEPackage.
		ePackage.setEFactoryInstance(regattaFactory);
		// Registering under the namespace URI lets EMF resolve the package by that URI, for
		// example when it loads saved files whose XML names the URI.
		EPackage.Registry.INSTANCE.put(ePackage.getNsURI(), ePackage);
		return regattaFactory;
	}

	@Override
	public EObject create(EClass eClass) {
		DynamicEObjectImpl object;
		// Dispatch is by the simple class name. An EClass in regatta.ecore whose name has no case
		// here lands in the default branch.
		switch (eClass.getName()) {
		case "Athlete":
			object = new AthleteImpl();
			break;
		case "Contact":
			object = new ContactImpl();
			break;
		case "Crew":
			object = new CrewImpl();
			break;
		case "DailySchedule":
			object = new DailyScheduleImpl();
			break;
		case "Event":
			object = new EventImpl();
			break;
		case "Member":
			object = new MemberImpl();
			break;
		case "Organization":
			object = new OrganizationImpl();
			break;
		case "PrimaryLaunchSite":
			object = new PrimaryLaunchSiteImpl();
			break;
		case "RaceActivity":
			object = new RaceActivityImpl();
			break;
		case "RaceCourse":
			object = new RaceCourseImpl();
			break;
		case "Regatta":
			object = new RegattaImpl();
			break;
		case "TimingMilestone":
			object = new TimingMilestoneImpl();
			break;
		case "Venue":
			object = new VenueImpl();
			break;
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
		// RegattaObject's get and set find features through eClass(), so the object must be bound
		// to its EClass before anyone uses it.
		object.eSetClass(eClass);
		return object;
	}

	private EObject create(String className) {
		// Looks up the classifier by name in the package that init set. Each name passed here must
		// therefore match an EClass in regatta.ecore.
		return create((EClass) getEPackage().getEClassifier(className));
	}

	public Athlete createAthlete() {
		// Each createX passes an EClass name and casts the result. The cast holds because create
		// maps that name to the matching Impl class.
		return (Athlete) create("Athlete");
	}

	public Contact createContact() {
		return (Contact) create("Contact");
	}

	public Crew createCrew() {
		return (Crew) create("Crew");
	}

	public DailySchedule createDailySchedule() {
		return (DailySchedule) create("DailySchedule");
	}

	public Event createEvent() {
		return (Event) create("Event");
	}

	public Member createMember() {
		return (Member) create("Member");
	}

	public Organization createOrganization() {
		return (Organization) create("Organization");
	}

	public PrimaryLaunchSite createPrimaryLaunchSite() {
		return (PrimaryLaunchSite) create("PrimaryLaunchSite");
	}

	public RaceActivity createRaceActivity() {
		return (RaceActivity) create("RaceActivity");
	}

	public RaceCourse createRaceCourse() {
		return (RaceCourse) create("RaceCourse");
	}

	public Regatta createRegatta() {
		return (Regatta) create("Regatta");
	}

	public TimingMilestone createTimingMilestone() {
		return (TimingMilestone) create("TimingMilestone");
	}

	public Venue createVenue() {
		return (Venue) create("Venue");
	}
}

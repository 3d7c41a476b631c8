/*
 * Converts a regatta read from the v4 JAXB tree into the EMF regatta model: one visit overload
 * each for the regatta, its events, their entries and the entries' participants. Each overload
 * builds one model object, keeps it in a field and hands the node to the base visitor. The next
 * level down reads that field, so a Regatta must be visited before its Events, an Event before its
 * Entries, and an Entry before its participants. Organizations, contacts and athletes are not
 * created here; they come in as maps keyed by integer id and are looked up. After the visit, the
 * getters expose the built regatta, its single race course and the venue that now holds that
 * course.
 */
package com.ixrorex.rw.rc.api.importer;

import com.ixrorex.rw.model.regatta.AgeEventCategory;
import com.ixrorex.rw.model.regatta.Athlete;
import com.ixrorex.rw.model.regatta.Contact;
import com.ixrorex.rw.model.regatta.CourseLengthUnits;
import com.ixrorex.rw.model.regatta.Crew;
import com.ixrorex.rw.model.regatta.CrewStatusType;
import com.ixrorex.rw.model.regatta.DailySchedule;
import com.ixrorex.rw.model.regatta.Event;
import com.ixrorex.rw.model.regatta.EventFormatCategory;
import com.ixrorex.rw.model.regatta.GenderEventCategory;
import com.ixrorex.rw.model.regatta.LifeCycleStateType;
import com.ixrorex.rw.model.regatta.Member;
import com.ixrorex.rw.model.regatta.MilestoneCoursePosition;
import com.ixrorex.rw.model.regatta.Organization;
import com.ixrorex.rw.model.regatta.RaceActivity;
import com.ixrorex.rw.model.regatta.RaceCourse;
import com.ixrorex.rw.model.regatta.Regatta;
import com.ixrorex.rw.model.regatta.RegattaFactory;
import com.ixrorex.rw.model.regatta.SeedingCriteria;
import com.ixrorex.rw.model.regatta.StageFormatCategory;
import com.ixrorex.rw.model.regatta.TimingMilestone;
import com.ixrorex.rw.model.regatta.Venue;
import com.ixrorex.rw.model.regatta.WeightEventCategory;
import com.ixrorex.rw.model.utils.ModelUtils;
import com.ixrorex.rw.rc.api.RCException;
import com.ixrorex.rw.rc.api.v4.jaxb.Entry;
import com.ixrorex.rw.rc.api.v4.jaxb.EntryParticipant;
import com.ixrorex.rw.rc.api.v4.jaxb.EntryStatus;
import com.ixrorex.rw.rc.api.v4.jaxb.EventWeight;
import com.ixrorex.rw.rc.api.v4.jaxb.Gender;
import com.ixrorex.rw.rc.api.v4.jaxb.Hosts;
import com.ixrorex.rw.rc.api.v4.jaxb.Link;
import com.ixrorex.rw.rc.api.v4.jaxb.ParticipantType;
import com.ixrorex.rw.rc.api.v4.jaxb.RaceTypes;
import com.ixrorex.rw.rc.api.v4.jaxb.visitor.BaseVisitor;
import com.ixrorex.utils.datetime.castor.Date;
import com.ixrorex.utils.datetime.castor.Time;
import com.ixrorex.utils.exception.ExceptionUtils;

import java.text.ParseException;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.joda.time.DateTimeZone;

public class RegattaVisitor extends
		BaseVisitor<Void, RCException> {
	private static Logger logger = Logger.getLogger(RegattaVisitor.class);
	private RegattaFactory regattaFactory = RegattaFactory.eINSTANCE;
	/**
	 * The objects currently being built. Each is replaced when a new node of its kind is visited,
	 * so entries attach to the most recently visited event and participants to the most recently
	 * visited entry.
	 */
	private Regatta regatta;
	private Event event;
	private Crew crew;
	private Venue venue;
	private RaceCourse raceCourse;
	// Race format derived from the regatta's race type, used for events without one
	private StageFormatCategory defaultRaceFormat;

	/**
	 * Lookup tables keyed by integer ids. A missing contact or organization is logged and skipped,
	 * while a missing athlete makes the participant visit throw.
	 */
	Map<Integer, Contact> contacts;
	Map<Integer, Athlete> athletes;
	Map<Integer, Organization> organizations;

	/**
	 * Stores the given map and venue references as they are, without copying them, so the caller's
	 * venue receives the race course created by visit(Regatta).
	 */
	public RegattaVisitor(
			Venue venue,
			Map<Integer, Organization> organizations,
			Map<Integer, Contact> contacts,
			Map<Integer, Athlete> athletes) {
		this.venue = venue;
		this.organizations = organizations;
		this.athletes = athletes;
		this.contacts = contacts;
	}

	/**
	 * Builds the regatta, sorts its organizations and maps the race type to formats. It then
	 * creates one default race course with timing milestones, adds one daily schedule per date,
	 * settles the time zone, copies the scalar fields and adds the course to the venue before
	 * delegating to the base visitor.
	 */
	@Override
	public Void visit(com.ixrorex.rw.rc.api.v4.jaxb.Regatta rcRegatta)
			throws RCException {
		regatta = regattaFactory.createRegatta();
		regatta.getOrganization().addAll(organizations.values());
		// Orders organizations by name with String.compareTo, which is case-sensitive. A null name
		// sorts before any non-null one and two nulls compare equal, e.g. [null, "b", "A"] becomes
		// [null, "A", "b"].
		ECollections.sort(regatta.getOrganization(), new Comparator<Organization>() {
			@Override
			public int compare(Organization org1, Organization org2) {
				String org1Name = org1.getName();
				String org2Name = org2.getName();
				if (org1Name != null && org2Name != null)
					return org1Name.compareTo(org2Name);
				return org1Name == null ? (org2Name == null ? 0 : -1) : 1;
			}
		});

		regatta.setAbbreviatedName(rcRegatta.getAbbreviation());
		List<com.ixrorex.rw.rc.api.v4.jaxb.Contact> rcContacts = rcRegatta.getContacts();
		for (com.ixrorex.rw.rc.api.v4.jaxb.Contact contact : rcContacts) {
		}

		List<Gender> rcGenders = rcRegatta.getGenders();
		// Genders, hosts and links have no model counterpart here; each one is only reported with
		// a warning.
		for (Gender rcGender:
			rcGenders) {
			logger.warn("Did not import RC gender " + rcGender.toString());
		}
		
		List<Hosts> rcHosts = rcRegatta.getHosts();
		for (Hosts rcHost:
			rcHosts) {
			logger.warn("Did not import RC host with org id = " + rcHost.getOrgId() + " and role " + rcHost.getRole());
		}
		
		List<Link> links = rcRegatta.getLinks();
		for (Link link:
			links) {
			logger.warn("Did not import RC link " + link.toString());
		}
		
		// Map RaceType into either a head or a sprint
		EventFormatCategory eventFormat;
		StageFormatCategory raceFormat;
		// Maps the RC race type to an event format and a stage format. HEAD_SPRINT becomes a COMBO
		// event raced in head format. CONVENTION and RUN are logged as errors and treated as head.
		// A null race type also becomes head, but without a log message.
		RaceTypes raceTypes = rcRegatta.getRaceType();
		if (raceTypes != null) {
			switch (raceTypes) {
			case INDOOR:
				eventFormat = EventFormatCategory.INDOOR;
				raceFormat = StageFormatCategory.SPRINT;
				break;

			case SPRINT:
				eventFormat = EventFormatCategory.SPRINT;
				raceFormat = StageFormatCategory.SPRINT;
				break;

			case DISTANCE_OVER_TIME:
			case OPEN_WATER:
			case HEAD:
				eventFormat = EventFormatCategory.HEAD;
				raceFormat = StageFormatCategory.HEAD;
				break;

			case HEAD_SPRINT:
				// A combo of a sprint and head
				eventFormat = EventFormatCategory.COMBO;
				raceFormat = StageFormatCategory.HEAD;
				break;

			case CONVENTION:

			case RUN:
				logger.error("Don't know how to handle RC race type " + raceTypes);
				eventFormat = EventFormatCategory.HEAD;
				raceFormat = StageFormatCategory.HEAD;
				break;
			case HENLEY:
				eventFormat = EventFormatCategory.SPRINT;
				raceFormat = StageFormatCategory.SPRINT;
				break;

			default:
				logger.error("Unknown RC race type " + raceTypes);
				eventFormat = EventFormatCategory.HEAD;
				raceFormat = StageFormatCategory.HEAD;
				break;
			}
		} else {
			eventFormat = EventFormatCategory.HEAD;
			raceFormat = StageFormatCategory.HEAD;
		}
		// Kept so that visit(Event) can use it for events that carry no race format of their own.
		this.defaultRaceFormat = raceFormat;

		regatta.setRaceDesignType(eventFormat);
		raceCourse = regattaFactory.createRaceCourse();
		raceCourse.setRaceStyle(regatta.getRaceDesignType());
		// Sets the course defaults by stage format: sprint gets 6 lanes, 2000 m and handicap
		// multiplier 2.0; head gets 1 lane, 5000 m and multiplier 5.0. Both start lane numbering
		// at 1.
		switch (raceFormat) {
		case SPRINT:
			raceCourse.setNumberOfLanes(6);
			raceCourse.setStartingLaneNumber(1);
			raceCourse.setLength(2000);
			raceCourse.setLengthUnits(CourseLengthUnits.METERS);
			raceCourse.setHandicapMultiplier(2.0);
			break;
		case HEAD:
			raceCourse.setNumberOfLanes(1);
			raceCourse.setStartingLaneNumber(1);
			raceCourse.setLength(5000);
			raceCourse.setLengthUnits(CourseLengthUnits.METERS);
			raceCourse.setHandicapMultiplier(5.0);
			break;
		default:
			logger.error("Unknown Event Format Category: '" + raceFormat.toString());
			break;
		}

		CourseLengthUnits units = raceCourse.getLengthUnits();
		// The name depends on the values set just above, so these steps must stay after the format
		// switch.
		String raceCourseName = ModelUtils.composeRaceCourseName(raceCourse.getLength(), units, raceCourse.getRaceStyle());
		raceCourse.setName(raceCourseName);

		// Head race has 2 timing milestones = start and finish
		// sprint has one finish milestone = order 1
		EList<TimingMilestone> milestones = raceCourse.getTimingMilestone();
		// The finish milestone's progress distance is the course length, e.g. 5000.0 for head. A
		// head course gets a start at 0.0 with order 1 and the finish with order 2, while a sprint
		// gets only a finish with order 1.
		if (raceFormat == StageFormatCategory.HEAD) {
			TimingMilestone startMilestone = regattaFactory.createTimingMilestone();
			startMilestone.setName("Start Line");
			startMilestone.setPosition(MilestoneCoursePosition.START);
			startMilestone.setOrder(1);
			startMilestone.setProgressDistance(0.0);
			milestones.add(startMilestone);

			TimingMilestone finishMilestone = regattaFactory.createTimingMilestone();
			finishMilestone.setName("Finish Line");
			finishMilestone.setPosition(MilestoneCoursePosition.FINISH);
			finishMilestone.setOrder(2);
			finishMilestone.setProgressDistance(raceCourse.getLength());
			milestones.add(finishMilestone);
		} else {
			TimingMilestone finishMilestone = regattaFactory.createTimingMilestone();
			finishMilestone.setName("Finish Line");
			finishMilestone.setPosition(MilestoneCoursePosition.FINISH);
			finishMilestone.setOrder(1);
			finishMilestone.setProgressDistance(raceCourse.getLength());
			milestones.add(finishMilestone);
		}

		// Create a daily schedule for each regatta date and find the earliest date
		List<XMLGregorianCalendar> dates = rcRegatta.getRegattaDates();
		XMLGregorianCalendar earliestDate = null;
		// Adds one daily schedule per listed date in input order. The earliest date is replaced
		// only when compare returns LESSER, so on equal or indeterminate comparisons the
		// first-seen date wins.
		for (XMLGregorianCalendar xmlGregorianCalendar : dates) {
			DailySchedule dailySchedule = regattaFactory.createDailySchedule();
			Date date = RCImporterUtils.convert(xmlGregorianCalendar);
			dailySchedule.setDate(date);
			regatta.getDailySchedule().add(dailySchedule);
			if (earliestDate != null) {
				if (xmlGregorianCalendar.compare(earliestDate) == DatatypeConstants.LESSER)
					earliestDate = xmlGregorianCalendar;
			} else {
				earliestDate = xmlGregorianCalendar;
			}
		}
		regatta.setStartDate(RCImporterUtils.convert(earliestDate));
		// The regatta's time zone comes from the earliest date only. If there is no date or Joda
		// does not know that ID, the JVM default zone is used instead.
		TimeZone timeZone = earliestDate != null ? earliestDate.toGregorianCalendar().getTimeZone() : TimeZone.getDefault();
		DateTimeZone dateTimeZone;
		
		try {
			// DateTimeZone.forID throws IllegalArgumentException for an ID Joda does not know.
			// Only the resolved ID string is stored on the regatta.
			dateTimeZone = DateTimeZone.forID(timeZone.getID());
		} catch(IllegalArgumentException e) {
			logger.error("Time zone ID '" + timeZone.getID() + "' not in a recoginzed time zone ID");
			dateTimeZone = DateTimeZone.getDefault();
		}

		regatta.setTimeZone(dateTimeZone.getID());

		rcRegatta.getScoresDate();

		regatta.setCheckPayableTo(rcRegatta.getCheckPayableTo());
		regatta.setContactEmail(rcRegatta.getContactEmail());
		regatta.setContactName(rcRegatta.getContactName());
		regatta.setContactPhone(rcRegatta.getContactPhone());
		// Duration counts every listed date, so a repeated date adds a day just as it adds another
		// daily schedule.
		regatta.setDuration(rcRegatta.getRegattaDates().size()); // Days
		regatta.setEntriesLockedDate(RCImporterUtils.convert(rcRegatta.getEntriesLocked()));
		regatta.setEntryCloseDate(RCImporterUtils.convert(rcRegatta.getEntryWindowCloses()));
		// The billing address is stored twice, here and as the LOC billing address below; likewise
		// the primary host URL feeds the host link, the LOC org URL and the home page.
		regatta.setEntryOvernightAddress(rcRegatta.getBillingAddress()); // Billing
																			// address
		regatta.setEntryPacketUrl(rcRegatta.getEntryPacketUrl());
		regatta.setEntryWindowOpenDate(RCImporterUtils.convert(rcRegatta.getEntryWindowOpens()));
		regatta.setFeeDue(RCImporterUtils.convert(rcRegatta.getFeeDue()));
		regatta.setHandicapHomogenousRaces(false);
		String hostOrgHref = rcRegatta.getPrimaryHostUrl();
		regatta.setHostOrganizationHyperLink(hostOrgHref);
		regatta.setHostOrganizationHyperLinkDesc("Hosting Organization Web Site");
		regatta.setHostOrganizationName(rcRegatta.getPrimaryHost());
		// Fixed values follow: the entered life-cycle state, 8 entries per packet, normalized
		// handicaps rounded to tenths, and no homogeneous handicap races.
		regatta.setLifeCycleState(LifeCycleStateType.ENTERED);
		regatta.setLocBillingAddress(rcRegatta.getBillingAddress());
		regatta.setLocOrganization(rcRegatta.getPrimaryHost());
		regatta.setLocOrgUrl(rcRegatta.getPrimaryHostUrl());
		regatta.setMaxEntriesPerPacket(8);
		regatta.setName(rcRegatta.getName());
		regatta.setNormalizeHandicaps(true);
		regatta.setRegattaHomePage(rcRegatta.getPrimaryHostUrl());
		regatta.setRegattaId(rcRegatta.getJobId());
		regatta.setRegisteredUsRowing(false);
		regatta.setRoundHandicapToTenths(true);
		// Only the scratch deadline is guarded; the other dates above are passed to convert
		// whatever their value.
		if (rcRegatta.getScratchDeadline() != null)
			regatta.setScratchDeadline(RCImporterUtils.convert(rcRegatta.getScratchDeadline()));
		regatta.setTeamPointsComputationClassName("com.ixrorex.rw.teampoints.usrowing");
		regatta.setVenue(venue);
		EList<RaceCourse> raceCourses = venue.getRaceCourse();
		// Each regatta visit creates a new course and appends it, so visiting twice leaves two
		// courses on the same venue.
		raceCourses.add(raceCourse);

		return super.visit(rcRegatta);
	}

	/**
	 * Builds one event and appends it to the current regatta. It needs visit(Regatta) to have set
	 * regatta and raceCourse first. Cost and default duration are unboxed directly, so both must
	 * be present.
	 */
	@Override
	public Void visit(com.ixrorex.rw.rc.api.v4.jaxb.Event rcEvent)
			throws RCException {
		event = regattaFactory.createEvent();

		event.setAthleteClass(rcEvent.getAthleteClass());
		event.setBoatSize(rcEvent.getAthleteCountExcludingCox());
		event.setCost(rcEvent.getCost().floatValue());
		event.setCoxed(rcEvent.isCoxed());
		// Default duration is in minutes
		event.setDuration(new Time((rcEvent.getDefaultDuration().intValue()) * 60 * 1000));
		event.setEventId(rcEvent.getEventId());
		event.setEventNumber(rcEvent.getLabel());
		event.setEventTitle(rcEvent.getTitle());
		XMLGregorianCalendar rcFinalRaceTime = rcEvent.getFinalRaceTime();
		java.util.Date finalRaceTime = RCImporterUtils.convertToJavaDate(rcFinalRaceTime);
		// Without a final race time a fixed fallback is used whose time of day is 09:00.
		finalRaceTime = finalRaceTime == null ? new java.util.Date(1, 1, 1, 9, 0) : finalRaceTime;
		Date finalRaceDate = new Date(finalRaceTime);
		event.setFinalRaceDate(new Date(finalRaceTime));
		Time convertedTime = new Time();
		// The deprecated java.util.Date getters read hours, minutes and seconds in the JVM's
		// default time zone, so the stored time of day follows that zone.
		convertedTime.setHour((short) finalRaceTime.getHours());
		convertedTime.setMinute((short) finalRaceTime.getMinutes());
		convertedTime.setSecond((short) finalRaceTime.getSeconds());
		event.setFinalRaceTime(convertedTime);

		// Set up a final race activity
		RaceActivity raceActivity = regattaFactory.createRaceActivity();
		Time tenMinutes = null;
		try {
			// If parsing fails, the stack trace is logged and the activity's duration stays null.
			tenMinutes = new Time("00:10:00");
		} catch (ParseException pe) {
			logger.error(ExceptionUtils.getStackTrace(pe), pe);
		}
		raceActivity.setDuration(tenMinutes);
		raceActivity.setStartTime(convertedTime);
		ModelUtils.findDailySchedule(regatta, finalRaceDate);
		
		
		// TODO: can we attach here for timing rounds?

		event.setFinalRaceCourse(raceCourse);

		// Map event format into either a head or a sprint
		StageFormatCategory raceFormat;
		// Same mapping as at regatta level, but only the stage format is kept. A missing format
		// falls back to the regatta's default, which is null if no regatta has been visited yet.
		RaceTypes raceTypes = rcEvent.getDefaultRaceFormat();
		if (raceTypes != null) {
			switch (raceTypes) {
			case INDOOR:
				raceFormat = StageFormatCategory.SPRINT;
				break;

			case SPRINT:
				raceFormat = StageFormatCategory.SPRINT;
				break;

			case DISTANCE_OVER_TIME:
			case OPEN_WATER:
			case HEAD:
				raceFormat = StageFormatCategory.HEAD;
				break;

			case HEAD_SPRINT:
				// TODO: handle combination
				raceFormat = StageFormatCategory.HEAD;
				break;

			case CONVENTION:

			case RUN:
				logger.error("Don't know how to handle RC race type " + raceTypes);
				raceFormat = StageFormatCategory.HEAD;
				break;
			case HENLEY:
				raceFormat = StageFormatCategory.SPRINT;
				break;

			default:
				logger.error("Unknown RC race type " + raceTypes);
				raceFormat = StageFormatCategory.HEAD;
				break;
			}
		} else {
			logger.warn("RC Event '" + rcEvent.getTitle() + "' has no default race format");
			raceFormat = this.defaultRaceFormat;
		}
		event.setFormat(raceFormat);

		Gender gender = rcEvent.getGender();
		GenderEventCategory genderEventCategory;
		// Switching on a null enum throws NullPointerException, so the RC gender must be present.
		// UNKNOWN, OPEN and NEITHER are logged and mapped to MEN.
		switch (gender) {
		case MALE:
			genderEventCategory = GenderEventCategory.MEN;
			break;
		case FEMALE:
			genderEventCategory = GenderEventCategory.WOMEN;
			break;
		case BOTH:
			genderEventCategory = GenderEventCategory.MIXED;
			break;

		case UNKNOWN:
		case OPEN:
		case NEITHER:
			logger.error("Don't know how to handle RC gender " + gender);
			// Just choose the most reasonable value for now in the
			// model
			genderEventCategory = GenderEventCategory.MEN;
			break;
		default:
			genderEventCategory = GenderEventCategory.MEN;
			break;
		}
		event.setGender(genderEventCategory);
		String handicapAlgorithm = rcEvent.getDefaultHandicapAlgorithm();
		// The event counts as handicapped only when the RC algorithm name is non-empty. The stored
		// algorithm class is the fixed one either way.
		event.setHandicapped(handicapAlgorithm != null && handicapAlgorithm.length() > 0);
		String handicapAlgorithmClassName = "com.ixrorex.rw.handicapping.usrowing";
		event.setHandicapAlgorithm(handicapAlgorithmClassName);
		// qualifications entries
		Integer maxCrewMemberAge;
		Integer maxEntriesClub;
		Integer maxEntries;
		Integer minAvgAge;
		Integer minAthleteAge;
		Integer maxAge;

		event.setMaxCrewAge(rcEvent.getMaxAvgAge());

		// Limits below use the sentinel -1 for both a missing value and 0, e.g. a max athlete age
		// of 0 stores -1 while 27 stores 27.
		maxCrewMemberAge = rcEvent.getMaxAthleteAge();
		if (maxCrewMemberAge != null) {
			maxCrewMemberAge = maxCrewMemberAge.intValue() == 0 ? -1 : maxCrewMemberAge.intValue();
		} else
			maxCrewMemberAge = -1;
		event.setMaxCrewMemberAge(maxCrewMemberAge);

		maxEntriesClub = rcEvent.getMaxEntriesPerClub();
		if (maxEntriesClub != null) {
			maxEntriesClub = maxEntriesClub.intValue() == 0 ? -1 : maxEntriesClub.intValue();
		} else
			maxEntriesClub = -1;
		event.setMaxEntriesPerClub(maxEntriesClub);

		maxEntries = rcEvent.getMaxEntries();
		if (maxEntries != null) {
			maxEntries = maxEntries.intValue() == 0 ? -1 : maxEntries.intValue();
		} else
			maxEntries = -1;
		event.setMaxTotalEntries(maxEntries);

		// Unlike the other limits, a missing minimum average age becomes 21 for masters events and
		// otherwise stays null. The age category is read from the event as it stands here, since
		// this method does not set it.
		minAvgAge = rcEvent.getMinAvgAge();
		if (minAvgAge != null) {
			minAvgAge = minAvgAge.intValue() == 0 ? -1 : minAvgAge.intValue();
		} else if (event.getAgeCategory() == AgeEventCategory.MASTERS) {
			minAvgAge = 21;
		}
		event.setMinCrewAge(minAvgAge);

		minAthleteAge = rcEvent.getMinAthleteAge();
		if (minAthleteAge != null) {
			minAthleteAge = minAthleteAge.intValue() == 0 ? -1 : minAthleteAge.intValue();
		} else {
			minAthleteAge = (event.getAgeCategory() == AgeEventCategory.MASTERS) ? 21 : -1;
		}
		event.setMinCrewMemberAge(minAthleteAge);

		// The raw maximum average age set earlier is overwritten here by its normalized form, with
		// null or 0 becoming -1.
		maxAge = rcEvent.getMaxAvgAge();
		if (maxAge != null) {
			maxAge = maxAge.intValue() == 0 ? -1 : maxAge.intValue();
		} else
			maxAge = -1;
		event.setMaxCrewAge(maxAge);

		// Each optional RC requirement flag is treated as false when absent; the began-rowing-date
		// requirement is always false.
		Boolean alternates = rcEvent.isReqAlternates();
		event.setReqAlternates(alternates != null ? alternates.booleanValue() : false);
		event.setReqBeganRowingDate(false);
		Boolean birthday = rcEvent.isReqBirthday();
		event.setReqBirthday(birthday != null ? birthday.booleanValue() : false);
		Boolean coxswain = rcEvent.isReqCoxswain();
		event.setReqCoxswain(coxswain != null ? coxswain.booleanValue() : false);
		Boolean crewMembers = rcEvent.isReqNames();
		event.setReqCrewMembers(crewMembers != null ? crewMembers.booleanValue() : false);
		Boolean seed = rcEvent.isReqSeeds();
		event.setReqSeed(seed != null ? seed.booleanValue() : false);

		Boolean isScratched = rcEvent.isScratched();
		event.setScratched(isScratched != null ? isScratched.booleanValue() : false);

		event.setSeedingCriteria(SeedingCriteria.CREW_LIST_ORDER);
		event.setSequence(rcEvent.getSequence());
		// TODO: rc event is missing the status
		event.setStatus("entered");
		event.setSweep(rcEvent.isSweep());

		rcEvent.getEquipment();
		
		EventWeight eventWeight = rcEvent.getWeight();
		WeightEventCategory weightEventCategory;
		// Like the gender switch, this throws NullPointerException when the weight is missing.
		// HEAVY and HEAVYWEIGHT merge, LIGHTWEIGHT_WOMAN maps to plain lightweight, and any other
		// value is logged and becomes heavyweight.
		switch (eventWeight) {
		case HEAVYWEIGHT:
		case HEAVY:
			weightEventCategory = WeightEventCategory.HEAVYWEIGHT;
			break;
		case MIDWEIGHT:
			weightEventCategory = WeightEventCategory.MIDWEIGHT;
			break;
		case LIGHTWEIGHT:
		case LIGHTWEIGHT_WOMAN:
			weightEventCategory = WeightEventCategory.LIGHTWEIGHT;
			break;
		default:
			logger.error("Don't know how to handle RC event weight " + eventWeight);
			// Just choose the most reasonable value for now in the
			// model
			weightEventCategory = WeightEventCategory.HEAVYWEIGHT;
			break;

		}
		event.setWeightCategory(weightEventCategory);
		regatta.getEvent().add(event);

		return super.visit(rcEvent);
	}

	/**
	 * Builds a crew from an entry and adds it to the current event, so visit(Event) must come
	 * first. The average age and handicap are unboxed directly and must be present.
	 */
	@Override
	public Void visit(Entry entry) throws RCException {
		crew = regattaFactory.createCrew();
		crew.setAvgAge(entry.getAverageAge().intValue());
		crew.setCompositeName(entry.getCompositeLabel());
		int contactId = entry.getContactId();

		// A missing contact is logged and the crew is kept without one.
		Contact contact = contacts.get(contactId);
		if (contact != null) {
			crew.setContact(contact);
		} else
			logger.error("Could not find entry contact with contactId " + contactId);
		crew.setCrewId(entry.getEntryId());
		crew.setHandicap(new Time(entry.getHandicap().longValue()));
		crew.setSeed(entry.getSeed());
		EntryStatus entryStatus = entry.getStatus();
		CrewStatusType crewStatus;
		if (entryStatus != null) {
			// Application, draft, eligible, OK and petitioned entries all count as eligible, as do
			// a null status and any unlisted value. Only abandoned, cancelled, deleted and
			// scratched entries become scratched.
			switch (entryStatus) {
			case APPLICATION:
			case DRAFT:
			case ELIGIBLE:
			case OK:
			case PETITIONED:
				crewStatus = CrewStatusType.ELIGIBLE;
				break;
			case WAITLIST:
				crewStatus = CrewStatusType.WAITLIST;
				break;
			case ABANDONED:
			case CANCELLED:
			case DELETED:
			case SCRATCHED:
				crewStatus = CrewStatusType.SCRATCHED;
				break;
			default:
				crewStatus = CrewStatusType.ELIGIBLE;
				break;
			}
		} else {
			crewStatus = CrewStatusType.ELIGIBLE;
		}
		crew.setStatus(crewStatus);
		Date submissionDate = RCImporterUtils.convert(entry.getCreatedOn());
		crew.setSubmissionDate(submissionDate);
		Date modifiedOnDate = RCImporterUtils.convert(entry.getModifiedOn());
		crew.setLastModifiedDate(modifiedOnDate);
		crew.setSubTeamId(entry.getEntryLabel());
		// A missing wait-list priority is stored as -1.
		crew.setWaitlistQueuePriority(entry.getWaitListPriority() != null ? entry.getWaitListPriority().intValue() : -1);

		// Find the entry's organization
		List<Integer> organizationIds = entry.getEntryOrganizations();
		// Organizations are added in the entry's order. Unknown ids are logged and skipped, and an
		// entry with none is logged but still added to the event. The crew's organization list is
		// what visit(EntryParticipant) later checks athletes against.
		if (organizationIds.size() > 0) {
			for (Integer organizationId : organizationIds) {
				Organization organization = organizations.get(organizationId);
				if (organization != null) {
					crew.getOrganization().add(organization);
				} else
					logger.error("Could not find organization with id " + organizationId);
			}
		} else
			logger.error("RC entry with id " + entry.getEntryId() + " has no assigned organizations");

		event.getCrew().add(crew);
		return super.visit(entry);
	}

	/**
	 * Only rowers and coxswains become crew members; other participant types go straight to the
	 * base visitor. It needs the current crew from visit(Entry). A missing athlete, an athlete
	 * with no organization or, when needed, a crew with no primary organization each throws
	 * RCException.
	 */
	@Override
	public Void visit(EntryParticipant entryParticipant)
			throws RCException {
		ParticipantType participantType = entryParticipant.getType();
		if (participantType == ParticipantType.ROWER || participantType == ParticipantType.COXSWAIN) {

			Member member = regattaFactory.createMember();
			int entryParticipantId = entryParticipant.getParticipantId();
			Athlete athlete = athletes.get(entryParticipantId);
			if (athlete == null) {
				logger.error("Could not find athlete with id " + entryParticipantId);
				throw new RCException("Could not find athlete with id " + entryParticipantId);
			}
			Organization athleteOrganization = athlete.getOrganization();
			if (athleteOrganization == null) {
				throw new RCException("Athlete is not contained in an organization");
			}
			// Is the athlete in one of the crew's organizations?
			// If YES, then use the existing athlete from the athlete
			// list.
			// Check to see if we already imported this athlete into the
			// organization. If so,
			// reuse that athlete. If not, create a copy of the athlete
			// and import it into the
			// crew's primary organization.
			boolean isAthleteInCrewOrganization = false;
			List<Organization> crewOrganizations = this.crew.getOrganization();
			for (Organization crewOrganization : crewOrganizations) {
				// Membership is tested by object identity against the crew's organization
				// instances, not by id or name.
				if (athleteOrganization == crewOrganization) {
					isAthleteInCrewOrganization = true;
					break;
				}
			}

			if (isAthleteInCrewOrganization == false) {
				// If NO then copy the athlete, put the athlete in the entry
				// primary organization if an identical athlete does not
				// already exist, then use the copy of the athlete.
				Organization primaryOrganization = ModelUtils
						.getPrimaryOrganizationForCrew(this.crew);
				if (primaryOrganization == null) {
					throw new RCException("Crew with RC id " + this.crew.getCrewId() + " has no primary organization");
				}

				// Is the athlete already added to the primary organization?
				Athlete athleteInPrimaryOrganization = null;
				List<Athlete> primaryOrganizationAthletes = primaryOrganization.getAthlete();
				for (Athlete primaryOrganizationAthlete : primaryOrganizationAthletes) {
					// Looks for an athlete with the same athlete id already in the primary
					// organization. For example, if athlete 42 of club A rows twice for a crew
					// whose primary organization is club B, the first visit copies the athlete
					// into B and the second finds and reuses that copy.
					if (primaryOrganizationAthlete.getAthleteId() == athlete.getAthleteId()) {
						athleteInPrimaryOrganization = primaryOrganizationAthlete;
						break;
					}
				}

				// If the athlete is already in the primary organization,
				// then use that athlete copy. If not, then copy the athlete
				// and
				// add to the organization
				if (athleteInPrimaryOrganization != null) {
					athlete = athleteInPrimaryOrganization;
				} else {
					// EcoreUtil.copy makes a new EObject, and adding it to the primary
					// organization's athlete list puts it there so later lookups find it.
					Athlete cloneAthlete = EcoreUtil.copy(athlete);
					primaryOrganization.getAthlete().add(cloneAthlete);
					athlete = cloneAthlete;
				}
			}

			member.setAthlete(athlete);
			// The participant's sequence becomes the seat number.
			member.setSeat(entryParticipant.getSequence());
			crew.getMember().add(member);
		}
		return super.visit(entryParticipant);
	}

	/**
	 * Returns the course from the most recent visit(Regatta), or null before any.
	 */
	public RaceCourse getRaceCourse() {
		return raceCourse;
	}

	/**
	 * Returns the regatta from the most recent visit(Regatta), or null before any.
	 */
	public Regatta getRegatta() {
		return regatta;
	}

	public Venue getVenue() {
		return venue;
	}
}

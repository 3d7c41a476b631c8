/*
 * Turns RowingCenter organization and venue elements into RegattaWARE model objects as a visitor
 * walks them. Each organization visit builds an Organization and links it to Contact and Athlete
 * objects, looked up by id in the two maps given to the constructor. It also maps the club types
 * to organization categories and stores the result by organization id. Those maps must be filled
 * before organizations are visited, or every link is missed and only logged. Venue visits build
 * one Venue with default call offsets, which is read back through getVenue after the walk.
 */
package com.ixrorex.rw.rc.api.importer;

import com.ixrorex.rw.model.regatta.Athlete;
import com.ixrorex.rw.model.regatta.Contact;
import com.ixrorex.rw.model.regatta.Organization;
import com.ixrorex.rw.model.regatta.OrganizationCategory;
import com.ixrorex.rw.model.regatta.PrimaryLaunchSite;
import com.ixrorex.rw.model.regatta.RegattaFactory;
import com.ixrorex.rw.model.regatta.UsaStateCode;
import com.ixrorex.rw.model.regatta.Venue;
import com.ixrorex.rw.rc.api.RCException;
import com.ixrorex.rw.rc.api.v4.jaxb.Blade;
import com.ixrorex.rw.rc.api.v4.jaxb.ClubType;
import com.ixrorex.rw.rc.api.v4.jaxb.OrgContact;
import com.ixrorex.rw.rc.api.v4.jaxb.OrgParticipant;
import com.ixrorex.rw.rc.api.v4.jaxb.visitor.BaseVisitor;
import com.ixrorex.utils.datetime.castor.Time;
import com.ixrorex.utils.exception.ExceptionUtil;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class OrganizationVisitor extends BaseVisitor<Void, RCException>
{
	
	private static Logger logger = Logger.getLogger(OrganizationVisitor.class);
	
	private RegattaFactory eFactory = RegattaFactory.eINSTANCE;
	/** Contacts indexed by their RowingCenter ids */
	Map<Integer, Contact> contacts;
	/** Athletes indexed by their RowingCenter ids */
	Map<Integer, Athlete> athletes;
	/** Organizations indexed by their RowingCenter ids */
	Map<Integer, Organization> organizations = new HashMap<Integer, Organization>();
	/** Venue object found */
	Venue venue;

	
	
	/**
	 * Both maps are kept by reference, not copied, so entries added to them later are still seen
	 * by later organization visits.
	 */
	public OrganizationVisitor(Map<Integer, Contact> contacts, Map<Integer, Athlete> athletes)
	{
		this.contacts = contacts;
		this.athletes = athletes;
	}



	/* (non-Javadoc)
	 * @see com.ixrorex.rw.rc.api.v4.jaxb.visitor.BaseVisitor#visit(com.ixrorex.rw.rc.api.v4.jaxb.Organization)
	 */
	@Override
	public Void visit(com.ixrorex.rw.rc.api.v4.jaxb.Organization rcOrganization) throws RCException
	{
		// Create the organization
		Organization organization = eFactory.createOrganization();
		
		// The short RowingCenter name becomes the abbreviated name, while the official name
		// becomes the full name.
		organization.setAbbreviatedName(rcOrganization.getName());

		organization.setCity(rcOrganization.getCity());
		organization.setCountry(rcOrganization.getCountry());
		organization.setName(rcOrganization.getOfficialName());
		organization.setOrganizationId(rcOrganization.getOrganizationId());
		organization.setState(rcOrganization.getRegion());
		List<OrgContact> orgContacts = rcOrganization.getOrgContacts();
		for (OrgContact orgContact : orgContacts)
		{
			// A contact id that is missing from the map is logged and skipped, so the organization
			// is still built with the contacts that were found.
			Contact contact = contacts.get(orgContact.getContactId());
			if (contact != null)
			{
				organization.getContact().add(contact);
			}
			else
			{
				logger.error("Could not find contact with id " + orgContact.getContactId());
			}
		}
		List<OrgParticipant> orgParticipants = rcOrganization.getOrgParticipants();
		logger.debug("Found " +orgParticipants.size()+ " org participants in org " + organization.getName());
		for (OrgParticipant orgParticipant : orgParticipants)
		{
			// Athletes are linked the same way, by participant id, and unknown ids are only
			// logged.
			Athlete athlete = athletes.get(orgParticipant.getParticipantId());
			if (athlete != null)
			{
				organization.getAthlete().add(athlete);
			}
			else
			{
				logger.error("Could not find athete with id " + orgParticipant.getParticipantId());
			}
		}

		// Blade info
		Blade rcBlade = rcOrganization.getBlade();
		// With no blade element, the blade URL is left unset.
		if(rcBlade != null)
		{
			organization.setBladeURL(rcBlade.getBladeUrl());
		}

		// Each club type adds one category. VIRTUAL adds none and any type without a case is
		// logged, so an organization may end with fewer categories than club types.
		List<ClubType> types = rcOrganization.getType();
		for (ClubType clubType : types)
		{
			switch (clubType)
			{
				case UNIVERSITY:
				{
					organization.getType().add(OrganizationCategory.UNIVERSITY);
					break;
				}
				case MASTER:
				{
					organization.getType().add(OrganizationCategory.MASTERS);
					break;
				}
				case HIGH_SCHOOL:
				{
					organization.getType().add(OrganizationCategory.HIGH_SCHOOL);
					break;
				}
				case JUNIORS:
				{
					organization.getType().add(OrganizationCategory.JUNIOR);
					break;
				}
				case CORPORATE:
				{
					organization.getType().add(OrganizationCategory.CORPORATE);
					break;
				}
				case ELITE:
				{
					organization.getType().add(OrganizationCategory.ELITE);
					break;
				}
				case ALUMNI:
				{
					organization.getType().add(OrganizationCategory.ALUMNI);
					break;
				}
				case OPEN:
				{
					organization.getType().add(OrganizationCategory.OPEN);
					break;
				}
				case ADAPTIVE:
				{
					organization.getType().add(OrganizationCategory.ADAPTIVE);
					break;
				}
				case VIRTUAL:
				{
					// ignoring this one at the moment.
					break;
				}
				default:
				{
					logger.error("Don't know how to handle RC club type " + clubType);
					break;
				}
			}
		}
		// A second organization with the same id replaces the first, and the map then holds only
		// the later one.
		organizations.put(rcOrganization.getOrganizationId(), organization);
		
		// The element is then passed to the base visitor, whose result is returned.
		return super.visit(rcOrganization);
	}



	/* (non-Javadoc)
	 * @see com.ixrorex.rw.rc.api.v4.jaxb.visitor.BaseVisitor#visit(com.ixrorex.rw.rc.api.v4.jaxb.Venue)
	 */
	@Override
	public Void visit(com.ixrorex.rw.rc.api.v4.jaxb.Venue rcVenue) throws RCException
	{
		// Each venue visit makes a new Venue and overwrites the field, so after several venues
		// only the last one is kept.
		venue = eFactory.createVenue();
		// Set calls no matter what, we have nothing to date from RowingCenter
		PrimaryLaunchSite launchSite = eFactory.createPrimaryLaunchSite();
		venue.setPrimaryLaunchSite(launchSite);
		launchSite.setName("Main Dock Site"); //$NON-NLS-1$
		try
		{
			// The offsets are twenty, thirty and forty minutes. If one fails to parse, the error
			// is logged and the venue is still filled in, with the failing offset and any after it
			// left unset.
			launchSite.setFirstCallOffset(new Time("00:20:00")); //$NON-NLS-1$
			launchSite.setSecondCallOffset(new Time("00:30:00")); //$NON-NLS-1$
			launchSite.setLastCallOffset(new Time("00:40:00")); //$NON-NLS-1$
		}
		catch (ParseException e)
		{
			logger.error(ExceptionUtil.getStackTrace(e), e);
		}
		venue.setBodyOfWater(rcVenue.getName());
		venue.setCity(rcVenue.getCity());
		venue.setCountry(rcVenue.getCountry());
		// Latitude and longitude are joined with a comma, so 42.5 and -71.25 give "42.5,-71.25".
		venue.setLocation(rcVenue.getLatitude() + "," + rcVenue.getLongitude()); //$NON-NLS-1$
		venue.setPostalCode(rcVenue.getPostalCode());
		UsaStateCode stateCode = UsaStateCode.get(rcVenue.getRegion());
		venue.setState(stateCode);
		// The water type is stored as the name of the sub type's enum constant.
		venue.setWaterType(rcVenue.getSubType().name());
		venue.setLatitude(rcVenue.getLatitude());
		venue.setLongitude(rcVenue.getLongitude());
		venue.setAbbreviation(rcVenue.getAbbreviation());
		venue.setName(rcVenue.getName());
		
		return super.visit(rcVenue);
	}
	
	/**
	 * Counts distinct organization ids, so duplicates replaced above count once.
	 */
	public int getOrganizationCount()
	{
		return organizations.keySet().size();
	}

	/**
	 * Returns the live map, so changes made by the caller affect later counts.
	 */
	public Map<Integer, Organization> getOrganizations()
	{
		return organizations;
	}

	/**
	 * Null until a venue has been visited.
	 */
	public Venue getVenue()
	{
		return venue;
	}
	
}

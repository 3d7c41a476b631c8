/*
 * Turns RowingCenter people into RegattaWARE model objects as a visitor walks them. Organization
 * contacts and standalone contacts both become Contact objects, and participants become Athlete
 * objects. Every Contact goes into one map keyed by contact id and every Athlete into a map keyed
 * by participant id, so a later element with an id already present replaces the earlier object.
 * The filled maps are read back through the getters and match the maps that OrganizationVisitor's
 * constructor takes, so they must be complete before organizations are visited.
 */
package com.ixrorex.rw.rc.api.importer;

import com.ixrorex.rw.model.regatta.Athlete;
import com.ixrorex.rw.model.regatta.Contact;
import com.ixrorex.rw.model.regatta.Gender;
import com.ixrorex.rw.model.regatta.RegattaFactory;
import com.ixrorex.rw.rc.api.RCException;
import com.ixrorex.rw.rc.api.v4.jaxb.MemberClasses;
import com.ixrorex.rw.rc.api.v4.jaxb.MembershipInfo;
import com.ixrorex.rw.rc.api.v4.jaxb.OrgContact;
import com.ixrorex.rw.rc.api.v4.jaxb.Participant;
import com.ixrorex.rw.rc.api.v4.jaxb.Phone;
import com.ixrorex.rw.rc.api.v4.jaxb.visitor.BaseVisitor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Visitor to transform contacts and participants
 * into their RegattaWARE counterparts
 */

public class PersonVisitor extends BaseVisitor<Void, RCException>
{

	private static Logger logger = Logger.getLogger(PersonVisitor.class);
	
	private RegattaFactory regattaFactory = RegattaFactory.eINSTANCE;
	/**
	 * Shared by both contact visits and keyed by RowingCenter contact id.
	 */
	Map<Integer, Contact> contacts = new HashMap<Integer, Contact>();
	Map<Integer, Athlete> athletes = new HashMap<Integer, Athlete>();
		
	/* (non-Javadoc)
	 * @see com.ixrorex.rw.rc.api.v4.jaxb.visitor.BaseVisitor#visit(com.ixrorex.rw.rc.api.v4.jaxb.OrgContact)
	 * This is actually Organization.Contact
	 */
	@Override
	public Void visit(OrgContact rcContact) throws RCException
	{
		// Create the contact
		Contact contact = regattaFactory.createContact();
		
		// An organization contact carries one full name, two phones and no email. The name is
		// split by populateContactName, and the day and evening phones become phone 1 and phone 2.
		contact.setAddressLine1(rcContact.getContactAddress1());
		contact.setAddressLine2(rcContact.getContactAddress2());

		contact.setCity(rcContact.getContactCity());
		contact.setContactId(rcContact.getContactId());
		contact.setCountry(rcContact.getContactCountry());
		// Try to split into first, last
		populateContactName(rcContact.getContactName(), contact);
		contact.setPhone1(rcContact.getContactDayPhone());
		contact.setPhone2(rcContact.getContactEveningPhone());
		contact.setState(rcContact.getContactRegion());
		contact.setZip(rcContact.getContactPostalCode());

		contacts.put(rcContact.getContactId(), contact);

		return super.visit(rcContact);
	}

	
	/**
	 * Splits on single spaces. One part goes to the last name only, and two parts give first and
	 * last. With more parts, the final word becomes the last name and the rest, rejoined with
	 * spaces, becomes the first name, so "Mary Ann Smith" gives "Mary Ann" and "Smith". A null
	 * name leaves both fields untouched.
	 */
	private String populateContactName(String rcContactName, Contact contact)
	{
		if(rcContactName != null)
		{
			String[] nameParts = rcContactName.split(" "); //$NON-NLS-1$
			switch(nameParts.length)
			{
				// A name made only of spaces splits into no parts, since trailing empty strings
				// are dropped, and sets nothing.
				case 0:
				{
					break;
				}
				case 1:
				{
					contact.setLastName(rcContactName);
					break; 
				}
				case 2:
				{
					contact.setFirstName(nameParts[0]);
					contact.setLastName(nameParts[1]);
					break;
				}
				default:
				{
					String firstName = ""; //$NON-NLS-1$
					// Adjacent spaces produce empty parts, so "Mary  Smith" yields the first name
					// "Mary " and the last name "Smith".
					for (int i = 0; i < nameParts.length - 1; i++)
					{
						if (i > 0)
						{
							firstName += " "; //$NON-NLS-1$
						}
						firstName += nameParts[i];
					}
					contact.setFirstName(firstName);
					contact.setLastName(nameParts[nameParts.length-1]);
				}
			}
		}
		// The return value is always null; the contact is filled in place.
		return null;
	}



	/* (non-Javadoc)
	 * @see com.ixrorex.rw.rc.api.v4.jaxb.visitor.BaseVisitor#visit(com.ixrorex.rw.rc.api.v4.jaxb.Contact)
	 */
	@Override
	public Void visit(com.ixrorex.rw.rc.api.v4.jaxb.Contact rcContact) throws RCException
	{
		// Create the contact
		Contact contact = regattaFactory.createContact();
		
		contact.setAddressLine1(rcContact.getAddress1());
		contact.setAddressLine2(rcContact.getAddress2());

		contact.setCity(rcContact.getCity());
		contact.setContactId(rcContact.getContactId());
		contact.setCountry(rcContact.getCountry());
		contact.setEmail(rcContact.getEmail());
		contact.setFirstName(rcContact.getFirstName());
		contact.setLastName(rcContact.getLastName());

		List<Phone> phoneNumbers = rcContact.getPhone();
		String dayPhone = null;
		String cellPhone = null;
		String faxPhone = null;
		// When several numbers share a type, the last one in the list wins. Phone types without a
		// case are skipped.
		for (Phone phone : phoneNumbers)
		{
			switch(phone.getPhoneType())
			{
				case LAND_LINE:
				{
					// Guess phone 1 is day and phone2 is evening????? Apparently day would be place of business
					dayPhone = phone.getNumber();
					break;
				}
				case FAX:
				{
					faxPhone = phone.getNumber();
					break;
				}
				case MOBILE:
				{
					cellPhone = phone.getNumber();
					break;
				}
			}
		}
		// To Do make sure these are right and transient
		if(cellPhone != null)
		{
			contact.setPhone1(cellPhone);
		}
		if(dayPhone != null)
		{
			contact.setPhone2(dayPhone);
		}

		contact.setState(rcContact.getRegion());
		contact.setZip(rcContact.getPostalCode());

		// This is the same map used for organization contacts, so a contact seen in both forms
		// keeps whichever was visited last.
		contacts.put(rcContact.getContactId(), contact); 

		return super.visit(rcContact);
	}

	
	/* (non-Javadoc)
	 * @see com.ixrorex.rw.rc.api.v4.jaxb.visitor.BaseVisitor#visit(com.ixrorex.rw.rc.api.v4.jaxb.Participant)
	 */
	@Override
	public Void visit(Participant participant) throws RCException
	{
		Athlete athlete = regattaFactory.createAthlete();
		athlete.setAthleteId(participant.getParticipantId());
		// A missing birthdate sets the date of birth to null instead of converting it.
		if(participant.getBirthdate()!=null)
		{
			athlete.setDateOfBirth(RCImporterUtils.convert(participant.getBirthdate()));
		}
		else
		{
			athlete.setDateOfBirth(null);
		}
		athlete.setFirstName(participant.getFirstName());
		// FEMALE and MALE map directly. UNKNOWN, BOTH, NEITHER, OPEN and any other value all give
		// Gender.UNKNOWN.
		Gender gender = Gender.UNKNOWN;
		switch(participant.getGender())
		{
			case FEMALE:
			{
				gender = Gender.FEMALE;
				break;
			}
			case MALE:
			{
				gender = Gender.MALE;
				break;
			}
			case UNKNOWN:
			{
				gender = Gender.UNKNOWN;
				break;
			}
			case BOTH:
			case NEITHER:
			case OPEN:
			default:
			{
				gender = Gender.UNKNOWN;
			}
		}
		athlete.setGender(gender);
		athlete.setLastName(participant.getLastName());
		List<MembershipInfo> memberIds = participant.getMemberId();
		for (MembershipInfo rcMemberInfo : memberIds)
		{
			// Member ids are read but not used yet
			rcMemberInfo.getMemberId();
		}
		MemberClasses rcMemberClass = participant.getMemberClass();
		if(rcMemberClass != null)
		{
			switch(rcMemberClass)
			{
				default:
				{
					// We ignore this, no biggy
					break;
				}
			}
		}
		// The key is the participant id, which is also the athlete id set above, so
		// OrganizationVisitor can look athletes up by its participant ids.
		athletes.put(participant.getParticipantId(), athlete);
		
		return super.visit(participant);
	}

	/**
	 * Returns null when no contact has that id, and findAthlete does the same for athletes.
	 */
	public Contact findContact(int contactId)
	{
		return contacts.get(contactId);
	}

	public Athlete findAthlete(int athleteId)
	{
		return athletes.get(athleteId);
	}
	
	/**
	 * Counts distinct ids, so replaced duplicates count once.
	 */
	public int getAthleteCount()
	{
		return athletes.keySet().size();
	}
	
	public int getContactCount()
	{
		return contacts.keySet().size();
	}

	/**
	 * Both getters return the live maps, not copies.
	 */
	public Map<Integer, Contact> getContacts()
	{
		return contacts;
	}

	public Map<Integer, Athlete> getAthletes()
	{
		return athletes;
	}
	
}

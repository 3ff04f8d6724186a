/*
 * Plain mutable bean holding a person's name, birth date, identity number and contact number. It
 * is built either empty and filled through setters, as Jackson does with the no-argument
 * constructor, or in one step through the four-argument constructor.
 */
package com.sysabex.hesabim.client.dto.request.demand;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class HandOverModel{

	/**
	 * Jackson reads and writes the date as a day.month.year string, e.g. 05.03.1990, and takes the
	 * day in the Europe/Istanbul zone rather than the JVM default zone.
	 */
	@JsonFormat(pattern="dd.MM.yyyy", shape= JsonFormat.Shape.STRING, timezone = "Europe/Istanbul")
	private Date birthDate;
	private String contactNumber;
	private String identityNumber;
	private String name;

	
	public HandOverModel() {
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public String getIdentityNumber() {
		return identityNumber;
	}

	public String getName() {
		return name;
	}

	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public void setIdentityNumber(String identityNumber) {
		this.identityNumber = identityNumber;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "HandOverModel{" +
				"name='" + name + '\'' +
				", birthDate=" + birthDate +
				", identityNumber='" + identityNumber + '\'' +
				", contactNumber='" + contactNumber + '\'' +
				'}';
	}

	/**
	 * Arguments come in the order name, birthDate, identityNumber, contactNumber, which differs
	 * from the order the fields are declared in.
	 */
	public HandOverModel(String name, Date birthDate, String identityNumber, String contactNumber) {
		this.name = name;
		this.birthDate = birthDate;
		this.identityNumber = identityNumber;
		this.contactNumber = contactNumber;
	}
}

/*
 * Holds one autonomous system as a fixed number and name plus a changeable last-updated date,
 * built only through the static factories. Instances are serializable and comparable: they order
 * by number, then name, then date with a missing date first, and equality and hash code use the
 * same three fields.
 */
package com.obviro.netflow.as;

import java.io.Serializable;
import java.util.Date;

public class AutonomousSystem implements Comparable<AutonomousSystem>, Serializable
{
	private final int asn;
	private final String name;
	private Date lastUpdated;
	
	//region Constructors
	
	private AutonomousSystem(int pASN, String pName, Date pLastUpdated)
	{
		// Rejects a null name up front because the name is trimmed here and later dereferenced by
		// equals, hashCode and compareTo without checks.
		if (pName == null)
		{
			throw new NullPointerException("Name must not be null");
		}
		
		this.asn = pASN;
		this.name = pName.trim();
		this.lastUpdated = pLastUpdated;
	}
	
	/**
	 * Leaves the date null, which sorts before any date for an equal number and name.
	 */
	public static AutonomousSystem newInstance(int pASN, String pName)
	{
		return newInstance(pASN, pName, null);
	}
	
	public static AutonomousSystem newInstance(int pASN, String pName, Date pLastUpdated)
	{
		return new AutonomousSystem(pASN, pName, pLastUpdated);
	}
	
	//endregion
	
	public int getASN()
	{
		return asn;
	}
	
	public String getName()
	{
		// Caps the returned name at 128 characters while the stored name keeps its full trimmed
		// length, so a 130-character name reads back as its first 128.
		if (name.length() > 128) {
			return name.substring(0, 128);
		}
		return name;
	}
	
	public Date getLastUpdated()
	{
		return lastUpdated;
	}
	
	public void setLastUpdated(Date pLastUpdated)
	{
		this.lastUpdated = pLastUpdated;
	}
	
	@Override
	public String toString()
	{
		return String.format("[AutonomousSystem: asn=%d, name=%s, lastUpdated=%s]", asn, name, lastUpdated);
	}
	
	@Override
	public boolean equals(Object pObject) {
		if (! (pObject instanceof AutonomousSystem))
		{
			return false;
		}
		AutonomousSystem _as = (AutonomousSystem) pObject;
		return (asn == _as.getASN() && name.equals(_as.getName()) && (lastUpdated == null ? _as.getLastUpdated() == null : lastUpdated.equals(_as.getLastUpdated())));
	}
	
	@Override
	public int hashCode() {
		int _result = 17;
		_result = 31 * _result + asn;
		_result = 31 * _result + ((name == null) ? 0 : name.hashCode());
		_result = 31 * _result + ((lastUpdated == null) ? 0 : lastUpdated.hashCode());
		return _result;
	}
	
	@Override
	public int compareTo(AutonomousSystem pAS) {
		
		int _asnDiff = asn - pAS.getASN();
		if (_asnDiff != 0) {
			return _asnDiff;
		}
		int _nameCompare = name.compareTo(pAS.getName());
		if (_nameCompare != 0) {
			return _nameCompare;
		}
		Date _otherUpdated = pAS.getLastUpdated();
		if (lastUpdated == null || _otherUpdated == null) {
			// A null lastUpdated sorts before any date; two nulls compare equal.
			return (lastUpdated == null ? 0 : 1) - (_otherUpdated == null ? 0 : 1);
		}
		return lastUpdated.compareTo(_otherUpdated);
	}
}

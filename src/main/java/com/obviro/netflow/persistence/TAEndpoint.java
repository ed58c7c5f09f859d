/*
 * Describes one persisted endpoint record stored in the "ta_endpoint" table, with five attributes:
 * address, id, name, last-updated time and a name-resolved flag. Every value lives in the
 * inherited classAttribs map, which initUserAttribs fills with defaults. Each getter and setter
 * first calls fetchIfNeedsData so the record is loaded before it is read or changed. The
 * storeProperty family routes name/value pairs to the matching setters, converting String input
 * for the numeric and boolean attributes. getBaseBeanInfo lazily loads the companion
 * TAEndpointInfo, which describes the same attributes.
 */
package com.obviro.netflow.persistence;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId = "trafficanalyzer", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class TAEndpoint extends OWBean implements IOWBean, Serializable
{

/** @exclude */
public static final String JDBCTableName = "ta_endpoint";

/** @exclude */
public static final String OW_ENDPOINTADDR_NM = "EndpointAddr";

/**
  * @raptor.persistent-property
  *
  * public long   getEndpointId()
  * public void   setEndpointId(long)
  */
public static final String OW_ENDPOINTID_NM = "EndpointId";

/**
  * @raptor.persistent-property
  *
  * public String getEndpointName()
  * public void   setEndpointName(String)
  */
public static final String OW_ENDPOINTNAME_NM = "EndpointName";

/**
  * @raptor.persistent-property
  *
  * public long   getLastUpdated()
  * public void   setLastUpdated(long)
  */
public static final String OW_LASTUPDATED_NM = "LastUpdated";

/** @exclude */
public static final String OW_NAMERESOLVED_NM = "NameResolved";

/**
 * Shared by every instance; getBaseBeanInfo fills it on first use and returns the cached object
 * after that.
 */
private static OWBaseBeanInfo beaninfo = null;


/** @exclude */
public TAEndpoint()
{
    this(false);
}

/** @exclude */
public TAEndpoint(boolean pIsObjectNotification)
{
    super(pIsObjectNotification);
    // Only fills the table name when nothing has set it yet, so a value already set by the
    // superclass constructor is kept.
    if(baseJDBCTableName == null) baseJDBCTableName = "ta_endpoint";
}

/** @exclude */
public boolean isSecure()
{
    return false;
}
//initialisation methods
public void initUserAttribs()
{
    super.initUserAttribs();
    // Defaults: both strings start as null, the id and timestamp as 0, and NameResolved as false,
    // so a fresh getEndpointId() returns 0.
    classAttribs.put("EndpointAddr", new OWBaseBeanAttributeValuePair("EndpointAddr", null, false));
    classAttribs.put("EndpointId", new OWBaseBeanAttributeValuePair("EndpointId",  new OWLong(0L)));
    classAttribs.put("EndpointName", new OWBaseBeanAttributeValuePair("EndpointName", null, false));
    classAttribs.put("LastUpdated", new OWBaseBeanAttributeValuePair("LastUpdated",  new OWLong(0L)));
    classAttribs.put("NameResolved", new OWBaseBeanAttributeValuePair("NameResolved",  new OWBoolean(false)));
}

/** @exclude */
public String getJDBCTableName()
{
    return JDBCTableName;
}

/** @exclude */
public ArrayList getJDBCTableNames()
{
    // Appends this class's table after whatever the superclass reports, so a parent list ["p"]
    // becomes ["p", "ta_endpoint"]; a null parent list becomes just ["ta_endpoint"].
    ArrayList _superList = super.getJDBCTableNames();
    if( _superList == null) _superList = new ArrayList();
    _superList.add("ta_endpoint");
    return _superList;
}


/** @exclude */
public boolean hasOWVector()
{
    return super.hasOWVector();
}

/** @exclude */
public boolean hasOWHashtable()
{
    return super.hasOWHashtable();
}

/** @exclude */
public boolean hasOWPersistentObjects()
{
    return super.hasOWPersistentObjects();
}

/** @exclude */
public boolean hasSerialized()
{
    return super.hasSerialized();
}

//public methods for class properties.
//accessor methods for properties.
public String getEndpointAddr()
{
    fetchIfNeedsData();
    return(String) ((OWAttributeValuePair) classAttribs.get("EndpointAddr")).getNewValue();
}

public long getEndpointId()
{
    fetchIfNeedsData();
    // The stored value is an OWLong, so it is unwrapped to a primitive; the 0L default means an
    // unset id reads as 0.
    return((OWLong) ((OWAttributeValuePair) classAttribs.get("EndpointId")).getNewValue()).longValue();
}

public String getEndpointName()
{
    fetchIfNeedsData();
    return(String) ((OWAttributeValuePair) classAttribs.get("EndpointName")).getNewValue();
}

public long getLastUpdated()
{
    fetchIfNeedsData();
    return((OWLong) ((OWAttributeValuePair) classAttribs.get("LastUpdated")).getNewValue()).longValue();
}

/** @exclude */
public boolean getNameResolved()
{
    fetchIfNeedsData();
    return((OWBoolean) ((OWAttributeValuePair) classAttribs.get("NameResolved")).getNewValue()).booleanValue();
}

/**
 * Marker overloads write straight into classAttribs with a caller-chosen old-value flag and skip
 * the length checks the single-argument setters run.
 */
public void setEndpointAddr(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
{
    fetchIfNeedsData();
    classAttribs.replaceValue("EndpointAddr", pValue, pSetOldValue, pMarker);
}

public void setEndpointAddr(String pValue) throws OWMutatorException
{
    fetchIfNeedsData();
    // Validation runs before the write, so a value over 50 characters raises
    // OWMaxLengthViolationException and leaves the stored address unchanged.
    validateEndpointAddr(pValue);
    // The flag passed here is isNewInstance() rather than a caller-chosen value as in the marker
    // overload.
    classAttribs.replaceValue("EndpointAddr", pValue, isNewInstance());
}

public void setEndpointId(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
{
    fetchIfNeedsData();
    classAttribs.replaceValue("EndpointId", pValue, pSetOldValue, pMarker);
}

public void setEndpointId(long pValue) throws OWMutatorException
{
    fetchIfNeedsData();
    classAttribs.replaceValue("EndpointId", pValue, isNewInstance());
}

public void setEndpointName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
{
    fetchIfNeedsData();
    classAttribs.replaceValue("EndpointName", pValue, pSetOldValue, pMarker);
}

public void setEndpointName(String pValue) throws OWMutatorException
{
    fetchIfNeedsData();
    // Same order as the address setter, but the limit here is 255 characters.
    validateEndpointName(pValue);
    classAttribs.replaceValue("EndpointName", pValue, isNewInstance());
}

public void setLastUpdated(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
{
    fetchIfNeedsData();
    classAttribs.replaceValue("LastUpdated", pValue, pSetOldValue, pMarker);
}

public void setLastUpdated(long pValue) throws OWMutatorException
{
    fetchIfNeedsData();
    classAttribs.replaceValue("LastUpdated", pValue, isNewInstance());
}

/** @exclude */
public void setNameResolved(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
{
    fetchIfNeedsData();
    classAttribs.replaceValue("NameResolved", pValue, pSetOldValue, pMarker);
}

/** @exclude */
public void setNameResolved(boolean pValue) throws OWMutatorException
{
    fetchIfNeedsData();
    classAttribs.replaceValue("NameResolved", pValue, isNewInstance());
}

public void updateKEY()
{
    // The key is the handle's string form, so it follows whatever getHandle() returns at the time
    // of the call.
    OW_KEY = getHandle().toString();
}

/**
 * This is used when determining how to generate the keys in JDBC.
 */
public int getKeyType()
{
    return 0;
}

/** @exclude */
public void validateEndpointAddr( String pValue) throws OWMutatorException
{
  // Null passes because only non-null values are measured; for example a 51-character value throws
  // with limit 50 and actual length 51.
  if( pValue != null && pValue.length() > 50)
  {
  throw new OWMaxLengthViolationException(this, 50, pValue.length());
  }
}

/** @exclude */
public void validateEndpointId( Long pValue) throws OWMutatorException
{
}

/** @exclude */
public void validateEndpointName( String pValue) throws OWMutatorException
{
  if( pValue != null && pValue.length() > 255)
  {
  throw new OWMaxLengthViolationException(this, 255, pValue.length());
  }
}

/** @exclude */
public void validateLastUpdated( Long pValue) throws OWMutatorException
{
}

/** @exclude */
public void validateNameResolved( Boolean pValue) throws OWMutatorException
{
}


/** @exclude */
public boolean isNameResolved()
{
    fetchIfNeedsData();
    // Reads the same stored flag as getNameResolved, offering the boolean "is" form of the
    // accessor.
    return((OWBoolean) ((OWAttributeValuePair) classAttribs.get("NameResolved")).getNewValue()).booleanValue();
}




/** @exclude */
public Object getPublishCreate()
{
    // No publish object is supplied for create, delete or modify events on this record.
    return null;
}

/** @exclude */
public Object getPublishDelete()
{
    return null;
}

/** @exclude */
public Object getPublishModify()
{
    return null;
}


/** @exclude */
public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
{
    // Names match exactly and case-sensitively; a name that matches none of the five falls through
    // to the superclass.
    if(pAvp.getAttributeName().equals("EndpointAddr"))
    {
        // An OWString wrapper is unwrapped to its String first; any other value is cast to String
        // as is, and the setter then applies the 50-character check.
        if(pAvp.getValue() instanceof  OWString)
        {
            setEndpointAddr((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        }
        else setEndpointAddr((String) pAvp.getValue());
        return true;
    }
    else if(pAvp.getAttributeName().equals("EndpointId"))
    {
        // String input is parsed through OWLong, so "42" stores 42; anything else must be a Long,
        // and a null value fails when it is unboxed.
        if(pAvp.getValue() instanceof String)
        setEndpointId((new OWLong((String) pAvp.getValue())).longValue());
        else setEndpointId(((Long) pAvp.getValue()).longValue());
        return true;
    }
    else if(pAvp.getAttributeName().equals("EndpointName"))
    {
        if(pAvp.getValue() instanceof  OWString)
        {
            setEndpointName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        }
        else setEndpointName((String) pAvp.getValue());
        return true;
    }
    else if(pAvp.getAttributeName().equals("LastUpdated"))
    {
        if(pAvp.getValue() instanceof String)
        setLastUpdated((new OWLong((String) pAvp.getValue())).longValue());
        else setLastUpdated(((Long) pAvp.getValue()).longValue());
        return true;
    }
    else if(pAvp.getAttributeName().equals("NameResolved"))
    {
        // A String such as "true" is converted through OWBoolean; otherwise the value must be a
        // Boolean.
        if(pAvp.getValue() instanceof String)
        setNameResolved((new OWBoolean((String) pAvp.getValue())).booleanValue());
        else setNameResolved(((Boolean) pAvp.getValue()).booleanValue());
        return true;
    }
    return super.storeProperty(pAvp);
}

/** @exclude */
public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
{
    return storeProperty( pAvp, pSetOldValue, pMarker, false);
}    
    
/** @exclude */
public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException
{
    // This path may run before the attribute map exists, so it is built on demand.
    if(classAttribs == null) initUserAttribs();



    if(pAvp.getAttributeName().equals("EndpointAddr"))
    {
        // Unlike the single-argument form, string attributes are stored as given: no OWString
        // unwrapping and no length check.
        classAttribs.replaceValue("EndpointAddr", pAvp.getValue(), pSetOldValue, pMarker);
        return true;
    }
    else if(pAvp.getAttributeName().equals("EndpointId"))
    {
        // Numeric and boolean attributes still get String parsing here and then go through the
        // marker setters, keeping the caller's old-value flag and marker.
        if(pAvp.getValue() instanceof String)
        setEndpointId((new OWLong((String) pAvp.getValue())).longValue(), pSetOldValue, pMarker);
        else setEndpointId(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
        return true;
    }
    else if(pAvp.getAttributeName().equals("EndpointName"))
    {
        classAttribs.replaceValue("EndpointName", pAvp.getValue(), pSetOldValue, pMarker);
        return true;
    }
    else if(pAvp.getAttributeName().equals("LastUpdated"))
    {
        if(pAvp.getValue() instanceof String)
        setLastUpdated((new OWLong((String) pAvp.getValue())).longValue(), pSetOldValue, pMarker);
        else setLastUpdated(((Long) pAvp.getValue()).longValue(), pSetOldValue, pMarker);
        return true;
    }
    else if(pAvp.getAttributeName().equals("NameResolved"))
    {
        if(pAvp.getValue() instanceof String)
        setNameResolved((new OWBoolean((String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
        else setNameResolved(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
        return true;
    }
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
}


/** @exclude */
public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue,  IOWBOMInternalUseMarker pMarker) throws OWMutatorException
{
    // Ensures the map exists before the superclass writes into it.
    if(classAttribs == null) initUserAttribs();
    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
}

/** @exclude */
public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
{
    // A null marker is rejected before any work, so the byte form can only be read by callers that
    // supply one.
    if(pMarker == null) throw new UnsupportedOperationException();
    if(classAttribs == null) initUserAttribs();
    return super.readPropertyAsBytes(pName, pMarker);
}


/** @exclude */
public void storeProperties(List pValue) throws OWMutatorException
{
    // Each element must be an OWAttributeValuePair; the first failing pair stops the loop, and the
    // pairs before it have already been applied.
    Iterator _iter = pValue.iterator();
    while(_iter.hasNext())
    {
        storeProperty((OWAttributeValuePair) _iter.next());
    }
}

/** @exclude */
public void storePropertiesWithOldValues( List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
{
  if( classAttribs == null) initUserAttribs();
    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while( _iter.hasNext())
    {
        _avp = (OWAttributeValuePair) _iter.next();
        // Sets the new and the old value of each pair together, with no type conversion and no
        // length check.
        classAttribs.replaceValues( _avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
}

/** @exclude */
public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
{
    Iterator _iter = pValue.iterator();
    while(_iter.hasNext())
    {
        // Routes through the three-argument storeProperty, which forwards pResetObject as false.
        storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
    }
}

/** @exclude */
public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
{
    // The class name plus "Info" gives com.obviro.netflow.persistence.TAEndpointInfo. A subclass
    // would load its own Info class, but the static cache keeps whichever was created first.
    if(beaninfo == null)
    {
        try
        {
        // Any failure to create the Info class, such as it not being found, is rethrown as a
        // RuntimeException carrying the stack trace text.
        return beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() +"Info");
        }
        catch (Exception _e)
        {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
        }
    }
    else return beaninfo;
}
}

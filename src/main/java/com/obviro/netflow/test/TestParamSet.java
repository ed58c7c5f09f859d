/*
 * Event bean carrying one attribute, EntityOIDs, a list of strings that TestRule reads as its
 * parameters. The value lives in the inherited classAttribs table, which the constructor seeds and
 * the getter, setter and store methods read or fill. Emitting sends the event through a JMS
 * channel taken from a static cache keyed by queue mode, partition name and server port.
 */
package com.obviro.netflow.test;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class TestParamSet extends OWEvent implements IOWEvent, Serializable
{
    /**
     * Both statics are shared by every instance and filled lazily on first use rather than in the
     * constructor.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    private static TreeMap eventChannels = null;

    //IOWBaseBean static constant definitions
    public static final String OW_ENTITYOIDS_NM = "EntityOIDs";
    //End IOWBaseBean static constant definitions

    public TestParamSet()
    {
        // EntityOIDs exists in the table as a java.util.List-typed wrapper with a null value
        // before any setter call.
        classAttribs.put("EntityOIDs", new OWBaseBeanAttributeValuePair("EntityOIDs", new OWObject("java.util.List", null, false, -1)));
        guaranteed = false;
        durable = false;
      timeToLive = 0;
      priority = 0;
}
    

    public boolean isContained(String pName) {
        if (pName.equals("EntityOIDs")) {
            return false;
        }
        return super.isContained(pName);
    }

    public boolean isSimple(String pName) {
        if (pName.equals("EntityOIDs")) {
            return true;
        }
        return super.isSimple(pName);
    }

    /**
     * The bean info class is loaded by name once and reused; if loading fails, the stack trace
     * text is wrapped in a RuntimeException and the next call retries because the field is still
     * null.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null) {
            try {
                baseBeanInfo = (OWBaseBeanInfo)  OWUtility.newInstance("com.obviro.assure.alarm.TestParamSetInfo");
            }
            catch (Exception _e) {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        return baseBeanInfo;
    }

    public boolean hasOWVector() {
        return super.hasOWVector();
    }

    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized() {
        return super.hasSerialized();
    }

    /** Getter for the property labeled: EntityOIDs
     *
     * @return List*/
    public List getEntityOIDs() {
        // Returns null when the stored wrapper is null, otherwise the list the wrapper holds.
        OWObject tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get("EntityOIDs")).getNewValue();
        if(tmpObject == null) {
            return null;
        } else {
        return (List)tmpObject.getJavaWrapperType();
        }

    }

    /** Setter for the property labeled: EntityOIDs
     *
     * @param List */
    public void setEntityOIDs(List pValue) {
        try {
        // An OWMutatorException from replaceValue is caught here and not passed to the caller.
        classAttribs.replaceValue("EntityOIDs", pValue, false, true);
        }
        catch (OWMutatorException _e) {
        }

    }

    /** EntityOIDs Validator. Used to validate the property labeled: EntityOIDs
     *
     * @param List
     * @throws OWMutatorException if EntityOIDs is invalid*/
    public void validateEntityOIDs(List pValue) throws OWMutatorException {
    }

    public boolean storeProperty(OWAttributeValuePair pAvp) {
        
        // Pairs for EntityOIDs go through the setter and report true; any other name is left to
        // the superclass.
        if (pAvp.getAttributeName().equals("EntityOIDs")) {
            setEntityOIDs((List) pAvp.getValue());
            return true;
        }
        return super.storeProperty(pAvp);
    }

    public IOWEventChannel getEventStaticChannel() {
        if (eventChannels == null) {
            eventChannels = new TreeMap();
        }
        String channelType = (get_OW_UseQueues()? "Queue_" : "Topic_");
        // For example, with queues enabled, partition P1 and port 1099 the key is "Queue_P1:1099";
        // a missing entry creates a channel of the matching kind and caches it, so later events
        // with the same key share one channel.
        String key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        IOWEventChannel eventChannel = null;
        IOWEventChannel channel = (IOWEventChannel) eventChannels.get(key);
        if (channel == null) {
            channel = ((get_OW_UseQueues())? new OWJMSQueueChannel() : new OWJMSChannel());
            eventChannels.put(key, channel);
        }
        return channel;
    }
    
    public String get_OW_Text() {
        String text = "null";
        return text;
    }
    
    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
        // durableID is assigned first because the channel receives this event object, not the id
        // itself.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }
    
   public void set_OW_useQueues(boolean pValue) throws OWEventException {
        // The queue-versus-topic setting may only change while no listeners are registered, since
        // it also selects which channel getEventStaticChannel builds.
        if (getEventListeners().size() > 0) {
            throw new OWEventException(this, 50016, 3);
        }
        super.set_OW_UseQueues(pValue);
    }

    public String topicName() {
        String str = super.topicName();
        // An empty inherited topic name yields the fixed name alone; otherwise the fixed name is
        // appended after a tilde.
        if (str.length() ==0) {
            return "com.obviro.assure.alarm.TestParamSet";
        }
        return str + "~com.obviro.assure.alarm.TestParamSet";    

    }

    public void emit(long pTimeout) throws OWEventException {

    getEventStaticChannel().emitEvent(this, pTimeout);
    
    }
    
    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
        super.emit(pGuaranteed, pTimeToLive);
        // The time-to-live value is reused as the timeout for the channel send in emit(long).
        emit(pTimeToLive);
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        // classAttribs is initialized first when null; then each pair's new and old values go to
        // replaceValues under the caller's marker.
        if(classAttribs == null) { 
         initUserAttribs(); 
        } 
        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext()) {
            avp = (OWAttributeValuePair)iter.next();
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);

        }
    }

    public boolean isSecure() {
        return false;
    }

}

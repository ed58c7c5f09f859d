// Stand-in for the host platform's equipment inventory and address lookup (not in this repository).
package com.obviro.host;

import RedCell.Config.EquipmentManager;
import RedCell.Config.NetworkResourceIPLookup;

import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.mediation.EntityLookupData;
import com.obviro.assure.mediation.ILookupHelper;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.redcell.inventory.equipment.DeviceMgmtStateChanged;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.redcell.rci.inventory.state.EntityStateChanges;
import com.obviro.redcell.rci.inventory.state.EntityStateMonitorFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The network devices the platform manages, read from a settings file whose lines are
 * "name=ip address,type,management state".
 */
public class EquipmentInventory implements INotificationProcessor, ILookupHelper, IAuthenticationUtil57, IEquipmentMgr57
{
    public static final String NORMAL = "Normal";

    private static final Map<String, EquipmentManager> devices = new ConcurrentHashMap<String, EquipmentManager>();

    public static void load(String pFile) throws IOException
    {
        Properties _props = new Properties();
        try (InputStream _in = new FileInputStream(pFile)) {
            _props.load(_in);
        }
        for (String _name : _props.stringPropertyNames()) {
            String[] _fields = _props.getProperty(_name).split(",");
            EquipmentManager _device = new EquipmentManager(_name, _fields[0].trim(), _fields[1].trim(), _fields[2].trim());
            devices.put(_device.getHandle().getOID(), _device);
        }
    }

    public static EquipmentManager getDevice(String pOID)
    {
        return devices.get(pOID);
    }

    /**
     * Removes the device and tells the entity-state listeners.
     */
    public static void delete(String pOID)
    {
        EquipmentManager _device = devices.remove(pOID);
        if (_device != null)
            EntityStateMonitorFactory.createEntityStateMonitor().fireEntityStateChanges(
                    new EntityStateChanges("EquipmentManager", "DELETE", List.of(pOID)));
    }

    /**
     * Changes the device's management state and publishes the change on the message bus.
     */
    public static void setMgmtState(String pOID, String pState)
    {
        EquipmentManager _device = devices.get(pOID);
        DeviceMgmtStateChanged _message = new DeviceMgmtStateChanged();
        _message.equipMgrOid = pOID;
        _message.oldMgmtState = _device.getMgmtState();
        _message.newMgmtState = pState;
        _device.setMgmtState(pState);
        MessageBus.publish(_message);
    }

    public static EquipmentManager getDeviceByAddress(String pAddress)
    {
        for (EquipmentManager _device : devices.values())
            if (_device.getIPAddress().equals(pAddress))
                return _device;
        return null;
    }

    /**
     * The host beans of the given class, as the object store serves them.
     */
    public static List<Object> getBeans(String pClassName)
    {
        List<Object> _beans = new ArrayList<Object>();
        for (EquipmentManager _device : devices.values())
            if (pClassName.equals(EquipmentManager.class.getName()))
                _beans.add(_device);
            else if (pClassName.equals(NetworkResourceIPLookup.class.getName()))
                _beans.add(new NetworkResourceIPLookup(_device));
        return _beans;
    }

    public ILookupHelper getLookupHelper()
    {
        return this;
    }

    public EntityLookupData resolveAddress(String pAddress)
    {
        EquipmentManager _device = getDeviceByAddress(pAddress);
        if (_device == null)
            return null;
        EntityLookupData _data = new EntityLookupData();
        _data.entityOID = _device.getHandle().getOID();
        _data.entityType = _device.getType();
        return _data;
    }

    /**
     * The inventory holds devices, not their interfaces.
     */
    public String resolveEntityOIDForIfIndex(String pAddress, int pIfIndex)
    {
        return null;
    }

    public boolean isEquipmentNormal(String pEquipmentOID, boolean pFlag) throws AuthenticationException
    {
        EquipmentManager _device = devices.get(pEquipmentOID);
        return (_device != null) && NORMAL.equalsIgnoreCase(_device.getMgmtState());
    }

    public String getPrimaryIPAddress(IOWBOMClient pBOM, String pEquipmentOID) throws InvException
    {
        EquipmentManager _device = devices.get(pEquipmentOID);
        if (_device == null)
            throw new InvException("Unknown equipment " + pEquipmentOID);
        return _device.getIPAddress();
    }
}

// Stand-in for the host platform's stored address-to-network-resource index (not in this repository).
package RedCell.Config;

import com.obviro.runtime.OWBean;

/**
 * One row of the index: a device address and the network resource (the device) it belongs to.
 * The object store answers it from the equipment inventory.
 */
public class NetworkResourceIPLookup extends OWBean
{
    private static final long serialVersionUID = 1L;

    private final EquipmentManager device;

    public NetworkResourceIPLookup(EquipmentManager pDevice)
    {
        super(false);
        device = pDevice;
    }

    public Object readProperty(String pName)
    {
        switch (pName) {
            case "IPAddress":
                return device.getIPAddress();
            case "TopLevelNRKey":
            case "NROID":
                return device.getHandle().getOID();
            case "Name":
                return device.getName();
            default:
                return null;
        }
    }
}

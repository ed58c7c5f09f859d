// Stand-in for the host platform's stored equipment manager (managed device) (not in this repository).
package RedCell.Config;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.runtime.OWBean;

/**
 * A device of the equipment inventory; its OID is "RedCell.Config.EquipmentManager::&lt;name&gt;".
 */
public class EquipmentManager extends OWBean implements IInvObject54
{
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String ipAddress;
    private final String type;
    private volatile String mgmtState;

    public EquipmentManager(String pName, String pIPAddress, String pType, String pMgmtState)
    {
        super(false);
        name = pName;
        ipAddress = pIPAddress;
        type = pType;
        mgmtState = pMgmtState;
        setHandle(null, new OWOID(EquipmentManager.class.getName() + "::" + pName));
    }

    public String getName()
    {
        return name;
    }

    public String getIPAddress()
    {
        return ipAddress;
    }

    public String getType()
    {
        return type;
    }

    public String getMgmtState()
    {
        return mgmtState;
    }

    public void setMgmtState(String pMgmtState)
    {
        mgmtState = pMgmtState;
    }

    public Object readProperty(String pName)
    {
        if ((EquipmentManager.class.getName() + "_CommonType").equals(pName))
            return type;
        return "Name".equals(pName) ? name : "IPAddress".equals(pName) ? ipAddress : null;
    }

    /**
     * The inventory's devices are read here, not edited.
     */
    public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn) throws InvException
    {
        throw new InvException("Equipment managers are not saved through this stand-in");
    }
}

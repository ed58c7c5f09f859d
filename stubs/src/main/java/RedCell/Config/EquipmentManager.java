// Stand-in for the host platform's stored equipment manager (managed device) (not in this repository).
package RedCell.Config;

import com.obviro.runtime.OWBean;

public class EquipmentManager extends OWBean
{
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String ipAddress;

    public EquipmentManager(String pName, String pIPAddress)
    {
        super(false);
        name = pName;
        ipAddress = pIPAddress;
    }

    public String getName()
    {
        return name;
    }

    public String getIPAddress()
    {
        return ipAddress;
    }
}

// Stand-in for the host platform's stored address-to-network-resource index (not in this repository).
package RedCell.Config;

import com.obviro.runtime.OWBean;

/**
 * Queried by class name; the object store answers it from the equipment inventory.
 */
public class NetworkResourceIPLookup extends OWBean
{
    private static final long serialVersionUID = 1L;

    public NetworkResourceIPLookup()
    {
        super(false);
    }
}

// Stand-in for the host platform's job-status log (not in this repository); statuses are kept in memory and logged.
package RedCell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class RCJobUtil
{
    private static Logger log4j = Logger.getLogger(RCJobUtil.class);
    private static Map<String, List<String>> jobStatuses = new HashMap<String, List<String>>();

    public static void LogJobStatus(String pJobID, String pCategory, int pStatus, int pMessageID)
    {
        LogJobStatus(pJobID, pCategory, pStatus, pMessageID, null, null);
    }

    public static void LogJobStatus(String pJobID, String pCategory, int pStatus, int pMessageID, String pArgument)
    {
        LogJobStatus(pJobID, pCategory, pStatus, pMessageID, pArgument, null);
    }

    public static synchronized void LogJobStatus(String pJobID, String pCategory, int pStatus, int pMessageID, String pArgument, Exception pException)
    {
        String _entry = pCategory + ":" + pStatus + ":" + pMessageID + (pArgument == null ? "" : ":" + pArgument);
        List<String> _statuses = jobStatuses.get(pJobID);
        if (_statuses == null)
        {
            _statuses = new ArrayList<String>();
            jobStatuses.put(pJobID, _statuses);
        }
        _statuses.add(_entry);
        log4j.info("Job " + pJobID + " status " + _entry, pException);
    }

    public static synchronized List<String> getJobStatuses(String pJobID)
    {
        List<String> _statuses = jobStatuses.get(pJobID);
        return _statuses == null ? new ArrayList<String>() : new ArrayList<String>(_statuses);
    }
}

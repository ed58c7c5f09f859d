package com.obviro.netflow;

/**
 * Just a simple info object to hold the last IP lookup to keep from
 * looking up the same IP over and over again.
 */
public class NetFlowHostNames
{
    private String ip = null;
    /**
     * The host name starts empty and the IP null until they are set.
     */
    private String hostName = "";
    private long lastAccessed;
    /**
     * lastVerified starts at creation time. lastAccessed stays 0 until the first getHostName call.
     */
    private long lastVerified = System.currentTimeMillis();

    public String getIP()
    {
        return ip;
    }

    /**
     * Set the IP to be looked up.
     * 
     * @param pIP
     */
    public void setIP(String pIP)
    {
        this.ip = pIP;
    }

    /**
     * get the last lookup.
     * @return hostname from lookup.
     */
    public String getHostName()
    {
        // Every read of the host name counts as an access, including reads made only for logging.
        lastAccessed = System.currentTimeMillis();
        return hostName;
    }

    /**
     * Set a simple host name
     * 
     * @param hostName simple host name
     */
    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public long getLastAccessed()
    {
        return lastAccessed;
    }

    public void setLastAccessed(long lastAccessed)
    {
        this.lastAccessed = lastAccessed;
    }

    public long getLastVerified()
    {
        return lastVerified;
    }

    public void setLastVerified(long plastVerified)
    {
        this.lastVerified = plastVerified;
    }
}

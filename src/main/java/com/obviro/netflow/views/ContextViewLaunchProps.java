/*
 * Bean holding the settings for launching a context view: an IP address, an integer launch type
 * and the view's OID, each with a plain getter and setter.
 */
package com.obviro.netflow.views;

import com.obviro.runtime.AbstractNPBean;

public class ContextViewLaunchProps extends AbstractNPBean
{
  private static final long serialVersionUID = 1L;

  private String iPAddress;

  private int launchType;

  private String viewOID;

  public String getIPAddress()
  {
    return iPAddress;
  }

  public void setIPAddress(String iPAddress)
  {
    this.iPAddress = iPAddress;
  }

  public int getLaunchType()
  {
    return launchType;
  }

  public void setLaunchType(int launchType)
  {
    this.launchType = launchType;
  }

  public String getViewOID()
  {
    return viewOID;
  }

  public void setViewOID(String viewOID)
  {
    this.viewOID = viewOID;
  }
}

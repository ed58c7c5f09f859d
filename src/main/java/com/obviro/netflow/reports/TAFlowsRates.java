/*
 * Serializable pair of rates, a flows rate and an aggregated flows rate, each set and read on its
 * own with no link between them.
 */
package com.obviro.netflow.reports;

import java.io.Serializable;

public class TAFlowsRates implements Serializable
{
   public double getAggregatedFlowsRate()
   {
      return aggregatedFlowsRate;
   }

   public void setAggregatedFlowsRate(double pRate)
   {
      this.aggregatedFlowsRate = pRate;
   }

   public double getFlowsRate()
   {
      return flowsRate;
   }

   public void setFlowsRate(double pRate)
   {
      this.flowsRate = pRate;
   }

   private double aggregatedFlowsRate;
   
   private double flowsRate;

}

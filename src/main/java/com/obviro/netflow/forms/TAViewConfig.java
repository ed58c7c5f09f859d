/*
 * Holds the context, current chart view and GUI configuration that together describe one view,
 * with a readable dump for logging and a conversion to TAViewConfigDTO. The fields are
 * package-visible and may be null: toString tolerates nulls, while toDTO needs all three set and
 * copies only the chart type name from the view.
 */
package com.obviro.netflow.forms;

import com.obviro.commons.charts.view.IChartView;
import com.obviro.netflow.api.model.TAChartViewDTO;
import com.obviro.netflow.api.model.TAViewConfigDTO;
import com.obviro.netflow.business.TAContext;

public class TAViewConfig 
{  
    /**
     * Leaves all three fields null until the setters are called, so toDTO fails on an instance
     * built this way unless every setter runs first.
     */
    public TAViewConfig()
    {
    }
    
    
    public TAViewConfig(final TAContext pContext, 
                        final IChartView pCurrentView,
                        final TAGUIConfig pGuiConfig) 
    {
        super();
        context = pContext;
        currentView = pCurrentView;
        guiConfig = pGuiConfig;
    }
    
    
   public TAContext getContext()
   {
       return context;
   }
   
   
   public IChartView getCurrentView()
   {
       return currentView;
   }
   
   
   public TAGUIConfig getGUIConfig()
   {
       return guiConfig;
   }
   
    
   public void setContext(final TAContext pContext)
   {
       context = pContext;
   }
   
   
   public void setCurrentView(final IChartView pView)
   {
       currentView = pView;
   }
   
   
   public void setGUIConfig(final TAGUIConfig pConfig)
   {
       guiConfig = pConfig;
   }
   
   
   public String toString()
   {
       StringBuffer _buf = new StringBuffer();
       
       _buf.append("TAViewConfig:\n");
       
       if (context == null)
       {
           _buf.append("Context: null");
       }
       else
       {
           _buf.append(context.toString() + "\n");
       }
       
       if (currentView == null)
       {
           _buf.append("\nCurrent View: null");
       }
       else
       {
           _buf.append(currentView.toString() + "\n");
       }
       
       if (guiConfig == null)
       {
           _buf.append("\nGUI Config: null");
       }
       else
       {
           // StringBuffer.append(Object) calls toString on the config.
           _buf.append(guiConfig);           
       }
       return _buf.toString();
   }
   
   
   public TAViewConfigDTO toDTO()
   {
       TAViewConfigDTO dto = new TAViewConfigDTO();
       // Context, GUI config and current view are dereferenced without null checks, so any unset
       // field makes toDTO throw NullPointerException.
       dto.setContext(context.toDTO());
       dto.setGuiConfig(guiConfig.toDTO());
       TAChartViewDTO chartDTO = new TAChartViewDTO();
       // Only the enum constant name crosses into the DTO, so a TASeriesChartView yields
       // "STACKEDXYAREA"; every other view setting is dropped.
       chartDTO.setChartType(currentView.getChartType().name());
       dto.setCurrentView(chartDTO);
       
       return dto;
   }
   
   
   TAContext context;
   IChartView currentView;
   TAGUIConfig guiConfig;
}

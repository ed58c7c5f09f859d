/*
 * Rebuilds a TAViewConfig from three XML string properties of a ViewComponentObject, which hold
 * the context, the chart view and the GUI configuration. It also produces default chart XML for a
 * named chart type. Context XML goes through TAContext.fromXML. Chart and GUI XML go through
 * getObjectFromXML, which keeps the first object deserialized by OWDataXMLUtility. Failures are
 * logged and turned into null instead of propagating.
 */
package com.obviro.netflow.views;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.commons.charts.view.IChartView;
import com.obviro.netflow.business.TAContext;
import com.obviro.netflow.forms.TAGUIConfig;
import com.obviro.netflow.forms.TAPieChartView;
import com.obviro.netflow.forms.TASeriesChartView;
import com.obviro.netflow.forms.TAViewConfig;

import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class ViewUtil
{
    private static Logger log4j = Logger.getLogger(ViewUtil.class);  
    
    public static final String SEEDED_LAYOUT_KEY = "com.obviro.redcell.layout.RCLayout::TAResourceLayout.1";
    public static final String DOCKABLE_COMPONENT_KEY = "DockableComponent_EQUIPMENT_MGR";
    
    public static TAViewConfig getViewConfig(ViewComponentObject pViewComponent)
    {
    	try
    	{
        	// A null component gives null, not an empty config.
        	if (pViewComponent == null)
        		return null;
        	
        	TAViewConfig _config = new TAViewConfig();
        	
        	//Get Context
        	TAContext _context = null; 
            String _xml = (String)pViewComponent.readProperty(
                "com.obviro.netflow.persistence.TAViewComponent_ContextXML");
            // Blank or whitespace-only context XML leaves the context null, so fromXML only sees
            // non-blank text.
            if ((_xml != null) && (_xml.trim().length() > 0))
            	_context = TAContext.fromXML(_xml);
            _config.setContext(_context);
            
            //Get Chart View
           	_xml = (String)pViewComponent.readProperty(
        		"com.obviro.netflow.persistence.TAViewComponent_ChartXML");
	        // If the first deserialized object is not an IChartView, the cast throws
	        // ClassCastException, and the catch below makes the whole result null.
	        IChartView _chartView = (IChartView)getObjectFromXML(_xml);
	        _config.setCurrentView(_chartView);
        
	        //Gui Configuration
        	_xml = (String)pViewComponent.readProperty(
                "com.obviro.netflow.persistence.TAViewComponent_ConfigXML");
	        TAGUIConfig _guiConfig = (TAGUIConfig)getObjectFromXML(_xml);
	        _config.setGUIConfig(_guiConfig);
	        
        	return _config;
    	} catch (Exception _e)
    	{
    		// A failure in any of the three steps throws away the partly filled config.
    		log4j.error("Exception", _e);
    		return null;
    	}
    }
    
    private static Object getObjectFromXML(String pXML)
    {
    	try
    	{
	        // Null, empty and whitespace-only XML give null, as do a null collection and an empty
	        // one. Only the first element is used, and any further elements are ignored.
	        if ((pXML == null) || (pXML.trim().length() == 0))
	        	return null;
	        
	        Collection _c = OWDataXMLUtility.fromXML(pXML);
	        if (_c == null)
	        	return null;
	        
	        Iterator _iter = _c.iterator();
	        if (!_iter.hasNext())
	        	return null;
	        else
	        	return _iter.next();
    	}
    	catch (Exception _e)
    	{
    		log4j.error("Exception", _e);
    		return null;
    	}
    }

	public static String getChartXML(String chartType) {
		String returnValue = null;
		try {
			// valueOf needs an exact, case-sensitive ChartType name. An unknown name or null
			// throws, and the catch leaves the result null.
			IChartView.ChartType type = IChartView.ChartType.valueOf(chartType);
			switch (type) {
			// PIE gets its own view class. Every other type shares TASeriesChartView, which has
			// the parsed type set on it before it is serialized.
			case PIE:
				TAPieChartView pieChartView = new TAPieChartView();
				returnValue = OWDataXMLUtility.toXML(pieChartView, false);
				break;

			default:
				TASeriesChartView seriesChartView = new TASeriesChartView();
				seriesChartView.setChartType(type);
				returnValue = OWDataXMLUtility.toXML(seriesChartView, false);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnValue;
	}
}

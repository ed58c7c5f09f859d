/*
 * Exposes a JFreeChart through the chart interface only as an object to be fetched: getChart
 * returns the wrapped chart, getImage returns null, and the remaining methods do nothing.
 */
package com.obviro.netflow.reports;

import com.obviro.reports.api.chart.IRCBaseChart;

import java.awt.Font;
import java.awt.Image;
import java.util.List;

import org.jfree.chart.JFreeChart;

/**
 * Wrapper around a jfreechart.
 */

public class TAChartWrapper implements IRCBaseChart
{
	public TAChartWrapper(JFreeChart pChart) 
	{
		// Stored as given, with no null check, so getChart returns exactly this reference.
		chart = pChart;
	}
	
	@Override
	public Object getChart() 
	{
		return chart;
	}

	/**
	 * Empty; the chart arrives already constructed, and exports, printing and display options are
	 * ignored as well.
	 */
	@Override
	public void createChart() 
	{
		
	}

	@Override
	public void exportToJPG(String fileName) 
	{
		
	}

	@Override
	public void exportToJPG(String fileName, int width, int height) 
	{
		
	}

	@Override
	public void exportToPDF(String fileName) 
	{
		
	}

	@Override
	public void exportToPDF(String fileName, int width, int height) 
	{
		
	}

	@Override
	public void exportToPNG(String fileName) 
	{
		
	}

	@Override
	public void exportToPNG(String fileName, int width, int height) 
	{
		
	}

	@Override
	public Image getImage(int width, int height) 
	{
		// Null whatever the size; callers wanting pixels have to render the JFreeChart from
		// getChart themselves.
		return null;
	}

	@Override
	public void printGraph() 
	{
		
	}

	@Override
	public void setShow3D(boolean show3D) 
	{
		
	}

	@Override
	public void setShowLegend(boolean showLegend) 
	{
		
	}

	@Override
	public void setShowTooltips(boolean showTooltips) 
	{
	
	}

	@Override
	public void setShowURLs(boolean showURLs) 
	{
	
	}

	@Override
	public void setTitle(String title) 
	{
		
	}

	
	@Override
	public void setLegendItemFont(Font pFont) 
	{
		
	}

	@Override
	public void setSubTitles(List<String> pSubtitles) 
	{
		
	}

	@Override
	public void setSubTitles(List<String> pSubtitles, Font pFont) 
	{
		
	}
	
	private JFreeChart chart = null;
}

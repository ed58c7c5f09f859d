/*
 * Presents an already encoded image, held as a byte array, through the chart interface. getChart
 * returns the raw bytes and getImage decodes them with the AWT Toolkit, ignoring the requested
 * size, while every other interface method is empty.
 */
package com.obviro.netflow.reports;

import com.obviro.reports.api.chart.IRCBaseChart;

import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.util.List;

/**
 * Wrapper to return a byte array as an image.
 */

public class TAByteChartWrapper implements IRCBaseChart
{
	public TAByteChartWrapper(byte[] bytes) 
	{
		// The array is kept as passed, not copied, so later changes to it show up in getChart and
		// getImage.
		this.bytes = bytes;
	}
	
	@Override
	public Object getChart() 
	{
		return bytes;
	}

	/**
	 * Empty, like the export, print and option methods below; nothing is drawn or written.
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
		System.out.println("getImage called");
		// Width and height are not used: the image comes back at the size encoded in the bytes.
		return getFromJPEG(bytes);
	}
	
	Image getFromJPEG(byte[] jpegData)
	{
	    Image jpegImage = null;              
	    System.out.println("Jpeg data length: "+jpegData.length);     
	    try
	    {
	        // createImage returns at once and decodes in the background, which is why the loop
	        // below waits for the height.
	        jpegImage = Toolkit.getDefaultToolkit().createImage(jpegData);
	    }
	    catch (Exception e)
	    {
	        System.out.println("Problem creating image: "+e.toString()+": "+e.getMessage());
	    }
	    // Adds 0.025 s per sleep for the log line only, so as a float it is approximate; the loop
	    // ends only when the height is known or ERROR or ABORT is flagged.
	    float waitTime=0;
	    // Polls in 25 ms steps until the height becomes known or decoding fails.
	    while (jpegImage.getHeight(null) ==  -1 // -1 means not yet known
	            && (Toolkit.getDefaultToolkit().checkImage(jpegImage, -1, -1, null)
	                & (ImageObserver.ERROR | ImageObserver.ABORT)) == 0)
	    {
	        try
	        {
	            Thread.sleep(25);
	        }
	        catch (Exception e)
	        {
	            e.printStackTrace();
	        }
	        finally
	        {
	            waitTime+=0.025;
	        }
	    }
	    System.out.println("After "+waitTime+"s, I get an image of width "+jpegImage.getWidth(null)+" and height "+jpegImage.getHeight(null));

	    return jpegImage;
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
	
	private byte[] bytes;
}

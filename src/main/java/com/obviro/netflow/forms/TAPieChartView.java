package com.obviro.netflow.forms;

import com.obviro.commons.charts.view.DefaultPieChartView;
import com.obviro.commons.graphics.ColorUtil;
import com.obviro.netflow.business.TAResourceBundle;
import com.obviro.runtime.OWBlob;

import java.awt.Image;
import java.awt.Paint;

import javax.swing.ImageIcon;

/**
 * Class that represents the properties that affect the visual appearance
 * and interaction with the pie chart.
 */
public class TAPieChartView extends DefaultPieChartView {

    public TAPieChartView() {
        super();
        setChartBackground(DEFAULT_BG_COLOR);
        setDetailBackground(DEFAULT_DETAIL_COLOR);
        // Reads a system property named by the key, not the resource bundle. An unset property
        // gives false.
        embeddedLegendShown =  Boolean.getBoolean(DEFAULT_EMBEDDED_LEGEND_SHOWN_KEY);
        // Each view gets its own scheme manager.
        super.setPaintSchemeManager(new TAPaintSchemeManager());
    }

    /**
     * Self-explanatory.
     * 
     * @return - the background image, if one was loaded at startup.
     *
     */
    public Image getBackgroundImage() {
        // Static and shared by every view. It is null when no path is set or loading failed.
        return backgroundImage;
    }

    /**
     * Self-explanatory.
     * 
     * @return - the background image alignment, if background image is used.
     *
     */
    public int getBackgroundImageAlignment() {
        return backgroundImageAlignment;
    }
    
    /**
     * Getter for the alpha setting used for the background image.
     *
     * @return - the background alpha setting.
     */
    public float getBackgroundImageAlpha() {
        return backgroundImageAlpha;
    }

    /**
     * Returns the text used to represent the "Other" slice.
     *
     * @return - a <code>String</code> Initial value is from the resource bundle or "Misc" if it is not set.
     */
    public String getMergedSliceText() {
        // Resolved once when the class loads, with "Misc" used when the bundle has no entry.
        return OTHER_TEXT;
    }

    // This is an image that is painted in the background.
    static Image backgroundImage;
    
    /**
     * Holds the alignment value for the background image.
     */
    static int backgroundImageAlignment;
    
    /**
     * The alpha setting to use for the background image.
     */
    static float backgroundImageAlpha;
    
    //////////////
    // Constants//
    //////////////

    public static Paint DEFAULT_BG_COLOR = ColorUtil.getColor("ta.forms.viewsettings.chart.background");

    /**
     * Both colors are read once at class load and shared by every view. They are public and
     * non-final, so reassigning them affects views created afterwards.
     */
    public static Paint DEFAULT_DETAIL_COLOR = ColorUtil.getColor("ta.forms.viewsettings.detailtable.background");

    /**
     * The key to use to retrieve the text that
     * represents the "Other" slice from the resource bundle.
     */
    private static final String DEFAULT_MERGED_SLICE_TEXT_KEY = "piechart.othertext";

    private static final String DEFAULT_EMBEDDED_LEGEND_SHOWN_KEY = "ta.forms.charts.view.embeddedlegendshown.default";

    private static String OTHER_TEXT = TAResourceBundle.getTAString(DEFAULT_MERGED_SLICE_TEXT_KEY, "Misc");

    /**
     * Static initializer.
     *
     * BackgroundImage is handled separate than the view because we
     * need to preload it and it is nicer to initialize once.
     */
    static {

        // Get a background image if one is specified.
        // (1) Default alignment value is 9.
        // (2) Specify to use 1.0 or opaque as the default and coerce the value into the float
        backgroundImageAlignment = Integer.getInteger("ta.forms.charts.backgroundimagelocation", 9);
        // A non-numeric value throws NumberFormatException outside the try block, which fails
        // class initialization.
        backgroundImageAlpha = Float.valueOf(System.getProperty("ta.forms.charts.backgroundimagealpha", "1.0"));

        try {
            // Reset first, so any failure below leaves no image.
            backgroundImage = null;
            String _path = System.getProperty("ta.forms.charts.backgroundimage");
            if (_path != null) {
                OWBlob _blob = new OWBlob(_path);
                if (_blob != null) {
                    byte[] _data = _blob.getData();
                    if (_data != null) {
                        // ImageIcon waits for the bytes to load, so the image is complete before
                        // any chart paints it.
                        backgroundImage = new ImageIcon(_data).getImage();
                    }
                }
            }
        } catch (Exception _e) {
            // We don't care that much if this fails; we will simply
            // not have a background image to worry about.
            _e.printStackTrace();
        }

    }

}

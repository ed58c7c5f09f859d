package com.obviro.netflow.forms;

import com.obviro.commons.graphics.DefaultPaintSchemeManager;
import com.obviro.commons.graphics.IPaintScheme;

import java.util.Map;

/**
 * Handles all aspects of configuring paint schemes
 * for use in tables and charts.
 * <p>
 * By default, this is set to use either the core
 * paint schemes declared in the <code>DefaultPaintSchemeManager</code>
 * super class or the custom internal set of paint schemes.
 */
public class TAPaintSchemeManager extends DefaultPaintSchemeManager {

    public TAPaintSchemeManager() {
        // The superclass receives the flag before init runs.
        super(USE_CORE_SCHEMES);
        init();
    }

    private void init() {
        // We want to use the core color schemes if specified; otherwise, get the schemes specifically
        // registered in our properties file
        if (!USE_CORE_SCHEMES) {
            // With core schemes off, the inherited schemes are dropped so that only
            // property-defined schemes remain.
            clearSchemes();
        }

        // Get the property-specific schemes, and add them to our internal map so that only one object
        // is needed to manage the way colors are set up.
        // The naming convention for this is:
        //   <property name containing the property names to look for in the properties file>.<user's color scheme name>
        Map<String, IPaintScheme> _propertySchemes = getSchemes(COLOR_KEY_PROPERTY_NAME);
        for (String _currName : _propertySchemes.keySet()) {
            addScheme(_currName, _propertySchemes.get(_currName));
        }

        // Comes from a system property and is null when that property is unset.
        paintSchemeName = DEFAULT_SCHEME_NAME;
    }

    ///////////////
    // Constants //
    ///////////////

    private static final String DEFAULT_SCHEME_NAME = System.getProperty("ta.forms.paintchemes.paintschemename.default");

    /**
     * Boolean.getBoolean is true only when the system property equals "true", ignoring case. An
     * absent property gives false.
     */
    private static final boolean USE_CORE_SCHEMES = Boolean.getBoolean("ta.forms.paintchemes.usecoreschemes");

    /**
     * The name of the property that contains the names of
     * the property entries containing the color declarations.
     * <p>
     * Note that the color keys (property name and prefix, such as "ta.forms.paintscheme")
     * is left to the user to define.
     */
    private static final String COLOR_KEY_PROPERTY_NAME = "ta.forms.paintchemes.scheme";
}

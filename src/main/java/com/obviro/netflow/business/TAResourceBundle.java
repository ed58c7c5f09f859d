/*
 * Static and lazy: the first lookup loads the bundle, and every later lookup reuses it.
 */
package com.obviro.netflow.business;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * The traffic analyzer's texts: TAResources[_locale].properties in owareapps/trafficanalyzer/etc
 * under OWARE_USER_ROOT (or on the class path). A missing text gives the key (or the default).
 */
public class TAResourceBundle
{
    private static final Logger log4j = Logger.getLogger(TAResourceBundle.class);

    private static final String BUNDLE_NAME = "TAResources";

    private static ResourceBundle bundle;
    private static boolean loaded;

    public static String getTAString(String pKey)
    {
        // The key doubles as its own default, so a missing text shows the key, and a null key
        // returns null.
        return getTAString(pKey, pKey);
    }

    public static String getTAString(String pKey, String pDefault)
    {
        ResourceBundle _bundle = getBundle();
        // containsKey is checked first because ResourceBundle.getString throws
        // MissingResourceException for an absent key.
        if (_bundle != null && pKey != null && _bundle.containsKey(pKey))
            return _bundle.getString(pKey);
        return pDefault;
    }

    private static synchronized ResourceBundle getBundle()
    {
        if (!loaded)
        {
            // The flag is set before the attempt, so a failed load is never retried: bundle stays
            // null and every lookup returns its default. Because the method is synchronized,
            // concurrent first lookups load only once.
            loaded = true;
            try
            {
                File _dir = new File(System.getProperty("OWARE_USER_ROOT") + "/owareapps/trafficanalyzer/etc");
                ClassLoader _loader = new URLClassLoader(new URL[] { _dir.toURI().toURL() }, TAResourceBundle.class.getClassLoader());
                // The locale is read once here, so later changes to the default locale don't
                // change the cached bundle.
                bundle = ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault(), _loader);
            }
            catch (Exception _e)
            {
                log4j.error("Could not load the resource bundle " + BUNDLE_NAME, _e);
            }
        }
        return bundle;
    }
}

// Stand-in for the host platform's message catalogue lookup (not in this repository).
package com.obviro.core.message;

import com.obviro.common.utility.OWLog4JUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * A catalogue is the file owareapps/trafficanalyzer/etc/messages/&lt;catalogue&gt;.properties under
 * the install root, keyed by message number; {0} in a text takes the substitution. A message
 * not found comes back as "&lt;catalogue&gt; &lt;number&gt;".
 */
public class OWMSGQuery
{
    private static final Logger log = OWLog4JUtil.getLogger(OWMSGQuery.class);

    private static final Map<String, Properties> catalogues = new ConcurrentHashMap<String, Properties>();

    public static String fetchMessage(String pCatalogue, long pNumber)
    {
        String _text = catalogues.computeIfAbsent(pCatalogue, OWMSGQuery::load).getProperty(String.valueOf(pNumber));
        return (_text == null) ? pCatalogue + " " + pNumber : _text;
    }

    public static String fetchMessageWithSubstitution(String pCatalogue, long pNumber, String pValue)
    {
        return MessageFormat.format(fetchMessage(pCatalogue, pNumber), pValue);
    }

    private static Properties load(String pCatalogue)
    {
        Properties _texts = new Properties();
        String _file = System.getProperty("oware.user.root") + "/owareapps/trafficanalyzer/etc/messages/"
                + pCatalogue + ".properties";
        try (InputStream _in = new FileInputStream(_file))
        {
            _texts.load(_in);
        }
        catch (IOException _e)
        {
            log.warn("No message catalogue " + _file);
        }
        return _texts;
    }
}

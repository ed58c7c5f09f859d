// Stand-in for the ajl data-access library's loader of named statements from an XML file (not in this repository).
package com.rendion.ajl;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads every element carrying a "name" attribute, e.g.
 * &lt;statement name="taGetProtocols"&gt;select ...&lt;/statement&gt;, and puts its trimmed text into
 * Context under that name. The data source key and the two flags do not change the loading.
 */
public class DatasetUtils
{
    public static void load(String pDataSourceKey, String pPath, boolean pFlag1, boolean pFlag2)
    {
        try {
            NodeList _nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(pPath)).getElementsByTagName("*");
            for (int i = 0; i < _nodes.getLength(); i++) {
                Element _element = (Element) _nodes.item(i);
                if (_element.hasAttribute("name"))
                    Context.putEnv(_element.getAttribute("name"), _element.getTextContent().trim());
            }
        } catch (Exception _e) {
            throw new CheckedExceptionWrapper(_e);
        }
    }
}

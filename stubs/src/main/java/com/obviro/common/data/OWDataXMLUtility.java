// Stand-in for the host platform's XML form of data objects (not in this repository).
package com.obviro.common.data;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Objects are written and read as JavaBeans XML (java.beans.XMLEncoder).
 */
public class OWDataXMLUtility
{
    public static String toXML(Object pObject, boolean pFlag)
    {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        try (XMLEncoder _encoder = new XMLEncoder(_out)) {
            _encoder.writeObject(pObject);
        }
        return new String(_out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static Collection fromXML(String pXML)
    {
        Collection _objects = new ArrayList();
        try (XMLDecoder _decoder = new XMLDecoder(new ByteArrayInputStream(pXML.getBytes(StandardCharsets.UTF_8)))) {
            while (true)
                _objects.add(_decoder.readObject());
        } catch (ArrayIndexOutOfBoundsException _end) {
            return _objects;
        }
    }
}

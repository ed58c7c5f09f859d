// Stand-in for the host platform's paint scheme manager (not in this repository); schemes are read from system properties.
package com.obviro.commons.graphics;

import java.awt.Color;
import java.awt.Paint;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jfree.chart.plot.DefaultDrawingSupplier;

public class DefaultPaintSchemeManager
{
    private static final String CORE_SCHEME_NAME = "Default";
    private static final IPaintScheme CORE_SCHEME = new PaintList(DefaultDrawingSupplier.DEFAULT_PAINT_SEQUENCE);

    protected String paintSchemeName;
    private Map<String, IPaintScheme> schemes = new LinkedHashMap<String, IPaintScheme>();

    public DefaultPaintSchemeManager(boolean pUseCoreSchemes)
    {
        if (pUseCoreSchemes)
            schemes.put(CORE_SCHEME_NAME, CORE_SCHEME);
        paintSchemeName = CORE_SCHEME_NAME;
    }

    public void clearSchemes()
    {
        schemes.clear();
    }

    public void addScheme(String pName, IPaintScheme pScheme)
    {
        schemes.put(pName, pScheme);
    }

    public Map<String, IPaintScheme> getSchemes(String pPropertyName)
    {
        Map<String, IPaintScheme> _schemes = new LinkedHashMap<String, IPaintScheme>();
        String _names = System.getProperty(pPropertyName);
        if (_names == null)
            return _schemes;
        for (String _name : _names.split(","))
        {
            String _colors = System.getProperty(pPropertyName + "." + _name.trim());
            if (_name.trim().length() == 0 || _colors == null)
                continue;
            List<Paint> _paints = new ArrayList<Paint>();
            for (String _color : _colors.split(","))
                _paints.add(Color.decode(_color.trim()));
            _schemes.put(_name.trim(), new PaintList(_paints.toArray(new Paint[_paints.size()])));
        }
        return _schemes;
    }

    public Paint getPaintAt(int pIndex)
    {
        IPaintScheme _scheme = schemes.get(paintSchemeName);
        if (_scheme == null)
            _scheme = schemes.isEmpty() ? CORE_SCHEME : schemes.values().iterator().next();
        return _scheme.getPaintAt(pIndex);
    }

    private static class PaintList implements IPaintScheme
    {
        private Paint[] paints;

        PaintList(Paint[] pPaints)
        {
            paints = pPaints;
        }

        public Paint getPaintAt(int pIndex)
        {
            return paints[Math.abs(pIndex) % paints.length];
        }
    }
}

// Stand-in for the host platform's absolute-position layout (not in this repository), a Swing LayoutManager2.
package com.obviro.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

public class OWXYLayout implements LayoutManager2
{
    private int width;
    private int height;
    private Map<Component, OWXYConstraints> constraints = new HashMap<Component, OWXYConstraints>();

    public void setWidth(int pWidth)
    {
        width = pWidth;
    }

    public void setHeight(int pHeight)
    {
        height = pHeight;
    }

    public void addLayoutComponent(Component pComp, Object pConstraints)
    {
        if (pConstraints instanceof OWXYConstraints)
            constraints.put(pComp, (OWXYConstraints) pConstraints);
    }

    public void addLayoutComponent(String pName, Component pComp)
    {
    }

    public void removeLayoutComponent(Component pComp)
    {
        constraints.remove(pComp);
    }

    public void layoutContainer(Container pParent)
    {
        Insets _insets = pParent.getInsets();
        for (Component _comp : pParent.getComponents())
        {
            Rectangle _bounds = getBounds(_comp);
            _comp.setBounds(_insets.left + _bounds.x, _insets.top + _bounds.y, _bounds.width, _bounds.height);
        }
    }

    public Dimension preferredLayoutSize(Container pParent)
    {
        int _width = width;
        int _height = height;
        if (_width <= 0 || _height <= 0)
        {
            for (Component _comp : pParent.getComponents())
            {
                Rectangle _bounds = getBounds(_comp);
                _width = Math.max(_width, _bounds.x + _bounds.width);
                _height = Math.max(_height, _bounds.y + _bounds.height);
            }
        }
        Insets _insets = pParent.getInsets();
        return new Dimension(_width + _insets.left + _insets.right, _height + _insets.top + _insets.bottom);
    }

    public Dimension minimumLayoutSize(Container pParent)
    {
        return preferredLayoutSize(pParent);
    }

    public Dimension maximumLayoutSize(Container pParent)
    {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container pParent)
    {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container pParent)
    {
        return 0.5f;
    }

    public void invalidateLayout(Container pParent)
    {
    }

    private Rectangle getBounds(Component pComp)
    {
        OWXYConstraints _c = constraints.get(pComp);
        if (_c == null)
            return pComp.getBounds();
        Dimension _pref = pComp.getPreferredSize();
        return new Rectangle(_c.getX(), _c.getY(), _c.getWidth() > 0 ? _c.getWidth() : _pref.width, _c.getHeight() > 0 ? _c.getHeight() : _pref.height);
    }
}

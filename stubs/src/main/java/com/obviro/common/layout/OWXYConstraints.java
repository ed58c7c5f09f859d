// Stand-in for the host platform's absolute-position layout constraints (not in this repository).
package com.obviro.common.layout;

public class OWXYConstraints
{
    private int x;
    private int y;
    private int width;
    private int height;

    public int getX()
    {
        return x;
    }

    public void setX(int pX)
    {
        x = pX;
    }

    public int getY()
    {
        return y;
    }

    public void setY(int pY)
    {
        y = pY;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int pWidth)
    {
        width = pWidth;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int pHeight)
    {
        height = pHeight;
    }
}

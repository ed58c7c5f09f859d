// Stand-in for the host platform's paint scheme (not in this repository).
package com.obviro.commons.graphics;

import java.awt.Paint;

public interface IPaintScheme
{
    public Paint getPaintAt(int pIndex);
}

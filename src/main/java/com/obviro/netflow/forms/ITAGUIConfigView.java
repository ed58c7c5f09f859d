/*
 * Exposes per-row paint and column visibility flags for a table view.
 */
package com.obviro.netflow.forms;

import java.awt.Paint;

public interface ITAGUIConfigView
{
   public boolean isShowColorCodeColumn();

   public Paint getPaintAt(int rowIndex);

  public  boolean isShowActionColumn();
}

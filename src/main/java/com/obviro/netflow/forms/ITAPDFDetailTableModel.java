/*
 * Supplies the ITAPDFDetailTableData behind a detail table model.
 */
package com.obviro.netflow.forms;

public interface ITAPDFDetailTableModel
{
  public ITAPDFDetailTableData getDetailTableData();
}

/*
 * Edit outcome callback: save receives the edited inventory object, cancel receives nothing.
 */
package com.obviro.netflow.views;

import com.obviro.redcell.rci.inventory.base.IInvObject54;

public interface IContextViewEditCallback
{
	public void editSavePressed(IInvObject54 pInvObject);
	public void editCancelPressed();
}

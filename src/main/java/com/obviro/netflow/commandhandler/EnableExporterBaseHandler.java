/*
 * Holds the selection check and run logic shared by the enable and disable exporter commands,
 * which differ only in the message number given to the constructor and the boolean passed to
 * isEnabled and execute. The framework calls setProperties for button defaults, isEnabled to
 * decide whether the command is offered, and execute to act. Execute records the selected OIDs as
 * strings, asks ExporterUtil to set the enabled flag, shows a dialog, and then refetches the
 * affected rows so the view shows the new values.
 */
package com.obviro.netflow.commandhandler;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager57;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.netflow.exporter.ExporterUtil;
import com.obviro.netflow.tai.exporter.ITAExporterDefs;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public abstract class EnableExporterBaseHandler
    extends RCAbstractCommandHandler
    implements IRCInvMgrCommandHandler54 {

    static Logger log4j = OWLog4JUtil.getLogger(EnableExporterBaseHandler.class);
    /**
     * Set by each execute call and read in its finally block to refetch rows; null until the first
     * execute.
     */
    protected IRCEntityManager manager = null;
    /**
     * String forms of the OIDs selected for the current run, cleared at the start of each execute,
     * so it holds only the latest selection with duplicates collapsed.
     */
    protected Set selectedOIDs;
    /**
     * Message number fetched from the TAExporter catalog as the dialog body after a change.
     */
    private int msgNumber;

    public EnableExporterBaseHandler(int pMsgNum, int pAction) {
        super();
        selectedOIDs = new HashSet();
        msgNumber = pMsgNum;
    }

    @Override
    public void setProperties (HashMap pHash) {
        // Properties
        if (pHash.get("ButtonText") == null) {
            // Each default below is applied only when the map lacks that key, so configured values
            // win.
            setButtonText(rb.getString(24L));
        }

        if (pHash.get("HotKey") == null) {
            setHotKey("C");
        }

        if (pHash.get("IconName") == null) {
            setIconName("");
        }

        if (pHash.get("ButtonType") == null) {
            setButtonType(1);
        }

        if (pHash.get("SelectionRequired") == null) {
            setSelectionRequired(true);
        }

        super.setProperties(pHash);
    }

    /**
     * With more than one item selected the command is always offered, without reading attributes.
     * For one item the superclass check must pass first; then a row with no registration attribute
     * enables it, an unregistered row is skipped, and a registered row enables it only when its
     * enabled value equals pEnableValue. Example: pEnableValue false with a registered row whose
     * enabled value is false returns true; the same row holding true returns false. Rows are cast
     * to InvDataEntityNPC and values to Boolean, so other types throw ClassCastException.
     */
    public boolean isEnabled (IRCEntityManager pManager, boolean pIsSelectionNative, int pSelectionCnt, boolean pEnableValue) {
        // If more than 1 item is selected return true.
        if (pSelectionCnt > 1) {
            return(true);
        }

        // Ok, its only 1 item so determine if its exporter is (de)activated
        boolean _enabled =  super.isEnabled(pManager, pIsSelectionNative, pSelectionCnt);
        if (_enabled) {
            _enabled = false;
            String _enabledAttrName = "TA:TA_Exporter_Enabled";
            String _registeredAttrName = "TA:TA_Exporter_Registered";
            InvAttributeDataNPC _enabledAttr, _registeredAttr;
            InvDataEntityNPC _dataRow;

            Vector _data = pManager.getSelectionData();
            Iterator _iter = _data.iterator();
            while ((!_enabled) && (_iter.hasNext())) {
                _dataRow = (InvDataEntityNPC)_iter.next();

                // Check to see if the exporter is registered.
                _registeredAttr = (InvAttributeDataNPC)_dataRow.getInvAttributeDataNPCs().get(_registeredAttrName);
                if (_registeredAttr != null) {
                    if (((Boolean)_registeredAttr.getValue()).booleanValue() == false) {
                        // If its not registered then proceed w/ the next selected object.
                        continue;
                    }

                    // If its registered, determine if its exporter enabled attribute value matches pEnableValue.
                    _enabledAttr = (InvAttributeDataNPC)_dataRow.getInvAttributeDataNPCs().get(_enabledAttrName);
                    // A registered row lacking the enabled attribute leaves the flag false, so the
                    // loop moves to the next row.
                    if (_enabledAttr != null) {
                        if (((Boolean)_enabledAttr.getValue()).booleanValue() == pEnableValue) {
                            _enabled = true;
                            return(_enabled);
                        }
                    }
                } else {
                    // No registration attribute, so enable the command.
                    _enabled = true;
                }
            }

            return(_enabled);
        }
        return(_enabled);
    }

    /**
     * Editor-based execution only writes a debug log entry.
     */
    public void execute (IRCEntityEditor pEditor) {
        if (log4j.isDebugEnabled()) {
            log4j.debug("execute <NOT IMPLEMENTED>");
        }
    }

    /**
     * The manager is cast to OWFCParentPanel and IRCEntitySelector, so it must implement both. A
     * null selection does nothing, not even a refresh.
     */
    public void execute (IRCEntityManager pManager, boolean pEnableValue) {
        IOWFormLauncher _formLauncher = ((OWFCParentPanel)pManager).getFormLauncher();
        manager = pManager;
        selectedOIDs.clear();

        IRCEntitySelector _managerPanel = (IRCEntitySelector)pManager;
        OWOID[] _selection = _managerPanel.getSelection();
        String _oid;
        OWOID _owOID;

        // Make sure something is actually selected.
        if (_selection != null) {
            for (int i=0; i < _selection.length; i++) {
                _owOID = _selection[i];
                _oid = _owOID.toString();
                selectedOIDs.add(_oid);
            }

            // The finally block refetches the selected rows even when the update throws, so
            // displayed attributes are re-read after every attempt.
            try {
                try {
                    enableExporters (_formLauncher, selectedOIDs, pEnableValue);
                }
                catch(Exception _e) {
                    _e.printStackTrace();
                }
            }
            finally {
                // An IRCEntityManager57 refetches the whole selection in one call; other managers
                // get one fetchRow per stored OID, rebuilt from its string form.
                if (manager instanceof IRCEntityManager57) {
                    // Refresh selected only
                    ((IRCEntityManager57)manager).fetchRows (false, _selection);
                }
                else {
                    Iterator _iter = selectedOIDs.iterator();
                    while (_iter.hasNext()) {
                        manager.fetchRow (false, new OWOID((String)_iter.next()));
                    }
                }
            }
        }
    }

    // Enables or disables the exporters and reports the outcome to the user.
    private void enableExporters (IOWFormLauncher pFormLauncher, Set pOIDs, boolean pEnableValue) throws OWUserException {
        try {
            if (pOIDs != null) {
                // Any exception here, including from fetching messages or showing the dialog, is
                // only logged at error level, so a failed change shows the user no popup.
                ExporterUtil.enableExporters (pOIDs, pEnableValue);

                String _msg = OWMSGQuery.fetchMessage("TAExporter", msgNumber);
                String _title = OWMSGQuery.fetchMessage("TAExporter", ITAExporterDefs.SUCCESS_MSG_NUM);

                // Display popup to the user.
                RCOptionDialogUtil.showMessageDialog (pFormLauncher, _msg, _title, JOptionPane.INFORMATION_MESSAGE);
            }
        }
        catch (Exception _e) {
            log4j.error("Exception", _e);
        }
    }
}

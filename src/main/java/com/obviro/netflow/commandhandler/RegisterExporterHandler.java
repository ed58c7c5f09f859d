/*
 * Marks selected exporters as registered through ExporterUtil and reports the outcome in a dialog.
 * The framework calls setProperties for button defaults, isEnabled to decide whether the command
 * is offered, and execute to act. Execute stores the selected OIDs as strings in a shared set,
 * calls registerExporters, and then refetches those rows so the view reflects the new registration
 * attribute.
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

public class RegisterExporterHandler
    extends RCAbstractCommandHandler
    implements IRCInvMgrCommandHandler54 {

    static Logger log4j = OWLog4JUtil.getLogger(RegisterExporterHandler.class);
    /**
     * Set by each execute call and used in its finally block to refetch rows; null before the
     * first execute.
     */
    IRCEntityManager manager = null;
    /**
     * String forms of the OIDs for the current run, cleared at the start of each execute; being a
     * set, a repeated OID is sent once.
     */
    Set selectedOIDs;

    public RegisterExporterHandler() {
        super();

        selectedOIDs = new HashSet();
    }

    @Override
    public void setProperties (HashMap pHash) {

        // Each default is applied only when the map lacks that key, and the map then goes to the
        // superclass.
        if (pHash.get("ButtonName") == null) {
            setButtonName("btnRegisterExporterHandler");
        }

        if (pHash.get("ButtonText") == null) {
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
     * More than one selected item always offers the command. For one item, after the superclass
     * check passes, it is offered when a selection row is not an InvDataEntityNPC, has no
     * registration attribute, or has that attribute false; a row already marked registered leaves
     * it off. The value is cast to Boolean, so another type throws ClassCastException.
     */
    @Override
    public boolean isEnabled (IRCEntityManager pManager, boolean pIsSelectionNative, int pSelectionCnt) {
        // If more than 1 item is selected return true.
        if (pSelectionCnt > 1) {
            return(true);
        }

        // Ok, its only 1 item so determine if its exporter is registered
        boolean _enabled =  super.isEnabled(pManager, pIsSelectionNative, pSelectionCnt);
        if (_enabled) {
            _enabled = false;
            String _enabledAttrName = "TA:TA_Exporter_Registered";
            Object _obj;
            InvAttributeDataNPC _enabledAttr;

            Vector _data = pManager.getSelectionData();
            Iterator _iter = _data.iterator();
            // The loop stops at the first row that enables the command, so later rows are not
            // read.
            while ((!_enabled) && (_iter.hasNext())) {
                _obj = _iter.next();
                if (_obj instanceof InvDataEntityNPC) {
                    InvDataEntityNPC _dataRow = (InvDataEntityNPC)_obj;
                    _enabledAttr = (InvAttributeDataNPC)_dataRow.getInvAttributeDataNPCs().get(_enabledAttrName);
                    if (_enabledAttr != null) {
                        if (((Boolean)_enabledAttr.getValue()).booleanValue() == false) {
                            _enabled = true;
                        }
                    } else {
                        _enabled = true;
                    }
                } else {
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
     * null selection returns without registering or refreshing.
     */
    public void execute (IRCEntityManager pManager) {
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

            // The finally block refetches the rows even when registration throws, so the view
            // re-reads their attributes after every attempt.
            try {
                try {
                    registerExporters (_formLauncher, selectedOIDs);
                }
                catch(Exception _e) {
                    _e.printStackTrace();
                }
            }
            finally {
                // An IRCEntityManager57 refetches the whole selection in one call; otherwise each
                // stored OID string is turned back into an OWOID and fetched singly.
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

    // Registers the exporters and reports the outcome to the user.
    private void registerExporters (IOWFormLauncher pFormLauncher, Set pOIDs) throws OWUserException {
        try {
            // The returned count picks the dialog: above zero gives the success title with the
            // registered text, zero gives the warning title with the already-registered text.
            // Example: a count of 2 shows success, a count of 0 shows the warning.
            int _devicesUpdated = ExporterUtil.registerExporters(pOIDs);
            String _title;
            String _msg;

            // There was at least one device that was successfully update... so its really not a failure condition.
            if (_devicesUpdated > 0) {
                _title = OWMSGQuery.fetchMessage("TAExporter", ITAExporterDefs.SUCCESS_MSG_NUM);
                _msg = OWMSGQuery.fetchMessage("TAExporter", ITAExporterDefs.REGISTER_MSG_NUM);
            } else {
                // There were no device updates.
                _title = OWMSGQuery.fetchMessage("TAExporter", ITAExporterDefs.WARNING_MSG_NUM);
                _msg = OWMSGQuery.fetchMessage("TAExporter", ITAExporterDefs.ALREADY_REG_MSG_NUM);
            }

            // Display popup to the user.
            RCOptionDialogUtil.showMessageDialog (pFormLauncher, _msg, _title, JOptionPane.INFORMATION_MESSAGE);
        }
        catch (Exception _e) {
            // Unlike the enable commands, a failure reaches the user as an error dialog whose body
            // is the exception's message.
            String _title = OWMSGQuery.fetchMessage("TAExporter", ITAExporterDefs.ERROR_MSG_NUM);
            String _msg = _e.getMessage();

            // Display popup to the user.
            RCOptionDialogUtil.showMessageDialog (pFormLauncher, _msg, _title, JOptionPane.ERROR_MESSAGE);
        }
    }
}

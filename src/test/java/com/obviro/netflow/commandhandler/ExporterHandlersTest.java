/*
 * Drives the four exporter command handlers against rows of an inventory manager panel, the way a
 * user would. Selections decide whether each handler is enabled, and execute shows a modal message
 * dialog. answer runs the command on its own thread, reads the dialog's title, message and type,
 * then presses its button. w7m, w7n and w7o are registered in setup and w7d is not, and that
 * difference decides which messages appear.
 */
package com.obviro.netflow.commandhandler;

import static com.obviro.host.TestProduct.oid;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.obviro.host.InventoryManagerPanel;
import com.obviro.host.TestProduct;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.netflow.exporter.ExporterFixture;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The exporter commands on rows of the inventory manager, with their dialogs on the screen.
 */
public class ExporterHandlersTest
{
    /**
     * One panel over TA_Exporter rows with the Registered and Enabled columns is shared by both
     * tests; the lambda ignores what it is passed.
     */
    private static final InventoryManagerPanel manager = new InventoryManagerPanel(pBusy -> {}, "TA_Exporter",
            "TA_Exporter_Registered", "TA_Exporter_Enabled");

    @BeforeAll
    public static void startProduct() throws Exception
    {
        // Without a display the handlers cannot show dialogs, so the whole class is skipped.
        assumeFalse(GraphicsEnvironment.isHeadless(), "The command handlers need a display");
        ExporterFixture.start();
        TestProduct.register("w7m", "w7n", "w7o");
    }

    @Test
    public void registerAndUnregisterFollowTheSelectionAndShowTheirResults() throws Exception
    {
        RegisterExporterHandler _register = installed(new RegisterExporterHandler());
        UnregisterExporterHandler _unregister = installed(new UnregisterExporterHandler());

        manager.select(oid("w7m"), oid("w7n"));
        // With two rows selected both handlers are enabled whatever the rows' state; with one row,
        // registration decides which of them is enabled.
        assertTrue(_register.isEnabled(manager, true, 2));
        assertTrue(_unregister.isEnabled(manager, true, 2));
        manager.select(oid("w7m"));
        assertFalse(_register.isEnabled(manager, true, 1));
        assertTrue(_unregister.isEnabled(manager, true, 1));
        manager.select(oid("w7d"));
        assertTrue(_register.isEnabled(manager, true, 1));
        assertFalse(_unregister.isEnabled(manager, true, 1));
        // A count of zero disables Register even while a row is selected.
        assertFalse(_register.isEnabled(manager, true, 0));

        // w7d is unregistered, so Register tries to add it and meets the licensed maximum of 0.
        assertArrayEquals(new Object[] { "Error", "Registering the exporter would exceed the licensed maximum of 0 exporters.",
                JOptionPane.ERROR_MESSAGE }, answer(() -> _register.execute(manager)));
        assertArrayEquals(new Object[] { "Warning", "The selected devices are not registered as traffic flow exporters.",
                JOptionPane.INFORMATION_MESSAGE }, answer(() -> _unregister.execute(manager)));

        manager.select(oid("w7m"), oid("w7n"));
        assertArrayEquals(new Object[] { "Warning", "The selected devices are already registered as traffic flow exporters.",
                JOptionPane.INFORMATION_MESSAGE }, answer(() -> _register.execute(manager)));
        assertArrayEquals(new Object[] { "Success", "The selected devices are unregistered as traffic flow exporters.",
                JOptionPane.INFORMATION_MESSAGE }, answer(() -> _unregister.execute(manager)));
        // After unregistering, every selected row shows Registered false and the registration for
        // w7m is gone from the store.
        for (Object _row : manager.getSelectionData())
            assertEquals(false, value(_row, "Registered"));
        assertFalse(ExporterFixture.isStored("w7m"));
    }

    @Test
    public void enableAndDisableFollowTheExporterStateAndShowTheirResults() throws Exception
    {
        EnableExporterHandler _enable = installed(new EnableExporterHandler());
        DisableExporterHandler _disable = installed(new DisableExporterHandler());

        // One registered row and one unregistered row enable both handlers; on its own, w7d
        // enables neither because it is not an exporter.
        manager.select(oid("w7o"), oid("w7d"));
        assertTrue(_enable.isEnabled(manager, true, 2));
        assertTrue(_disable.isEnabled(manager, true, 2));
        manager.select(oid("w7d"));
        assertFalse(_enable.isEnabled(manager, true, 1));
        assertFalse(_disable.isEnabled(manager, true, 1));
        manager.select(oid("w7o"));
        assertFalse(_enable.isEnabled(manager, true, 1));
        assertTrue(_disable.isEnabled(manager, true, 1));

        assertArrayEquals(new Object[] { "Success", "The selected exporters are disabled.", JOptionPane.INFORMATION_MESSAGE },
                answer(() -> _disable.execute(manager)));
        assertEquals(false, value(manager.getSelectionData().get(0), "Enabled"));
        // Disabling w7o flips which handler is enabled for the same selection.
        assertTrue(_enable.isEnabled(manager, true, 1));
        assertFalse(_disable.isEnabled(manager, true, 1));

        assertArrayEquals(new Object[] { "Success", "The selected exporters are enabled.", JOptionPane.INFORMATION_MESSAGE },
                answer(() -> _enable.execute(manager)));
        assertEquals(true, value(manager.getSelectionData().get(0), "Enabled"));
    }

    /**
     * The handler with the properties of a descriptor that sets none.
     */
    private static <T extends RCAbstractCommandHandler> T installed(T pHandler)
    {
        // An empty properties map stands in for a descriptor that sets no properties.
        pHandler.setProperties(new HashMap());
        return pHandler;
    }

    private static Object value(Object pRow, String pAttr)
    {
        // Row attributes are keyed "TA:TA_Exporter_" followed by the attribute name.
        return ((InvDataEntityNPC) pRow).getInvAttributeDataNPCs().get("TA:TA_Exporter_" + pAttr).getValue();
    }

    /**
     * Runs the command, reads the message dialog it shows (title, message, message type) and
     * presses its button, as a user would.
     */
    private static Object[] answer(Runnable pCommand) throws Exception
    {
        // The command runs on its own thread because the modal dialog blocks its caller until the
        // button is pressed.
        Thread _command = new Thread(pCommand, "command");
        _command.start();
        // Polls open windows up to 100 times, 100 ms apart, for about ten seconds, looking for a
        // showing JDialog.
        for (int i = 0; i < 100; i++) {
            for (Window _window : Window.getWindows())
                if (_window instanceof JDialog && _window.isShowing()) {
                    // The first component of the dialog's content pane is taken to be its
                    // JOptionPane.
                    JOptionPane _pane = (JOptionPane) ((JDialog) _window).getContentPane().getComponent(0);
                    Object[] _shown = { ((JDialog) _window).getTitle(), _pane.getMessage(), _pane.getMessageType() };
                    // The click runs on the event thread, and invokeAndWait returns only after it
                    // is done; the join then waits up to ten seconds for the command to finish.
                    SwingUtilities.invokeAndWait(button(_pane)::doClick);
                    _command.join(10000);
                    return _shown;
                }
            Thread.sleep(100);
        }
        // fail always throws; its generic return type lets it stand as the return value.
        return fail("No dialog shown");
    }

    private static JButton button(Container pContainer)
    {
        // Searches depth first and returns the first JButton found, or null when the container has
        // none.
        for (Component _component : pContainer.getComponents()) {
            JButton _button = (_component instanceof JButton) ? (JButton) _component
                    : (_component instanceof Container) ? button((Container) _component) : null;
            if (_button != null)
                return _button;
        }
        return null;
    }
}

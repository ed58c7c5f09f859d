// Stand-in for the host platform's stand-alone form runner (not in this repository); shows a form in a Swing frame.
package com.obviro.oware.apps.appframework;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class OWRunFormTestJAVAGUI implements IOWFormLauncher
{
    private String formClassName;
    private JFrame frame;

    public OWRunFormTestJAVAGUI(String[] pArgs)
    {
        formClassName = pArgs[0];
    }

    public void run()
    {
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    showForm();
                }
            });
        }
        catch (Exception _e)
        {
            throw new RuntimeException("Unable to run form " + formClassName, _e);
        }
    }

    public void setBusy(boolean pBusy)
    {
        if (frame != null)
            frame.setCursor(Cursor.getPredefinedCursor(pBusy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
    }

    private void showForm()
    {
        try
        {
            Class<?> _class = Class.forName(formClassName);
            final OWFCParentPanel _form = (OWFCParentPanel) _class.getDeclaredConstructor().newInstance();
            _form.setFormController(this, false);
            _form.initListeners();
            frame = new JFrame(getTitle(_class));
            frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            frame.addWindowListener(new WindowAdapter()
            {
                public void windowActivated(WindowEvent pEvent)
                {
                    _form.onActivate();
                }

                public void windowDeactivated(WindowEvent pEvent)
                {
                    _form.onDeactivate();
                }

                public void windowClosing(WindowEvent pEvent)
                {
                    _form.onClose();
                    frame.dispose();
                }
            });
            frame.getContentPane().add(_form);
            frame.pack();
            _form.onShow();
            frame.setVisible(true);
            _form.onVisible();
        }
        catch (Exception _e)
        {
            throw new RuntimeException("Unable to show form " + formClassName, _e);
        }
    }

    private static String getTitle(Class<?> pFormClass)
    {
        try
        {
            return ((OWRuntimeFormInfo) pFormClass.getMethod("getRuntimeFormInfo").invoke(null)).getTitle();
        }
        catch (Exception _e)
        {
            return pFormClass.getSimpleName();
        }
    }
}

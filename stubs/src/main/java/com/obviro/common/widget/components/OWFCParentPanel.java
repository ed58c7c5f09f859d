// Stand-in for the host platform's form panel (not in this repository), a Swing JPanel.
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class OWFCParentPanel extends JPanel
{
    private static Logger log4j = Logger.getLogger(OWFCParentPanel.class);

    private String id;
    private String frameworkName;
    private String title;
    private Hashtable formProps;
    private IOWFormLauncher formController;

    public OWFCParentPanel()
    {
    }

    public OWFCParentPanel(Hashtable pFormProps)
    {
        formProps = pFormProps;
    }

    public void setId(String pId)
    {
        id = pId;
    }

    public void setFrameworkName(String pName)
    {
        frameworkName = pName;
    }

    public void setTitle(String pTitle)
    {
        title = pTitle;
        Window _window = SwingUtilities.getWindowAncestor(this);
        if (_window instanceof Frame && pTitle != null && pTitle.length() > 0)
            ((Frame) _window).setTitle(pTitle);
    }

    public IOWFormLauncher getFormController()
    {
        return formController;
    }

    public IOWFormLauncher getFormLauncher()
    {
        return formController;
    }

    public void setFormController(IOWFormLauncher pController, boolean pNested)
    {
        formController = pController;
    }

    public void setAllowDrag(boolean pAllow)
    {
    }

    public void setAllowDrop(boolean pAllow)
    {
        if (getDropTarget() != null)
            getDropTarget().setActive(pAllow);
    }

    public void initListeners() throws Exception
    {
    }

    public void handleTrigger(String pTriggerName) throws Exception
    {
    }

    public void checkComponentInstancesForReferencePanel(Container pContainer, String pEventName)
    {
        for (Component _comp : pContainer.getComponents())
        {
            if (_comp instanceof OWFCParentPanel && _comp instanceof IOWRuntimeForm)
            {
                try
                {
                    _comp.getClass().getMethod(pEventName).invoke(_comp);
                }
                catch (Exception _e)
                {
                    log4j.error("Event " + pEventName + " failed on " + _comp.getName(), _e);
                }
            }
            else if (_comp instanceof Container)
            {
                checkComponentInstancesForReferencePanel((Container) _comp, pEventName);
            }
        }
    }

    public void onCreate()
    {
    }

    public void onInit()
    {
    }

    public void onShow()
    {
    }

    public void onVisible()
    {
    }

    public void onActivate()
    {
    }

    public void onDeactivate()
    {
    }

    public void onClose()
    {
    }

    protected void pre_onInit()
    {
    }

    protected void post_onInit()
    {
    }

    protected void post_onCreate()
    {
    }

    protected void pre_onShow()
    {
    }

    protected void post_onShow()
    {
    }

    protected void pre_onVisible()
    {
    }

    protected void post_onVisible()
    {
    }

    protected void pre_onActivate()
    {
    }

    protected void post_onActivate()
    {
    }

    protected void pre_onDeactivate()
    {
    }

    protected void post_onDeactivate()
    {
    }

    protected void pre_onClose()
    {
    }

    protected void post_onClose()
    {
    }

    protected void pre_setGUIDefaults()
    {
    }

    protected void post_setGUIDefaults()
    {
    }
}

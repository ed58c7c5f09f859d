package com.obviro.netflow.forms;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;

/**
 * Provides the abstract base for the GUIResources form: it fixes the form's size and title and
 * filters which triggers reach the parent panel's dispatch. Subclasses supply the model and screen
 * methods. action stores an incoming event through storeModel and then calls setScreenData to
 * refresh the display. stopListeners passes this form's controller down to child forms before
 * stopping their listeners.
 */
public abstract class
    GUIResourcesGENERIC
    extends OWFCParentPanel
    implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

    private String id                                           = null;

    private int    editMode                                     = 1;
    private IOWRuleEngineClient ruleEngineClient                = null;


    /**
     * Cached copy of the title; getTitle returns this value rather than asking the superclass, so
     * it stays in step only through setTitle.
     */
    protected  String  Form1_title = "";
    protected  String  TextArea1_text = new String();


    public IOWGTextArea TextArea1 = null;
    public JScrollPane TextArea1SCROLLPANE = null;


    public void onShow() {
        super.onShow();
    }

    public abstract void getScreenData();


    public abstract void setScreenData();

    public abstract void setReference( boolean pReference );

    public abstract boolean getReference();

    /**
     * Every constructor sets an empty framework name and then calls onGenericCreate. Because that
     * hook runs during construction, a subclass override sees its own fields before their
     * initializers have run.
     */
    public GUIResourcesGENERIC() {
        super();
        setFrameworkName( "" );

        onGenericCreate();
    }

    // framework support w/ id.
    public GUIResourcesGENERIC( String pId ) {
        super();
        setId( pId );

        setFrameworkName( "" );

        onGenericCreate();
    }

    // framework support w/ formProps.
    public GUIResourcesGENERIC( Hashtable pFormProps ) {
        super( pFormProps );

        setFrameworkName( "" );

        onGenericCreate();
    }

    public void onCreate() {

        super.onCreate();
    }

    public void onClose() {
        super.onClose();
    }

    public void onGenericCreate() {
    }

    public void initListeners() throws Exception {
    }

    public abstract Vector readModel( String pModelName );

    public void storeModel( IOWRuntime pRuntimeObject ) {
        // The one-argument form delegates with a null key, so subclasses implementing the
        // two-argument version must accept a null key.
        storeModel( null, pRuntimeObject );
    }

    public abstract void storeModel( String pKey, IOWRuntime pRuntimeObject );


    public int getFormWidth() { return 352; }
    public int getFormHeight() { return 252; }

    public void handleTrigger( String pTriggerName ) throws Exception {
        try
        {
            //a '.' indicates that is originated from a native control in the form. OtherGUIs use names
            //that are for the GUI object, and are bound internally to the form so just let the native
            //dispatch happen
            if ( pTriggerName.indexOf( "." ) <= -1 ) return;

            super.handleTrigger( pTriggerName );
        }
        catch (Exception _ex )
        {
            throw _ex;
        }
    }

    public void stopListeners() throws Exception {

        Component[] _comps =  getComponents();
        for( int i = 0; i < _comps.length; i++ ) {
            // Each child that implements IOWRuntimeForm must also be an OWFCParentPanel, or the
            // cast below throws a ClassCastException. Only direct children are visited here.
            if ( _comps[ i ] instanceof IOWRuntimeForm ) {
                ( (OWFCParentPanel) _comps[ i ] ).setFormController( getFormController(), true );
                ( (IOWRuntimeForm) _comps[ i ] ).stopListeners();
            }
        }
    }


    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo       _imageInfo   = new OWImageInfo();

        OWFormAssociationSet    _formAssociationInfos = new OWFormAssociationSet();
        Vector                  _initServices  = new Vector();

        // The info names the concrete GUIResources class, not this abstract base.
        _info.setFormName        ( "GUIResources" );
        _info.setFullFormName    ( "com.obviro.netflow.forms.GUIResources" );

        _info.setToolTipText( "" );

        _info.setTitle( "GUIResources" );


        return _info;
    }


    public String
    getTitle()
    {
        return Form1_title;
    }
    public void
    setTitle( String pValue )
    {
        super.setTitle( pValue );
        this.Form1_title = pValue;
    }

    public void action( OWEvent pEvent )
    {

        // The event goes through the one-argument overload, so it is stored under a null key
        // before the screen is refreshed from the model.
        storeModel( pEvent );

        setScreenData();
    }


    public void exceptionOccurred( Exception pException )
    {
        pException.printStackTrace();
    }
    
    public void disconnectOccurred( String pFailureDescription ) {
		  System.err.println( "A disconnect occurred, reason: " + pFailureDescription );
    }
}

package com.obviro.netflow.forms;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.JScrollPane;

/**
 * Runtime form whose only content is a scrollable text area holding the form's default text,
 * placed at fixed XY coordinates.
 */
public class GUIResourcesJAVAGUI extends GUIResourcesGENERIC
{
   MouseEvent mouseEvent=null;
   boolean isReference=false;

   public GUIResourcesJAVAGUI()
   {
      // Any failure in onCreate aborts construction. The original exception is only printed, and
      // the thrown RuntimeException carries just the class name.
      try{onCreate();}
      catch (Exception _e) {
         _e.printStackTrace();
         throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
      }
   }

   public GUIResourcesJAVAGUI(String pId)
   {
      super(pId);
      try{
         onCreate();
      }
      catch (Exception _e){
         _e.printStackTrace();
         throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
      }
   }

   public GUIResourcesJAVAGUI(Hashtable pFormProps)
   {
      super(pFormProps);
      try{
         onCreate();
      }
      catch (Exception _e){
         _e.printStackTrace();
         throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
      }
   }

   /** Return a new instance of a FormThread. Override this method in
    * forms wishing to do their own thread handling for example for
    * a threaded form.
    *@return IOWFormThread
    *@see com.obviro.runtime.IOWFormThread
    */
   public IOWFormThread getFormThread(IOWFormThreadWork pWork){
      return new OWFormThread(pWork);
   }

   /** Returns a numeric value to indicate the type of form.*/
   public int getFormType(){
      return 1;
   }

   /** The handler for the event <B>onShow</B> executed in runtime when the form is shown.*/
   public void onShow(){
      pre_onShow();
      checkComponentInstancesForReferencePanel(this,"onShow");
      setTitle(Form1_title);
      post_onShow();
   }

   /** The handler for the event <B>onClose</B> executed in runtime when the form is about to close.*/
   public void onClose(){
      // Hooks wrap the close work: pre_onClose first, then the superclass close, then listener
      // shutdown, with post_onClose last.
      pre_onClose();
      super.onClose();
      checkComponentInstancesForReferencePanel(this,"onClose");
      // A failure while stopping listeners is printed and ignored, so post_onClose still runs.
      try {
         stopListeners();
      }catch (Exception _e) {_e.printStackTrace();}
      post_onClose();
   }

   /** The handler for the event <B>onVisible</B> executed in runtime when the form is made visible.*/
   public void onVisible(){
      pre_onVisible();
      checkComponentInstancesForReferencePanel(this,"onVisible");
      post_onVisible();
   }

   /** The handler for the event <B>onActivate</B> executed in runtime when the form is activated.*/
   public void onActivate(){
      pre_onActivate();
      checkComponentInstancesForReferencePanel(this,"onActivate");
      if(getFormController() != null)
         getFormController().setBusy(true);
      
      if(getFormController() != null)
         getFormController().setBusy(false);
      
      post_onActivate();
   }

   /** The handler for the event <B>onDeactivate</B> executed in runtime when the form is deactivated.*/
   public void onDeactivate(){
      pre_onDeactivate();
      checkComponentInstancesForReferencePanel(this,"onDeactivate");
      post_onDeactivate();
   }

   /** The handler for the event <B>onInit</B> executed before the constituent
    * components of this form are created or initialized.
    */
   public void onInit() {
      pre_onInit();
      super.onInit();
      checkComponentInstancesForReferencePanel(this,"onInit");
      post_onInit();
   }

   /** Used to set the runtime look and feel defaults for the form */
   public void setGUIDefaults(){
      // Each call resets the text area's text, so calling this after the user has typed discards
      // the edits.
      pre_setGUIDefaults();
      checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
      ((OWFCTextArea)TextArea1).setSelectAllOnTab(false);
      ((OWFCTextArea)TextArea1).setSelectAllOnFocus(false);
      ((OWFCTextArea)TextArea1).setLineWrap(true);
      ((OWFCTextArea)TextArea1).setUseTabChar(true);
      TextArea1.setText("This form holds all the strings used in the Traffic Flow Analyzer application, so that localization can be done easily\n");
      TextArea1.setEditable(true);
      ((OWFCTextArea)TextArea1).setName("TextArea1");
      // These bounds must match the XY constraints set in onCreate (24, 14, 298 x 99), or the area
      // moves when defaults are reapplied.
      TextArea1SCROLLPANE.setBounds(new Rectangle(24,14,298,99));
      TextArea1.setTabIndex(0);
      OWThemeUtility.setForeground(TextArea1, new javax.swing.plaf.ColorUIResource(-16777216));
      OWThemeUtility.setBackground(TextArea1, new javax.swing.plaf.ColorUIResource(-1));
      TextArea1.setEnabled(true);
      TextArea1.setAllowDrop(false);
      TextArea1.setAllowDrag(false);
      TextArea1.setVisible(true);
      TextArea1.setOpaque(true);
      OWThemeUtility.setFont(TextArea1, new Font("Dialog.plain",0,12));
      post_setGUIDefaults();
   }

   /** Called when the form is created */
   public void onCreate(){
      super.onCreate();
      // Clears any existing children so the form is rebuilt from scratch and the scroll pane is
      // added only once.
      removeAll();
      setSize(super.getFormWidth(),super.getFormHeight());
      com.obviro.common.layout.OWXYLayout _layout= new com.obviro.common.layout.OWXYLayout();
      _layout.setHeight(253);
      _layout.setWidth(342);
      setLayout(_layout);
      setAllowDrag(false);
      setAllowDrop(false);
      try{
      // Theme setup failures are only printed, so the form is still built without the custom
      // background.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new java.awt.Color(-3223858));
      } catch (Exception _e) { _e.printStackTrace(); }
      setName("Form1");
      Form1_title="";
      // The casts below assume TextArea1 holds an OWFCTextArea. Any other type fails with a
      // ClassCastException.
      TextArea1=new com.obviro.common.widget.components.OWFCTextArea();
      ((OWFCTextArea)TextArea1).setName("TextArea1");
      ((OWFCTextArea)TextArea1).setSelectAllOnTab(false);
      ((OWFCTextArea)TextArea1).setSelectAllOnFocus(false);
      ((OWFCTextArea)TextArea1).setLineWrap(true);
      ((OWFCTextArea)TextArea1).setUseTabChar(true);
      TextArea1.setText("This form holds all the strings used in the Traffic Flow Analyzer application, so that localization can be done easily\n");
      TextArea1.setEditable(true);
      // Keeps the data field equal to the shown text, so getScreenData and setScreenData
      // round-trip without loss.
      TextArea1_text="This form holds all the strings used in the Traffic Flow Analyzer application, so that localization can be done easily\n";
      com.obviro.common.layout.OWXYConstraints _TextArea1Constraints=new com.obviro.common.layout.OWXYConstraints();
      _TextArea1Constraints.setX(24);
      _TextArea1Constraints.setY(14);
      _TextArea1Constraints.setHeight(99);
      _TextArea1Constraints.setWidth(298);
      // The scroll pane, not the text area, is added with the layout constraints, so the area
      // scrolls inside the 298 x 99 box.
      TextArea1SCROLLPANE=new JScrollPane((OWFCTextArea)TextArea1);
      add(TextArea1SCROLLPANE,_TextArea1Constraints);
      // Runs only after TextArea1 and its scroll pane exist, because it dereferences both.
      setGUIDefaults();
      post_onCreate();
   }

   /** Gets the screen data for components in GUI mode - do not modify this code !! */
   public void getScreenData(){
      checkComponentInstancesForReferencePanel(this,"getScreenData");
      // Copies the screen text into the data field. setScreenData does the reverse.
      TextArea1_text = TextArea1.getText();
   }

   /** Sets the screen data for components in GUI mode - do not modify this code !! */
   public void setScreenData(){
      checkComponentInstancesForReferencePanel(this,"setScreenData");
      TextArea1.setText(TextArea1_text);
   }

   /** Initializes all component listeners */
   private void initAllCompsListeners(Component[] pComps) throws Exception
   {
      // Nested runtime forms are initialised here but not descended into, while plain containers
      // are searched recursively.
      for(int i=0;i<pComps.length;i++)
      {
         if(pComps[i] instanceof IOWRuntimeForm)
         {
            ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
            ((OWFCParentPanel)pComps[i]).initListeners();
         }
         else
         if(pComps[i] instanceof Container)
         {
            initAllCompsListeners(((Container)pComps[i]).getComponents());
         }
      }
   }
   /** Initialize all listeners for the form */
   public void initListeners() throws Exception{
      super.initListeners();
      Component[] _comps= getComponents();
      initAllCompsListeners(_comps);
   }

   public void setReference(boolean pIsReference){
      this.isReference = pIsReference;
   }

   public boolean getReference(){
      return isReference;
   }

   /** Stops the listeners for this form */
   public void stopListeners() throws Exception{
      super.stopListeners();
      Component[] _comps = getComponents();
      // Only direct children are visited here, unlike initListeners, which also descends through
      // plain containers.
      for(int i=0;i<_comps.length;i++)
      {
         if(_comps[i] instanceof IOWRuntimeForm)
         {
            ((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
            ((IOWRuntimeForm)_comps[i]).stopListeners();
         }
      }
   }

   public java.awt.Dimension getPreferredSize(){
      // Fixed at 390 x 251, independent of the 342 x 253 layout size set in onCreate.
      return new java.awt.Dimension(390,251);
   }

   public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception
   {
      // The component is looked up by name within this form. An unknown name throws a checked
      // Exception naming it.
      Component _comp=OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
      if(_comp == null)
      {
         throw new Exception(pComponentName+" is an invalid component name!");
      }
      return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
   }

   public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception
   {
      Component _comp=OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
      if(_comp == null)
      {
         throw new Exception(pComponentName+" is an invalid component name!");
      }
      OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
   }

   public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception
   {
      Component _comp=OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
      if(_comp == null)
      {
         throw new Exception(pComponentName+" is an invalid component name!");
      }
      return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
   }

   public java.util.Vector readModel(String pName){
      // Always returns a new, empty vector.
      java.util.Vector _retVec = new java.util.Vector();
      return _retVec;
   }

   public void storeModel(String pObjectName,IOWRuntime pRuntimeObject){
      Object _obj = null;
   }
}

/*
 * Makes a form class that can only be built after its main method has run. Each constructor calls
 * the superclass constructor and then checkLaunch, which throws unless the static flag has been
 * set.
 */
package com.obviro.netflow.forms;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class GUIResources extends GUIResourcesJAVAGUI
{

	static boolean MAIN_LAUNCHCHECK = false;
	
    public GUIResources() {
		super();	
		checkLaunch();
    }

    public GUIResources(String pId) {
		super(pId);	
		checkLaunch();
    }

    public GUIResources(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
    }

	public void checkLaunch()
	{
        System.out.println("Launch check");

		if ( !MAIN_LAUNCHCHECK  )
		{
            System.out.println("com.obviro.netflow.forms.GUIResources, can only be instantianed via 'main' method");
            throw new RuntimeException ("com.obviro.netflow.forms.GUIResources, can only be instantianed via 'main' method");
        }
	}	

	public static void main( String[] args ) 
	{
      if ( args.length == 0 )
      {
        // With no arguments, the runner is told to open this form by its own class name.
        args = new String[] { "com.obviro.netflow.forms.GUIResources" };
      }
      // Set before the runner is created so that a later construction of this form passes
      // checkLaunch.
      MAIN_LAUNCHCHECK = true;
      OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI( args );
	  _app.run();
    }

}

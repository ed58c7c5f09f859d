/*
 * Setup rule that takes the definition event from the OCI setup parameters, lets
 * ExporterDataSupplier.setup write the inventory rule names onto it, and then marks the setup as
 * successful.
 */
package com.obviro.netflow.exporter;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class ExporterDataSupplierSetup extends AbstractRule<OCISetupParams> {
   static final Logger log4j = OWLog4JUtil.getLogger(ExporterDataSupplierSetup.class);

   public ExporterDataSupplierSetup() {
      super();
      lockingType = 8;
   }

   @Override
   public void runRule(OCISetupParams pParamSet) throws Exception {
      IEInvDataSupplier _apiDefEvent = null;
      try {
         // Casting through Object lets the compiler accept the conversion; a definition event of
         // another type fails at run time with a ClassCastException, which the catch below wraps.
         _apiDefEvent = ( IEInvDataSupplier ) ( Object ) pParamSet.getDefinitionEvent();
         ExporterDataSupplier.setup( _apiDefEvent );
      } catch ( Exception _e ) {
         log4j.error( _e );
         throw new OWUserException( _e, null, "RC_INVENTORY",
               1, 3 );
      }
      // Reached only when setup did not throw, because any failure is rethrown as OWUserException.
      pParamSet.setSuccess( true );
   }

   // Returns the parameter set instance class name
   public static String getParamSetNameStatic() {
      return "com.obviro.component.oci.transport.OCISetupParams";
   }

   public boolean isSecure() {
      return false;
   }

   public boolean isWebServiceDeployable() {
      return false;
   }
}

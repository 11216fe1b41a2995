package DebugLog.proxy;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VServiceProxy;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.services.LogException;
import com.sun.management.viper.util.ResourceManager;

import java.rmi.RemoteException;
import java.util.ResourceBundle;

/**
 * Log proxy that forwards each record to a real log service and echoes its detailed message to
 * stderr.
 */
public class LogProxyImpl extends VServiceProxy implements Log  {

    // -------------------------------------------------------------------------
    // init(ServiceInfrastructure) gets called shortly after service instantiation
    // -------------------------------------------------------------------------

    public void init(ServiceInfrastructure sinf) throws CriticalStopException {
        super.init(sinf);
        common_init();
    }

	//
    //  init(ToolInfrastructure) gets called shortly after tool instantiation.
    //

    public void init(ToolInfrastructure tinf) throws CriticalStopException {
        super.init(tinf);
        common_init();
    }

	//
	//  Looks up the real log service named by the registry property and
	//  loads this proxy's own resources.
	//

    private void common_init() {
        try {

			//
			//  Find the "real" log service
			//

			String logname = scontext.getRegistryProperty(PN_REAL_LOG_SERVICE);
			// A missing property or "NONE" in any case leaves real_log null.
			if ( ( logname != null ) && !logname.equalsIgnoreCase("NONE") ) {
				real_log = (Log) getServiceByName(logname);
			}

        }
        catch( Exception e ) {
			// Any lookup failure, including a ClassCastException when the named service is not a
			// Log, is only printed; real_log stays null and only stderr output follows.
			e.printStackTrace();
        }

		debuglog_resource = ResourceManager.getBundle(MY_RESOURCE_BUNDLE, this.getClass());
		if ( debuglog_resource != null ) {
			logo = ResourceManager.getString("LOGO", debuglog_resource);
		}

		if ( real_log == null ) {
			String warning = ResourceManager.getString("NoRealLogService", debuglog_resource);
			System.err.println("\n[" + logo + "]: " + warning + "\n");
		}

    }

	//
	//  Log method: forwards to the real log service, if any, and also
	//  prints the detailed message to stderr.
	//


	public void writeLog ( String         source,              // Name of tool or service that is writing this log record
                           String         category,            // Category of log message
                           int            severity,            // Severity of log message
                           String         summary_message_key, // Summary message resource key
                           String         message_key,         // Detailed message resource key
                           String[]       message_args,        // Detailed message text arguments
                           String         resource_bundle_name,// Bundle name containing the complete detailed message
                           String         data
                         ) throws RemoteException, LogException
	{
		// Forwarding comes first, so records reach the real service even when no local bundle is
		// found; an exception from it propagates and skips the stderr echo.
		if ( (real_log != null) ) {
			real_log.writeLog(source,category,severity,summary_message_key,message_key,message_args,resource_bundle_name,data);
		}

		ResourceBundle resource = ResourceManager.getBundle(resource_bundle_name, this.getClass());
		// The message key fills {0} of MsgResourceNotFound; nothing from the record itself is
		// printed.
		if ( resource == null ) {
			String not_found = ResourceManager.getFormattedString("MsgResourceNotFound",new Object[] { message_key },debuglog_resource);
			System.err.println(logo + ": " + not_found);
			return;
		}

		// Formatting gets an empty array rather than null for argument-free messages.
		if ( message_args == null ) message_args = new String[0];

		String detailed_message = ResourceManager.getFormattedString(message_key,message_args,resource);
		System.err.println("[" + logo + "] " + source + ": " + detailed_message);
	}

	private ResourceBundle debuglog_resource;
	/**
	 * Stays the prefix when this proxy's own bundle cannot be loaded.
	 */
	private String  logo  = "DebugLog";
	private Log     real_log = null;

	public final static String PN_REAL_LOG_SERVICE   = "real-log-service";


    public static final String MY_RESOURCE_BUNDLE = LogProxyImplResources.class.getName();


} /* end public class LogProxyImpl extends VServiceProxy */

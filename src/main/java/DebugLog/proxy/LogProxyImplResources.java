package DebugLog.proxy;

import java.util.ListResourceBundle;

/**

    Resource Key           Description
    ------------           -----------
    DESCRIPTION            English description of this registry module


*/

public class LogProxyImplResources extends ListResourceBundle {
    /**
     * The contents of this resource bundle.
     */
    static final Object[][] contents = {
        /*BEGIN JSTYLED*/
		{ "locale_file_version" , "1.0" }, /* locale file version */
		{ "DESCRIPTION"         , "A debugging tool that prints out logged message" },
		{ "BEANNAME"            , "DebugLog Service Proxy" },
		{ "VERSION"             , "Version 1.0" },
		{ "VENDOR"              , "Solaris Management Console in Sun" },
		{ "LOGO"                , "Debug Log" },
		{ "NoRealLogService"    , "Cannot find the real log service specified by registry property \"real-log-service\". No message will be really logged." },
		{ "MsgResourceNotFound" , "Resource bundle not found for specified detailed message key \"{0}\"." },
		{ "_end_"               , "_end_" }


	/*END JSTYLED*/
    };


    /**
     * Returns the content of this resource bundle
     *
     * @return the content of this resource bundle
     */
    public Object[][]
    getContents() {
	// LogProxyImpl reads LOGO as its stderr prefix, NoRealLogService when no real log is found,
	// and MsgResourceNotFound with the message key as {0}. The shared static array itself is
	// returned.
	return contents;
    }

}

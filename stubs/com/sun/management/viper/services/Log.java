// Stand-in for the host framework: the log service.
package com.sun.management.viper.services;

import java.rmi.RemoteException;

public interface Log {

	void writeLog(String source, String category, int severity, String summary_message_key,
	              String message_key, String[] message_args, String resource_bundle_name,
	              String data) throws RemoteException, LogException;
}

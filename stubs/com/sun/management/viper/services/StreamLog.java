// Stand-in for the host framework's real log service: writes each record as one line to a stream.
package com.sun.management.viper.services;

import java.io.PrintStream;
import java.util.Arrays;

public class StreamLog implements Log {

	private final PrintStream out;

	public StreamLog(PrintStream out) {
		this.out = out;
	}

	public void writeLog(String source, String category, int severity, String summary_message_key,
	                     String message_key, String[] message_args, String resource_bundle_name,
	                     String data) {
		out.println(source + " " + category + " " + severity + " " + summary_message_key + " "
		            + message_key + " " + Arrays.toString(message_args) + " " + resource_bundle_name
		            + " " + data);
	}
}

// Stand-in for the host framework: loads resource bundles and reads their texts.
package com.sun.management.viper.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceManager {

	// Returns null when the bundle cannot be found.
	public static ResourceBundle getBundle(String name, Class c) {
		try {
			return ResourceBundle.getBundle(name, Locale.getDefault(), c.getClassLoader());
		}
		catch( MissingResourceException e ) {
			return null;
		}
	}

	// Returns the key itself when the bundle is null or lacks it.
	public static String getString(String key, ResourceBundle b) {
		if ( ( b == null ) || !b.containsKey(key) ) return key;
		return b.getString(key);
	}

	public static String getFormattedString(String key, Object[] args, ResourceBundle b) {
		return MessageFormat.format(getString(key, b), args);
	}
}

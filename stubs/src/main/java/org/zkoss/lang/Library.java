/* Stand-in for the web framework's Library, written from this project's calls: the library
 * properties are the system properties. */
package org.zkoss.lang;

public class Library {
	/** Returns the property of the key, or def when it is not set. */
	public static String getProperty(String key, String def) {
		return System.getProperty(key, def);
	}
}

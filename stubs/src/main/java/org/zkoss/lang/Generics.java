/* Stand-in for the web framework's Generics, written from this project's calls. */
package org.zkoss.lang;

public class Generics {
	/** Returns the object as the type the caller expects, unchecked. */
	@SuppressWarnings("unchecked")
	public static <T> T cast(Object o) {
		return (T) o;
	}
}

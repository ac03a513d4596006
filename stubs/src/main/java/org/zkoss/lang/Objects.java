/* Stand-in for the web framework's Objects, written from this project's calls. */
package org.zkoss.lang;

public class Objects {
	/** Whether both are null or a equals b. */
	public static boolean equals(Object a, Object b) {
		return java.util.Objects.equals(a, b);
	}
}

/* Stand-in for the web framework's Files, written from this project's calls. */
package org.zkoss.io;

import java.io.IOException;
import java.io.InputStream;

public class Files {
	/** Reads the stream to its end; the caller closes it. */
	public static byte[] readAll(InputStream in) throws IOException {
		return in.readAllBytes();
	}
}

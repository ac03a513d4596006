/*
 * Returns a web-app resource's text plus a trailing newline when a library property enables it,
 * otherwise an empty string.
 */
package org.zkoss.chart.wpd;

import java.io.IOException;
import java.io.InputStream;

import org.zkoss.io.Files;
import org.zkoss.lang.Library;
import org.zkoss.web.servlet.Servlets;
import org.zkoss.zk.ui.WebApps;

public class Utils {
	public static final String outJSModules(String src, String libraryKey) throws IOException {
		// An unset key defaults to "false", so only a value of "true" (any case) enables reading.
		boolean using = Boolean.parseBoolean(Library.getProperty(libraryKey, "false"));

		if(using) {
			// The stream is closed automatically even if reading fails.
			try (InputStream stream = Servlets.getResource(WebApps.getCurrent().getServletContext(), src).openStream()) {
				String contents = new String(Files.readAll(stream));
				return contents+"\n";
			}
		} else {
			return "";
		}
	}
}

/* Stand-in for the web framework's Servlets, written from this project's calls. */
package org.zkoss.web.servlet;

import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.ServletContext;

public class Servlets {
	/** Returns the URL of the context's resource at uri, or null if there is none. */
	public static URL getResource(ServletContext ctx, String uri) throws MalformedURLException {
		return ctx.getResource(uri);
	}
}

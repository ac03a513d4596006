/* Stand-in for the web framework's WebApp, written from this project's calls. */
package org.zkoss.zk.ui;

import javax.servlet.ServletContext;

public interface WebApp {
	ServletContext getServletContext();
}

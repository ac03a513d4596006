/* Stand-in for the web framework's WebApps, written from this project's calls: the host sets the
 * current web application when it starts. */
package org.zkoss.zk.ui;

public class WebApps {
	private static WebApp _current;

	public static WebApp getCurrent() {
		return _current;
	}

	public static void setCurrent(WebApp webApp) {
		_current = webApp;
	}
}

/*
 * Checks that Utils.outJSModules gives the text of the web application's resource at the path,
 * ending with a newline, when the system property named by the key is TRUE, and an empty string
 * when that property is absent or false.
 */
package org.zkoss.chart.wpd;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.servlet.ServletContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.zkoss.zk.ui.WebApps;

class UtilsTest {
	private static final String KEY = "org.zkoss.chart.test.module";

	/**
	 * The property is global, so it is cleared after each test to keep it from reaching the next
	 * one.
	 */
	@AfterEach
	void clearProperty() {
		System.clearProperty(KEY);
	}

	@Test
	void outJSModulesGivesTheResourceWhenThePropertyIsTrue(@TempDir Path dir) throws IOException {
		// The proxy answers every context call with the URL of the file under dir, dropping the
		// leading slash of the path.
		Files.writeString(dir.resolve("module.js"), "var module;");
		// the host's servlet context: its resources are the files in dir
		ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ServletContext.class },
				(proxy, method, args) -> dir.resolve(((String) args[0]).substring(1)).toUri().toURL());
		// WebApp has one method, so a lambda serves as the current web application.
		WebApps.setCurrent(() -> context);
		System.setProperty(KEY, "TRUE");
		assertEquals("var module;\n", Utils.outJSModules("/module.js", KEY));
	}

	@Test
	void outJSModulesGivesNothingWhenThePropertyIsAbsentOrFalse() throws IOException {
		assertEquals("", Utils.outJSModules("/module.js", KEY));
		System.setProperty(KEY, "false");
		assertEquals("", Utils.outJSModules("/module.js", KEY));
	}
}

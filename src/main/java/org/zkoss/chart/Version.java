package org.zkoss.chart;

/**
 * For showing the version information.
 * 
 */
public class Version {
	/** The version of ZKCHARTS. */
	public static final String UID = "1.3.0";
}

package org.zkoss.chart;

/**
 * The labels options of an axis.
 */
@SuppressWarnings("serial")
public class AxisLabels extends Optionable {
}

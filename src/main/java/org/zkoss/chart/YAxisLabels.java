package org.zkoss.chart;

/**
 * The labels options of a Y axis.
 */
@SuppressWarnings("serial")
public class YAxisLabels extends AxisLabels {
}

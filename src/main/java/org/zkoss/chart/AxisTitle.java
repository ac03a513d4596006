package org.zkoss.chart;

/**
 * The title options of an axis.
 */
@SuppressWarnings("serial")
public class AxisTitle extends Optionable {
}

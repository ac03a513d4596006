package org.zkoss.chart;

/**
 * The title options of a Y axis.
 */
@SuppressWarnings("serial")
public class YAxisTitle extends AxisTitle {
}

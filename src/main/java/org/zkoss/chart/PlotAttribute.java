package org.zkoss.chart;

/**
 * A key of an option; its name is the key in the JSON.
 */
public interface PlotAttribute {
}

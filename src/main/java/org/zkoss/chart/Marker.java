package org.zkoss.chart;

/**
 * The marker options of a series or a state.
 */
@SuppressWarnings("serial")
public class Marker extends Optionable {
}

package org.zkoss.chart;

/**
 * Listens to the changes of an option.
 */
public interface OptionDataListener {
	void onChange(OptionDataEvent event);
}

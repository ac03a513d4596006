package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The labels of the stack totals of an axis.
 */
@SuppressWarnings("serial")
public class StackLabels extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		enabled
	}

	/**
	 * Returns whether the stack labels are shown. Default: false.
	 */
	public boolean isEnabled() {
		return getAttr(Attrs.enabled, false).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}
}

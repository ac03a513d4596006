package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The labels of the points of a series.
 */
@SuppressWarnings("serial")
public class DataLabels extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		enabled
	}

	/**
	 * Returns whether the data labels are shown. Default: false.
	 */
	public boolean isEnabled() {
		return getAttr(Attrs.enabled, false).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}
}

package org.zkoss.chart.plotOptions;

import org.zkoss.chart.OptionDataEvent;
import org.zkoss.chart.OptionDataListener;
import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The plot options of a series; it passes the changes of the options it holds on to its listeners.
 */
@SuppressWarnings("serial")
public class SeriesPlotOptions extends Optionable implements OptionDataListener {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		dataLabels
	}

	/**
	 * Returns the data labels options, created and stored on first access.
	 */
	public DataLabels getDataLabels() {
		DataLabels dataLabels = getAttr(Attrs.dataLabels);
		if (dataLabels == null) {
			dataLabels = new DataLabels();
			setDataLabels(dataLabels);
		}
		return dataLabels;
	}

	public void setDataLabels(DataLabels dataLabels) {
		setAttr(Attrs.dataLabels, dataLabels);
	}

	@Override
	public void onChange(OptionDataEvent event) {
		event.setCurrentTarget(this);
		fireEvent(event);
	}
}

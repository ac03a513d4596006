/*
 * Defines the shared base of the axis options, whose subclasses supply the getters and setters
 * with their defaults while this class keeps the labels under a key that tells listeners of each
 * change. Being an OptionDataListener, an axis is hooked by Optionable.setAttr onto every
 * Optionable it stores, and onChange passes each event heard from them on to the axis's own
 * listeners.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The options of an axis; it passes the changes of the options it holds on to its listeners.
 */
@SuppressWarnings("serial")
public abstract class Axis extends Optionable implements OptionDataListener {
	/**
	 * The key is a DynamicalAttribute, so setting the labels fires a CHANGED event at once.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		labels
	}

	public abstract boolean isEndOnTick();

	public abstract void setEndOnTick(boolean endOnTick);

	public abstract boolean isShowLastLabel();

	public abstract boolean isStartOnTick();

	public abstract Number getTickWidth();

	public abstract void setTickWidth(Number tickWidth);

	public abstract Number getMaxPadding();

	public abstract void setMaxPadding(Number maxPadding);

	public abstract Number getMinPadding();

	public abstract void setMinPadding(Number minPadding);

	public abstract Number getGridLineWidth();

	public abstract void setGridLineWidth(Number gridLineWidth);

	public abstract Number getTickPixelInterval();

	public abstract void setTickPixelInterval(Number tickPixelInterval);

	public abstract AxisLabels getLabels();

	/**
	 * Sets the labels options of the axis.
	 */
	public void setLabels(AxisLabels labels) {
		// Replacing the labels moves this axis's listening from the old labels object to the new
		// one inside setAttr.
		setAttr(Attrs.labels, labels);
	}

	public abstract Number getLineWidth();

	public abstract void setLineWidth(Number lineWidth);

	public abstract AxisTitle getTitle();

	@Override
	public void onChange(OptionDataEvent event) {
		// The same event object goes on, so getTarget still names the option where the change
		// began while getCurrentTarget now names this axis.
		event.setCurrentTarget(this);
		fireEvent(event);
	}
}

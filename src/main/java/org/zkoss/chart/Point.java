package org.zkoss.chart;

import org.zkoss.chart.OptionDataEvent.EventType;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * A point of a series.
 */
@SuppressWarnings("serial")
public class Point extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		x, y, low, high, name
	}

	private Series _series;

	public Point() {
	}

	public Point(Number y) {
		setAttr(Attrs.y, y);
	}

	public Point(Number x, Number y) {
		setAttr(Attrs.x, x);
		setAttr(Attrs.y, y);
	}

	public Point(Number x, Number low, Number high) {
		setAttr(Attrs.x, x);
		setAttr(Attrs.low, low);
		setAttr(Attrs.high, high);
	}

	public Point(String name, Number y) {
		setAttr(Attrs.name, name);
		setAttr(Attrs.y, y);
	}

	public Point(String name, Number y, Number x) {
		this(name, y);
		setAttr(Attrs.x, x);
	}

	/** Returns the series this point belongs to, or null. */
	public Series getSeries() {
		return _series;
	}

	public void setSeries(Series series) {
		_series = series;
	}

	/**
	 * Removes this point from its series; after it no listener hears from this point.
	 */
	public void remove() {
		fireEvent(EventType.DESTROYED, "point", this, func -> {
			func.callFunction("remove");
		});
		clearOptonDataListener();
	}
}

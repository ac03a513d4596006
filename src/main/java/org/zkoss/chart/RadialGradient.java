package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * A radial gradient color around the center (cx, cy) with the radius r, each a fraction of the
 * shape.
 */
@SuppressWarnings("serial")
public class RadialGradient extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		radialGradient, stops
	}

	public RadialGradient(Number cx, Number cy, Number r) {
		Map<String, Number> circle = new LinkedHashMap<>();
		circle.put("cx", cx);
		circle.put("cy", cy);
		circle.put("r", r);
		setAttr(Attrs.radialGradient, circle);
	}

	/**
	 * Sets the colors of the gradient, spread evenly from 0 to 1.
	 */
	public void setStops(String... stops) {
		setAttr(Attrs.stops, LinearGradient.spread(stops));
	}
}

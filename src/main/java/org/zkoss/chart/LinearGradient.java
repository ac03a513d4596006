package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * A linear gradient color from the start point (x1, y1) to the end point (x2, y2), each a fraction
 * of the shape.
 */
@SuppressWarnings("serial")
public class LinearGradient extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		linearGradient, stops
	}

	public LinearGradient(Number x1, Number y1, Number x2, Number y2) {
		Map<String, Number> points = new LinkedHashMap<>();
		points.put("x1", x1);
		points.put("y1", y1);
		points.put("x2", x2);
		points.put("y2", y2);
		setAttr(Attrs.linearGradient, points);
	}

	/**
	 * Sets the colors of the gradient, spread evenly from 0 to 1.
	 */
	public void setStops(String... stops) {
		setAttr(Attrs.stops, spread(stops));
	}

	/** Returns each color with its position, spread evenly from 0 to 1. */
	static List<List<Object>> spread(String... stops) {
		List<List<Object>> list = new ArrayList<>();
		for (int i = 0; i < stops.length; i++) {
			double position = stops.length > 1 ? (double) i / (stops.length - 1) : 0;
			// 0 and 1 are written as whole numbers
			list.add(Arrays.asList(position % 1 == 0 ? (Object) (int) position : position, stops[i]));
		}
		return list;
	}
}

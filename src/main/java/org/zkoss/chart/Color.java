/*
 * Holds either a color string or a gradient and writes it through JSONValue, so a string comes out
 * quoted and a gradient as its own JSON object.
 */
package org.zkoss.chart;

import org.zkoss.json.JSONAware;
import org.zkoss.json.JSONValue;

/**
 * A color: a color string or a gradient.
 */
public class Color implements JSONAware {
	private final Object _value;

	public Color(String color) {
		_value = color;
	}

	public Color(LinearGradient color) {
		_value = color;
	}

	public Color(RadialGradient color) {
		_value = color;
	}

	public String toJSONString() {
		return JSONValue.toJSONString(_value);
	}
}

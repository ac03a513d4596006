package org.zkoss.chart.util;

import org.zkoss.json.JSONAware;
import org.zkoss.json.JSONValue;

/**
 * Holds one value of an option, maybe null.
 */
public class AnyVal<T> implements JSONAware {
	private final T _value;

	public AnyVal(T value) {
		_value = value;
	}

	public T asValue() {
		return _value;
	}

	public Number asNumber() {
		return (Number) _value;
	}

	public int asInt() {
		return asNumber().intValue();
	}

	public boolean asBoolean() {
		return (Boolean) _value;
	}

	/** Returns null for null, else the value's text. */
	public String asString() {
		return _value == null ? null : _value.toString();
	}

	public String toJSONString() {
		return JSONValue.toJSONString(_value);
	}
}

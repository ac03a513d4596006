package org.zkoss.chart;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.zkoss.json.JSONValue;

/**
 * A client call as text, such as <code>data[1].remove()</code>.
 */
public class JSFunction {
	private final StringBuilder _text = new StringBuilder();

	/** Appends <code>name(a,b)</code>, each argument as JSON. */
	public void callFunction(String name, Object... args) {
		append(name + Arrays.stream(args).map(JSONValue::toJSONString).collect(Collectors.joining(",", "(", ")")));
	}

	/** Appends <code>name[index]</code>. */
	public void callArray(String name, int index) {
		append(name + "[" + index + "]");
	}

	private void append(String part) {
		if (_text.length() > 0)
			_text.append('.');
		_text.append(part);
	}

	@Override
	public String toString() {
		return _text.toString();
	}
}

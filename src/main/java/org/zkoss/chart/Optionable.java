package org.zkoss.chart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.zkoss.chart.OptionDataEvent.EventType;
import org.zkoss.chart.util.AnyVal;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JSONAware;
import org.zkoss.json.JSONObject;
import org.zkoss.lang.Objects;

/**
 * The base of the option objects: keeps the settings, writes them as JSON and tells its listeners
 * of a change.
 */
@SuppressWarnings("serial")
public abstract class Optionable implements JSONAware, Serializable {
	/** A default that no value equals. */
	protected static final Object NOT_NULL_VALUE = new Object();

	protected final Map<String, AnyVal<Object>> options = new LinkedHashMap<>();

	private final List<OptionDataListener> _listeners = new ArrayList<>();

	protected boolean containsKey(PlotAttribute key) {
		return options.containsKey(key.toString());
	}

	/** Returns the stored value, or null. */
	@SuppressWarnings("unchecked")
	protected <T> T getAttr(PlotAttribute key) {
		return (T) getAttr(key, null).asValue();
	}

	/** Returns the stored value, or the default one. */
	protected AnyVal<Object> getAttr(PlotAttribute key, Object defaultValue) {
		return options.getOrDefault(key.toString(), new AnyVal<>(defaultValue));
	}

	protected boolean setAttr(PlotAttribute key, Object value) {
		return setAttr(key, value, NOT_NULL_VALUE);
	}

	/**
	 * Stores the value; null, or a value equal to the default, removes the key.
	 *
	 * @return whether the stored value changed
	 */
	protected boolean setAttr(PlotAttribute key, Object value, Object defaultValue) {
		final Object old = getAttr(key);
		if (Objects.equals(value, defaultValue))
			value = null;
		if (Objects.equals(old, value))
			return false;
		if (value == null)
			options.remove(key.toString());
		else
			options.put(key.toString(), new AnyVal<>(value));
		if (this instanceof OptionDataListener) {
			// an owner hears the option objects it holds
			if (old instanceof Optionable)
				((Optionable) old).removeOptionDataListener((OptionDataListener) this);
			if (value instanceof Optionable)
				((Optionable) value).addOptionDataListener((OptionDataListener) this);
		}
		if (key instanceof DynamicalAttribute)
			fireEvent(EventType.CHANGED, key.toString(), value, null);
		return true;
	}

	/** Removes the key; notify goes the way of setting null. */
	protected void removeKey(PlotAttribute key, boolean notify) {
		if (notify)
			setAttr(key, null);
		else
			options.remove(key.toString());
	}

	public void addOptionDataListener(OptionDataListener listener) {
		if (!_listeners.contains(listener))
			_listeners.add(listener);
	}

	public void removeOptionDataListener(OptionDataListener listener) {
		_listeners.remove(listener);
	}

	public void clearOptonDataListener() {
		_listeners.clear();
	}

	/** Fires a new event of this option, with the client call if one is given. */
	protected void fireEvent(EventType type, String key, Object value, Consumer<JSFunction> call) {
		final OptionDataEvent event = new OptionDataEvent(this, type, key, value);
		if (call != null)
			event.addJSFunctionCall(call);
		fireEvent(event);
	}

	protected void fireEvent(OptionDataEvent event) {
		for (OptionDataListener listener : new ArrayList<>(_listeners))
			listener.onChange(event);
	}

	public String toJSONString() {
		return JSONObject.toJSONString(options);
	}
}

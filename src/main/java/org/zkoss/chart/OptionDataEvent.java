package org.zkoss.chart;

import java.util.LinkedList;
import java.util.function.Consumer;

/**
 * A change of an option, with the client calls that apply it.
 */
public class OptionDataEvent {
	public enum EventType {
		ADDED, CHANGED, DESTROYED
	}

	private final Optionable _target;
	private Optionable _currentTarget;
	private final EventType _type;
	private final String _key;
	private final Object _value;
	private final LinkedList<Consumer<JSFunction>> _calls = new LinkedList<>();

	public OptionDataEvent(Optionable target, EventType type, String key, Object value) {
		_target = _currentTarget = target;
		_type = type;
		_key = key;
		_value = value;
	}

	/** Returns the option where the change started. */
	public Optionable getTarget() {
		return _target;
	}

	/** Returns the option that passes the event on now. */
	public Optionable getCurrentTarget() {
		return _currentTarget;
	}

	public void setCurrentTarget(Optionable currentTarget) {
		_currentTarget = currentTarget;
	}

	public EventType getType() {
		return _type;
	}

	public String getKey() {
		return _key;
	}

	public Object getValue() {
		return _value;
	}

	/**
	 * Adds a call before those already there, so an owner's address goes before its part's call.
	 */
	public void addJSFunctionCall(Consumer<JSFunction> call) {
		_calls.addFirst(call);
	}

	public boolean hasJSFunctionCall() {
		return !_calls.isEmpty();
	}

	/** Returns a new client call with every call applied, first to last. */
	public JSFunction getJSFunction() {
		JSFunction func = new JSFunction();
		_calls.forEach(call -> call.accept(func));
		return func;
	}
}

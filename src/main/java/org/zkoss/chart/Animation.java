package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The animation of a client change.
 */
@SuppressWarnings("serial")
public class Animation extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		duration
	}

	/** No animation; its JSON is <code>false</code>. */
	public static final Animation NONE = new Animation() {
		@Override
		public String toJSONString() {
			return "false";
		}
	};

	public Animation() {
	}

	/**
	 * Sets the duration of the animation in milliseconds.
	 */
	public void setDuration(Number duration) {
		setAttr(Attrs.duration, duration);
	}
}

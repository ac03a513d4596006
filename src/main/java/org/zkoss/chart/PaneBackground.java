package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

public class PaneBackground extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		backgroundColor, borderColor, borderWidth, innerRadius, innerWidth,
		outerRadius, outerWidth;
	}

	/**
	 * Returns background color of the pane. The default value is a linear
	 * gradient color.
	 * 
	 * @return Color The background color of the pane.
	 */
	public Color getBackgroundColor() {
		// The default gradient is stored on first read, so this getter sets the attribute and
		// every later call returns that same stored color.
		if (!containsKey(Attrs.backgroundColor)) {
			// Only the second coordinate changes between the two end points, so the fill runs
			// vertically from #FFF to #DDD.
			LinearGradient linearGradient = new LinearGradient(0, 0, 0, 1);
			linearGradient.setStops("#FFF", "#DDD");
			setBackgroundColor(linearGradient);
		}
		return getAttr(Attrs.backgroundColor);
	}

	/**
	 * Sets the color of the pane. A style object that accepts either a
	 * specified color or gradient color.
	 * 
	 * @param color
	 *            Color The color of the pane.
	 */
	public void setBackgroundColor(Color color) {
		setAttr(Attrs.backgroundColor, color, NOT_NULL_VALUE);
	}
	
	/**
	 * @see PaneBackground#setBackgroundColor(Color)
	 * @param color The color string.
	 */
	public void setBackgroundColor(String color) {
		// Every overload wraps its argument in a Color and goes through setBackgroundColor(Color),
		// so all forms share one attribute.
		setBackgroundColor(new Color(color));
	}
	
	/**
	 * Identical to setBackgroundColor(Color), but use
	 * a gradient color. 
	 *
	 * @param color The gradient color.
	 */
	public void setBackgroundColor(LinearGradient color) {
		setBackgroundColor(new Color(color));
	}
	
	/**
	 * Identical to setBackgroundColor(Color), but use
	 * a gradient color. 
	 *
	 * @param color The gradient color.
	 */
	public void setBackgroundColor(RadialGradient color) {
		setBackgroundColor(new Color(color));
	}

	/**
	 * @return The width of the pane's border.
	 */
	public Number getBorderWidth() {
		// The fallback 0 matches the setter's default; change both together.
		return getAttr(Attrs.borderWidth, 0).asNumber();	
	}

	/**
	 * Sets the width of the pane's border.
	 * 
	 * @param borderWidth
	 */
	public void setBorderWidth(Number borderWidth) {
		setAttr(Attrs.borderWidth, borderWidth, 0);
	}

	/**
	 * Returns the inner radius of the pane.
	 * 
	 * @return Object The inner radius of the pane.
	 */
	public Object getInnerRadius() {
		// Comes back as whatever type was set: a Number for pixels or a String such as "50%".
		return getAttr(Attrs.innerRadius, 0).asValue();
	}

	/**
	 * If the inner radius is a number, the unit is pixels. If it is a string
	 * ending with %, it is treated as a percentage of the container radius.
	 * 
	 * @see PaneBackground#setInnerRadius(String)
	 * @param innerRadius
	 *            The inner radius of the pane. Default is 0.
	 */
	public void setInnerRadius(Number innerRadius) {
		setAttr(Attrs.innerRadius, innerRadius, 0);
	}

	/**
	 * @see PaneBackground#setInnerRadius(Number)
	 */
	public void setInnerRadius(String innerRadius) {
		// A string such as "50%" is a percentage of the container radius.
		setAttr(Attrs.innerRadius, innerRadius, 0);
	}

	/**
	 * @return the inner width of a concentric circle background.
	 */
	public Number getInnerWidth() {
		return getAttr(Attrs.innerWidth, 0).asNumber();
	}

	/**
	 * Sets the inner width of a concentric circle background.
	 * 
	 * @param innerWidth
	 */
	public void setInnerWidth(Number innerWidth) {
		setAttr(Attrs.innerWidth, innerWidth, 0);
	}

	/**
	 * @return the outer radius of the pane.
	 */
	public Object getOuterRadius() {
		// The "105%" default is repeated in both setters; all three must stay the same.
		return getAttr(Attrs.outerRadius, "105%").asValue();
	}

	/**
	 * Sets the outer radius of the pane. If outer radius is a number, the unit
	 * is pixels. If it is a string ending with %, it is treated as a percentage
	 * of the container radius.
	 * 
	 * @see PaneBackground#setOuterRadius(String)
	 * @param outerRadius
	 */
	public void setOuterRadius(Number outerRadius) {
		setAttr(Attrs.outerRadius, outerRadius, "105%");
	}

	/**
	 * @see PaneBackground#setOuterRadius(Number)
	 */
	public void setOuterRadius(String outerRadius) {
		setAttr(Attrs.outerRadius, outerRadius, "105%");
	}

	/**
	 * @return the outer width of a concentric circle background.
	 */
	public Number getOuterWidth() {
		return getAttr(Attrs.outerWidth, 0).asNumber();
	}

	/**
	 * Sets the outer width of a concentric circle background.
	 * 
	 * @param outerWidth
	 */
	public void setOuterWidth(Number outerWidth) {
		setAttr(Attrs.outerWidth, outerWidth, 0);
	}
}

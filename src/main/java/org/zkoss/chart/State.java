package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Set the states.
 * 
 *
 */
@SuppressWarnings("serial")
public class State extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		enabled, fillColor, lineColor, lineWidth, radius, marker, brightness
	}

	private String _name;

	/**
	 * The name is fixed at construction and has no setter.
	 */
	public State(String name) {
		_name = name;
	}

	public String getName() {
		return _name;
	}

	/**
	 * Returns if the marker is enabled.
	 * 
	 * @return
	 */
	public boolean isEnabled() {
		// Enabled unless explicitly set to false.
		return getAttr(Attrs.enabled, true).asBoolean();
	}

	/**
	 * Enables or disables the marker. Detaults to true.
	 * 
	 * @param enabled
	 */
	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}

	/**
	 * Returns the color of the marker.
	 * 
	 * <p>Default: null.
	 * 
	 * @return
	 */
	public Color getFillColor() {
		return (Color) getAttr(Attrs.fillColor, null).asValue();
	}

	/**
	 * Sets the color of the marker.
	 * 
	 * @param fillColor
	 */
	public void setFillColor(Color fillColor) {
		setAttr(Attrs.fillColor, fillColor);
	}

	/**
	 * Sets the color of the marker.
	 * 
	 * @param fillColor
	 */
	public void setFillColor(String fillColor) {
		setFillColor(new Color(fillColor));
	}

	/**
	 * Sets the color of the marker.
	 * 
	 * @param fillColor
	 */
	public void setFillColor(LinearGradient fillColor) {
		setFillColor(new Color(fillColor));
	}

	/**
	 * Sets the color of the marker.
	 * 
	 * @param fillColor
	 */
	public void setFillColor(RadialGradient fillColor) {
		setFillColor(new Color(fillColor));
	}

	/**
	 * Returns the color of the line.
	 * 
	 * <p>Default: #000000.
	 * 
	 * @return
	 */
	public Color getLineColor() {
		// Reading the line color stores "#000000" when none is set. The getter never returns null,
		// but it does add the key to the options.
		if (!containsKey(Attrs.lineColor)) {
			setLineColor("#000000");
		}
		return getAttr(Attrs.lineColor);
	}

	/**
	 * Sets the color of the line.
	 * 
	 * @param lineColor
	 */
	public void setLineColor(Color lineColor) {
		setAttr(Attrs.lineColor, lineColor, NOT_NULL_VALUE);
	}

	/**
	 * Sets the color of the line.
	 * 
	 * @param lineColor
	 */
	public void setLineColor(String lineColor) {
		setLineColor(new Color(lineColor));
	}

	/**
	 * Sets the color of the line.
	 * 
	 * @param lineColor
	 */
	public void setLineColor(LinearGradient lineColor) {
		setLineColor(new Color(lineColor));
	}

	/**
	 * Sets the color of the line.
	 * 
	 * @param lineColor
	 */
	public void setLineColor(RadialGradient lineColor) {
		setLineColor(new Color(lineColor));
	}

	/**
	 * Returns the width of the line of the marker.
	 * 
	 * <p>Default: 0.
	 * 
	 * @return
	 */
	public Number getLineWidth() {
		// Returns 0 when unset.
		return getAttr(Attrs.lineWidth, 0).asNumber();
	}

	/**
	 * Sets the width of the line of this markder.
	 * 
	 * @param lineWidth
	 */
	public void setLineWidth(Number lineWidth) {
		setAttr(Attrs.lineWidth, lineWidth, NOT_NULL_VALUE);
	}

	/**
	 * Returns the radius of the marker.
	 * 
	 * @return
	 */
	public Number getRadius() {
		// Returns null when unset.
		return getAttr(Attrs.radius, null).asNumber();
	}

	/**
	 * Sets the radius of the marker.
	 * 
	 * @param radius
	 */
	public void setRadius(Number radius) {
		setAttr(Attrs.radius, radius);
	}

	public void setBrightness(Number brightness) {
		setAttr(Attrs.brightness, brightness, NOT_NULL_VALUE);
	}

	public Number getBrightness(Number brightness) {
		return getAttr(Attrs.brightness, null).asNumber();
	}

	public Marker getMarker() {
		// Created and stored on first access so edits to the returned marker are kept.
		Marker marker = getAttr(Attrs.marker);
		if (marker == null) {
			marker = new Marker();
			setMarker(marker);
		}
		return marker;
	}

	public void setMarker(Marker marker) {
		setAttr(Attrs.marker, marker);
	}
}

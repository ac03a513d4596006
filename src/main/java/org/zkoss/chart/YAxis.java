package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JSONObject;

/**
 * Options of Y Axis.
 * 
 *
 */
@SuppressWarnings("serial")
public class YAxis extends Axis {
	/**
	 * These keys shadow the Axis ones so a Y axis has its own defaults: endOnTick true,
	 * startOnTick false, both paddings 0.05, grid line width 1, tick pixel interval 72, tick and
	 * line width 0.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		stackLabels, endOnTick, title, gridLineWidth, tickPixelInterval, showLastLabel, labels, lineWidth, maxPadding, minPadding, startOnTick, tickWidth
	}

	/**
	 * Returns the stack labels options.
	 * 
	 * @return
	 */
	public StackLabels getStackLabels() {
		// Created and stored on first access so edits to the returned object are kept.
		StackLabels stackLabels = getAttr(Attrs.stackLabels);
		if (stackLabels == null) {
			stackLabels = new StackLabels();
			setStackLabels(stackLabels);
		}
		return stackLabels;
	}

	/**
	 * Sets the stack label to the axis.
	 * 
	 * @param stackLabels the StackLabels object.
	 */
	public void setStackLabels(StackLabels stackLabels) {
		setAttr(Attrs.stackLabels, stackLabels);
	}

	/**
	 * Returns whether to set end on tick.
	 * 
	 * @return
	 */
	@Override
	public boolean isEndOnTick() {
		return getAttr(Attrs.endOnTick, true).asBoolean();
	}

	/**
	 * Sets whether to set end on tick.
	 * 
	 * @param endOnTick the boolean value to determine if the axis is forced to end
	 *                  on a tick.
	 */
	@Override
	public void setEndOnTick(boolean endOnTick) {
		setAttr(Attrs.endOnTick, endOnTick);
	}

	/**
	 * Returns whether to show the last label.
	 * 
	 * <p>Default: true.
	 * 
	 * @return
	 */
	@Override
	public boolean isShowLastLabel() {
		return getAttr(Attrs.showLastLabel, true).asBoolean();
	}

	/**
	 * Returns the start on tick.
	 * 
	 * <p>Default: false.
	 * 
	 * @return
	 */
	@Override
	public boolean isStartOnTick() {
		return getAttr(Attrs.startOnTick, false).asBoolean();
	}

	/**
	 * Returns the tick width. Default: 0.
	 * 
	 * @return
	 */
	@Override
	public Number getTickWidth() {
		return getAttr(Attrs.tickWidth, 0).asNumber();
	}

	/**
	 * Sets the tick width.
	 * 
	 * @param tickWidth
	 */
	@Override
	public void setTickWidth(Number tickWidth) {
		// The third argument matches the default returned by getTickWidth; the other setters here
		// pair with their getters the same way.
		setAttr(Attrs.tickWidth, tickWidth, 0);
	}

	/**
	 * Returns the specified amount of space in pixels between the ticks and the
	 * edges of the plot area. This applies when the axis min or max is calculated
	 * (not set), and determines how much space should be on both ends of the series.
	 * Default: 0.05.
	 * 
	 * @return
	 */
	@Override
	public Number getMaxPadding() {
		return getAttr(Attrs.maxPadding, 0.05).asNumber();
	}

	/**
	 * Sets the max padding.
	 * 
	 * @param maxPadding
	 */
	@Override
	public void setMaxPadding(Number maxPadding) {
		setAttr(Attrs.maxPadding, maxPadding, 0.05);
	}

	/**
	 * Returns the minimum padding of the Y Axis. Default:0.05.
	 * 
	 * @return
	 */
	@Override
	public Number getMinPadding() {
		return getAttr(Attrs.minPadding, 0.05).asNumber();
	}

	/**
	 * Sets the minimum padding of the Y Axis.
	 * 
	 * @param minPadding
	 */
	@Override
	public void setMinPadding(Number minPadding) {
		setAttr(Attrs.minPadding, minPadding, 0.05);
	}

	/**
	 * Returns the width of the grid lines extending the ticks across the plot area.
	 * Default: 1.
	 * 
	 * @return
	 */
	@Override
	public Number getGridLineWidth() {
		return getAttr(Attrs.gridLineWidth, 1).asNumber();
	}

	/**
	 * Sets the grid line width.
	 * 
	 * @param gridLineWidth
	 */
	@Override
	public void setGridLineWidth(Number gridLineWidth) {
		setAttr(Attrs.gridLineWidth, gridLineWidth, 1);
	}

	/**
	 * Returns the approximate pixel interval of the tick marks. Default: 72.
	 * 
	 * @return
	 */
	@Override
	public Number getTickPixelInterval() {
		return getAttr(Attrs.tickPixelInterval, 72).asNumber();
	}

	/**
	 * Sets the tick pixel interval.
	 * 
	 * @param tickPixelInterval
	 */
	@Override
	public void setTickPixelInterval(Number tickPixelInterval) {
		setAttr(Attrs.tickPixelInterval, tickPixelInterval, 72);
	}

	/**
	 * Returns the labels options for this Y Axis.
	 * 
	 * @return
	 */
	@Override
	public AxisLabels getLabels() {
		AxisLabels labels = getAttr(Attrs.labels);
		if (labels == null) {
			// A YAxisLabels instance is created when none is set, so the getter never returns
			// null.
			labels = new YAxisLabels();
			setLabels(labels);
		}
		return labels;
	}

	/**
	 * Returns the line width.
	 * 
	 * @return
	 */
	@Override
	public Number getLineWidth() {
		return getAttr(Attrs.lineWidth, 0).asNumber();
	}

	/**
	 * Sets the line width.
	 * 
	 * @param lineWidth
	 */
	@Override
	public void setLineWidth(Number lineWidth) {
		setAttr(Attrs.lineWidth, lineWidth, 0);
	}

	@Override
	public AxisTitle getTitle() {
		AxisTitle title = getAttr(Attrs.title);
		if (title == null) {
			// On first access a YAxisTitle, not a plain AxisTitle, is created and stored.
			title = new YAxisTitle();
			setAttr(Attrs.title, title);
		}
		return title;
	}

	@Override
	public void onChange(final OptionDataEvent event) {
		Optionable target = event.getTarget();
		// Stack labels are wrapped under the "stackLabels" key for the client update call, and
		// currentTarget is set to this axis before the event is re-fired. Every other target is
		// left to the Axis handling.
		if (target instanceof StackLabels) {
			event.addJSFunctionCall(func -> {
				JSONObject json = new JSONObject();
				json.put("stackLabels", target);
				func.callFunction("update", json);
			});
			event.setCurrentTarget(this);
			fireEvent(event);
		} else {
			super.onChange(event);
		}
	}
}

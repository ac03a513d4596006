package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.zkoss.chart.OptionDataEvent.EventType;
import org.zkoss.chart.plotOptions.DataLabels;
import org.zkoss.chart.plotOptions.SeriesPlotOptions;
import org.zkoss.chart.util.AnyVal;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JSONObject;
import org.zkoss.lang.Generics;
import org.zkoss.lang.Objects;

@SuppressWarnings("serial")
public class Series extends Optionable implements OptionDataListener {
	private enum DAttrs implements PlotAttribute, DynamicalAttribute {
		color, dataLabels, index, legendIndex, marker, name, stack, type, xAxis, yAxis, zIndex, id
	}

	private enum Attrs implements PlotAttribute {
		data, visible, point
	}

	private SeriesPlotOptions plotOptions;

	public Series() {
	}

	/**
	 * Constructs a Series with the specified ID and data.
	 *
	 * @param id    the ID of this Series
	 * @param data  a list of data used by the Series
	 */
	public Series(String id, List<Point> data) {
		setId(id);
		// data must not be null. It is copied into an array and then into a fresh ArrayList, so
		// later changes to the caller's list do not reach the series.
		setData(data.toArray(new Point[0]));
	}

	/**
	 * Constructs a Series with the specified ID and data.
	 *
	 * @param id    the ID of this Series
	 * @param data  a array of data used by the Series
	 */
	public Series(String id, Point... data) {
		setId(id);
		setData(data);
	}

	public String getId() {
		return getAttr(DAttrs.id, null).asString();
	}

	public void setId(String id) {
		setAttr(DAttrs.id, id);
	}

	/**
	 * Nothing happens when the new options equal the current ones. Otherwise the series stops
	 * listening to the old object and registers on the new one, so edits made through it reach
	 * onChange.
	 */
	public void setPlotOptions(SeriesPlotOptions plotOptions) {
		final SeriesPlotOptions old = this.plotOptions;
		if (!Objects.equals(old, plotOptions)) {
			if (old != null) {
				old.removeOptionDataListener(this);
			}
			if (plotOptions != null) {
				plotOptions.addOptionDataListener(this);
			}
			this.plotOptions = plotOptions;
		}
	}

	/**
	 * Never returns null. A SeriesPlotOptions is created on first access and kept, so settings on
	 * the returned object are included by toJSONString.
	 */
	public SeriesPlotOptions getPlotOptions() {
		if (plotOptions == null) {
			setPlotOptions(new SeriesPlotOptions());
		}
		return plotOptions;
	}

	/**
	 * Adds a point to this series.
	 */
	public void addPoint(Point point) {
		addPoint(point, true, false, true);
	}

	/**Adds a point to this series.
	 * @param point	The point object to be added.
	 * @param redraw	Whether to redraw the chart after the point is added.
	 * When adding more than one point, it is highly recommended that the redraw option be set to false,
	 * and instead {@link Chart#redraw()} is explicitly called after the adding of points is finished.
	 * Otherwise, the chart will redraw after adding each point.
	 * @param shift	If true, a point is shifted off the start of the series as one is appended to the end.
	 */
	public void addPoint(final Point point, boolean redraw, boolean shift, final boolean animation) {
		// true maps to a default Animation instance, false to Animation.NONE.
		addPoint(point, redraw, shift, animation ? new Animation() : Animation.NONE);
	}

	/** @param animation the animation configuration. Possible values are:
	 * 1) canceling the animation, 2) calling {@link Animation#Animation()} and assigning
	 * the return value to the option(s) you want to set, like:<br>
	 * <code>Animation animation = new Animation();<br>
	 * animation.setDuration(1000);
	 *
	 * @see #addPoint(Point, boolean, boolean, boolean)
	 */
	public void addPoint(final Point point, boolean redraw, boolean shift, Animation animation) {
		// getData returns null until data has been set, so the first added point starts a new
		// list.
		List<Point> list = getData();
		if (list == null) {
			list = new LinkedList<Point>();
		}
		list.add(point);
		// Listener and back-reference are attached before the event fires, so later changes to
		// this point are routed through onChange.
		point.addOptionDataListener(this);
		point.setSeries(this);
		// Stored again because the list may be the new one created above.
		setAttr(Attrs.data, list);
		// redraw, shift and animation go only to the client call. The list here grows by exactly
		// one point.
		fireEvent(EventType.ADDED, Attrs.point.toString(), point, func -> {
			func.callFunction("addPoint", point, redraw, shift, animation);
		});
	}

	/**
	 * Adds a point to this series.
	 * @param y The y value of the point
	 */
	public void addPoint(Number y) {
		// A null y yields a Point created without a value.
		if (y == null)
			addPoint(new Point());
		else
			addPoint(new Point(y));
	}

	/**
	 * Adds a point to this series.
	 * @param y The y value of the point
	 */
	public void addPoint(double y) {
		addPoint(new Point(y));
	}

	/**
	 * Adds a point to this series.
	 * @param x The x value of the point
	 * @param y The y value of the point
	 */
	public void addPoint(Number x, Number y) {
		addPoint(new Point(x, y));
	}

	/**
	 * Adds a point to this series.
	 * @param x The x value of the point
	 * @param y The y value of the point
	 */
	public void addPoint(double x, double y) {
		addPoint(new Point(x, y));
	}

	/**
	 * Adds a point to this series.
	 * @param x The x value of the point
	 * @param low The low value of the point
	 * @param high The high value of the point
	 */
	public void addPoint(Number x, Number low, Number high) {
		addPoint(new Point(x, low, high));
	}

	/**
	 * Adds a point to this series.
	 * @param x The x value of the point
	 * @param low The low value of the point
	 * @param high The high value of the point
	 */
	public void addPoint(double x, double low, double high) {
		addPoint(new Point(x, low, high));
	}

	/**@param name	The name of the point
	 * @param y The y value of the point
	 */
	public void addPoint(String name, Number y) {
		addPoint(new Point(name, y));
	}

	/**@param name	The name of the point
	 * @param x The x value of the point
	 * @param y The y value of the point
	 */
	public void addPoint(String name, Number y, Number x) {
		addPoint(new Point(name, y, x));
	}

	/**@param name	The name of the point
	 * @param y The y value of the point
	 */
	public void addPoint(String name, double y) {
		addPoint(new Point(name, y));
	}

	/**
	 * Replaces more than one point. This API is useful to replace the {@link Point}
	 * based on their index instead removing all the {@link Point}
	 * and readding the ones need to be kept.
	 *
	 * @see Series#addPoint
	 * @param data A array of the regular configuration objects. Each point's data, such as name and color, should be put in
	 * the regular configuration object. If the dataType of data is a number, it will be replaced by a regular
	 * configuration object with the dataType of Series data {@link Point#setY(Number)}, as the same way of {@link Series#addPoint(Number)}.
	 */
	public <T extends Number> void setData(List<T> data) {
		// data must not be null. A null entry becomes an empty Point so later values keep their
		// positions, e.g. [1, null, 3] gives three points with the middle one valueless.
		final Point[] points = new Point[data.size()];
		int i = 0;
		for (Number t : data) {
			if (t == null)
				points[i++] = new Point();
			else
				points[i++] = new Point(t);
		}
		setData(points);
	}

	/**
	 * Replaces more than one point. This API is useful to replace the {@link Point}
	 * based on their index instead removing all the {@link Point}
	 * and readding the ones need to be kept.
	 *
	 * @see Series#addPoint
	 * @param data A array of the regular configuration objects. Each point's data, such as name and color, should be put in
	 * the regular configuration object. If the dataType of data is a number, it will be replaced by a regular
	 * configuration object with the dataType of Series data {@link Point#setY(Number)}, as the same way of {@link Series#addPoint(Number)}.
	 */
	public void setData(final Point... data) {
		// Every point is attached before the list is stored, so its later changes reach onChange
		// and are addressed by index.
		for (Point p : data) {
			p.addOptionDataListener(this);
			p.setSeries(this);
		}
		// Copied into an ArrayList because Arrays.asList is fixed-size. The stored list is later
		// appended to by addPoint and shrunk by onChange on DESTROYED.
		final List<Point> list = new ArrayList<Point>(Arrays.asList(data));
		setAttr(Attrs.data, list);
		// The event carries the original array, while the client call receives the stored list.
		fireEvent(EventType.CHANGED, Attrs.data.toString(), data, func -> {
			func.callFunction("setData", list);
		});
	}

	/**
	 * Replaces more than one point. This API is useful to replace the {@link Point}
	 * based on their index instead removing all the {@link Point}
	 * and readding the ones need to be kept.
	 *
	 * @param data A array of the regular configuration objects. Each point's data, such as name and color, should be put in
	 * the regular configuration object. If the dataType of data is a number, it will be replaced by a regular
	 * configuration object with the dataType of Series data {@link Point#setY(Number)}, as the same way of {@link Series#addPoint(Number)}.
	 */
	public void setData(Number... data) {
		setData(Arrays.asList(data));
	}

	/**
	 * Replaces more than one point. This API is useful to replace the {@link Point}
	 * based on their index instead removing all the {@link Point}
	 * and readding the ones need to be kept.
	 *
	 * @param data A array of the regular configuration objects. Each point's data, such as name and color, should be put in
	 * the regular configuration object. If the dataType of data is a number, it will be replaced by a regular
	 * configuration object with the dataType of Series data {@link Point#setY(Number)}, as the same way of {@link Series#addPoint(Number)}.
	 */
	public void setData(Double... data) {
		setData(Arrays.asList(data));
	}

	/**
	 * Replaces more than one point. This API is useful to replace the {@link Point}
	 * based on their index instead removing all the {@link Point}
	 * and readding the ones need to be kept.
	 * @param data A array of the regular configuration objects. Each point's data, such as name and color, should be put in
	 * the regular configuration object. If the dataType of data is a number, it will be replaced by a regular
	 * configuration object with the dataType of Series data {@link Point#setY(Number)}, as the same way of {@link Series#addPoint(Number)}.
	 */
	public void setData(Integer... data) {
		setData(Arrays.asList(data));
	}

	/**
	 * Returns null when no data has been set.
	 */
	public List<Point> getData() {
		return Generics.cast(getAttr(Attrs.data, null).asValue());
	}

	public Point getPoint(int index) {
		// Throws NullPointerException before any data is set, and IndexOutOfBoundsException for an
		// index outside the list.
		return getData().get(index);
	}

	/**
	 * Sets the index. This determines the order of the series among the other series
	 * in the rendering of the chart. For example, in an otherwise ordered series it
	 * may be passed on top of other series. In polar charts the index will also have
	 * effect on which series gets rendered on top. In bar charts it may affect both
	 * x position and rendering order.
	 *
	 * @param index A negative value removes the index setting.
	 */
	public void setIndex(int index) {
		// After the key is removed, or if it was never set, getIndex reports -1.
		if (index < 0)
			removeKey(DAttrs.index, true);
		else
			setAttr(DAttrs.index, index);
	}

	/** Returns the index. */
	public int getIndex() {
		return getAttr(DAttrs.index, -1).asInt();
	}

	/**
	 * This option is used to disable or enable the datalabels for a plot
	 * series. The default is false.
	 *
	 * @see Series#getDataLabels()
	 * @see DataLabels
	 * @param dataLabels The DataLabels option of this series.
	 */
	public void setDataLabels(DataLabels dataLabels) {
		// Data labels live in the plot options, not in this series' own options; toJSONString
		// merges them back in.
		getPlotOptions().setDataLabels(dataLabels);
	}

	/**
	 * This option is used to disable or enable the datalabels for a plot
	 * series. The default is false.
	 *
	 * @see Series#setDataLabels(DataLabels)
	 * @see DataLabels
	 * @return DataLabels option of this series.
	 */
	public DataLabels getDataLabels() {
		return getPlotOptions().getDataLabels();
	}

	/**
	 * Returns the base color of the series. The default color is automatically
	 * assigned, based on the theme.
	 *
	 * <p>Default: null.
	 *
	 * @return
	 */
	public Color getColor() {
		return (Color) getAttr(DAttrs.color, null).asValue();
	}

	/**
	 * Sets the base color of the series. The default color is automatically
	 * assigned, based on the theme.
	 *
	 * @param color
	 * @see {@link Color}
	 * @see {@link RGBAColor}
	 * @see {@link HexColor}
	 * @see {@link LinearGradient}
	 * @see {@link RadialGradient}
	 */
	public void setColor(Color color) {
		setAttr(DAttrs.color, color);
	}

	/**
	 * Sets the base color of the series. The default color is automatically
	 * assigned, based on the theme.
	 *
	 * @param color
	 * @see {@link Color}
	 * @see {@link RGBAColor}
	 * @see {@link HexColor}
	 * @see {@link LinearGradient}
	 * @see {@link RadialGradient}
	 */
	public void setColor(String color) {
		setColor(new Color(color));
	}

	/**
	 * Sets the base color of the series. The default color is automatically
	 * assigned, based on the theme.
	 *
	 * @param color
	 * @see {@link Color}
	 * @see {@link RGBAColor}
	 * @see {@link HexColor}
	 * @see {@link LinearGradient}
	 * @see {@link RadialGradient}
	 */
	public void setColor(LinearGradient color) {
		setColor(new Color(color));
	}

	/**
	 * Sets the base color of the series. The default color is automatically
	 * assigned, based on the theme.
	 *
	 * @param color
	 * @see {@link Color}
	 * @see {@link RGBAColor}
	 * @see {@link HexColor}
	 * @see {@link LinearGradient}
	 * @see {@link RadialGradient}
	 */
	public void setColor(RadialGradient color) {
		setColor(new Color(color));
	}

	public void setLegendIndex(int legendIndex) {
		setAttr(DAttrs.legendIndex, legendIndex);
	}

	public int getLegendIndex() {
		return getAttr(DAttrs.legendIndex, -1).asInt();
	}

	/**
	 * Returns the marker option of this series.
	 *
	 * @return
	 */
	public Marker getMarker() {
		// Created and stored on first access so changes to the returned marker are kept.
		Marker marker = getAttr(DAttrs.marker);
		if (marker == null) {
			marker = new Marker();
			setAttr(DAttrs.marker, marker);
		}
		return marker;
	}

	/**
	 * Sets the marker of this series.
	 */
	public void setMarker(Marker marker) {
		setAttr(DAttrs.marker, marker);
	}

	/**
	 * Sets the name of the series. The series name is required in order for it to
	 * show up in the legend.
	 */
	public void setName(String name) {
		setAttr(DAttrs.name, name);
	}

	/**
	 * Returns the name of the series. The series name is required in order for it to
	 * show up in the legend.
	 */
	public String getName() {
		return getAttr(DAttrs.name, null).asString();
	}

	/**
	 * Sets the stack name of the series.
	 *
	 * <p>For stacked chart, Setting the same stack name will group the series together.
	 *
	 * @param stack
	 */
	public void setStack(String stack) {
		setAttr(DAttrs.stack, stack);
	}

	public String getStack() {
		return getAttr(DAttrs.stack, null).asString();
	}

	/**
	 * Sets the type of the series. If null, the main chart type is used.
	 *
	 * <p>Case insensitive.
	 *
	 * @param type
	 * @see {@link ChartType}
	 */
	public void setType(String type) {
		setAttr(DAttrs.type, type);
	}

	public String getType() {
		return getAttr(DAttrs.type, null).asString();
	}

	/**
	 * When using dual or multiple x axes, this defines which x axis the series is
	 * connected to.
	 *
	 * @param xAxis
	 */
	public void setXAxis(int xAxis) {
		setAttr(DAttrs.xAxis, xAxis);
	}

	/**
	 * When using dual or multiple x axes, this defines which x axis the series is
	 * connected to.
	 *
	 * @param xAxis
	 */
	public void setXAxis(String xAxis) {
		setAttr(DAttrs.xAxis, xAxis);
	}

	/**
	 * When using dual or multiple x axes, this defines which x axis the series is
	 * connected to.
	 */
	public Object getXAxis() {
		// Default 0. The value is an Integer or a String depending on which setter ran last.
		return getAttr(DAttrs.xAxis, 0).asValue();
	}

	/**
	 * When using dual or multiple y axes, this defines which y axis the series is
	 * connected to.
	 *
	 * @param yAxis
	 */
	public void setYAxis(int yAxis) {
		setAttr(DAttrs.yAxis, yAxis);
	}

	/**
	 * When using dual or multiple y axes, this defines which y axis the series is
	 * connected to.
	 *
	 * @param yAxis
	 */
	public void setYAxis(String yAxis) {
		setAttr(DAttrs.yAxis, yAxis);
	}

	/**
	 * When using dual or multiple y axes, this defines which y axis the series is
	 * connected to.
	 */
	public Object getYAxis() {
		return getAttr(DAttrs.yAxis, 0).asValue();
	}

	/**
	 * Define the visual z index of the series.
	 *
	 * @param zIndex
	 */
	public void setZIndex(int zIndex) {
		setAttr(DAttrs.zIndex, zIndex);
	}

	/**
	 * Returns the visual z index of the series.
	 *
	 * @return
	 */
	public int getZIndex() {
		return getAttr(DAttrs.zIndex, -1).asInt();
	}

	/**
	 * Hides this series.
	 *
	 * @see {@link Series#isVisible()}
	 * @see {@link Series#setVisible(boolean)}
	 * @see {@link Series#show()}
	 */
	public void hide() {
		// Unlike setVisible, hide and show fire an event even when visibility is already as
		// requested.
		setAttr(Attrs.visible, false);
		fireEvent(EventType.CHANGED, "hide", this, func -> {
			func.callFunction("hide");
		});
	}

	/**
	 * Returns a boolean whether this series is visible.
	 *
	 * @see {@link Series#hide()}
	 * @see {@link Series#setVisible(boolean)}
	 * @see {@link Series#show()}
 	 */
	public boolean isVisible() {
		return getAttr(Attrs.visible, true).asBoolean();
	}

	/**
	 * Sets whether to this series visible.
	 *
	 * @see {@link Series#isVisible()}
	 * @see {@link Series#hide()}
	 * @see {@link Series#show()}
	 */
	public void setVisible(final boolean visible) {
		// The event fires only when setAttr returns true. The third argument matches the default
		// that isVisible uses.
		if (setAttr(Attrs.visible, visible, true)) {
			fireEvent(EventType.CHANGED, "visible", this, func -> {
				func.callFunction("setVisible", visible);
			});
		}
	}

	/**
	 * Show this series.
	 *
	 * @see {@link Series#isVisible()}
	 * @see {@link Series#hide()}
	 * @see {@link Series#setVisible(boolean)}
	 */
	public void show() {
		setAttr(Attrs.visible, true);
		fireEvent(EventType.CHANGED, "show", this, func -> {
			func.callFunction("show");
		});
	}

	/**
	 * Remove this series from the chart.
	 */
	public void remove() {
		// DESTROYED must fire before the listeners are cleared, otherwise no listener would
		// receive it.
		fireEvent(EventType.DESTROYED, "series", this, func -> {
			func.callFunction("remove");
		});
		clearOptonDataListener();
	}

	/**
	 * Selects this series.
	 */
	public void select() {
		fireEvent(EventType.CHANGED, "select", this, func -> {
			func.callFunction("select");
		});
	}

	@Override
	public void onChange(OptionDataEvent event) {
		Optionable target = event.getTarget();
		// The target stays the object where the change started. currentTarget is reset to this
		// series before the event is passed on.
		event.setCurrentTarget(this);
		if (target instanceof Point) {
			// The index is taken before any removal, so the client call and the removal below
			// refer to the same position. indexOf matches by equals.
			final int index = getData().indexOf(target);
			if (event.hasJSFunctionCall()) {
				event.addJSFunctionCall(func -> {
					// Addresses the changed point on the client as data[index] of this series.
					func.callArray("data", index);
				});
			}
			if (event.getType() == EventType.DESTROYED) {
				List<Point> list = getData();
				if (list != null) {
					// Removes by position, the same index that was sent to the client.
					list.remove(index);
				}
			}
		} else {
			event.addJSFunctionCall(func -> {
				// DataLabels belong to the plot options, so they are wrapped under the
				// "dataLabels" key. Any other target is passed to update as is.
				if (target instanceof DataLabels) {
					JSONObject json = new JSONObject();
					json.put("dataLabels", target);
					func.callFunction("update", json);
				} else {
					func.callFunction("update", target);
				}
			});
		}
		fireEvent(event);
	}

	@Override
	public String toJSONString() {
		if (plotOptions != null) {
			// Copied in insertion order so the series' own options stay unchanged. Because putAll
			// runs second, a plot-option key overrides a series key of the same name.
			Map<String, AnyVal<Object>> clone = new LinkedHashMap<>(options);
			clone.putAll(plotOptions.options);
			return JSONObject.toJSONString(clone);
		}
		return super.toJSONString();
	}
}

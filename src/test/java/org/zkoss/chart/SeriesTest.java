/*
 * Checks the series: the client calls for adding and replacing data, getPoint's errors, the keys
 * told for each option, visibility and removal calls, the plot options that carry the data labels,
 * and a point's removal reported by its index in the data.
 */
package org.zkoss.chart;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.zkoss.chart.plotOptions.DataLabels;
import org.zkoss.chart.plotOptions.SeriesPlotOptions;

class SeriesTest {
	/** Listens to the option and returns the client call of each event, taken when it is heard. */
	static List<String> listen(Optionable option) {
		List<String> calls = new ArrayList<>();
		option.addOptionDataListener(event -> calls.add(event.getJSFunction().toString()));
		return calls;
	}

	@Test
	void dataIsAddedAndReplacedWithItsClientCalls() {
		Series series = new Series();
		assertNull(series.getData());
		List<String> calls = listen(series);
		Point point = new Point(1);
		series.addPoint(point);
		// A null y leaves the point with no y key, so it writes as an empty object.
		series.addPoint((Number) null);
		// The test expects these number forms to write doubles (1.0) while the name, y, x form
		// writes whole numbers.
		series.addPoint(1, 2);
		series.addPoint(1, 2, 3);
		series.addPoint("a", 4);
		series.addPoint("b", 5, 6);
		// The flags given here change the last argument of the call from {} to false.
		series.addPoint(new Point(7), true, false, false);
		assertEquals(List.of("addPoint({\"y\":1},true,false,{})", "addPoint({},true,false,{})",
				"addPoint({\"x\":1.0,\"y\":2.0},true,false,{})",
				"addPoint({\"x\":1.0,\"low\":2.0,\"high\":3.0},true,false,{})",
				"addPoint({\"name\":\"a\",\"y\":4.0},true,false,{})",
				"addPoint({\"name\":\"b\",\"y\":5,\"x\":6},true,false,{})", "addPoint({\"y\":7},true,false,false)"),
				calls);
		// Cleared so the next assertion sees only the setData calls.
		calls.clear();
		assertEquals(7, series.getData().size());
		assertSame(point, series.getPoint(0));
		assertSame(series, point.getSeries());

		// A null inside the values becomes an empty point, as in addPoint.
		series.setData(1, null, 3);
		series.setData(1.5);
		// The Number cast picks the single-value form; 2L is written as 2.
		series.setData((Number) 2L);
		series.setData(List.of(4));
		series.setData(new Point(5));
		assertEquals(List.of("setData([{\"y\":1},{},{\"y\":3}])", "setData([{\"y\":1.5}])", "setData([{\"y\":2}])",
				"setData([{\"y\":4}])", "setData([{\"y\":5}])"), calls);
		// Both constructors write the id before the data.
		assertEquals("{\"id\":\"s\",\"data\":[{\"y\":1}]}", new Series("s", List.of(new Point(1))).toJSONString());
		assertEquals("{\"id\":\"s\",\"data\":[{\"y\":2}]}", new Series("s", new Point(2)).toJSONString());
	}

	@Test
	void getPointThrowsBeforeAnyDataAndOutsideTheData() {
		Series series = new Series();
		// Before any data, getData is null, so getPoint throws NullPointerException; with one
		// value only index 0 exists.
		assertThrows(NullPointerException.class, () -> series.getPoint(0));
		series.setData(1);
		assertThrows(IndexOutOfBoundsException.class, () -> series.getPoint(1));
	}

	@Test
	void optionsAreToldAndWritten() {
		Series series = new Series();
		List<String> keys = new ArrayList<>();
		series.addOptionDataListener(event -> keys.add(event.getKey()));
		series.setId("s");
		series.setIndex(2);
		series.setLegendIndex(1);
		series.setColor("#123");
		series.setName("n");
		series.setStack("st");
		series.setType("line");
		series.setXAxis(1);
		series.setYAxis("right");
		series.setZIndex(3);
		Marker marker = series.getMarker();
		assertSame(marker, series.getMarker());
		// Each setter tells its key in call order, and the first getMarker stores a new marker,
		// which is told as well.
		assertEquals("id index legendIndex color name stack type xAxis yAxis zIndex marker",
				String.join(" ", keys));
		assertEquals("{\"id\":\"s\",\"index\":2,\"legendIndex\":1,\"color\":\"#123\",\"name\":\"n\",\"stack\":\"st\","
				+ "\"type\":\"line\",\"xAxis\":1,\"yAxis\":\"right\",\"zIndex\":3,\"marker\":{}}", series.toJSONString());

		series.setIndex(-1);
		assertEquals(-1, series.getIndex());
		LinearGradient gradient = new LinearGradient(0, 0, 1, 0);
		gradient.setStops("#000", "#888", "#FFF");
		// Three stops spread to 0, 0.5 and 1: for i = 1, 1 / (3 - 1) is 0.5, which is not whole
		// and stays a double.
		series.setColor(gradient);
		assertEquals("{\"linearGradient\":{\"x1\":0,\"y1\":0,\"x2\":1,\"y2\":0},"
				+ "\"stops\":[[0,\"#000\"],[0.5,\"#888\"],[1,\"#FFF\"]]}", series.getColor().toJSONString());
		// Setting the index again replaced the stored 2.
		assertFalse(series.toJSONString().contains("index\":2"));
	}

	@Test
	void visibilityAndLifeAreTold() {
		Series series = new Series();
		List<String> calls = listen(series);
		// Setting true on a visible series and false a second time give no call, while hide and
		// show each give one call every time; after remove, neither addPoint nor hide gives a
		// call.
		series.setVisible(true);
		series.setVisible(false);
		series.setVisible(false);
		series.hide();
		series.show();
		series.show();
		series.select();
		series.remove();
		series.addPoint(1);
		series.hide();
		assertEquals(List.of("setVisible(false)", "hide()", "show()", "show()", "select()", "remove()"), calls);
	}

	@Test
	void plotOptionsCarryTheDataLabels() {
		Series series = new Series();
		List<String> calls = listen(series);
		SeriesPlotOptions plotOptions = series.getPlotOptions();
		assertSame(plotOptions, series.getPlotOptions());
		DataLabels dataLabels = new DataLabels();
		dataLabels.setEnabled(true);
		series.setDataLabels(dataLabels);
		assertSame(dataLabels, plotOptions.getDataLabels());
		series.getDataLabels().setEnabled(false);
		// Data label changes reach the series listener through the plot options as update calls.
		assertEquals(List.of("update({\"dataLabels\":{\"enabled\":true}})", "update({\"dataLabels\":{\"enabled\":false}})"),
				calls);
		series.setName("n");
		assertEquals("{\"name\":\"n\",\"dataLabels\":{\"enabled\":false}}", series.toJSONString());
	}

	@Test
	void setPlotOptionsMovesTheListening() {
		Series series = new Series();
		SeriesPlotOptions old = series.getPlotOptions();
		SeriesPlotOptions plotOptions = new SeriesPlotOptions();
		// The old plot options no longer pass changes on once they are replaced.
		series.setPlotOptions(plotOptions);
		List<String> calls = listen(series);
		old.getDataLabels().setEnabled(true);
		assertTrue(calls.isEmpty());
		plotOptions.getDataLabels().setEnabled(true);
		// The first update comes from getDataLabels storing a new empty DataLabels on first
		// access, before setEnabled changes it.
		assertEquals(List.of("update({\"dataLabels\":{}})", "update({\"dataLabels\":{\"enabled\":true}})"), calls);
		series.setPlotOptions(null);
		// Removing the plot options also removes the data labels they held from the JSON.
		assertEquals("{}", series.toJSONString());
	}

	@Test
	void aRemovedPointIsToldByItsIndexAndLeavesTheData() {
		Point removed = new Point(2);
		Series series = new Series("s", new Point(1), removed, new Point(3));
		List<String> calls = listen(series);
		removed.remove();
		// Point.remove gives only remove(); the data[1] address goes before it as the event passes
		// through the series.
		assertEquals(List.of("data[1].remove()"), calls);
		// The removed point also leaves the data list.
		assertEquals("[{\"y\":1},{\"y\":3}]", org.zkoss.json.JSONValue.toJSONString(series.getData()));
	}
}

/*
 * Checks the pane background, state and Y axis options: the values they keep, the defaults they
 * report, the JSON they write, and how the axis passes the changes of the options it holds on to
 * its listeners.
 */
package org.zkoss.chart;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.zkoss.chart.OptionDataEvent.EventType;

class OptionsTest {
	@Test
	void paneBackgroundKeepsItsSettings() {
		PaneBackground background = new PaneBackground();
		Color color = background.getBackgroundColor();
		assertSame(color, background.getBackgroundColor());
		// The first getBackgroundColor stores a two-stop gradient, and spread puts the stops at 0
		// and 1, written as whole numbers.
		assertEquals("{\"backgroundColor\":{\"linearGradient\":{\"x1\":0,\"y1\":0,\"x2\":0,\"y2\":1},"
				+ "\"stops\":[[0,\"#FFF\"],[1,\"#DDD\"]]}}", background.toJSONString());
		background.setBackgroundColor("#EEE");
		background.setBorderWidth(2);
		background.setInnerRadius("50%");
		background.setOuterRadius(120);
		background.setInnerWidth(1);
		background.setOuterWidth(3);
		assertEquals("50%", background.getInnerRadius());
		assertEquals(120, background.getOuterRadius());
		assertEquals("{\"backgroundColor\":\"#EEE\",\"borderWidth\":2,\"innerRadius\":\"50%\",\"outerRadius\":120,"
				+ "\"innerWidth\":1,\"outerWidth\":3}", background.toJSONString());
	}

	@Test
	void aSettingEqualToItsDefaultLeavesNoKey() {
		PaneBackground background = new PaneBackground();
		background.setBorderWidth(2);
		// Each value set here is the one its setter compares against as default, so setAttr
		// removes the key or never stores it and both objects write empty JSON.
		background.setBorderWidth(0);
		background.setInnerRadius(0);
		background.setOuterRadius("105%");
		YAxis axis = new YAxis();
		axis.setTickWidth(0);
		axis.setMaxPadding(0.05);
		axis.setGridLineWidth(1);
		axis.setTickPixelInterval(72);
		assertEquals("{}", background.toJSONString());
		assertEquals("{}", axis.toJSONString());
	}

	@Test
	void stateKeepsItsSettings() {
		State state = new State("hover");
		assertTrue(state.isEnabled());
		state.setEnabled(false);
		RadialGradient fill = new RadialGradient(0.5, 0.5, 1);
		fill.setStops("#FFF", "#000");
		state.setFillColor(fill);
		// Reading the line color alone is enough to store it; the test expects it in the JSON as a
		// default.
		state.getLineColor();
		state.setLineWidth(2);
		state.setRadius(4);
		state.setBrightness(0.1);
		assertSame(state.getMarker(), state.getMarker());
		assertEquals("{\"enabled\":false,\"fillColor\":{\"radialGradient\":{\"cx\":0.5,\"cy\":0.5,\"r\":1},"
				+ "\"stops\":[[0,\"#FFF\"],[1,\"#000\"]]},\"lineColor\":\"#000000\",\"lineWidth\":2,\"radius\":4,"
				+ "\"brightness\":0.1,\"marker\":{}}", state.toJSONString());
	}

	@Test
	void yAxisHasItsDefaultsAndPassesChangesOn() {
		YAxis axis = new YAxis();
		assertTrue(axis.isEndOnTick() && axis.isShowLastLabel() && !axis.isStartOnTick());
		// List.equals compares element by element with equals, so the getters must give Integer
		// for 1, 72 and 0 and Double for 0.05.
		assertEquals(List.of(0.05, 0.05, 1, 72, 0, 0), List.of(axis.getMaxPadding(), axis.getMinPadding(),
				axis.getGridLineWidth(), axis.getTickPixelInterval(), axis.getTickWidth(), axis.getLineWidth()));
		assertInstanceOf(YAxisLabels.class, axis.getLabels());
		assertSame(axis.getLabels(), axis.getLabels());
		assertInstanceOf(YAxisTitle.class, axis.getTitle());
		assertSame(axis.getTitle(), axis.getTitle());
		StackLabels stackLabels = axis.getStackLabels();
		assertSame(stackLabels, axis.getStackLabels());

		List<OptionDataEvent> events = new ArrayList<>();
		List<String> calls = SeriesTest.listen(axis);
		axis.addOptionDataListener(events::add);
		stackLabels.setEnabled(true);
		// Fired with no call, this event yields an empty client call, which listen records as an
		// empty string.
		axis.getTitle().fireEvent(EventType.CHANGED, "text", "Sales", null);
		assertEquals(List.of("update({\"stackLabels\":{\"enabled\":true}})", ""), calls);
		// The second event came from the title, so its target stays the title while Axis.onChange
		// has set its current target to the axis.
		assertSame(axis.getTitle(), events.get(1).getTarget());
		assertSame(axis, events.get(1).getCurrentTarget());
	}

	@Test
	void versionIsTheJarsVersion() {
		// Pins the version constant to the expected string.
		assertEquals("1.3.0", Version.UID);
	}
}

package org.zkoss.chart;

/**
 * The README's example: a caller that builds some options, listens to them and prints the client
 * call of each change and the JSON of each object.
 */
public class Example {
	public static void main(String[] args) {
		Series series = new Series("sales", new Point(1), new Point("May", 3), new Point(2, 5));
		YAxis axis = new YAxis();
		OptionDataListener print = event -> System.out.println(event.getType() + " " + event.getKey()
				+ ": " + (event.hasJSFunctionCall() ? event.getJSFunction() : "(no client call)"));
		series.addOptionDataListener(print);
		axis.addOptionDataListener(print);

		series.addPoint(7);
		series.getPoint(1).remove();
		series.getDataLabels().setEnabled(true);
		series.hide();
		axis.getStackLabels().setEnabled(true);

		PaneBackground background = new PaneBackground();
		background.getBackgroundColor();
		background.setOuterRadius("80%");
		State hover = new State("hover");
		hover.setLineWidth(2);
		hover.setFillColor("#F00");

		System.out.println("series: " + series.toJSONString());
		System.out.println("yAxis: " + axis.toJSONString());
		System.out.println("pane background: " + background.toJSONString());
		System.out.println("state " + hover.getName() + ": " + hover.toJSONString());
	}
}

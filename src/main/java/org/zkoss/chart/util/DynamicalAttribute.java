package org.zkoss.chart.util;

/**
 * Marks a key whose change is told to the listeners at once.
 */
public interface DynamicalAttribute {
}

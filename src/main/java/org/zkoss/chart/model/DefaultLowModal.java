/*
 * Reuses the single-value category model unchanged, adding no members, so it can serve as a
 * LowModel.
 */
package org.zkoss.chart.model;

@SuppressWarnings("serial")
public class DefaultLowModal extends DefaultSingleValueCategoryModel implements LowModel {
}

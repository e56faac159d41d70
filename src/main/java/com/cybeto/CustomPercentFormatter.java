package com.cybeto;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Writes the home screen's pie values as percentages ("42.5%"); an empty slice gets no text so
 * labels of zero-sized slices do not pile up.
 */
public class CustomPercentFormatter implements ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("##0.#");

    /**
     * Formats value (the chart hands percentages, since it uses percent values) with one decimal
     * at most and a percent sign; returns "" for 0.
     */
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return value == 0f ? "" : format.format(value) + "%";
    }
}

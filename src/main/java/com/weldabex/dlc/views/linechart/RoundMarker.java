/*
 * Marker that only inflates a fixed layout and keeps the default MarkerView refresh and placement.
 */
package com.weldabex.dlc.views.linechart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.weldabex.dlc.AppResources;

public class RoundMarker extends MarkerView {

    public RoundMarker(Context context) {
        super(context, AppResources.Layout.item_chart_round);
    }

}

/*
 * Touch start, touch stop and progress-change callbacks for an IndicatorSeekBar; progress uses a
 * separate parameter type.
 */
package unnamed;

import com.warkiz.widget.IndicatorSeekBar;

public interface SeekBarListener {
    void onStartTrackingTouch(IndicatorSeekBar seekParams);

    void onStopTrackingTouch(IndicatorSeekBar seekParams);

    void onProgressChanged(com.warkiz.widget.e seekParams);
}

// Stand-in for MPAndroidChart's Legend (not served by any registry here): the callers only switch it off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

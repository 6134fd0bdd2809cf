// Stand-in for EaseUI's EaseSwitchButton (not served by any registry here): the code only finds views of this
// type, so it is a plain on/off switch.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class EaseSwitchButton extends Switch {
    public EaseSwitchButton(Context context) {
        super(context);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Turns a broadcast's integer "state" and "microphone" extras into two booleans, then logs them
 * and shows the same Chinese text as a short toast.
 */
package chatuidemo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.hyphenate.util.EMLog;

public class HeadsetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean state;
        // A missing extra reads as 0, so an intent without "state" reports unplugged; any nonzero
        // value, for example 1 or 2, reports plugged.
        if (intent.getIntExtra("state", 0) == 0) {
            state = false;
        } else {
            state = true;
        }
        intent.getStringExtra("name");
        boolean hasMic = intent.getIntExtra("microphone", 0) == 0 ? false : true;
        String msg = String.format("耳机插入: %b, 有麦克风: %b", state,hasMic);
        EMLog.d("HeadsetReceiver", msg);
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}

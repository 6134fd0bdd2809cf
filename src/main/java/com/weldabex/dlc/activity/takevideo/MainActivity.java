/*
 * Records a video while the shoot button is held down and hands the recorded file's path back to
 * the calling activity. A press starts the recorder. A release either posts a stop message or, for
 * a short take, deletes the file and shows a toast. The recorder's finish callback can also post
 * that stop message. The handler turns the message into returnVideoResult, which stops recording,
 * sets the result and finishes. Two shared flags gate this path: stopRequested lets only the first
 * stop request post a message, and canReturnResult is off between onSaveInstanceState and
 * onResume.
 */
package com.weldabex.dlc.activity.takevideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;

import unnamed.LocaleHelper;

public class MainActivity extends BaseActivity {

    private MovieRecorderView recorderView;
    private Button shootButton;

    /**
     * Cleared when state is saved and set again in onResume, so a stop handled in between finishes
     * the activity without setting a result.
     */
    private boolean canReturnResult = true;
    /**
     * Set by whichever of the button release or the finish callback asks first, so the second one
     * does not post again; reset in returnVideoResult, on a short release and in
     * onSaveInstanceState.
     */
    private boolean stopRequested = false;




    /**
     * The message code is ignored; a message whose stopRequested flag was cleared before it runs
     * does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (stopRequested) {
                returnVideoResult();
            }
        }
    };

    /**
     * Always finishes; when results are blocked setResult is never called, so the caller receives
     * the default canceled result.
     */
    private void returnVideoResult() {
        if (canReturnResult) {
            recorderView.stop();

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The caller must read the path under this key.
            bundle.putString("videoPath", recorderView.getmVecordFile().toString());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        stopRequested = false;
        finish();

    }

    /**
     * Resources and strings of this activity then come from the localized context rather than the
     * one passed in.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // 获取本地化上下文
        LocaleHelper localeHelper = new LocaleHelper();
        Context localizedContext = LocaleHelper.getLocalizedContext(newBase);
        super.attachBaseContext(localizedContext);
    }

    public interface RecordCallback {
        void onRecordComplete(String filePath, int duration);
        void onMaxDurationReached();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        DlcApplication.instance.addActivity(this);
        recorderView = findViewById(R.id.movieRecorderView);
        shootButton = findViewById(R.id.shoot_button);

        shootButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    shootButton.setBackgroundResource(R.drawable.bg_movie_add_shoot_select);
                    // The finish callback posts a stop only if none is pending yet and the
                    // recorder's time count is still below 20.
                    recorderView.record(new MovieRecorderView.OnRecordFinishListener() {
                        @Override
                        public void onRecordFinish() {
                            if (!stopRequested) {
                                if (recorderView.getTimeCount() < 20) {
                                    stopRequested = true;
                                    handler.sendEmptyMessage(1);
                                }

                            }
                        }
                    }, MainActivity.this);
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    shootButton.setBackgroundResource(R.drawable.bg_movie_add_shoot);
                    // Worked case: a release at a time count of 5 posts the stop and returns the
                    // file; at 2 the file is deleted, the recorder stopped and a too-short toast
                    // shown.
                    if (recorderView.getTimeCount() > 3) {
                        if (!stopRequested) {
                            stopRequested = true;
                            handler.sendEmptyMessage(1);
                        }
                    } else {
                        stopRequested = false;
                        if (recorderView.getmVecordFile() != null) {
                            recorderView.getmVecordFile().delete();
                        }
                        recorderView.stop();
                        Toast.makeText(MainActivity.this, getString(R.string.vedio_path_too_short), Toast.LENGTH_SHORT).show();
                    }
                }
                // Consuming ACTION_DOWN is what makes the matching ACTION_UP reach this listener
                // at all.
                return true;
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any file left over from an earlier take is deleted on every resume.
        canReturnResult = true;
        if (recorderView.getmVecordFile() != null) {
            recorderView.getmVecordFile().delete();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing stopRequested turns a still-queued stop message into a no-op, and the recorder
        // is stopped with no result returned.
        canReturnResult = false;
        stopRequested = false;
        recorderView.stop();
    }
}

/*
 * Shows the device's image folders in a grid and opens the chosen folder in ImageGridActivity.
 * onCreate sets up the loading dialog, album helper and back button, then onInitView starts a
 * background load and onInitData binds the grid adapter to the shared photos list. The load fills
 * the ImageFolderLoader singleton through AlbumHelper when needed and decodes a placeholder
 * bitmap. Back on the main thread it copies the folders into photos and refreshes the adapter.
 * onDestroy cancels the task if it is still running.
 */
package com.weldabex.dlc.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.photo.PhotoAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumHelper;
import unnamed.BitmapUtils;
import unnamed.ImageFolder;
import unnamed.ImageFolderLoader;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class PhotoActivity extends BaseActivity {

    GridView gridView;
    PhotoAdapter adapter;
    AlbumHelper photoHelper;
    private TextView titleText;
    public static Bitmap placeholderBitmap;

    public static final String INDEX_KEY = "index";
    private ImageView backButton;
    private Dialog loadingDialog;
    private ImageFolderLoader photoStore = ImageFolderLoader.getInstance(this);
    private AsyncTask<Void, Runnable, String> loadTask = null;

    private List<ImageFolder> photos = new ArrayList<>();
    private int maxCount = 0;

    /**
     * Sets the layout and message on every call, then shows the dialog. loadingDialog must already
     * exist, which is why onCreate creates it before calling onInitView.
     */
    private void showLoadingDialog(String str) {

        loadingDialog.setContentView(AppResources.Layout.progress_dialog_layout);
        TextView progressStr = loadingDialog.findViewById(AppResources.Id.tv);
        progressStr.setText(str);
        Window window = loadingDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(AppResources.Styles.mystyle);//添加动画
        loadingDialog.show();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onInitView() {
        showLoadingDialog("Photos are getting, please wait....");
        // The result string is only a success marker. doInBackground returns "OK" on every path,
        // and onPostExecute acts only on that value.
        loadTask = new AsyncTask<Void, Runnable, String>() {
            @Override
            protected String doInBackground(Void... params) {

                Logger.debug("util.getDataList() = " + photoStore.getFolders());
                // The loader is a singleton, so folders from an earlier visit can be reused. It
                // reloads when the store is null or empty, or when it has folders but
                // BitmapUtils.paths is empty.
                if (photoStore.getFolders() == null || photoStore.getFolders().size() == 0) {
                    photoStore.setFolders(photoHelper.loadImageFolders(true));
                }else {
                    Logger.debug("BitmapUtils.drr.size() = " + BitmapUtils.paths.size());
                    if (BitmapUtils.paths.size() == 0) {
                        photoStore.setFolders(photoHelper.loadImageFolders(true));
                    }
                }
                // Decoded on the worker thread and kept in a static field, so the bitmap is shared
                // beyond this instance.
                placeholderBitmap = BitmapFactory.decodeResource(getResources(), AppResources.Drawable2.avatar);
                return "OK";
            }

            @Override
            protected void onPostExecute(String result) {
                Logger.debug("task = " + String.valueOf(loadTask));
                // Skips all view updates once onDestroy has cancelled the task.
                if (loadTask != null && !loadTask.isCancelled()) {
                    Logger.debug("result = " + result);
                    Logger.debug("util.getDataList() = " + photoStore.getFolders());
                    if (result.equals("OK")) {
                        // Only a null folder list shows the toast. A non-null empty list just
                        // leaves the grid empty. The dialog is dismissed in both cases.
                        if (photoStore.getFolders() != null) {
                            // Appends into the same list the adapter was given, so
                            // notifyDataSetChanged shows the new rows. This callback runs on the
                            // main thread after onCreate returns, so adapter is already assigned
                            // even though onInitView runs first.
                            photos.addAll(photoStore.getFolders());

                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show("There are no photos in the album～");
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            }
        };
        // Runs on the shared thread pool instead of AsyncTask's default serial queue.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onInitData() {

        gridView = (GridView) findViewById(AppResources.Id.gridview);

        // The adapter keeps this list reference, which onPostExecute later fills.
        adapter = new PhotoAdapter(PhotoActivity.this, photos);

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(PhotoActivity.this, ImageGridActivity.class);

                // The grid position equals the folder's index in the loader's list, because photos
                // is filled once, in order, from it.
                intent.putExtra(INDEX_KEY, position);
                // A maxCount of 0 means none was passed in, so no limit is forwarded.
                if (maxCount != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("maxCount", maxCount);
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                // Finishing here keeps this screen off the back stack behind the image grid.
                finish();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the app locale before the activity attaches to it.
        Context context = new LocaleHelper().getLocalizedContext(newBase);
        super.attachBaseContext(context);
    }
    public void applyTheme() {
        // Only theme modes 0 and 1 restyle the root, back icon and title. Any other value leaves
        // the layout as inflated.
        int theme = ThemeUtils.getThemeMode();
        LinearLayout root_view = findViewById(AppResources.Id.root_view);
        switch (theme){
            case 0:
                root_view.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                backButton.setImageResource(AppResources.Drawable2.icon_btn_back);
                titleText.setTextColor(this.getResources().getColor(AppResources.Color2.text_main_color));
                break;
            case 1:
                root_view.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                backButton.setImageResource(AppResources.Drawable2.back_19);
                titleText.setTextColor(this.getResources().getColor(AppResources.Color2.color_19));
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE); //Scoping “NoTitleBar”
        setContentView(AppResources.Layout.photo_activity_layout);
        //添加到Activity栈中
        ((DlcApplication) getApplication()).addActivity(this);

        // maxCount stays 0 when the intent has no extras or no "maxCount" key.
        if (getIntent().getExtras() != null) {
            maxCount = getIntent().getIntExtra("maxCount", 0);
        }
        loadingDialog = new Dialog(this, AppResources.Styles.loadingDialogStyle);
        titleText = findViewById(AppResources.Id.photo_title_text);
        // The helper is set up here, before onInitView starts the task that calls loadImageFolders
        // on it.
        photoHelper = AlbumHelper.getInstance();
        photoHelper.init(getApplicationContext());
        backButton = findViewById(AppResources.Id.back_btn);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // onInitView starts the load before onInitData creates the adapter; see the note in
        // onPostExecute.
        onInitView();
        onInitData();

        DlcApplication.instance.addActivity(this);
        applyTheme();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // cancel(true) also interrupts the worker thread if it is still loading.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}

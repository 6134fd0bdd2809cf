/*
 * Shows one folder's images in a grid, lets the user mark up to maxCount of them, and passes the
 * chosen paths on. onCreate reads the limit and folder index from the intent and loads that
 * folder's items from the ImageFolderLoader. onInitData then binds the items to an
 * ImageGridAdapter, whose count callback relabels the confirm button. Confirm posts the adapter's
 * selected paths on EventBus and appends them to the shared BitmapUtils.paths list. The back
 * button and back key instead clear the item flags, store the folder back, merge the paths and
 * reopen PhotoActivity.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.bean.PhotoPathBean;
import com.weldabex.dlc.photo.ImageGridAdapter;
import com.weldabex.dlc.photo.ImageItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageFolder;
import unnamed.ImageFolderLoader;
import unnamed.ImageLoader;
import unnamed.LocaleHelper;
import unnamed.Logger;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class ImageGridActivity extends BaseActivity {

    public static final String EXTRA_INDEX = "index";
    ImageLoader imageLoader;
    ImageGridAdapter gridAdapter;
    GridView gridView;
    Button confirmButton;
    /**
     * Items of the folder at folderIndex; they must be loaded before onInitData builds the adapter
     * from them.
     */
    List<ImageItem> imageItems;
    List<ImageFolder> folderList;
    /**
     * Defaults to 9 and is replaced only by a nonzero "maxCount" intent extra.
     */
    private int maxCount = 9;
    private int folderIndex;
    private ImageView backButton;
    private ImageFolderLoader photoStore;

    // Adds selected paths that are not yet in the shared list, up to maxCount.
    private void syncSelectedPaths(){
        ArrayList<String> selectedPaths=gridAdapter.selectedPaths;
        for (int i=0;i<selectedPaths.size();i++){
            // Example: paths holds [a], maxCount is 2 and the selection is [a,b,c]; a is skipped
            // as a duplicate, b is added, and c is dropped because the size has reached 2.
            if (BitmapUtils.paths.size()<maxCount){
                boolean isSelected=false;
                for (int j=0;j<BitmapUtils.paths.size();j++){
                    if (BitmapUtils.paths.get(j).equals(selectedPaths.get(i))){
                        isSelected=true;
                    }
                }

                if (isSelected==false){
                    BitmapUtils.paths.add(selectedPaths.get(i));
                }

            }
        }
    }

    @Override
    protected void onInitData() {
        gridView = ((GridView) this.findViewById(AppResources.Id.gridview));
        // A ColorDrawable of 0 is transparent, so the grid shows no default press highlight.
        gridView.setSelector(new ColorDrawable(0));


        // The adapter gets the handler and the limit along with the items.
        gridAdapter = new ImageGridAdapter(ImageGridActivity.this, imageItems, messageHandler, maxCount);
        gridView.setAdapter(gridAdapter);
        gridAdapter.setSelectionListener(new ImageGridAdapter.SelectionListener() {
            @Override
            public void onCountChanged(int selectedCount) {
                // A negative count is clamped, so the label never shows a value below zero.
                if (selectedCount < 0) {
                    selectedCount = 0;
                }

                confirmButton.setText(getString(AppResources.StringIds.complete) + "(" + selectedCount + ")");
                // Keeps the loader's selection count equal to the number on the button.
                photoStore.updateSelectedCount(selectedCount);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Flips only the item's flag; the redraw below makes the grid show the new state.
                if (imageItems.get(i).isSelected()) {
                    imageItems.get(i).setSelected(false);
                } else {
                    imageItems.get(i).setSelected(true);
                }
                gridAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Built as a field initializer, so it already exists when onInitData passes it to the adapter.
     */
    Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {

            // Only what 0 is handled: a toast that names the current limit.
            if (msg.what == 0) {
                ToastUtils.show("最多选择"+maxCount+"张图片");
            }

        }

    };



    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        // Wraps the context before the base class stores it, so resources load in the helper's
        // chosen locale.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    public void applyTheme(){
        LinearLayout rootView=findViewById(AppResources.Id.root_view);
        TextView photoTitleText=findViewById(AppResources.Id.photo_title_text);
        int type = ThemeUtils.getThemeMode();
        // Only modes 0 and 1 are styled; any other value leaves the layout's own colours and
        // images.
        switch (type){
            case 0:
                rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                backButton.setImageResource(AppResources.Drawable2.icon_btn_back);
                photoTitleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                confirmButton.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_1));


                break;
            case 1:
                rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                backButton.setImageResource(AppResources.Drawable2.back_19);
                photoTitleText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                confirmButton.setBackground(getResources().getDrawable(AppResources.Drawable2.tp_bg_tj_2));
                break;

        }
    }

    public int getSelectedCount() {
        int count = 0;

        // A null or empty list gives 0 instead of failing in the loop.
        if (imageItems == null || imageItems.size() == 0) {
            return 0;
        }
        for (ImageItem item :
                imageItems) {
            if (item.isSelected()) {
                count++;
            }
        }

        return count;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(AppResources.Layout.image_grid_activity_layout);
        DlcApplication.instance.addActivity(this);
        ThemeUtils.initActivity(this);
        EventBus.getDefault().register(this);

        if (getIntent().getExtras() != null) {
            // A missing extra reads as 0, which keeps the default; for example, an extra of 3 sets
            // the limit to 3.
            if (getIntent().getExtras().getInt("maxCount") != 0)
                maxCount = getIntent().getExtras().getInt("maxCount");
        }

        photoStore = ImageFolderLoader.getInstance(ImageGridActivity.this);
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(getApplicationContext());

        // The loader starts out counting the paths already chosen in the shared list.
        photoStore.updateSelectedCount(BitmapUtils.paths.size());


        backButton = findViewById(AppResources.Id.back_btn_grid);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every flag, writes the items back into their folder and syncs paths
                // before PhotoActivity is opened with the same limit.
                folderList = photoStore.getFolders();
                for (int i = 0; i < imageItems.size(); i++) {
                    imageItems.get(i).setSelected(false);
                }
                folderList.get(folderIndex).images = imageItems;
                photoStore.setFolders(folderList);

                syncSelectedPaths();

                Intent intent = new Intent(ImageGridActivity.this, PhotoActivity.class);
                intent.putExtra("maxCount", maxCount);

                startActivity(intent);
                finish();
            }
        });

        Logger.log("util --> " + photoStore);
        Logger.log("util --> " + photoStore.getFolders());
        // The intent must carry extras with EXTRA_INDEX, and that index must be valid in the
        // loader's folder list.
        folderIndex = getIntent().getExtras().getInt(EXTRA_INDEX);

        Logger.log("util --> " + photoStore.getFolders().get(folderIndex));
        Logger.log("util --> " + photoStore.getFolders().get(folderIndex).images);
        imageItems = photoStore.getFolders().get(folderIndex).images;
        // Every item starts unselected, whatever flags it kept from an earlier visit.
        for (int i = 0; i < imageItems.size(); i++) {
            imageItems.get(i).setSelected(false);
        }
        // Must be found before onInitData, because its callback and applyTheme both use this
        // button.
        confirmButton = (Button) findViewById(AppResources.Id.bt);

        onInitData();

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries the adapter's own list object, and the paths are then merged
                // into BitmapUtils.paths under the same limit.
                ArrayList<String> selectedPaths=gridAdapter.selectedPaths;

                PhotoPathBean  pathEvent=new PhotoPathBean();
                pathEvent.setPathList(selectedPaths);
                EventBus.getDefault().post(pathEvent);


                // This appends in selection order until the shared list holds maxCount paths,
                // skipping any path already present.
                for (int i=0;i<selectedPaths.size();i++){
                    if (BitmapUtils.paths.size()<maxCount && !BitmapUtils.paths.contains(selectedPaths.get(i))){
                        BitmapUtils.paths.add(selectedPaths.get(i));
                    }

                }
                // Closes without starting PhotoActivity, unlike the back paths.
                finish();
            }
        });

        applyTheme();
        // The base onCreate runs only after all views, listeners and the theme are set up.
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters only when registered, so a second call does not hit EventBus with an unknown
        // subscriber.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(PhotoPathBean event){

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Does the same work as the back button, then still passes the key on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            folderList = photoStore.getFolders();
            for (int i = 0; i < imageItems.size(); i++) {
                imageItems.get(i).setSelected(false);
            }
            folderList.get(folderIndex).images = imageItems;
            photoStore.setFolders(folderList);

            syncSelectedPaths();

            Intent intent = new Intent(ImageGridActivity.this, PhotoActivity.class);
            intent.putExtra("maxCount", maxCount);

            startActivity(intent);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Only hands off to the base class.
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * Searches users and moving posts as the user types. Each edit that leaves non-empty text clears
 * both lists and calls doSearch, which stores the text in keyword and sends two requests. Their
 * callbacks drop responses whose keyword no longer matches, then refill searchResults and
 * movingList, the list objects that back hotList and historyList. An empty or failed outcome hides
 * its section and calls toggleLoading, which reveals resultLayout on the second such call after an
 * edit. dispatchMessage repeats this result handling for messages delivered to handler.
 */
package com.weldabex.dlc.activity.moving;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.bean.MovingCommBean;
import com.weldabex.dlc.bean.MovingFirstBean;
import com.weldabex.dlc.bean.MovingSearchBean;
import com.weldabex.dlc.bean.MovingSearchCommBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.databinding.AtyMovingSearchBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ReplySpanBuilder;
import com.weldabex.dlc.adapter.MovingSearchMovingAdp;
import com.weldabex.dlc.adapter.MovingSearchUserAdp;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class MovingSearchAty extends  BaseActivity implements View.OnClickListener {
    private AtyMovingSearchBinding binding;

    /**
     * Created with the activity, so it is bound to the main thread's looper and runs
     * dispatchMessage on that thread.
     */
    private SearchMessageHandler handler = new SearchMessageHandler();
    private MovingSearchUserAdp searchAdapter;
    /**
     * The same instance is handed to searchAdapter, so it is only cleared and refilled, never
     * reassigned. A new list would leave the adapter showing the old one.
     */
    private ArrayList<MovingSearchBean> searchResults;
    /**
     * Shared with movingAdapter under the same rule as searchResults: clear and addAll, then
     * notifyDataSetChanged.
     */
    private ArrayList<MovingSecondBean> movingList;
    private ReplySpanBuilder userUtil;
    private MovingSearchMovingAdp movingAdapter;
    /**
     * Counts empty outcomes for toggleLoading. Each non-empty edit resets it to false.
     */
    private boolean loaded;
    /**
     * Input text read when user results arrive or when more_user_tv is clicked. It becomes the
     * highlight key for the user adapter, and in the message path also for the moving adapter.
     */
    private String searchText;
    /**
     * Text of the latest search, set in doSearch before any request is sent. Every response is
     * compared against it to drop answers for older text.
     */
    private String keyword;
    /**
     * Sent as the page argument. No code here changes it from its default 0, so each request asks
     * for page "0" of size 10.
     */
    private int page;

    private final int pageSize = 10;
    ImageView backIv,noDataImage;

    @Override
    protected void onInitData() {
        // The back icon and emptyText both just close the screen.
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // These two views route to this activity's onClick, which acts only on the more_user_tv
        // and more_moving_tv ids.
        binding.searchText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);

        binding.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text that StringUtil.isStringNull rejects skips the reset and the search, so the
                // rows of the last search stay on screen.
                if(!StringUtil.isStringNull(charSequence.toString())){
                    // Restarts the toggleLoading count, so this search needs two empty or failed
                    // outcomes before resultLayout is shown.
                    loaded = false;
                    // Collapses both lists and empties the user and moving rows before the new
                    // request, so rows from the previous keyword are not shown meanwhile.
                    searchAdapter.setShowAll(false);
                    movingAdapter.setShowAll(false);
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                    movingList.clear();
                    movingAdapter.notifyDataSetChanged();
                    // doSearch reads the input again. Since the check above has passed, it sends
                    // both requests instead of showing the toast.
                    doSearch();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper helper = new LocaleHelper();
        super.attachBaseContext(helper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is needed first, because onInitData registers listeners on bound views. The
        // text listener only reaches the adapters later, after initAdapters has created them.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_moving_search);
        onInitData();
        initAdapters();
        DlcApplication.instance.addActivity(this);
        // Runs after the layout is inflated, because it looks up back_iv and img_nodata by id.
        applyTheme();
    }

    public void applyTheme() {
        backIv = findViewById(AppResources.Id.back_iv);
        noDataImage = findViewById(AppResources.Id.img_nodata);
        // Types 0 and 1 set identical colors and image, and type 2 uses the pink variants. Any
        // other value leaves these four views as the layout set them, though the common
        // backgrounds below are still applied.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                binding.emptyText.setTextColor(ContextCompat.getColor(this ,AppResources.Color2.login_commit_pressed2));
                binding.searchText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed2));
                binding.cancelText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed2));
                noDataImage.setImageDrawable(ContextCompat.getDrawable(this ,AppResources.Drawable2.follow_icon_blank));
                break;
            case 1:
                binding.emptyText.setTextColor(ContextCompat.getColor(this ,AppResources.Color2.login_commit_pressed2));
                binding.searchText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed2));
                binding.cancelText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed2));
                noDataImage.setImageDrawable(ContextCompat.getDrawable(this ,AppResources.Drawable2.follow_icon_blank));
                break;
            case 2:
                binding.emptyText.setTextColor(ContextCompat.getColor(this ,AppResources.Color2.login_commit_pressed_pink));
                binding.searchText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                binding.cancelText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                noDataImage.setImageDrawable(ContextCompat.getDrawable(this ,AppResources.Drawable2.icon_search_nothing_pink));
                break;
        }

        binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this ,AppResources.Color2.white));
        binding.searchBarLayout.setBackgroundColor(ContextCompat.getColor(this ,AppResources.Color2.white));
        binding.hotLayout.setBackgroundColor(ContextCompat.getColor(this ,AppResources.Color2.find_main_bg));
        binding.historyLayout.setBackgroundColor(ContextCompat.getColor(this ,AppResources.Color2.find_main_bg));
        binding.historyList.setBackgroundColor(ContextCompat.getColor(this ,AppResources.Color2.find_main_bg));
        binding.keywordInput.setTextColor(ContextCompat.getColor(this ,AppResources.Color2.black_deep));
        binding.keywordInput.setBackgroundColor(ContextCompat.getColor(this ,AppResources.Color2.colorWhiteGray));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Expands the user list and hides searchText, the view that searchUsers shows when more
        // than 3 users came back.
        if (id == AppResources.Id.more_user_tv) {
            binding.searchText.setVisibility(View.GONE);
            searchAdapter.setShowAll(true);
            // Rereads the input here. The moving branch below uses the keyword of the latest search.
            searchText = binding.keywordInput.getText().toString();
            searchAdapter.setSearchKey(searchText);
            searchAdapter.notifyDataSetChanged();
        } else if (id == AppResources.Id.more_moving_tv) {
            binding.cancelText.setVisibility(View.GONE);
            movingAdapter.setShowAll(true);
            movingAdapter.setSearchKey(keyword);
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty input shows a toast and sends nothing. Otherwise keyword is stored before either
     * request starts, so both callbacks compare against this text. The local searchText hides the
     * field of the same name, which is left unchanged here.
     */
    protected void doSearch() {
        String searchText = binding.keywordInput.getText().toString();
        if (StringUtil.isStringNull(searchText)) {
            ToastUtils.show(getString(AppResources.StringIds.moving_search_no_input));
        } else {
            keyword = binding.keywordInput.getText().toString();
            searchUsers(searchText);
            loadMovingList(searchText);
        }

    }



    private void initAdapters() {
        // Row clicks look up the tapped item by index i in the backing list, so those lists must
        // match what the adapters display.
        userUtil = new ReplySpanBuilder();

        searchResults = new ArrayList<>();
        searchAdapter = new MovingSearchUserAdp(searchResults, this);
        binding.hotList.setAdapter(searchAdapter);
        binding.hotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The signed-in user opens MineMainPageAty with no extras. Anyone else opens
                // MovingPersionInfoAty2 with the row's id, nickname (empty string for null),
                // cover, autograph and follow and friend flags.
                if(ReplySpanBuilder.isSelf(searchResults.get(i).getId())){
                    Intent intent = new Intent(MovingSearchAty.this, MineMainPageAty.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(MovingSearchAty.this, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", searchResults.get(i).getId());
                    String nickname = searchResults.get(i).getNickname();
                    intent.putExtra("user_name", nickname == null ? "" : nickname);
                    intent.putExtra("head_img", searchResults.get(i).getCover());
                    intent.putExtra("sign_name", searchResults.get(i).getAutograph());
                    intent.putExtra("isFllow", searchResults.get(i).getIsFollow());
                    intent.putExtra("isFriend", searchResults.get(i).getIsFriend());
                    startActivity(intent);
                }
            }
        });

        movingList = new ArrayList<>();
        movingAdapter = new MovingSearchMovingAdp(movingList, this);
        binding.historyList.setAdapter(movingAdapter);
        binding.historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Logger.log("");
                Intent intent = new Intent(MovingSearchAty.this, MovingInfoAty.class);
                // Only the post id is passed on; the target page reads it from "moving_id".
                intent.putExtra("moving_id",movingList.get(i).getId());
                StringBuilder builder = new StringBuilder();
                builder.append("onItemClick: ");
                builder.append(movingList.get(i).getId());
                startActivity(intent);
            }
        });
    }



    private void searchUsers(String keyword) {
        // Like the moving lookup, this response is dropped when its keyword differs from the
        // latest search. The parameter hides the field, so the field is named in full.
        HttpClient.getInstance().requestMovingSearch(keyword).subscribe(new ProgressSubscriber<MovingSearchCommBean>(){

            @Override
            public void onNext(MovingSearchCommBean t) {
                // This check runs before the keyword check, so a null response for an older
                // keyword still hides the user section and counts toward toggleLoading.
                if(t == null || t.getData() == null){
                    toggleLoading();
                    binding.hotList.setVisibility(View.GONE);
                    binding.hotLayout.setVisibility(View.GONE);
                    return;
                }
                //search interface callback delay handle
                if (!keyword.equals(MovingSearchAty.this.keyword)) {
                    return;
                }
                // Once more than 50 users are held, later responses for the same keyword are
                // ignored until the next edit empties the list. An empty response clears nothing.
                if(searchResults.size() > 50){
                    return;
                }
                ArrayList<MovingSearchBean> users = t.getData();
                // A response with no users hides the user section but leaves searchResults as it
                // was.
                if(users == null || users.size() == 0){
                    toggleLoading();
                    binding.hotList.setVisibility(View.GONE);
                    binding.hotLayout.setVisibility(View.GONE);
                    return;
                }
                binding.hotList.setVisibility(View.VISIBLE);
                binding.hotLayout.setVisibility(View.VISIBLE);
                // A non-empty user result hides resultLayout even if toggleLoading showed it
                // earlier for this search.
                binding.resultLayout.setVisibility(View.GONE);

                // The result replaces the list rather than adding to it. With the cap check above,
                // a list past 50 entries is not touched until the next edit clears it.
                searchResults.clear();
                searchResults.addAll(users);
                searchText = binding.keywordInput.getText().toString();
                searchAdapter.setSearchKey(searchText);
                searchAdapter.notifyDataSetChanged();

                // The more entry appears only when over three users came back: 4 users show
                // searchText, 3 hide it.
                if(searchResults.size() > 3){
                    binding.searchText.setVisibility(View.VISIBLE);
                }else{
                    binding.searchText.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadMovingList(String keyword){
        // Page and size go out as strings, for example "0" and "10". The keyword argument is the
        // text doSearch read, not the field.
        HttpClient.getInstance().requestLastMovingList(String.valueOf(page),String.valueOf(pageSize),keyword).subscribe(new ProgressSubscriber<MovingCommBean>(){
            @Override
            public void onNext(MovingCommBean t) {
                // A null response or one with no data hides the moving section without checking
                // its keyword.
                if(t == null || t.getData() == null){
                    toggleLoading();
                    binding.historyLayout.setVisibility(View.GONE);
                    binding.historyList.setVisibility(View.GONE);
                    return;
                }
                handleMovingList(t);
            }
        });
    }

    private void handleMovingList(MovingCommBean commBean){
        //search interface callback delay handle
        if (keyword != null && !keyword.equals(commBean.getKeyword())) {
            return;
        }

        MovingFirstBean firstBean = commBean.getData();
        Logger.log("firstBean" + firstBean);
        if(firstBean == null){
            toggleLoading();
            binding.historyLayout.setVisibility(View.GONE);
            binding.historyList.setVisibility(View.GONE);
            return;
        }

        ArrayList<MovingSecondBean> mMovingList = firstBean.getComment_list();
        Logger.log("mMovingList" + mMovingList);
        // An empty or missing comment_list hides the moving section; movingList keeps whatever it
        // held.
        if(mMovingList == null || mMovingList.size() == 0){
            toggleLoading();
            binding.historyLayout.setVisibility(View.GONE);
            binding.historyList.setVisibility(View.GONE);
            return;
        }
        binding.historyLayout.setVisibility(View.VISIBLE);
        binding.historyList.setVisibility(View.VISIBLE);
        // As with users, a non-empty result hides resultLayout.
        binding.resultLayout.setVisibility(View.GONE);

        ArrayList<MovingUserBean> mUserList = firstBean.getUser_map();
        if(mUserList == null || mUserList.size() == 0){

        }else{
            // Adds each poster from user_map to the app-wide user list unless the list already
            // contains an equal bean, so repeated searches do not duplicate users.
            for(MovingUserBean bean : mUserList){
                if(!DlcApplication.instance.getUserList().contains(bean)){
                    DlcApplication.instance.getUserList().add(bean);
                }
            }
        }


        movingList.clear();
        movingList.addAll(mMovingList);
        // Uses the keyword of the latest search, which this response has matched above.
        movingAdapter.setSearchKey(keyword);
        movingAdapter.notifyDataSetChanged();

        // The more entry appears only when more than one post came back: 2 posts show cancelText,
        // 1 hides it.
        if(movingList.size() > 1){
            binding.cancelText.setVisibility(View.VISIBLE);
        }else{
            binding.cancelText.setVisibility(View.GONE);
        }
        Logger.log("mMovingList.size() = " + mMovingList.size());
    }

    /**
     * The first call after a reset only sets loaded, and each later call shows resultLayout. For
     * example, empty user and moving results for the same search make two calls, so resultLayout
     * appears. loaded stays true until the next edit, so any further call also shows it.
     */
    private void toggleLoading() {
        if (!loaded) {
            loaded = true;

        } else {
            binding.resultLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Dismisses the loading dialog first, then switches on msg.what. Result messages carry a bean
     * in msg.obj and error messages carry a String to toast. Any exception, a failed cast
     * included, ends handling of that message, and views already changed keep their state.
     */
    private void dispatchMessage(Message msg) {
        try{
            DialogHelper.cancelLoadingDialog();
            switch (msg.what) {
                case SearchMessageHandler.USER_RESULT:
                    MovingSearchCommBean commBean = (MovingSearchCommBean) msg.obj;
                    if (commBean == null) {
                        toggleLoading();
                        binding.hotList.setVisibility(View.GONE);
                        binding.hotLayout.setVisibility(View.GONE);
                        return;
                    }

                    //search interface callback delay handle
                    if (keyword != null && !keyword.equals(commBean.getKeyword())) {
                        return;
                    }
                    ArrayList<MovingSearchBean> users = commBean.getData();
                    if(users == null || users.size() == 0){
                        toggleLoading();
                        binding.hotList.setVisibility(View.GONE);
                        binding.hotLayout.setVisibility(View.GONE);
                        return;
                    }
                    binding.hotList.setVisibility(View.VISIBLE);
                    binding.hotLayout.setVisibility(View.VISIBLE);
                    binding.resultLayout.setVisibility(View.GONE);

                    searchResults.clear();
                    searchResults.addAll(users);
                    searchText = binding.keywordInput.getText().toString();
                    searchAdapter.setSearchKey(searchText);
                    searchAdapter.notifyDataSetChanged();

                    if(searchResults.size() > 3){
                        binding.searchText.setVisibility(View.VISIBLE);
                    }else{
                        binding.searchText.setVisibility(View.GONE);
                    }
                    break;
                // Shows the error text and hides the user section. Like an empty result, this
                // counts toward toggleLoading.
                case SearchMessageHandler.SEARCH_ERROR:
                    ToastUtils.show((String) msg.obj);
                    toggleLoading();
                    binding.hotList.setVisibility(View.GONE);
                    binding.hotLayout.setVisibility(View.GONE);
                    break;

                case SearchMessageHandler.MOVING_RESULT:

                    MovingCommBean moveCommBean = (MovingCommBean) msg.obj;
                    if (moveCommBean == null) {
                        toggleLoading();
                        binding.historyLayout.setVisibility(View.GONE);
                        binding.historyList.setVisibility(View.GONE);
                        return;
                    }

                    //search interface callback delay handle
                    if (keyword != null && !keyword.equals(moveCommBean.getKeyword())) {
                        return;
                    }

                    MovingFirstBean firstBean = moveCommBean.getData();
                    Logger.log("firstBean" + firstBean);
                    if(firstBean == null){
                        toggleLoading();
                        binding.historyLayout.setVisibility(View.GONE);
                        binding.historyList.setVisibility(View.GONE);
                        return;
                    }

                    ArrayList<MovingSecondBean> mMovingList = firstBean.getComment_list();
                    Logger.log("mMovingList" + mMovingList);
                    if(mMovingList == null || mMovingList.size() == 0){
                        toggleLoading();
                        binding.historyLayout.setVisibility(View.GONE);
                        binding.historyList.setVisibility(View.GONE);
                        return;
                    }
                    binding.historyLayout.setVisibility(View.VISIBLE);
                    binding.historyList.setVisibility(View.VISIBLE);
                    binding.resultLayout.setVisibility(View.GONE);

                    ArrayList<MovingUserBean> mUserList = firstBean.getUser_map();
                    if(mUserList == null || mUserList.size() == 0){

                    }else{
                        for(MovingUserBean bean : mUserList){
                            if(!DlcApplication.instance.getUserList().contains(bean)){
                                DlcApplication.instance.getUserList().add(bean);
                            }
                        }
                    }

                    movingList.clear();
                    movingList.addAll(mMovingList);
                    // This path highlights with searchText, which is set from the input when user
                    // results arrive or when more_user_tv is clicked, rather than with keyword.
                    movingAdapter.setSearchKey(searchText);
                    movingAdapter.notifyDataSetChanged();

                    if(movingList.size() > 1){
                        binding.cancelText.setVisibility(View.VISIBLE);
                    }else{
                        binding.cancelText.setVisibility(View.GONE);
                    }
                    Logger.log("mMovingList.size() = " + mMovingList.size());
                    break;
                // Shows the error text and hides the moving section, with the same toggleLoading
                // step as an empty result.
                case SearchMessageHandler.MOVING_ERROR:
                    ToastUtils.show((String) msg.obj);
                    toggleLoading();
                    binding.historyLayout.setVisibility(View.GONE);
                    binding.historyList.setVisibility(View.GONE);
                    break;

            }
        }catch (Exception e){

        }
    }

    /**
     * An inner class, so each message reaches the activity's lists and views. Each error code is
     * the negative of its result code.
     */
    private class SearchMessageHandler extends Handler {
        final static int USER_RESULT = 157;
        final static int MOVING_RESULT = 140;

        final static int SEARCH_ERROR = -157;
        final static int MOVING_ERROR = -140;

        @Override
        public void handleMessage(Message msg) {
            // dispatchMessage catches its own exceptions, and this catch also swallows anything
            // thrown outside that try.
            super.handleMessage(msg);
            try {
                dispatchMessage(msg);

            }catch (Exception e){

            }
        }
    }
}

/*
 * Shows the user's interaction messages in a paged list with pull-to-refresh and adapter-driven
 * load-more. Tapping a row opens a detail or profile screen. loadMessages fetches the page in
 * pageIndex, appends it to messages and advances the page, and finishLoadMore then tells the
 * adapter whether more pages remain. While the activity exists it is registered on the default
 * EventBus, and chat message events update matching rows in place by chat id. onCreate must find
 * the views and build the adapter before it applies the theme or loads.
 */
package com.weldabex.dlc.activity.moving;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.ProblemDetailAty2;
import com.weldabex.dlc.activity.service.VideoDetailAty2;
import com.weldabex.dlc.adapter.mine.MsgAdapter;
import com.weldabex.dlc.bean.FriendMsgBean;
import com.weldabex.dlc.bean.FriendsNewMsgBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;

/*
 * 我的互动
 *
 */
public class Interactivectivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

     private ConstraintLayout rootLayout;
     private RelativeLayout contentLayout;
     private ImageView backImage;
     private TextView titleText;
     private ListView listView;
     private SwipeRefreshLayout refreshLayout;
     protected RecyclerView recyclerView;
     private LinearLayout emptyLayout;
     protected TextView emptyText;
     protected String placeholder;
     /**
      * Number of items per request, sent as the first argument of every list request.
      */
     protected final int pageSize = 20;
     /**
      * One-based page for the next request. Refresh resets it to 1 and a successful response
      * advances it.
      */
     protected int pageIndex = 1;
     private MsgAdapter msgAdapter;
     /**
      * Backing list for msgAdapter, and onItemClick indexes it by adapter position.
      */
     private List<FriendsNewMsgBean.DataDTO> messages;

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }
    /**
     * Finds the views, wires refresh and back, and builds the adapter with this activity as its
     * load-more listener. It must run before applyTheme and loadMessages, which use these fields.
     */
    private void initViews2(){
        rootLayout = findViewById(AppResources.Id.cl_interactivity);
        contentLayout = findViewById(AppResources.Id.all_layout);
        backImage = findViewById(AppResources.Id.back_tv);
        titleText = findViewById(AppResources.Id.title_tv);
        titleText.setText(getString(AppResources.StringIds.interactive_news));
        listView = findViewById(AppResources.Id.list_interactivity);
        refreshLayout = findViewById(AppResources.Id.message_ssrl);
        recyclerView = findViewById(AppResources.Id.message_rv);
        emptyLayout = findViewById(AppResources.Id.no_data_layout);
        emptyText = findViewById(AppResources.Id.no_care_follow_tv);
        messages = new ArrayList<>();
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadMessages();
            }
        });

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        msgAdapter = new MsgAdapter(messages);
        recyclerView.setAdapter(msgAdapter);
        // Passing recyclerView lets the adapter watch scrolling and call onLoadMoreRequested near
        // the end of the list.
        msgAdapter.setOnLoadMoreListener(this, recyclerView);
         msgAdapter.setOnItemClickListener((ba, view, position) -> onItemClick(ba, view, position));
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
     /*
     * 跳转逻辑判断
     *
     * **/
    private void onItemClick(BaseQuickAdapter ba,View view, int position) {
         // position indexes messages directly, so the adapter's rows must be in the same order as
         // this list.
         FriendsNewMsgBean.DataDTO item = messages.get(position);
        StringBuilder sb = new StringBuilder();
        sb.append("initEvent: item.getCommentId()：").append(item.getCommentId());
        sb.append("initEvent: item.getType()：").append(item.getType());
        sb.append("initEvent: item.getContent()：").append(item.getContent());
        // A commentId of "0" routes to the sender's profile, and any other value opens the content
        // kind named by type.
        if (!item.getCommentId().equals("0")){
            // Types "1" to "4" each open a different detail screen; any other type does nothing.
            switch (item.getType()) {
                case "1":
                    Intent intent = new Intent(Interactivectivity.this, MovingInfoAty2.class);
                    // Type 1 passes the id through the shared DlcApplication.instance.movingId
                    // field instead of an intent extra.
                    DlcApplication.instance.movingId = item.getCommentId();
                    startActivity(intent);
                    break;
                case "2": //问答详情
                    Intent intent2 = new Intent(Interactivectivity.this, ProblemDetailAty2.class);
                    intent2.putExtra("question_id", item.getCommentId());
                    intent2.putExtra("problem_type", "1");
                    startActivity(intent2);
                    break;
                case "3": //投票详情
                    Intent intent3 = new Intent(Interactivectivity.this, VoteDetailAty.class);
                    intent3.putExtra("id", item.getCommentId());
                    intent3.putExtra("type", "");
                    intent3.putExtra("cover", item.getCover());
                    intent3.putExtra("nickName", item.getNickname());
                    startActivity(intent3);
                    break;
                case "4": //视频动态
                    Intent intent4 = new Intent(Interactivectivity.this, VideoDetailAty2.class);
                    intent4.putExtra("videoId", item.getCommentId());
                    startActivity(intent4);
                    break;
            }
        }else{
            Intent intent =new Intent(Interactivectivity.this, MovingPersionInfoAty2.class);
            intent.putExtra("user_id", item.getUserId());
            String nickName = item.getNickname();
            // A missing nickname is sent as an empty string, so this extra is never null.
            if (nickName == null) {
                nickName = "";
            }
            intent.putExtra("user_name", nickName);
            intent.putExtra("head_img", item.getCover());
            intent.putExtra("isFllow", "");
            intent.putExtra("sign_name", "");
            intent.putExtra("isFriend", "");
            startActivity(intent);
        }
    }

    /*
     * 获取用户的互动消息
     * */
    private void loadMessages() {
        // Arguments go in the order page size, then page index.
        HttpClient.getInstance().postInteractionList(String.valueOf(pageSize),String.valueOf(pageIndex))
                .subscribe(new ProgressSubscriber<FriendsNewMsgBean>() {
                    @Override
                    public void onNext(FriendsNewMsgBean activitityListBean) {

                        StringBuilder sb = new StringBuilder();
                        sb.append("onNext: activitityListBean：").append(new Gson().toJson(activitityListBean.getData()));

                        // The loading dialog and spinner close before the code is checked, so they
                        // close for any response that reaches onNext.
                        DialogHelper.cancelLoadingDialog();
                        refreshLayout.setRefreshing(false);
                        // Clearing on page 1 happens only for code "100001", so a refresh answered
                        // with another code keeps the current list.
                        if (pageIndex == 1 && Objects.equals(activitityListBean.getCode(), "100001")) {
                            messages.clear();
                        }
                        // Only code "100001" appends data and updates the empty view.
                        if (Objects.equals(activitityListBean.getCode(), "100001")) {
                            messages.addAll(activitityListBean.getData());
                            msgAdapter.replaceData(messages);
                            // The empty view appears only when the whole list is still empty after
                            // this response.
                            emptyLayout.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                            // total must be a decimal integer string; Integer.parseInt throws
                            // NumberFormatException otherwise.
                            int total = Integer.parseInt(activitityListBean.getTotal());
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("initEvent: total：").append(total);
                            // The page advances while total is at least the loaded count. For
                            // total 45 and 20 loaded, the next request asks for page 2. Otherwise
                            // loadMoreEnd is called on the adapter.
                            if (total >= messages.size()) {
                                pageIndex++;
                            } else {
                                msgAdapter.loadMoreEnd();
                            }
                            // Load-more stays enabled only while total exceeds the loaded count.
                            // Total 45 with 40 loaded enables it, and 45 with 45 loaded disables
                            // it.
                            finishLoadMore(total > messages.size());
                            msgAdapter.notifyDataSetChanged();
                        } else {
                            // Any other code marks the load-more attempt as failed, and the list
                            // and page stay as they were.
                            msgAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void finishLoadMore(final boolean more) {
        // The Thread serves only as a Runnable that the Handler runs on its looper after 300 ms;
        // no thread is started.
        new Handler().postDelayed(new Thread() {
            public void run() {
                super.run();
                // Completes the current load-more cycle before setEnableLoadMore decides whether
                // another can start.
                msgAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                msgAdapter.setEnableLoadMore(more);
            }
        }, 300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull FriendMsgBean messageEvent) {
        // Only state 2 events are handled, and their content is expected to be a JSON object.
        if (messageEvent.getState() == 2) {
            if (!TextUtils.isEmpty(messageEvent.getMsgContent())) {
                try {
                    // Parsing happens before the chat_id check. Malformed JSON, or a missing
                    // chat_id, type or content key, throws JSONException, which is caught below
                    // without changing any row.
                    JSONObject obj = new JSONObject(messageEvent.getMsgContent());
                    if (!TextUtils.isEmpty(messageEvent.getMsgContent()) && messageEvent.getMsgContent().contains("chat_id")) {
                        String chat_id = obj.getString("chat_id");
                        String type = obj.getString("type");
                        String content = obj.getString("content");

                        // Every row with a matching chatId is updated and marked unread, not just
                        // the first match.
                        for (int i = 0; i < messages.size(); i++) {
                            FriendsNewMsgBean.DataDTO item = messages.get(i);
                            if (item.getChatId().equals(chat_id)) {
                                item.setType(type);
                                item.setContent(content);
                                item.setHasRead(false);
                                msgAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_interactivectivity);
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this);
        initViews2();
        // View setup is done by initViews2. onInitView is empty and onInitData only calls the base
        // version.
        onInitData();
        onInitView();
        DlcApplication.instance.addActivity(Interactivectivity.this);
        applyTheme();
        loadMessages();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
public void applyTheme(){
    // Mode 0 uses the dark palette and mode 1 the light one; other values leave the layout's
    // colours.
    switch (ThemeUtils.getThemeMode()) {
        case 0:
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            contentLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            backImage.setImageResource(AppResources.Drawable2.icon_btn_back);
            titleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
            break;
        case 1:
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            contentLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            backImage.setImageResource(AppResources.Drawable2.back_19);
            titleText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
            break;
    }
}

    @Override
    public void onLoadMoreRequested() {
        // Requests the page left in pageIndex by the last successful load.
        loadMessages();
    }
}

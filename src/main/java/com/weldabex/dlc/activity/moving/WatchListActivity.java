/*
 * Shows a paged list of users, either those a user follows or that user's followers, picked by the
 * "type" extra, with follow, unfollow, friend-request and open-profile actions on each row.
 * onCreate finds the views and wires the listeners in onInitData, then reads the extras in
 * onInitView and applies the theme. Each onResume resets to page 1 and calls loadFollowList, which
 * fills followList, the list the adapter also holds. Follow and unfollow replies change the
 * matching rows in place through updateFollowState instead of reloading the list.
 */
package com.weldabex.dlc.activity.moving;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CaredFollowBean;
import com.weldabex.dlc.bean.CaredFollowCommBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MovingService;
import com.weldabex.dlc.views.NonScrollListView;

import java.util.ArrayList;

import unnamed.DialogHelper;
import unnamed.FollowListAdapter;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import retrofit2.Call;
import retrofit2.Response;

public class WatchListActivity extends BaseActivity {
    private SwipeRefreshLayout swipeRefreshLayout;
    private NonScrollListView userListView;
    private TextView titleTextView;
    private ImageView backImageView;
    private FollowListAdapter adapter;
    private ArrayList<CaredFollowBean> followList;
    private String userId;
    private String reportedUserNickname;
    private RelativeLayout allLayout;
    private ConstraintLayout rootLayout;
    private String listType;
    /**
     * The server sends these flags as strings, so "1" and "0" are compared with equals on the
     * constant; a null field then counts as not set rather than throwing.
     */
    private final String enabledValue = "1";
    private final String disabledValue = "0";
    private final String focusedValue = "1";
    private final String unfocusedValue = "0";
    /**
     * One-based page number sent with each list request; it goes back to 1 on refresh and on
     * resume, and rises only after a full page arrives.
     */
    private int pageIndex = 1;
    /**
     * Both the page size sent to the server and the threshold that decides whether another page
     * may exist.
     */
    private int pageSize = 50;

    @Override
    protected void onInitView() {
        // These extras are read after onInitData has run, but before the first onResume, which is
        // the first place they are used.
        userId = getIntent().getStringExtra("user_id");
        reportedUserNickname = getIntent().getStringExtra("reported_user_nickname");
        listType = getIntent().getStringExtra("type");
    }

    @Override
    protected void onInitData() {
        rootLayout = findViewById(R.id.clRootView);
        allLayout = findViewById(R.id.all_layout);
        backImageView = findViewById(R.id.back_tv);
        titleTextView = findViewById(R.id.title_tv);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // followList is created in onInitData, so it is only null if this listener could
                // fire before that.
                if (followList != null) {
                    followList.clear();
                }
                finish();
            }
        });
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        userListView = findViewById(R.id.user_list);
        followList = new ArrayList<>();
        adapter = new FollowListAdapter(this, followList);
        userListView.setAdapter(adapter);
        adapter.setFollowListener(new FollowListAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(int position) {
                // A friend request is sent only when is_friend is not "1"; a null or "0" value
                // both count as not yet friends.
                if (!enabledValue.equals(followList.get(position).getIs_friend())) {
                    sendFriendRequest(followList.get(position).getId());
                }
            }
        });
        adapter.setCareListener(new FollowListAdapter.OnCareClickListener() {
            @Override
            public void onCareClick(int position) {
                new StringBuilder().append("onCareMovingClickListener: searchList.get(position).getIs_focus()：").append(followList.get(position).getIs_focus());
                // Tapping the button toggles: "1" means the row is already followed, so the tap
                // unfollows, and any other value, null included, follows.
                if (focusedValue.equals(followList.get(position).getIs_focus())) {
                    unfollowUser(followList.get(position).getId());
                } else {
                    followUser(followList.get(position).getId());
                }
            }
        });
        userListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PreferenceUtil.getString("user_id", "");
                Intent intent = new Intent(WatchListActivity.this, MovingPersionInfoAty2.class);
                intent.putExtra("user_id", followList.get(i).getId());
                String nickname = followList.get(i).getNickname();
                // A null nickname becomes an empty string for the profile screen; the other extras
                // are passed exactly as the row holds them.
                intent.putExtra("user_name", nickname != null ? nickname : "");
                intent.putExtra("head_img", followList.get(i).getCover());
                intent.putExtra("isFllow", followList.get(i).getIsFollow());
                intent.putExtra("sign_name", followList.get(i).getAutograph());
                intent.putExtra("isFriend", followList.get(i).getIs_friend());
                startActivity(intent);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from page 1 so that loadFollowList replaces the
                // list instead of appending to it.
                DialogHelper.showLoadingDialog(WatchListActivity.this, 4);
                pageIndex = 1;
                loadFollowList();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_list);
        DlcApplication.instance.addActivity(this);
        // Views are bound before the extras are read; this works only because nothing here uses
        // userId or listType until onResume.
        onInitData();
        onInitView();
        applyTheme();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the list the adapter shares, so nothing still bound to it keeps the old rows.
        followList.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground. Resetting to page 1 makes the reply
        // replace the list instead of appending to it.
        pageIndex = 1;
        loadFollowList();
    }

    private void followUser(String id) {
        // Every reply with a non-null status and message counts as done: the server message is
        // shown and the row is marked followed, and the status value itself is not checked.
        HttpClient.getInstance().requestCare(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                new StringBuilder().append("requestCare: stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    ToastUtils.showToast(stringHttpResult.getMsg());
                    updateFollowState(true, id);
                }
            }
        });
    }

    private void unfollowUser(String id) {
        HttpClient.getInstance().requestCancelCare(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                new StringBuilder().append("requestCancelCare: stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    // Unlike followUser, this shows a fixed local string instead of the server
                    // message before marking the row unfollowed.
                    ToastUtils.showToast(WatchListActivity.this.getString(R.string.cancel_care));
                    updateFollowState(false, id);
                }
            }
        });
    }

    private void sendFriendRequest(String id) {
        // The loading dialog is closed in both callbacks below, and both show the same toast, so
        // success and failure look the same to the user.
        DialogHelper.showLoadingDialog(WatchListActivity.this, 4);
        // The token comes from preferences and defaults to an empty string when none is stored.
        String token = PreferenceUtil.getString("token", "");
        RDClient.getService(MovingService.class).addFriend(token, id).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                new StringBuilder().append("onFailed: response：").append(new Gson().toJson(response.body()));
                ToastUtils.showToast(getString(R.string.friend_application));
            }

            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                new StringBuilder().append("onSuccess: response：").append(new Gson().toJson(response.body()));
                ToastUtils.showToast(getString(R.string.friend_application));
            }
        });
    }

    /**
     * Sets is_focus on every row whose id matches, so duplicate entries for the same user all
     * change; id must be non-null because equals is called on it.
     */
    private void updateFollowState(boolean isTrue, String id) {
        new StringBuilder().append(" isTrue：").append(isTrue);
        for (int i = 0; i < followList.size(); i++) {
            if (id.equals(followList.get(i).getId())) {
                followList.get(i).setIs_focus(isTrue ? focusedValue : unfocusedValue);
                new StringBuilder().append(" id：").append(id);
                new StringBuilder().append(" searchList.get(i).getId()：").append(followList.get(i).getId());
                new StringBuilder().append(" searchList.get(i)：").append(followList.get(i).getIsFollow());
                new StringBuilder().append(" searchList.get(i).getIs_focus()：").append(followList.get(i).getIs_focus());
            }
        }
        // One refresh after the loop redraws all changed rows together.
        adapter.notifyDataSetChanged();
    }

    /**
     * The Thread is only used as a Runnable: the Handler runs its run method on the looper of the
     * thread that built the Handler, here the UI thread, 300 ms later, to hide the refresh
     * spinner.
     */
    private void finishRefreshDelayed(boolean isLoadMoreEnable) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 300);
    }

    private void loadFollowList() {
        // "1" loads the users this user follows and "2" loads their followers; any other value
        // loads nothing, and a null type throws, since a switch on a null String throws
        // NullPointerException.
        switch (listType) {
            case "1":
                titleTextView.setText(getString(R.string.care_moving));
                // Page index and page size go to the server as strings, together with the user
                // whose list is shown.
                HttpClient.getInstance().requestCaredFollow2("member.focus", String.valueOf(pageIndex), String.valueOf(pageSize), userId).subscribe(new ProgressSubscriber<CaredFollowCommBean>() {
                    @Override
                    public void onNext(CaredFollowCommBean commBean) {
                        new StringBuilder().append("requestCaredFollow2: commBean：").append(new Gson().toJson(commBean));
                        if (commBean != null && commBean.getData() != null) {
                            // This local name hides the field, so the activity's list is reached
                            // as WatchListActivity.this.followList.
                            ArrayList<CaredFollowBean> followList = commBean.getData();
                            // An empty or missing page leaves the current rows as they are, even
                            // on page 1, and only stops the spinner.
                            if (followList != null && followList.size() != 0) {
                                // Page 1 replaces the list, while a later page is appended after
                                // the rows already shown.
                                if (pageIndex == 1) {
                                    WatchListActivity.this.followList.clear();
                                }
                                if (followList.size() != 0) {
                                    WatchListActivity.this.followList.addAll(followList);
                                }
                                adapter.notifyDataSetChanged();
                                swipeRefreshLayout.setRefreshing(false);
                                finishRefreshDelayed(followList.size() >= pageSize);
                                // With pageSize 50, a reply of 50 rows moves pageIndex from 1 to
                                // 2, while a reply of 30 rows leaves it at 1, since a short page
                                // means no more pages.
                                if (followList.size() >= pageSize) {
                                    pageIndex++;
                                }
                            } else {
                                finishRefreshDelayed(false);
                            }
                        } else {
                            finishRefreshDelayed(false);
                        }
                    }
                });
                break;
            // Same merge and paging rules as the following list; only the title and the request
            // name differ.
            case "2":
                titleTextView.setText(getString(R.string.funs));
                HttpClient.getInstance().requestCaredFollow2("member.fans", String.valueOf(pageIndex), String.valueOf(pageSize), userId).subscribe(new ProgressSubscriber<CaredFollowCommBean>() {
                    @Override
                    public void onNext(CaredFollowCommBean commBean) {
                        new StringBuilder().append("requestCaredFollow2: commBean：").append(new Gson().toJson(commBean));
                        if (commBean != null && commBean.getData() != null) {
                            ArrayList<CaredFollowBean> followList = commBean.getData();
                            if (followList != null && followList.size() != 0) {
                                if (pageIndex == 1) {
                                    WatchListActivity.this.followList.clear();
                                }
                                if (followList.size() != 0) {
                                    WatchListActivity.this.followList.addAll(followList);
                                }
                                adapter.notifyDataSetChanged();
                                swipeRefreshLayout.setRefreshing(false);
                                finishRefreshDelayed(followList.size() >= pageSize);
                                if (followList.size() >= pageSize) {
                                    pageIndex++;
                                }
                            } else {
                                finishRefreshDelayed(false);
                            }
                        } else {
                            finishRefreshDelayed(false);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Recolors the root, the container, the title and the back icon from the stored mode; any
     * other mode keeps the layout's own colors. It is called once from onCreate, after the views
     * have been found.
     */
    public void applyTheme() {
        int themeMode = ThemeUtils.getThemeMode();
        // 0: dark theme, 1: light theme
        switch (themeMode) {
            case 0:
                rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                allLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                titleTextView.setTextColor(getResources().getColor(R.color.color_ce));
                backImageView.setImageResource(R.drawable.black_ce);
                break;
            case 1:
                rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                allLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                titleTextView.setTextColor(getResources().getColor(R.color.color_2e));
                backImageView.setImageResource(R.drawable.back_19);
                break;
            default:
                break;
        }
    }
}

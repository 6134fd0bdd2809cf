/*
 * Shows a paged feed of the latest posts and polls, lets a logged-in user follow, collect, like,
 * comment on, reply to, report or friend the author of a post, and keeps the rows in step with
 * each server answer. loadMovingList fetches one page, and handleListResult merges its polls and
 * posts into movingItems, sorts them by creation time and tells the shared adapter to redraw. Row
 * taps and adapter callbacks record selectedPosition, and the network callbacks later change the
 * row at that index in place and redraw. EventBus events, pull-to-refresh and a few base-class
 * hooks reset pageNumber to 1 and reload the first page.
 */
package com.weldabex.dlc.fragment.moving;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.MovingInfoAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.VoteDetailAty;
import com.weldabex.dlc.adapter.MainMovingAdp;
import com.weldabex.dlc.adapter.MainMovingMultiAdp;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.MovingCommBean;
import com.weldabex.dlc.bean.MovingFirstBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.bean.VoteOptionBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MovingService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import retrofit2.Call;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.MovingListItem;
import unnamed.MovingReplyAdapter;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

/**
 * One fragment instance is kept in a static field and reused, so its fields outlive a single view;
 * initView rebuilds the lists and the adapter each time a view is created.
 */
public class MovingLastFrgm extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener, MainMovingMultiAdp.ReplyListener {

    /**
     * Lazily created by getInstance and never cleared here, so every caller of getInstance gets
     * the same fragment.
     */
    private static MovingLastFrgm instance;
    /**
     * The full reply-list dialog; postReply dismisses it on success if it is still open.
     */
    private Dialog replyListDialog;
    private RecyclerView recyclerView;
    /**
     * The list the multi-type adapter was built on: rows are added, removed and edited in place
     * here and then shown by notifyDataSetChanged, so the reference must stay the one passed to
     * the adapter.
     */
    private List<MovingListItem> movingItems;
    /**
     * User entries from every page are appended here and handed to each new reply adapter;
     * setUserMap swaps the whole list.
     */
    private ArrayList<MovingUserBean> userMap;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;
    private MainMovingAdp mainAdapter;
    private String currentUserId;
    /**
     * True only after a reply row was tapped in the open reply-list dialog; showReplyListDialog
     * resets it to false on each opening.
     */
    private boolean replyToReply;
    private MovingReplyAdapter replyAdapter;
    private ArrayList<MovingReplyBean> replyGroup;
    private MainMovingMultiAdp multiAdapter;
    /**
     * Index of the row last clicked or acted on; every update method edits the row found at this
     * index when the server answers, not the row the request was sent for.
     */
    private int selectedPosition;
    /**
     * Written at the end of onItemAction after the request is sent; the like and collect updates
     * return early while it is still null or empty.
     */
    private String currentMovingId;
    /**
     * Local copy of the reply or comment just sent, inserted at the top of the row's reply group
     * once postReply succeeds.
     */
    private MovingReplyBean pendingReply;
    /**
     * The reply the user tapped in the reply-list dialog, used as the target when replyToReply is
     * true.
     */
    private MovingReplyBean replyTarget;
    private String replyMovingId;
    /**
     * Action codes handled by onItemAction: 1 toggles follow, 2 toggles collect, 3 toggles like, 4
     * opens the author's page, 5 opens the comment dialog.
     */
    private final int typeOne2 = 1;
    private final int typeTwo2 = 2;
    private final int typeThree2 = 3;
    private final int typeFour2 = 4;
    private final int typeFive2 = 5;
    /**
     * String forms of the server's is_follow, is_collect and is_like flags; only an exact "1"
     * counts as set.
     */
    private final String flagOn = "1";
    private final String flagOff = "0";
    /**
     * Next page to request, starting at 1; handleListResult raises it only after a full page, and
     * every reload path sets it back to 1.
     */
    private int pageNumber = 1;
    private final int pageSize21 =20;


    /**
     * Sends a follow request for the given user id; a status of "1" marks the selected row as
     * followed and posts an empty MovingSecondBean, which this fragment's own subscriber turns
     * into a reload from page 1.
     */
    private void followUser(String token) {
        HttpClient.getInstance().requestCare(token)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        // A null result, status or message ends handling with no toast and no
                        // state change.
                        if (stringHttpResult==null)return;
                        if (stringHttpResult.getStatus()==null)return;
                        if (stringHttpResult.getMsg()==null)return;
                        if (stringHttpResult.getStatus().equals("1")){
                            ToastUtils.show(getString(AppResources.StringIds.care_success));
                            updateFollowState(true);
                            EventBus.getDefault().post(new MovingSecondBean());
                        }else {
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks the server to collect the post; the row's collect flag changes only on status "1", and
     * the server message is shown as a toast either way.
     */
    private void collectMoving(final String currentMovingId) {
        HttpClient.getInstance().requestCollect(currentMovingId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult==null)return;
                        if (stringHttpResult.getStatus()==null)return;
                        if (stringHttpResult.getMsg()==null)return;
                        if (stringHttpResult.getStatus().equals("1")) {
                            updateCollectState(true);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }

                });
    }




    /**
     * Requests page pageNumber of the latest feed with a page size of 50, the same number
     * handleListResult compares against to decide whether another page exists.
     */
    private void loadMovingList() {
        HttpClient.getInstance().requestLastMovingList(String.valueOf(pageNumber),
                String.valueOf(50), null)
                .subscribe(new ProgressSubscriber<MovingCommBean>() {
                    @Override
                    public void onNext(MovingCommBean movingCommBean) {
                        // An empty answer only stops the spinners and turns load-more off; it
                        // leaves the rows and pageNumber as they were.
                        if (movingCommBean == null || movingCommBean.getData() == null) {
                            finishLoading(false);
                        } else {
                            handleListResult(movingCommBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure pageNumber is unchanged, so the next pull or load-more asks
                        // for the same page again.
                        super.onError(e);
                        refreshLayout.setRefreshing(false);
                        multiAdapter.loadMoreFail();
                    }

                });
    }

    /**
     * Builds a fresh bottom dialog that lists the post's replies and holds one input; a commit
     * either replies to the tapped reply or comments on the post itself.
     */
    private void showReplyListDialog(final MovingSecondBean movingBean) {
        replyToReply = false;
        replyListDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyListDialog.setContentView(AppResources.Layout.dialog_moving_info_reply);
        // A null reply group is replaced by an empty list, so the adapter and the size check below
        // never see null.
        replyGroup = movingBean.getReply_group();
        if (replyGroup == null) {
            replyGroup = new ArrayList<MovingReplyBean>();
        }
        ImageView closeIv = (ImageView) replyListDialog.findViewById(AppResources.Id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyListDialog.dismiss();
            }
        });
        TextView replyTitle = (TextView) replyListDialog.findViewById(AppResources.Id.reply_title);
        replyTitle.setText(getString(AppResources.StringIds.publicsh_comment));
        final EditText replyInput = (EditText) replyListDialog.findViewById(AppResources.Id.reply_et);
        ListView replyListView = (ListView) replyListDialog.findViewById(AppResources.Id.reply_rv);
        replyAdapter = new MovingReplyAdapter(replyGroup, userMap, activity);
        replyAdapter.setOnReplyClickListener(new MovingReplyAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, String replyId, String replyUserNickName) {
                // The position indexes replyGroup, the same list given to the reply adapter, so it
                // selects the tapped reply.
                replyTarget = replyGroup.get(position);
                replyToReply = true;
                replyInput.setHint(getString(AppResources.StringIds.reply2) + replyUserNickName);
            }
        });
        replyListView.setAdapter(replyAdapter);
        TextView commitTv = (TextView) replyListDialog.findViewById(AppResources.Id.reply_commit_tv);
        // Theme values 0, 1 and 2 each pick a commit text colour; any other value keeps the
        // layout's colour.
        switch (getThemeType()) {
            case 0:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;
        }
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying to a reply goes through onReplyCommit, which posts with both the
                // comment id and the reply id.
                if (replyToReply) {
                    //回复某条回复
                    onReplyCommit(movingBean, replyTarget, replyInput.getText().toString(), true);
                    replyListDialog.dismiss();
                } else {
                    //评论当前话题
                    sendComment(replyInput.getText().toString(), movingBean.getId());
                    pendingReply = new MovingReplyBean();
                    pendingReply.setContent(replyInput.getText().toString());
                    pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                    replyMovingId = movingBean.getId();
                    replyListDialog.dismiss();
                }
            }
        });
        replyListDialog.setCanceledOnTouchOutside(true);
        Window w = replyListDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager m = activity.getWindowManager();
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);
        // The dialog is capped at 70% of the screen height only when it holds more than three
        // replies; for example a 1920-pixel-high display gives (int)(1920 × 0.7) = 1344 pixels,
        // while three or fewer replies leave the height from the layout.
        if (replyGroup != null && replyGroup.size() > 3) {
            lp.height = (int) (d.heightPixels * 0.7);
        }
        lp.width = d.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        replyListDialog.show();
        // Runs 50 ms after show so the dialog window exists, then hides the keyboard and removes
        // focus from the input, so the list is seen first.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager)
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(replyInput.getWindowToken(), 0);
                replyInput.clearFocus();
            }
        }, 50);
    }


    /**
     * Sends a friend request with the stored token; the loading dialog is closed and the toast
     * shown only in onSuccess.
     */
    private void addFriend(String userid) {
        DialogHelper.showLoadingDialog(activity, 4);
        RDClient.getService(MovingService.class).addFriend(PreferenceUtil.getString("token", ""), userid).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(AppResources.StringIds.friend_application));
            }
        });

    }

    /**
     * Adds or removes one like on the selected row and sets its is_like flag; the count is parsed
     * with str2Int, so "7" becomes "8" on like and "6" on cancel.
     */
    private void updateLikeState(boolean isLike) {
        if (StringUtil.isStringNull(currentMovingId))
            return;
        // The bound check skips the update when the list shrank below selectedPosition after the
        // request was sent.
        if (movingItems != null && selectedPosition < movingItems.size()) {
            int count = StringUtil.str2Int(movingItems.get(selectedPosition).getMovingSecond().getLike_count());
            if (isLike) {
                movingItems.get(selectedPosition).getMovingSecond().setLike_count(String.valueOf(count + 1));
                movingItems.get(selectedPosition).getMovingSecond().setIs_like(flagOn);
            } else {
                movingItems.get(selectedPosition).getMovingSecond().setLike_count(String.valueOf(count - 1));
                movingItems.get(selectedPosition).getMovingSecond().setIs_like(flagOff);
            }
            multiAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Sets is_follow on the selected row; unlike the like and collect updates it does not need
     * currentMovingId.
     */
    private void updateFollowState(boolean state) {
        if (movingItems != null && selectedPosition < movingItems.size()) {
            movingItems.get(selectedPosition).getMovingSecond().setIs_follow(state ? flagOn : flagOff);
            multiAdapter.notifyDataSetChanged();
        }
    }

    private void updateCollectState(boolean state) {
        if (StringUtil.isStringNull(currentMovingId))
            return;
        if (movingItems != null && selectedPosition < movingItems.size()) {
            movingItems.get(selectedPosition).getMovingSecond().setIs_collect(state ? flagOn : flagOff);
            multiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Merges one page of the server answer into movingItems: polls become defaultType rows, posts
     * become typeCounter rows, and both are sorted newest first by their creation time.
     */
    private void handleListResult(MovingCommBean movingCommBean) {
        MovingFirstBean firstBean = movingCommBean.getData();
        if (firstBean == null) {
            finishLoading(false);
            return;
        }
        ArrayList<MovingSecondBean> movings = firstBean.getComment_list();//全部话题数据
        // An empty page ends paging; the empty view is refreshed only when no rows exist at all,
        // so later empty pages keep the rows already shown.
        if (movings == null || movings.size() == 0) {
            finishLoading(false);
            if (movingItems == null || movingItems.size() == 0) {
                updateMovingListItemEmptyView(movingItems, emptyView);
            }
            return;
        }
        ArrayList<MovingUserBean> nUserList = firstBean.getUser_map();//话题的用户数据
        if (null != nUserList && nUserList.size() != 0) {
            userMap.addAll(nUserList);
        }
        // Page 1 replaces all rows, so a pull-to-refresh or any reload drops the older pages
        // before the new rows are added.
        if (pageNumber == 1) {
            movingItems.clear();//第一页回来就刷新数据

        }

        //投票的
        ArrayList<VoteOptionBean> voteList = firstBean.getVote_list();//投票数据
        if (voteList != null && voteList.size() > 0) {
            for (VoteOptionBean voteOptionBean : voteList) {
                MovingListItem item = new MovingListItem();
                // Each poll is copied field by field into a new bean, so only the fields copied
                // here reach the row.
                VoteOptionBean vob = new VoteOptionBean();
                vob.setId(voteOptionBean.getId());
                vob.setCreatetime(voteOptionBean.getCreatetime());
                vob.setEnd_time(voteOptionBean.getEnd_time());
                vob.setStatus(voteOptionBean.getStatus());
                vob.setVote_count(voteOptionBean.getVote_count());
                vob.setIs_vote(voteOptionBean.getIs_vote());
                vob.setVote_imgs(voteOptionBean.getVote_imgs());
                vob.setVote_title(voteOptionBean.getVote_title());
                vob.setCover(voteOptionBean.getCover());
                vob.setNickname(voteOptionBean.getNickname());
                item.setVoteOption(vob);
                item.setItemType(MovingListItem.defaultType);
                // The creation time is kept as the row text so the sort below can order polls and
                // posts together.
                item.setText(voteOptionBean.getCreatetime());
                movingItems.add(item);
            }
        }
        //动态
        for (MovingSecondBean movingSecondBean : movings) {
            MovingListItem listItem = new MovingListItem();
            listItem.setMovingSecond(movingSecondBean);
            listItem.setItemType(MovingListItem.typeCounter);
            listItem.setText(movingSecondBean.getCreatetime());
            movingItems.add(listItem);
        }
        Collections.sort(movingItems, new Comparator<MovingListItem>() {
            @Override
            public int compare(MovingListItem o1, MovingListItem o2) {
                // Compares with newer first: if o1 is later than o2 the result is -1; if either
                // date fails to parse, result stays 1.
                int result = 1;
                try {
                    Date d1 = DateUtils.parseDate(o1.getText(), "yyyy-MM-dd HH:mm:ss");
                    Date d2 = DateUtils.parseDate(o2.getText(), "yyyy-MM-dd HH:mm:ss");
                    if (d1.getTime() > d2.getTime()) {
                        result = -1;
                    } else if (d1.getTime() < d2.getTime()) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;

            }
        });
        multiAdapter.notifyDataSetChanged();
        // Load-more stays on only for a full page of 50 posts: 50 raises pageNumber from 1 to 2 so
        // the next request fetches page 2, while 12 keeps pageNumber and marks the end of the
        // list.
        multiAdapter.disableLoadMoreIfNotFullPage();
        Logger.log("mMovingList.size() = " + movings.size());
        if (movings.size() >= 50) {
            pageNumber++;
        } else {
            multiAdapter.loadMoreEnd();
        }

        finishLoading(movings.size() >= 50);
        updateMovingListItemEmptyView(movingItems, emptyView);
    }

    /**
     * Refuses empty content with a toast; otherwise posts a top-level comment on the given post id
     * with no reply id.
     */
    private void sendComment(String content, String commentId) {
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }
        postReply(commentId, null, content);
    }

    /**
     * Returns the shared instance, creating it on first call; not synchronized, so it is meant for
     * the main thread.
     */
    public static MovingLastFrgm getInstance() {
        if (instance == null) {
            instance = new MovingLastFrgm();
        }
        return instance;
    }


    /**
     * Finds the views, creates new row and user lists, wires every adapter callback to this
     * fragment and starts loading the first page; it runs from onCreateView.
     */
    private void initView(View view) {
        refreshLayout = view.findViewById(AppResources.Id.swipeLayout);
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        recyclerView = view.findViewById(AppResources.Id.recyclerview_list);
        emptyView = view.findViewById(AppResources.Id.no_data_tv);

        movingItems = new ArrayList<>();
        userMap = new ArrayList<>();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts at page 1, which clears the old rows once the
                // answer arrives.
                pageNumber = 1;
                loadMovingList();
            }
        });
        multiAdapter = new MainMovingMultiAdp(movingItems, getContext());
        multiAdapter.setEnableLoadMore(true);
        multiAdapter.setActionListener(new MainMovingMultiAdp.ItemActionListener() {
            @Override
            public void onItemAction(int action, MovingSecondBean movingBean, int position) {
                MovingLastFrgm.this.onItemAction(action, movingBean, position);

            }
        });
        multiAdapter.setReplyListener(this);
        multiAdapter.setUserListener(new MainMovingMultiAdp.UserActionListener() {
            @Override
            public void onUserAction(int type, String userID) {
                    // A user who is not logged in is sent to index 2 of the main pager; for a
                    // logged-in user postScreen is sent with type "1" for the tapped user id.
                    if (PreferenceUtil.getBoolean("logined", false) == false) {
                        DialogHelper.showLoadingDialog(getContext(), 4);
                        MainFragmentAty.viewPager.setCurrentItem(2);
                        DialogHelper.cancelLoadingDialog();
                    } else {
                        DialogHelper.showLoadingDialog(getContext(), 4);
                        postScreen(userID, "1");
                    }
            }
        });
        multiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps need a login as well; a post row opens its detail screen with the whole
                // post bean, a poll row opens the vote screen with the poll's id, vote flag, cover
                // and nickname.
                if (PreferenceUtil.getBoolean("logined", false) == false) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    // Recorded before opening either screen, so later events such as a delete act
                    // on this row.
                    selectedPosition = position;
                    MovingListItem item = (MovingListItem) adapter.getItem(position);
                    if (item != null) {
                        if (item.getItemType() == MovingListItem.typeCounter) {
                            Intent intent = new Intent(activity, MovingInfoAty.class);
                            intent.putExtra("moving_id", movingItems.get(position).getMovingSecond().getId());
                            intent.putExtra("danmu", movingItems.get(position).getMovingSecond());
                            startActivity(intent);
                        } else if (item.getItemType() == MovingListItem.defaultType) {
                            Intent intent = new Intent(activity, VoteDetailAty.class);
                            intent.putExtra("id", item.getVoteOption().getId());
                            intent.putExtra("type", item.getVoteOption().getIs_vote());
                            intent.putExtra("cover", item.getVoteOption().getCover());
                            intent.putExtra("nickName", item.getVoteOption().getNickname());
                            startActivity(intent);
                        }
                    }
                }
            }
        });


        // Load-more calls onLoadMoreRequested, which fetches pageNumber, already raised by the
        // last full page.
        multiAdapter.setOnLoadMoreListener(this, recyclerView);
        layoutManager = new LinearLayoutManager(getContext());
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(multiAdapter);
        refreshList();
    }

    /**
     * Loads whatever page pageNumber holds; used for the first load and for load-more.
     */
    private void refreshList() {
        loadMovingList();
    }

    /**
     * After 300 ms it ends the load-more state, stops the refresh spinner and leaves load-more
     * enabled only when hasMore is true.
     */
    private void finishLoading(final boolean hasMore) {
        // The Thread object is only used as a Runnable: the Handler calls its run on the looper
        // thread and no new thread is started, so the adapter and views are touched on the UI
        // thread.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                multiAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                multiAdapter.setEnableLoadMore(hasMore);
            }
        }, 300);
    }


    /**
     * Sends the postscreen request for the given id and type; on status "1" the feed reloads from
     * page 1, and the server message is shown either way.
     */
    private void postScreen(String id, String type) {
        HttpClient.getInstance().postscreen(id, type)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null) return;
                        if (stringHttpResult.getStatus() == null) return;
                        if (stringHttpResult.getMsg() == null) return;
                        if (stringHttpResult.getStatus().equals("1")) {
                            pageNumber = 1;
                            loadMovingList();
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                });
    }

    /**
     * Inserts pendingReply at the top of the selected row's reply group and adds one to its reply
     * count, so "4" becomes "5"; a null reply group gets only the count change.
     */
    private void addReplyToList() {
        if (movingItems != null && selectedPosition < movingItems.size()) {
            if (movingItems.get(selectedPosition).getMovingSecond().getReply_group() != null) {
                movingItems.get(selectedPosition).getMovingSecond().getReply_group().add(0, pendingReply);
            }
            int count = StringUtil.str2Int(movingItems.get(selectedPosition).getMovingSecond().getReply_count());
            movingItems.get(selectedPosition).getMovingSecond().setReply_count(String.valueOf(count + 1));
        }
        multiAdapter.notifyDataSetChanged();
    }

    /**
     * Posts a comment, or a reply when reply_id is not null; on status "1" it closes the
     * reply-list dialog if it is open and adds pendingReply to the selected row.
     */
    private void postReply(String commentId, String reply_id, final String content) {
        HttpClient.getInstance().requestReply(commentId, reply_id, content)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null) return;
                        if (stringHttpResult.getStatus() == null) return;
                        if (stringHttpResult.getMsg() == null) return;
                        if (stringHttpResult.getStatus().equals("1")) {
                            if (replyListDialog != null && replyListDialog.isShowing()) {
                                replyListDialog.dismiss();
                            }
                            addReplyToList();
                        } else {
                            ToastUtils.show(stringHttpResult.getMsg());

                        }
                    }


                });
    }


    /**
     * Asks the server to like the post and adds a like to the selected row only on status "1".
     */
    private void likeMoving(final String currentMovingId) {
        HttpClient.getInstance().requestAgree(currentMovingId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null) return;
                        if (stringHttpResult.getStatus() == null) return;
                        if (stringHttpResult.getMsg() == null) return;
                        if (stringHttpResult.getStatus().equals("1")) {
                            updateLikeState(true);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());

                    }

                });
    }

    /**
     * Asks the server to remove the like and takes one like off the selected row only on status
     * "1".
     */
    private void cancelLike(final String currentMovingId) {
        HttpClient.getInstance().requestCancelAgree(currentMovingId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null) return;
                        if (stringHttpResult.getStatus() == null) return;
                        if (stringHttpResult.getMsg() == null) return;

                        if (stringHttpResult.getStatus().equals("1")) {
                            updateLikeState(false);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }

                });
    }

    /**
     * Mirror of followUser: status "1" clears the follow flag and posts the same event, which
     * reloads the feed from page 1.
     */
    private void cancelFollow(String token) {
        HttpClient.getInstance().requestCancelCare(token)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null) return;
                        if (stringHttpResult.getStatus() == null) return;
                        if (stringHttpResult.getMsg() == null) return;
                        if (stringHttpResult.getStatus().equals("1")) {
                            ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                            updateFollowState(false);
                            EventBus.getDefault().post(new MovingSecondBean());
                        } else {
                            ToastUtils.show(stringHttpResult.getMsg());
                        }

                    }

                });
    }

    /**
     * Removes the post from the collection and clears the row's collect flag only on status "1".
     */
    private void cancelCollect(final String currentMoingId) {
        HttpClient.getInstance().requestCancelCollect(currentMoingId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null) return;
                        if (stringHttpResult.getStatus() == null) return;
                        if (stringHttpResult.getMsg() == null) return;
                        if (stringHttpResult.getStatus().equals("1")) {
                            updateCollectState(false);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }

                });
    }


    /**
     * Any vote option event reloads the feed from page 1, so poll rows show the new state.
     */
    @Override
    protected void handleVoteOption(VoteOptionBean voteOptionBean) {
        pageNumber = 1;
        loadMovingList();
    }


    /**
     * Redraws all rows; does nothing before initView has created the adapter.
     */
    public void notifyAdapterChanged() {//通知adapter刷新Item
        if (multiAdapter != null) {
            multiAdapter.notifyDataSetChanged();
        }

    }

    public void setUserMap(ArrayList<MovingUserBean> user_map) {
        this.userMap = user_map;
    }

    /**
     * Builds a bottom dialog with one input for a comment on the post, shows the keyboard after 50
     * ms, and sends the text through onCommentCommit when the commit button is tapped.
     */
    @Override
    protected void showReplyDialog(final MovingSecondBean movingBean) {
        replyDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);
        final EditText replyInput = (EditText) replyDialog.findViewById(AppResources.Id.reply_et);
        TextView commitTv = (TextView) replyDialog.findViewById(AppResources.Id.reply_commit_tv);
        switch (getThemeType()) {
            case 0:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;
        }
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentCommit(movingBean, replyInput.getText().toString());
                replyDialog.dismiss();
            }
        });
        replyDialog.setCanceledOnTouchOutside(true);
        Window w = replyDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager m = activity.getWindowManager();
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);
        lp.width = d.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        replyDialog.show();
        // The delay lets the dialog window attach before focus is requested, since the keyboard is
        // shown only for a focused view in a visible window.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //显示软键盘
                replyInput.setFocusableInTouchMode(true);
                replyInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) replyInput.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(replyInput, 0);
            }
        }, 50);
    }

    /**
     * Adapter callback for a tapped reply inside a row; it forwards the post, reply and toMainUser
     * flag to the base class's reply dialog.
     */
    @Override
    public void onReplyClick(MovingSecondBean momentBean, MovingReplyBean replyBean, boolean toMainUser) {
        Logger.log("commentId = " + replyBean.getComment_id() + "  replyId = " + replyBean.getId());
        showReplyDialogForReply(momentBean, replyBean, toMainUser);
    }

    /**
     * Handles every row action: it needs a login, records the row position, runs the action for
     * the code, and finally records the post id; the requests are asynchronous, so currentMovingId
     * is set before their answers reach the update methods.
     */
    public void onItemAction(int actionType, MovingSecondBean bean, int position) {
        if (PreferenceUtil.getBoolean("logined", false) == false) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        } else {
            selectedPosition = position;
            switch (actionType) {
                case typeOne2: {
                    boolean operaTrueFlag;
                    currentUserId = bean.getUserid();
                    new StringBuilder().append("关注关注 flagClick() returned: operaTrueFlag =1,getIs_follow =")
                            .append(bean.getIs_follow());
                    // The current flag picks the request: is_follow "1" unfollows, anything else
                    // follows; cases 2 and 3 apply the same rule to collect and like.
                    operaTrueFlag = flagOn.equals(bean.getIs_follow());
                    if (operaTrueFlag) {
                        cancelFollow(currentUserId);
                    } else {
                        followUser(currentUserId);
                    }
                    break;
                }

                case typeTwo2: {
                    String currentMoingId = bean.getId();
                    boolean operaTrueFlag = flagOn.equals(bean.getIs_collect());
                    if (operaTrueFlag) {
                        cancelCollect(currentMoingId);
                    } else {
                        collectMoving(currentMoingId);
                    }
                    break;
                }

                case typeThree2: {
                    String currentMoingId = bean.getId();
                    boolean operaTrueFlag = flagOn.equals(bean.getIs_like());
                    if (operaTrueFlag) {
                        cancelLike(currentMoingId);
                    } else {
                        likeMoving(currentMoingId);
                    }
                    break;
                }
                case typeFour2: {
                    // A post by the stored user id opens the user's own page; any other author
                    // opens the profile screen with details from userHelper, and a null nickname
                    // is sent as an empty string.
                    String token = PreferenceUtil.getString("user_id", "");
                    if (token != null && token.equals(bean.getUserid()))
                        startActivityWithTransition(MineMainPageAty.class);
                    else {
                        Intent intent = new Intent(activity, MovingPersionInfoAty2.class);
                        intent.putExtra("user_id", bean.getUserid());
                        String nickName = userHelper.findUser(bean.getUserid()).getNickname();
                        intent.putExtra("user_name", nickName == null ? "" : nickName);
                        intent.putExtra("head_img", userHelper.findUser(bean.getUserid()).getCover());
                        intent.putExtra("isFllow", bean.getIs_follow());
                        intent.putExtra("sign_name", userHelper.findUser(bean.getUserid()).getAutograph());
                        intent.putExtra("isFriend", "");
                        activity.startActivity(intent);
                    }
                    break;
                }
                case typeFive2: {
                    showReplyDialog(bean);
                    break;
                }
                // Code 7 opens the full reply list, 21 sends a friend request to the author, and
                // 20 opens the report screen with the post id, content, author id and author
                // nickname.
                case 7:
                    showReplyListDialog(bean);
                    break;
                case 21:
                    new StringBuilder().append("flagClick() returned: userId =")
                            .append(bean.getUserid());
                    addFriend(bean.getUserid());
                    break;
                case 20:
                    Intent intent = new Intent(activity, MovingReportAty.class);
                    intent.putExtra("moving_id", bean.getId());
                    intent.putExtra("moving_content", bean.getContent());
                    intent.putExtra("user_id", bean.getUserid());
                    intent.putExtra("reported_user_nickname", userHelper.findUser(bean.getUserid()).getNickname());
                    startActivity(intent);
                    break;
            }
        }
        currentMovingId = bean.getId();
    }

    /**
     * Registers for EventBus only when not already registered, since the shared instance may pass
     * through this more than once and EventBus rejects a second register.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LocaleHelper.applyLanguage(((MainFragmentAty) activity).getAppContext());
        // Inflated with a null parent, so the root layout's params are not resolved against a
        // container.
        View view = inflater.inflate(AppResources.Layout.frgm_moving_essence, null);
        initView(view);
        return view;
    }

    /**
     * Resets pageNumber because the static instance is reused, and unregisters from EventBus so no
     * event reaches a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("");
        pageNumber=1;
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives every MovingSecondBean posted on the default bus, including those this fragment
     * posts after follow and unfollow, and reloads from page 1.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean bean) {
        Logger.log("");
        pageNumber = 1;
        loadMovingList();
    }

    /**
     * Pauses and resumes the shared video player with the fragment's lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * Returns the same list object this fragment appends to, so changes made by the caller are
     * seen here.
     */
    public ArrayList<MovingUserBean> getUserMap() {
        return userMap;
    }

    @Override
    public void onLoadMoreRequested() {
        Logger.log("-------------");
        refreshList();
    }

    /**
     * Also pauses the video player when the fragment is hidden, for example as an off-screen pager
     * page, and resumes it when it is shown again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.onPause();
        }
    }

    /**
     * Posts a reply to an existing reply, then builds the local copy; with toMainUser the copy
     * names the replied reply's author as the target, otherwise it keeps that reply's own reply
     * target.
     */
    @Override
    protected void onReplyCommit(MovingSecondBean bean, MovingReplyBean movingReplyBean, String replyContent,
                                 boolean toMainUser) {
        super.onReplyCommit(bean, movingReplyBean, replyContent, toMainUser);
        String commentId = movingReplyBean.getComment_id();
        String replyId = movingReplyBean.getId();
        Logger.log("commentId = " + commentId + "  replyId = " + replyId);
        Logger.log("movingReplyBean.getComment_reply_userid() = " + movingReplyBean.getComment_reply_userid());
        postReply(commentId, replyId, replyContent);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(replyContent);
        if (toMainUser) {
            pendingReply.setComment_reply_userid(movingReplyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(movingReplyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        replyMovingId = bean.getId();
    }

    /**
     * Posts a top-level comment with no reply id and prepares the local copy that addReplyToList
     * adds on success.
     */
    @Override
    protected void onCommentCommit(MovingSecondBean bean, String replyContent) {
        String commentId = bean.getId();
        Logger.log("commentId = " + commentId);

        postReply(commentId, null, replyContent);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(replyContent);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        replyMovingId = bean.getId();
    }

    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMovingBean) {
        Logger.log("xzy deleteMovingBean -> " + deleteMovingBean);
        // Removes the row last recorded in selectedPosition by an item action or click, only when
        // it is the post whose id the event carries (a poll row has no post).
        if (movingItems != null && selectedPosition < movingItems.size()
                && movingItems.get(selectedPosition).getMovingSecond() != null
                && movingItems.get(selectedPosition).getMovingSecond().getId().equals(deleteMovingBean.getMovingId())) {
            // Later rows move up by one, so selectedPosition now names the row that followed the
            // removed one.
            movingItems.remove(selectedPosition);
            multiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A model list event reloads the feed from page 1.
     */
    @Override
    protected void onModelListEvent(ModelListBean modelListBean) {
        pageNumber=1;
        loadMovingList();
    }


}

/*
 * Shows a paged list of comment message rows, each with text, time and a first image or video
 * cover, with pull-to-refresh and load-more. Tapping a row opens MovingInfoAty; for an unread row
 * it also marks the row read and lowers the reply counter on the host MessageAty. onCreate sends
 * the first request, onCreateView binds views and sets the background, and onActivityCreated
 * builds commentList and the adapter that the response handler fills. requestComments parses
 * message_list rows, and fillMedia then adds media from the matching comment_list entry. Paging
 * uses pageNum and defaultPageSize from MsgBaseFrgm.
 */
package com.weldabex.dlc.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.activity.mine.MessageAty;
import com.weldabex.dlc.activity.moving.MovingInfoAty;
import com.weldabex.dlc.adapter.MsgCommentAdp;
import com.weldabex.dlc.bean.MsgCommentBean;
import com.weldabex.dlc.R;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
public class MsgCommentFrgm extends MsgBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    private ArrayList<MsgCommentBean> commentList;
    private MsgCommentAdp commentAdapter;
    /**
     * fillMedia stores FLAG_IMAGE or FLAG_VIDEO on a row; a row it returns early on keeps the
     * bean's starting flag.
     */
    private int FLAG_NONE = 0, FLAG_IMAGE = 1, FLAG_VIDEO = 2;
    /**
     * Read state is kept as the strings "0" for unread and "1" for read, compared with each row's
     * read value from the response.
     */
    private String notReadFlag = "0", readFlag = "1";

    /**
     * Needs bindViews to have set refreshLayout and recyclerView. A pull resets pageNum to 1, so
     * the next non-empty response replaces the rows.
     */
    private void initList() {

        commentList = new ArrayList<>();
        if (ThemeUtils.getThemeMode() != 0) {
            refreshLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.find_main_bg));
        } else {
            refreshLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.find_main_bg));
        }
        refreshLayout.setHeaderView();
        refreshLayout.setTargetScrollWithLayout(true);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDistance(int i) {

            }

            @Override
            public void onPullEnable(boolean isPullDown) {

            }

            @Override
            public void onRefresh() {
                pageNum = 1 ;
                requestComments();
            }
        });

        commentAdapter = new MsgCommentAdp(commentList, activity);
        commentAdapter.setEnableLoadMore(true);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // An unread row is marked read locally and the host reply count is lowered once; tapping a
        // row already read only opens the screen.
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(activity, MovingInfoAty.class);
                intent.putExtra("moving_id", commentList.get(i).getMovingId());
                startActivity(intent);
                if(notReadFlag.equals(commentList.get(i).getRead())){
                    commentList.get(i).setRead(readFlag);
                    commentAdapter.notifyDataSetChanged();
                    ((MessageAty)activity).decrementReplyCount();
                }
            }
        });

        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    private void bindViews(View view) {
        refreshLayout = (SuperSwipeRefreshLayout) view.findViewById(R.id.message_ssrl);
        recyclerView = (RecyclerView) view.findViewById(R.id.message_rv);
    }


    /**
     * Requests page pageNum of defaultPageSize rows; each non-empty page that parses is appended
     * and moves pageNum on by one.
     */
    private void requestComments() {
        HttpClient.getInstance().requestMsgComment(String.valueOf(pageNum), String.valueOf(defaultPageSize)).subscribe(new ProgressSubscriber<ResponseBody>() {

            @Override
            public void onNext(ResponseBody responseBody) {
                // A null or blank body returns early, leaving the list, pageNum and the spinner as
                // they are.
                if (responseBody == null) {
                    return;
                }
                try {
                    String bodyText = responseBody.string();
                    if (StringUtil.isStringNull(bodyText)) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(bodyText);
                    // A missing key or a wrong type here or in the loop throws, and the catch
                    // below then drops the whole page. The list and pageNum stay as they were,
                    // and the refresh indicator is stopped.
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray messageListObj = data.getJSONArray("message_list");
                    JSONObject commentListObj = data.getJSONObject("comment_list");
                    ArrayList<MsgCommentBean> list = new ArrayList<>();
                    for (int i = 0; i < messageListObj.length(); i++) {
                        MsgCommentBean model = new MsgCommentBean();
                        JSONObject object = messageListObj.getJSONObject(i);
                        model.setUsrId(object.getString("userid"));
                        model.setNickName(object.getString("nickname"));
                        model.setHeadImgUrl(object.getString("cover"));
                        model.setMovingId(object.getString("comment_id"));
                        // Text and time come straight from the message_list row; fillMedia adds
                        // only the media flag and URL.
                        model.setCommentContent(object.getString("content"));
                        model.setTime(object.getString("updatetime"));
                        model.setRead(object.getString("read"));
                        String commentId = object.getString("comment_id");
                        fillMedia(commentListObj, commentId, model);
                        list.add(model);
                    }
                    // Example: on pageNum 1 with 20 rows, the list is replaced and pageNum becomes
                    // 2. A later page with 0 rows calls loadMoreEnd and pageNum stays.
                    if (list.size() != 0) {
                        if (pageNum == 1) {
                            commentList.clear();
                        }
                        commentList.addAll(list);
                        commentAdapter.notifyDataSetChanged();
                        pageNum += 1;
                    } else {
                        commentAdapter.loadMoreEnd();
                    }
                    // With defaultPageSize 20, a full page of 20 keeps load-more on and a page of
                    // 7 turns it off.
                    finishRefresh(list.size() >= defaultPageSize);
                } catch (Exception e) {
                    e.printStackTrace();
                    finishRefresh(false);
                }
            }
        });
    }

    /**
     * Posts to a Handler on the calling thread's looper. After 300 ms it ends the load-more state,
     * stops the spinner and sets load-more to b.
     */
    private void finishRefresh(final boolean b) {
        Handler handler = new Handler();
        handler.postDelayed(new Thread() {
            public void run() {
                super.run();
                commentAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                commentAdapter.setEnableLoadMore(b);
            }
        }, 300);
    }

    /**
     * Reads the comment_list item for commentId; the parameter shadows the field of the same name,
     * so only the JSON object is read here. Example: imgs holding one entry with url A and an
     * empty video_img gives FLAG_IMAGE with A. The same entry with video_img B gives FLAG_VIDEO
     * with B, so the cover is shown instead of A.
     */
    private void fillMedia(JSONObject commentList, String commentId, MsgCommentBean model) throws JSONException {

        if (commentList == null) {
            return;
        }
        JSONObject modelObj = commentList.optJSONObject(commentId);
        if (modelObj == null) {
            return;
        }
        // Unlike the optJSONObject lookup above, getJSONArray throws when imgs is missing, and the
        // caller then drops the whole page. video_img below is likewise required once imgs is
        // non-empty.
        JSONArray jsonArray = modelObj.getJSONArray("imgs");

        if (jsonArray.length() == 0) {
            return;
        }

        JSONObject object = jsonArray.getJSONObject(0);

        String imgVideoUrl = object.getString("url");
        String coverImg = modelObj.getString("video_img");

        // no video cover means the first entry is a plain image
        if (StringUtil.isStringNull(coverImg)) {
            model.setImgFlag(FLAG_IMAGE);
            model.setImgVideoUrl(imgVideoUrl);
        } else {
            model.setImgFlag(FLAG_VIDEO);
            model.setImgVideoUrl(coverImg);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestComments();
    }

    /**
     * Sets the root background in every theme mode.
     */
    public void applyTheme(View view) {
        view.findViewById(R.id.root_view).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.find_main_bg));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because onCreateView has already bound refreshLayout and recyclerView.
        initList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends the first request as soon as the fragment is created, before its view exists.
        requestComments();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout parameters are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.frgm_message, null);
        bindViews(view);
        applyTheme(view);
        return view;
    }


}

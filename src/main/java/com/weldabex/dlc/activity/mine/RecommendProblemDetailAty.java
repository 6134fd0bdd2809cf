/*
 * Shows one question with its replies and attached media. onCreate binds the layout, and initViews
 * reads the question id from the intent, builds the reply list and media grid, then requests the
 * detail. The response fills the header views, hands the reply list to replyAdapter and appends
 * one media entry per image to publishMedia. Tapping a reply's praise icon sends a like or unlike
 * request and updates that reply's count and flag when it succeeds; its close views open the
 * report screen. Tapping a media cell opens the video player if any entry has a video cover,
 * otherwise the photo viewer.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.VideoPlayAty;
import com.weldabex.dlc.adapter.ComReplyAdapter;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.ProblemDetailBean;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;
import com.weldabex.dlc.databinding.ActRecommendProblemDetailBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.photoscan.PhotoScanAty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.GlideImageLoader;
import unnamed.LocaleHelper;
import unnamed.MediaAdapter;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

/**
 * 问题详情
 */
public class RecommendProblemDetailAty extends BaseActivity implements View.OnClickListener {
    /**
     * Shows publishMedia in the tag grid; loadDetail notifies it after appending entries.
     */
    private MediaAdapter mediaAdapter;
    /**
     * Both are read from the launching intent in initViews; questionId is sent with the detail
     * request.
     */
    private String questionId, problemType;
    /**
     * Created in initViews while replies is still null; loadDetail later passes the server list to
     * setNewData.
     */
    private ComReplyAdapter replyAdapter;
    /**
     * Holds the server's reply list after loadDetail, so the first reply's text can be shown in
     * likeText.
     */
    private List<ProblemDetailBean.ReplyGroundDTO> replies;
    /**
     * Backing list of mediaAdapter; each question image adds one entry, which also carries the
     * question's video cover when there is one.
     */
    private ArrayList<PublishPhotoVideoBean> publishMedia = new ArrayList<>();
    /**
     * Rebuilt from publishMedia on every media click and passed to the photo viewer as
     * "photoList".
     */
    private ArrayList<MovingImgBean> imgList = new ArrayList<>();
    private final String typeCode = "1";
    /**
     * Set in onCreate before initViews runs; every view access below depends on that order.
     */
    private ActRecommendProblemDetailBinding binding;

    /**
     * Wired to coverImage in initViews.
     */
    private void closeOnClick(View v) {
        // 关闭
        finish();
    }

    /**
     * A code of "2" removes the like and any other code adds one; the request sends the token, the
     * reply id, a fixed "2" and the code. Example: likecount "3" with isLike "1" and code "2"
     * becomes "2" with isLike "0"; with code "1" it becomes "4" with isLike "1". The local row
     * changes only after a successful response.
     */
    private void toggleLike(String code, String moving_id, int pos, BaseQuickAdapter adapter) {

        Call<HttpResult> move1 = RDClient.getService(MineService.class).like(PreferenceUtil.getString("token", ""),
                moving_id, "2", code);
        move1.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                // The reply is looked up by position when the response arrives, not captured at
                // tap time.
                ProblemDetailBean.ReplyGroundDTO discontent = (ProblemDetailBean.ReplyGroundDTO) adapter.getItem(pos);
                // parseInt throws NumberFormatException if likecount is null or not an integer
                // string.
                int praise_num = Integer.parseInt(discontent.getLikecount());
                if (Objects.equals(code, "2")) {
                    // The count is only lowered when the reply was marked liked and above zero, so
                    // an unlike never takes it below 0.
                    if ("1".equals(discontent.getIsLike()) && praise_num >= 1) {
                        --praise_num;
                    }
                    discontent.setIsLike("0");
                } else {
                    praise_num++;
                    discontent.setIsLike("1");
                }
                discontent.setLikecount(praise_num + "");
                // Rebinds only the changed row instead of the whole list.
                adapter.notifyItemChanged(pos);

            }
        });

    }

    /**
     * Fills the header from the question part of the response; called from loadDetail's success
     * callback.
     */
    private void bindQuestion(ProblemDetailBean.QuestionsGroundDTO data) {
        new GlideImageLoader().loadObjectDefaultHead(this, data.getCover(), binding.shareImage);
        // daysSinceDate returns a string: "0" shows the today label; any other value is shown
        // followed by the days-ago text, e.g. "3" gives "3" plus that text.
        if ((DateUtils.daysSinceDate(data.getUpdatetime()).equals("0"))) {
            binding.dateText.setText(getString(AppResources.StringIds.today));
        } else {
            binding.dateText.setText(DateUtils.daysSinceDate(data.getUpdatetime()) + getString(AppResources.StringIds.days_ago));
        }
        binding.categoryText.setText(data.getFeedbackType());
        binding.commentText.setText(data.getTitle());
        binding.viewText.setText(data.getContent());
        binding.footerText.setText(data.getNickname());
        binding.timeText.setText(data.getCarModel());
    }

    /**
     * Starts the video player with the cover string gathered by onMediaItemClick as "video_url"
     * and an empty MovingSecondBean as "danmu".
     */
    private void openVideo(int position, String video_imgs) {
        Intent intent = new Intent(this, VideoPlayAty.class);
        intent.putExtra("video_url", video_imgs);
        intent.putExtra("danmu", new MovingSecondBean());
        startActivity(intent);
    }

    /**
     * 加载问题详情
     */
    private void loadDetail(String code) {
        // The dialog is cancelled first thing in onSuccess.
        DialogHelper.showLoadingDialog(this, 5);

        Call<HttpResult<ProblemDetailBean>> move1 = RDClient.getService(MineService.class)
                .recommendDetail(PreferenceUtil.getString("token", ""), questionId);

        move1.enqueue(new RequestCallBack<HttpResult<ProblemDetailBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProblemDetailBean>> call, Response<HttpResult<ProblemDetailBean>> response) {
                DialogHelper.cancelLoadingDialog();
                // 正常
                if (null == response.body().getData()) return;

                replies = response.body().getData().getReplyGround();

                replyAdapter.setNewData(replies);

                ProblemDetailBean.QuestionsGroundDTO data = response.body().getData().getQuestionsGround();
                bindQuestion(data);

                // Example: three images plus a video cover give three entries that all carry the
                // cover, so tapping any cell opens the video player.
                List<ProblemDetailBean.ImgsDTO> imgs = response.body().getData().getQuestionsGround().getImgs();

                if (null != imgs && imgs.size() > 0) {
                    for (ProblemDetailBean.ImgsDTO one : imgs) {
                        PublishPhotoVideoBean fileBean = new PublishPhotoVideoBean();
                        // 视频封面
                        if (!TextUtils.isEmpty(response.body().getData().getQuestionsGround().getVideoImg())) {
                            fileBean.setVideo_img(response.body().getData().getQuestionsGround().getVideoImg());
                        }
                        fileBean.setImgPath(one.getUrl());
                        publishMedia.add(fileBean);
                    }
                    // The grid is only notified when there is at least one image.
                    mediaAdapter.notifyDataSetChanged();
                }

                // Title and content are shown a second time here, apart from the header set by
                // bindQuestion.
                binding.extraText.setText(data.getTitle());
                binding.countText.setText(data.getContent());
                // Shows the first reply only when replyGround holds at least one reply.
                if (null != replies && !replies.isEmpty()) {
                    binding.likeText.setText(replies.get(0).getContent());
                }
            }
        });

    }

    /**
     * A reply flagged "1" is unliked with code "2"; a null, "0" or any other flag is liked with
     * code "1".
     */
    private void togglePraise(ProblemDetailBean.ReplyGroundDTO data, int pos, BaseQuickAdapter adapter) {
        String praiseId = data.getId();
        String isLike = data.getIsLike();
        if ("1".equals(isLike)) {
            toggleLike("2", praiseId, pos, adapter);
        } else {
            toggleLike("1", praiseId, pos, adapter);
        }

    }

    /**
     * Passes the reply's id as "moving_id" and its author's id; the three "2" extras are fixed
     * values for reply reports.
     */
    private void openReport(ProblemDetailBean.ReplyGroundDTO data, int pos) {
        Intent intent = new Intent(RecommendProblemDetailAty.this, MovingReportAty.class);
        intent.putExtra("moving_id", data.getId());
        intent.putExtra("user_id", data.getUserid());// 当前评论人的userId
        intent.putExtra("qtype", "2");
        intent.putExtra("reportType", "2");
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    /**
     * The list is put in the bundle as Serializable, with the tapped position as the start index.
     */
    private void openPhotoScan(int pos, ArrayList<MovingImgBean> media) {
        Intent intent = new Intent(RecommendProblemDetailAty.this, PhotoScanAty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photoList", media);
        bundle.putInt("position", pos);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void applyLocaleToSelf() {
        applyLocale(this);
    }

    /**
     * Both adapters are set up before loadDetail is called, because its response writes into them.
     */
    private void initViews() {
        binding.titleBar.backButton.setOnClickListener(v -> onBackClick(v));
        binding.titleBar.titleText.setText(AppResources.StringIds.problem_details);

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, and the detail request then
        // carries a null id.
        questionId = intent.getStringExtra("question_id");
        problemType = intent.getStringExtra("problem_type");
        //reply_list
        replyAdapter = new ComReplyAdapter(replies);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.imageList.setLayoutManager(layoutManager);
        binding.imageList.setAdapter(replyAdapter);
        // Child clicks are told apart by view id: the praise icon toggles the like, and either
        // close view opens the report screen.
        replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProblemDetailBean.ReplyGroundDTO data = (ProblemDetailBean.ReplyGroundDTO) adapter.getItem(position);
            int vID = view.getId();
            if (vID == AppResources.Id.iv_reply_praise) {
                togglePraise(data, position, adapter);
            } else if (vID == AppResources.Id.tv_reply_close || vID == AppResources.Id.iv_reply_close) {
                openReport(data, position);
            }
        });

        mediaAdapter = new MediaAdapter(publishMedia, this);
        binding.tagGrid.setAdapter(mediaAdapter);
        imgList.clear();
        // The grid's item clicks go to onMediaItemClick, which rebuilds imgList from publishMedia
        // each time.
        binding.tagGrid.setOnItemClickListener((parent, v, pos, id) -> onMediaItemClick(parent, v, pos, id));

        loadDetail("2");

        binding.coverImage.setOnClickListener(v -> closeOnClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Walks every entry: each URL goes into imgList, and any entry with a video cover sets
     * isVideo, the last such cover being the one kept. Without a cover the photo viewer opens at
     * the tapped index; with one, the video player opens.
     */
    private void onMediaItemClick(AdapterView parent, View v, int pos, long id) {
        String video_imgs = "";
        boolean isVideo = false;
        imgList.clear();
        for (PublishPhotoVideoBean one : publishMedia) {
            MovingImgBean tmp = new MovingImgBean();
            tmp.setUrl((one.getImgPath()));
            imgList.add(tmp);
            // 视频资源
            if (!TextUtils.isEmpty(one.getVideo_img())) {
                video_imgs = one.getVideo_img();
                isVideo = true;
            }
        }
        new StringBuilder().append("initData() returned:isVideo= ").append(isVideo);
        if (!isVideo) {
            openPhotoScan(pos, imgList);
        } else {
            openVideo(pos, video_imgs);
        }
    }

    /**
     * Calls LocaleHelper.applyLanguage on the given context; onCreate uses it for this activity.
     */
    public void applyLocale(Context context) {
        LocaleHelper.applyLanguage(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.Layout.act_recommend_problem_detail);

        initViews();

        applyLocaleToSelf();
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
    protected void onResume() {
        // The theme is applied on every resume, so a theme mode changed on another screen takes
        // effect on return.
        super.onResume();
        applyTheme();
    }

    /**
     * Modes 0 and 1 give the same views two different sets of colors and drawables; any other mode
     * leaves them as the layout set them.
     */
    public void applyTheme() {

        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.tagLayout.setBackgroundColor(getResources().getColor( AppResources.Color2.colorBlackDark));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor( AppResources.Color2.colorBlackDark));
                binding.titleBar.backButton.setImageResource( AppResources.Drawable2.black_ce);
                binding.titleBar.titleText.setTextColor(getResources().getColor( AppResources.Color2.color_ce));

                binding.headerLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_2e));
                binding.rankText.setTextColor(getResources().getColor( AppResources.Color2.color_ce));
                binding.extraText.setTextColor(getResources().getColor( AppResources.Color2.color_ce));
                binding.authorLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_2e));
                binding.statusText.setTextColor(getResources().getColor( AppResources.Color2.color_ce));

                binding.priceText.setTextColor(getResources().getColor( AppResources.Color2.color_ce));
                binding.countText.setTextColor(getResources().getColor( AppResources.Color2.color_ce));
                binding.replyText.setTextColor(getResources().getColor( AppResources.Color2.color_ce));
                binding.likeText.setTextColor(getResources().getColor( AppResources.Color2.color_ce));


                break;
            case 1:
                binding.tagLayout.setBackgroundColor(getResources().getColor( AppResources.Color2.color_f6));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor( AppResources.Color2.color_f6));
                binding.titleBar.backButton.setImageResource( AppResources.Drawable2.back_19);
                binding.titleBar.titleText.setTextColor(getResources().getColor( AppResources.Color2.color_2e));

                binding.headerLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
                binding.rankText.setTextColor(getResources().getColor( AppResources.Color2.color_2e));
                binding.extraText.setTextColor(getResources().getColor( AppResources.Color2.color_2e));
                binding.authorLayout.setBackground(getResources().getDrawable( AppResources.Drawable2.bg_w));
                binding.statusText.setTextColor(getResources().getColor( AppResources.Color2.color_2e));

                binding.priceText.setTextColor(getResources().getColor( AppResources.Color2.color_2e));
                binding.countText.setTextColor(getResources().getColor( AppResources.Color2.color_2e));
                binding.replyText.setTextColor(getResources().getColor( AppResources.Color2.color_2e));
                binding.likeText.setTextColor(getResources().getColor( AppResources.Color2.color_2e));

                break;
            default:
                break;
        }

    }


}

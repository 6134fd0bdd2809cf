/*
 * Runs a question detail screen for the activity it is given. The constructor wires click handlers
 * on the bound views and applies the theme, but it does not fetch anything: loadDetail fetches the
 * question and its replies and binds them to the header views, the reply list and the photo/video
 * grid. Likes on the question and on replies are sent with type "1" to like or "2" to unlike, and
 * on success the counts and icons are changed locally. A reply thread opens in a bottom dialog
 * whose list, replyListData, loadDetail refills after each successful post by using
 * selectedReplyPosition. Until loadDetail succeeds, questionDetail is null and the question-level
 * like and report buttons do nothing.
 */
package unnamed;


import com.weldabex.dlc.util.PreferenceUtil;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.PostAnswerAty;
import com.weldabex.dlc.activity.mine.ProblemDetailAty2;
import com.weldabex.dlc.activity.moving.CommentOnAty;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.VideoPlayAty;
import com.weldabex.dlc.adapter.moving.ReplyDetailAdapter2;
import com.weldabex.dlc.bean.MovingImgBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.ProblemDetailTwoBean;
import com.weldabex.dlc.bean.ProblemDetailTwoBean2;
import com.weldabex.dlc.bean.PublishPhotoVideoBean;
import com.weldabex.dlc.bean.ReplyList;
import com.weldabex.dlc.databinding.ActProblemDetail2Binding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.photoscan.PhotoScanAty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class ProblemDetailController {
    /**
     * Thread dialog most recently built by showReplyDialog. A new Dialog is created on every call,
     * so this field holds only the latest one.
     */
    private Dialog replyDialog;
    /**
     * Stays null until the first thread dialog opens. loadDetail checks it to decide whether an
     * open thread list needs refreshing.
     */
    private ReplyListAdapter replyListAdapter;
    private ActProblemDetail2Binding binding;
    private ProblemDetailAty2 activity;
    /**
     * Decides which path the dialog's commit button takes. It is reset to false each time a dialog
     * opens and set to true when a nested reply is picked from the list.
     */
    private boolean replyingToSomeone;
    /**
     * Nested replies shown in the thread dialog. loadDetail clears and refills this list in place
     * rather than replacing it, and then notifies replyListAdapter.
     */
    private List<ReplyList.DataDTO> replyListData;
    /**
     * Nested reply chosen in the dialog. sendReply takes its question id, reply id and user id as
     * the target.
     */
    private ReplyList.DataDTO selectedReply;
    /**
     * Input box of the current thread dialog. requestReport empties it after a successful post.
     */
    private EditText replyEditText;
    /**
     * Author of the loaded question. loadDetail passes it to replyAdapter.setPageTag.
     */
    private String questionUserId;
    /**
     * Question id from the last successful load. It is null before that, and showReplyMenu passes
     * it to ReplyDialog as it stands.
     */
    private String questionId;
    /**
     * Top-level replies. This is null when initViews builds replyAdapter, so the adapter starts
     * with no data until loadDetail calls setNewData.
     */
    private List<ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO> replyGroundList;
    private ReplyDetailAdapter2 replyAdapter;
    /**
     * Index of the reply whose thread was last opened through a type 7 click. It defaults to 0,
     * and loadDetail checks it against the new list size before using it.
     */
    private int selectedReplyPosition;
    /**
     * Set by bindQuestionDetail. onAnswerClick sends it as the "content" extra, so it is null if
     * tapped before a load.
     */
    private String questionTitle;
    private String questionCarModel;
    /**
     * Question header from the last load. Every like and report handler checks it for null before
     * acting.
     */
    private ProblemDetailTwoBean2.DataDTO.QuestionsGroundDTO questionDetail;
    /**
     * Question id given by the activity. It is used for fetching, sharing and posting an answer.
     */
    private String problemId;
    /**
     * Compared with "2" in initViews, so it must not be null. It is also handed to
     * ReplyDetailAdapter2.
     */
    private String displayType;
    private final String answerTypeFlag = "1";
    /**
     * Sent as the third argument of requestAgree2 for every question-level like or unlike.
     */
    private final String questionTypeFlag = "1";
    /**
     * Media shown in tagGrid. loadDetail rebuilds it from the question's images, and
     * onPhotoItemClick reads it on each tap.
     */
    private ArrayList<PublishPhotoVideoBean> photoVideoList = new ArrayList<>();
    private MediaAdapter photoGridAdapter;
    /**
     * Viewer list rebuilt from photoVideoList on every grid tap, so it always matches the current
     * media.
     */
    private ArrayList<MovingImgBean> imgBeanList = new ArrayList<>();

    public ProblemDetailController(ProblemDetailAty2 activity, ActProblemDetail2Binding binding, String problemId, String displayType
    ) {
        this.binding = binding;
        this.activity = activity;
        this.problemId = problemId;
        this.displayType = displayType;
        // initViews reads binding, activity and displayType, so it must run after they are
        // assigned. The theme is applied after the listeners are wired.
        initViews();
        applyTheme();
    }

    /**
     * Starts the photo viewer. The whole list goes in as the Serializable extra "photoList", and
     * the tapped index goes in as "position".
     */
    private void openPhotoScan(int position, ArrayList<MovingImgBean> photoList) {
        Intent intent = new Intent(activity, PhotoScanAty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photoList", photoList);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both are stopped with a toast.
     * Whitespace-only text is not stopped and is posted through requestReport.
     */
    private void submitReport(String userId, String questionId, String commentId, String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(activity.getString(R.string.content_input_reminder));
            return;
        }
        requestReport(userId, questionId, commentId, content);
    }

    /**
     * Returns ShareUtils.getShareUrl for the given flag, with nothing added.
     */
    private static String logShare(String flag) {
        return ShareUtils.getShareUrl(flag);
    }

    private void initViews() {

        // authorText acts as the share trigger: its click handler below calls onShareClick.
        binding.authorText.setVisibility(View.VISIBLE);

        replyAdapter = new ReplyDetailAdapter2(replyGroundList, displayType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.imageList.setLayoutManager(linearLayoutManager);
        binding.imageList.setAdapter(replyAdapter);

        // loadDetail refills photoVideoList in place and then calls notifyDataSetChanged on this
        // adapter. imgBeanList is cleared here so that no items from earlier remain.
        photoGridAdapter = new MediaAdapter(photoVideoList, activity);
        binding.tagGrid.setAdapter(photoGridAdapter);
        imgBeanList.clear();
        binding.tagGrid.setOnItemClickListener(this::onPhotoItemClick);
        // statusText is shown only when displayType is exactly "2". Any other value hides it.
        if (displayType.equals("2")) {
            binding.statusText.setVisibility(View.VISIBLE);
        } else {
            binding.statusText.setVisibility(View.GONE);
        }

        // Reloads the whole detail once the adapter reports a sent reply, so counts and threads
        // come from the server again.
        replyAdapter.setReplySentListener(new ReplyDetailAdapter2.ReplySentListener() {
            @Override
            public void onReplySent() {
                loadDetail();
            }
        });

        replyAdapter.setReplyClickListener(new ReplyDetailAdapter2.ReplyClickListener() {
            @Override
            public void onReplyClick(int type, ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO item, int position) {

                // Only type 7 opens the thread dialog. Its position is stored first so that
                // loadDetail can later refill the same thread. Other types are ignored here.
                if (type == 7) {
                    selectedReplyPosition = position;
                    showReplyDialog(item);
                }


            }
        });

        /**
         * adapter item 点击事件
         */
        replyAdapter.setOnItemChildClickListener(this::onReplyChildClick);

        binding.authorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick();
            }
        });

        // Toggles the question like. If isLike is "1", type "2" (unlike) is sent; otherwise type
        // "1" is sent. The visible count changes only after requestAgree gets status "1".
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionDetail != null) {

                    String questionId = questionDetail.getId();
                    if ("1".equals(questionDetail.getIsLike())) {
                        requestAgree("2", questionId);
                    } else {
                        requestAgree("1", questionId);
                    }
                }
            }
        });

        // Same toggle as titleText, so tapping either view likes or unlikes the same question.
        binding.countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionDetail != null) {

                    String questionId = questionDetail.getId();
                    if ("1".equals(questionDetail.getIsLike())) {
                        requestAgree("2", questionId);
                    } else {
                        requestAgree("1", questionId);
                    }
                }
            }
        });

        // A third trigger for the same question like toggle.
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionDetail != null) {

                    String questionId = questionDetail.getId();
                    if ("1".equals(questionDetail.getIsLike())) {
                        requestAgree("2", questionId);
                    } else {
                        requestAgree("1", questionId);
                    }
                }
            }
        });
        // Opens the report screen for the question itself with reportType "0". Before the first
        // load questionDetail is null and the tap is ignored.
        binding.titleBar.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (questionDetail != null) {
                    Intent intent = new Intent(activity, MovingReportAty.class);
                    intent.putExtra("moving_id", questionDetail.getId());
                    intent.putExtra("moving_content", questionDetail.getContent());
                    intent.putExtra("user_id", questionDetail.getUserid());
                    intent.putExtra("reportType", "0");
                    intent.putExtra("reported_user_nickname", questionDetail.getNickname());

                    activity.startActivity(intent);
                }

            }
        });
    }

    /**
     * If any item carries a video_img, the whole set is treated as video and the last non-empty
     * cover wins. For example, three images that all have cover "v" lead to openVideo(position,
     * "v"). With no covers, the viewer opens at the tapped index.
     */
    private void onPhotoItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean isVideo = false;
        String videoImg = "";
        imgBeanList.clear();
        for (PublishPhotoVideoBean publishPhotoVideoBean : photoVideoList) {
            MovingImgBean movingImgBean = new MovingImgBean();
            movingImgBean.setUrl(publishPhotoVideoBean.getImgPath());
            imgBeanList.add(movingImgBean);
            if (!TextUtils.isEmpty(publishPhotoVideoBean.getVideo_img())) {
                videoImg = publishPhotoVideoBean.getVideo_img();
                isVideo = true;
            }
        }
        if (!isVideo) {
            //初始化图片浏览器
            openPhotoScan(position, imgBeanList);
        } else {
            openVideo(position, videoImg);
        }
    }

    /**
     * Maps "0" and "1" to two fixed app package names passed to ShareUtils.shareToApp. Any other
     * value does nothing.
     */
    private void shareToSocialPlatform(String item, String to) {
        if (to.equals("0")) {
            // 分享到facebook
            ShareUtils.shareToApp(activity, item, "com.facebook.katana");

        } else if (to.equals("1")) {
            // 分享到推特
            ShareUtils.shareToApp(activity, item, "com.twitter.android");
        }
    }

    /**
     * Dispatches a tap inside a reply row by the id of the view that was clicked: the row itself,
     * praise, close (report), share or comment.
     */
    private void onReplyChildClick(BaseQuickAdapter adapter, View view, int position) {
        ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO item = (ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.root_view) {
            showReplyMenu(item);
        } else if (id == R.id.iv_reply_praise) {
            onReplyPraise(item, position, adapter);
        } else if (id == R.id.iv_reply_close) {
            reportReply(item, position);
        } else if (id == R.id.iv_reply_share) {
            // Users who are not logged in, per the "logined" preference, are moved to page 2 of
            // MainFragmentAty's static viewPager instead of sharing.
            if (!PreferenceUtil.getBoolean("logined", false)) {
                MainFragmentAty.viewPager.setCurrentItem(2);
            } else {
                logShare(item.getId());
                if (item.getImgs().size() > 0) {
                    if (item.getImgs().get(0).getUrl().trim().isEmpty() &&
                            item.getVideoImg() != null) {
                    }
                }
            }

        } else if (id == R.id.iv_reply_comment) {
            // The reply id reaches CommentOnAty through the application-wide commentId field
            // rather than an Intent extra, so it must be set before startActivity.
            Intent intent = new Intent(activity, CommentOnAty.class);
            DlcApplication.instance.commentId = item.getId();
            activity.startActivity(intent);
        }
    }

    /**
     * Same package-name mapping as shareToSocialPlatform: "0" and "1" pick one of two apps, and
     * other values do nothing.
     */
    private void shareToSocialApp(String item, String to) {
        if (to.equals("0")) {
            // 分享到facebook
            ShareUtils.shareToApp(activity, item, "com.facebook.katana");

        } else if (to.equals("1")) {
            // 分享到推特
            ShareUtils.shareToApp(activity, item, "com.twitter.android");
        }
    }

    /**
     * Handles the action string chosen in the reply menu. "report" opens reportType "3", "replys"
     * opens the adapter's reply dialog, "copy" puts the reply text on the clipboard and "delete"
     * removes the reply.
     */
    private void onDialogAction(ReplyDialog dialog, ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO item, String action, String id) {
        switch (action) {
            case "report":
                Intent intent = new Intent(activity, MovingReportAty.class);
                intent.putExtra("moving_id", item.getId());
                intent.putExtra("moving_content", item.getContent());
                intent.putExtra("user_id", item.getUserid());
                intent.putExtra("reportType", "3");
                intent.putExtra("reported_user_nickname", item.getNickname());

                activity.startActivity(intent);
                break;
            case "replys":
                // The menu is dismissed before the adapter's dialog opens, so the two dialogs do
                // not stack.
                dialog.dismiss();
                replyAdapter.showReplyDialog(item);
                break;
            case "copy":
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copied as plain text under the label "text". Only the reply body is copied, not
                // the author.
                ClipData clip = ClipData.newPlainText("text", item.getContent());
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToast(activity.getString(R.string.copy_success_hint));
                break;
            case "delete":
                String userIdSp = PreferenceUtil.getString("user_id", "");
                // Deletion goes to activity.deleteReply only when the item exists, both ids are
                // non-empty and the saved user_id equals the reply's author. Any other case does
                // nothing.
                if (item != null && !TextUtils.isEmpty(item.getUserid())
                        && !TextUtils.isEmpty(userIdSp)) {
                    if (userIdSp.equals(item.getUserid())) {
                        activity.deleteReply(item.getId());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a like (type "1") or unlike (type "2") for one reply. On onNext it changes that row
     * locally instead of reloading the whole list.
     */
    private void requestReplyLike(String type, String id, int position, BaseQuickAdapter adapter) {
        HttpClient.getInstance().requestQLike(id, type)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("返回数据  stringHttpResult：");
                        sb.append(new Gson().toJson(stringHttpResult));
                        DialogHelper.cancelLoadingDialog();
                        // The row is fetched again by the position captured when the user tapped,
                        // and its count is parsed with Integer.parseInt, so likecount must hold an
                        // integer string.
                        ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO dataDTO =
                                (ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO) adapter.getItem(position);

                        int likecount = Integer.parseInt(dataDTO.getLikecount());

                        // An unlike lowers the count only if the row was liked and the count is at
                        // least 1, so it never goes below 0. For example, "5" with isLike "1"
                        // becomes "4", while "0" stays "0". A like always adds 1.
                        if (Objects.equals(type, "2")) {
                            if ("1".equals(dataDTO.getIsLike())) {
                                if (likecount >= 1) {
                                    likecount--;
                                }
                            }

                            dataDTO.setIsLike("0");
                        } else {
                            likecount++;

                            dataDTO.setIsLike("1");
                        }

                        dataDTO.setLikecount("" + likecount);


                        // Only this row is redrawn, not the whole list.
                        adapter.notifyItemChanged(position);

                    }
                });
    }

    private void bindQuestionDetail(ProblemDetailTwoBean2.DataDTO.QuestionsGroundDTO detail) {

        // The cover is loaded only while the activity is alive, which avoids starting an image
        // load on a finishing activity.
        if (activity != null && !activity.isFinishing()) {
            new GlideImageLoader().loadObjectDefaultHead(activity, detail.getCover(), binding.collectButton);
        }

        // The like count is written as text here. requestAgree later parses countText and
        // titleText with Integer.parseInt, so getLikeCount must give an integer string.
        binding.countText.setText(detail.getLikeCount());

        binding.titleText.setText(detail.getLikeCount());
        binding.authorText.setText(detail.getLikeCount());


        // The like icon is chosen from isLike and theme mode. Only modes 0 and 1 are handled, so
        // any other mode keeps the icon applyTheme set.
        if ("1".equals(detail.getIsLike())) {
            int mode = ThemeUtils.getThemeMode();
            if (mode == 0) {
                binding.shareButton.setImageResource(R.drawable.dynamic_praise_active1);

                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.dynamic_praise_active1), null, null, null);
            } else if (mode == 1) {
                binding.shareButton.setImageResource(R.drawable.dynamic_praise_active2);
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.dynamic_praise_active2), null, null, null);
            }
        } else {
            int mode = ThemeUtils.getThemeMode();
            if (mode == 0) {
                binding.shareButton.setImageResource(R.drawable.zan_ce);
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.zan_ce), null, null, null);
            } else if (mode == 1) {
                binding.shareButton.setImageResource(R.drawable.zan_2e);
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.zan_2e), null, null, null);
            }

        }

        // daysSinceDate returns a string. "0" shows the "today" label; any other value, such as
        // "3", is shown as that value followed by the days_ago string.
        if (DateUtils.daysSinceDate(detail.getUpdatetime()).equals("0")) {
            binding.categoryText.setText(activity.getString(R.string.today));
        } else {
            binding.categoryText.setText(DateUtils.daysSinceDate(detail.getUpdatetime()) + activity.getString(R.string.days_ago));
        }
        binding.commentText.setText(detail.getFeedbackType());

        questionTitle = detail.getTitle();


        questionCarModel = detail.getCarModel();
        binding.replyText.setText(questionTitle);
        binding.likeText.setText(detail.getContent());
        binding.summaryText.setText(detail.getNickname());
        // A null or empty car model hides priceText instead of showing an empty label.
        if (questionCarModel == null || questionCarModel.isEmpty()) {
            binding.priceText.setVisibility(View.GONE);
        } else {
            binding.priceText.setText(questionCarModel);
        }


    }

    /**
     * Plays the video whose address is passed as "video_url". An empty MovingSecondBean is sent as
     * the "danmu" extra.
     */
    private void openVideo(int position, String video_img) {
        Intent intent = new Intent(activity, VideoPlayAty.class);
        intent.putExtra("video_url", video_img);
        intent.putExtra("danmu", new MovingSecondBean());
        activity.startActivity(intent);
    }

    /**
     * Posts a reply to the question (questionId), the reply being answered (replyId) and its
     * author (commentTo). On success it empties the dialog input and reloads, and the reload also
     * refreshes any open thread list.
     */
    private void requestReport(String commentTo, String questionId, String replyId, String content) {
        HttpClient.getInstance().requestProblemReport2(commentTo, questionId, replyId, content)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("返回数据  stringHttpResult：");
                        sb.append(new Gson().toJson(stringHttpResult));
                        // replyEditText is null until a thread dialog has been shown, so the check
                        // is needed before clearing it.
                        if (replyEditText != null) {
                            replyEditText.setText("");
                        }
                        loadDetail();

                    }


                });
    }

    /**
     * Sends a like or unlike for the whole question. Results that are null, or whose status or msg
     * is null, are ignored, and only status "1" changes the screen.
     */
    private void requestAgree(String type, String questionId) {
        HttpClient.getInstance().requestAgree2(type, questionId, questionTypeFlag)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("response：");
                        sb.append(new Gson().toJson(stringHttpResult));

                        if (stringHttpResult == null || stringHttpResult.getStatus() == null ||
                                stringHttpResult.getMsg() == null) {
                            return;
                        }

                        if (!stringHttpResult.getStatus().equals("1")) {
                        } else {
                            // The displayed counts are changed by parsing the current text. For
                            // example, titleText "12" becomes "11" for type "2", or "13" for type
                            // "1", with isLike and the icon updated to match.
                            if (Objects.equals(type, "2")) {

                                binding.countText.setText("" + (Integer.parseInt(binding.countText.getText().toString()) - 1));

                                binding.titleText.setText("" + (Integer.parseInt(binding.titleText.getText().toString()) - 1));

                                questionDetail.setIsLike("0");

                                int mode = ThemeUtils.getThemeMode();
                                if (mode == 0) {
                                    binding.shareButton.setImageResource(R.drawable.zan_ce);

                                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.zan_ce), null, null, null);
                                } else if (mode == 1) {
                                    binding.shareButton.setImageResource(R.drawable.zan_2e);
                                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.zan_2e), null, null, null);
                                }
                            } else {

                                binding.countText.setText("" + (Integer.parseInt(binding.countText.getText().toString()) + 1));

                                binding.titleText.setText("" + (Integer.parseInt(binding.titleText.getText().toString()) + 1));

                                questionDetail.setIsLike("1");

                                int mode = ThemeUtils.getThemeMode();
                                if (mode == 0) {
                                    binding.shareButton.setImageResource(R.drawable.dynamic_praise_active1);

                                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.dynamic_praise_active1), null, null, null);
                                } else if (mode == 1) {
                                    binding.shareButton.setImageResource(R.drawable.dynamic_praise_active2);
                                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.dynamic_praise_active2), null, null, null);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds a new thread dialog for one top-level reply. Its nested replies come from
     * data.getReplyList(), or an empty list if that is null, and the title shows how many there
     * are.
     */
    private void showReplyDialog(ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO data) {
        replyingToSomeone = false;
        replyDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置它的ContentView
        replyDialog.setContentView(R.layout.dialog_moving_info_reply);
        replyListData = data.getReplyList();


        if (replyListData == null) {
            replyListData = new ArrayList<>();
        }
        final ImageView close = replyDialog.findViewById(R.id.close_iv);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog.dismiss();
            }
        });

        final TextView tip = replyDialog.findViewById(R.id.reply_title);
        tip.setText(String.format(activity.getString(R.string.publicsh_comment2),
                replyListData.size() + ""));
        replyEditText = replyDialog.findViewById(R.id.reply_et);
        final ListView replyListView = replyDialog.findViewById(R.id.reply_rv);
        replyListAdapter = new ReplyListAdapter(replyListData, activity);
        // Picking a nested reply switches the commit button to reply-to mode and sets the hint to
        // the reply2 string followed by the chosen user's name.
        replyListAdapter.setOnReplySelectedListener(new ReplyListAdapter.OnReplySelectedListener() {
            @Override
            public void onReplySelected(int position, String replyId, String targetUserName) {
                selectedReply = replyListData.get(position);
                replyingToSomeone = true;
                replyEditText.setHint(activity.getString(R.string.reply2) + targetUserName);
            }
        });
        replyListView.setAdapter(replyListAdapter);
        final TextView commit = replyDialog.findViewById(R.id.reply_commit_tv);

        // Unlike the rest of the controller, mode 2 is handled here too; any other mode keeps the
        // layout's color.
        int mode = ThemeUtils.getThemeMode();

        if (mode == 0) {
            commit.setTextColor(activity.getResources().getColor(R.color.login_commit_pressed));

        } else if (mode == 2) {
            commit.setTextColor(activity.getResources().getColor(R.color.login_commit_pressed_pink));

        } else if (mode == 1) {
            commit.setTextColor(activity.getResources().getColor(R.color.login_commit_pressed2));

        }
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a nested reply picked, the post goes to that reply's author. Otherwise it
                // goes to the top-level reply's author, ids and question through submitReport.
                if (replyingToSomeone) {
                    // This path calls requestReport through sendReply directly, so empty
                    // content is checked here the same way submitReport does.
                    if (TextUtils.isEmpty(replyEditText.getText().toString())) {
                        ToastUtils.showToast(activity.getString(R.string.content_input_reminder));
                        return;
                    }
                    sendReply(selectedReply, replyEditText.getText().toString(), true);
                } else {

                    String questionId = data.getQuestionId();
                    String commentId = data.getId();
                    String commentTo = data.getUserid();
                    submitReport(commentTo, questionId, commentId, replyEditText.getText().toString());
                }
            }
        });
        replyDialog.setCanceledOnTouchOutside(true);
        //获得窗体对象
        Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //获得窗体的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager manager = activity.getWindowManager();
        //获取屏幕分辨率
        DisplayMetrics d1 = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(d1);
        //设置窗口的宽高

        if (replyListData != null && replyListData.size() > 3) {

            lp.height = (int) (d1.heightPixels * 0.7); // 高度设置为屏幕的0.7
        }

        lp.width = d1.widthPixels;

        // lp was read after setGravity(CENTER), so setting BOTTOM here and then applying lp leaves
        // the dialog at the bottom of the screen at full screen width.
        lp.gravity = Gravity.BOTTOM;

        //设置窗体属性
        window.setAttributes(lp);
        replyDialog.show();
        // The keyboard is hidden 50 ms after show() on this thread's Handler, once the dialog
        // window and its token exist, so the input does not open with the keyboard up.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);
                replyEditText.clearFocus();
            }
        }, 50);
    }

    /**
     * Menu type "0" marks the current user's own reply and "1" someone else's, by comparing the
     * reply's userid with the saved "user_id".
     */
    private void showReplyMenu(ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO item) {
        String type = item.getUserid().equals(PreferenceUtil.getString("user_id", "")) ? "0" : "1";
        ReplyDialog replyDialog = new ReplyDialog(activity, questionId, type);
        replyDialog.setListener((action, id) -> onDialogAction(replyDialog, item, action, id));
        if (!replyDialog.isShowing()) {
            replyDialog.show();
        }
    }

    /**
     * Uses the same convention as the question: a liked reply ("1") sends type "2", and anything
     * else sends type "1".
     */
    private void onReplyPraise(ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO item, int position, BaseQuickAdapter adapter) {
        String id = item.getId();

        if ("1".equals(item.getIsLike())) {
            requestReplyLike("2", id, position, adapter);
        } else {
            requestReplyLike("1", id, position, adapter);
        }
    }

    /**
     * Reports a single reply. reportType "1", qtype "1" and type "2" set it apart from the
     * question report ("0") and the menu report ("3").
     */
    private void reportReply(ProblemDetailTwoBean2.DataDTO.ReplyGroundDTO item, int position) {
        Intent intent = new Intent(activity, MovingReportAty.class);
        intent.putExtra("moving_id", item.getId());
        intent.putExtra("moving_content", item.getContent());
        intent.putExtra("user_id", item.getUserid());
        intent.putExtra("qtype", "1");
        intent.putExtra("reportType", "1");
        intent.putExtra("type", "2");
        intent.putExtra("reported_user_nickname", item.getNickname());
        activity.startActivity(intent);
    }

    /**
     * Marks an answer as adopted through MineService.adoption, using the saved token and the
     * answer's id. The adapter passed in must hold ProblemDetailTwoBean.ReplyGroundDTO items,
     * because the row is cast back to that type.
     */
    public void adoptAnswer(ProblemDetailTwoBean.ReplyGroundDTO dataDTO, int position, BaseQuickAdapter adapter) {


        DialogHelper.showLoadingDialog(activity, 5);
        RDClient.getService(MineService.class).adoption("1", PreferenceUtil.getString("token", ""), dataDTO.getId())
                .enqueue(new RequestCallBack<HttpResult<String>>() {

                    @Override
                    public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                        DialogHelper.cancelLoadingDialog();
                        // Rows change only when the response carries data. Server value "1" marks
                        // the row adopted and shows a toast; any other value marks it "2". Then
                        // only that row is redrawn.
                        if (response.body().getData() != null) {
                            String isAdoption = response.body().getData();
                            ProblemDetailTwoBean.ReplyGroundDTO dataDTO =
                                    (ProblemDetailTwoBean.ReplyGroundDTO) adapter.getItem(position);
                            if (dataDTO != null) {
                                if (isAdoption != null && isAdoption.equals("1")) {
                                    ToastUtils.showToast(activity.getString(R.string.adopted));
                                    dataDTO.setIsAdoption("1");
                                } else {
                                    dataDTO.setIsAdoption("2");
                                }
                            }
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    /**
     * Colors the screen for theme mode 0 or 1, and any other mode leaves the layout defaults. It
     * also sets the unliked like icons, so calling it after a load shows the question as unliked
     * until bindQuestionDetail runs again.
     */
    public void applyTheme() {
        int mode = ThemeUtils.getThemeMode();


        if (mode == 0) {
            binding.contentLayout.setBackgroundColor(activity.getResources().getColor(R.color.colorBlackDark));
            binding.titleBar.rootView.setBackgroundColor(activity.getResources().getColor(R.color.colorBlackDark));
            binding.titleBar.backIcon.setImageResource(R.drawable.black_ce);
            binding.titleBar.titleLabel.setTextColor(activity.getResources().getColor(R.color.color_ce));
            binding.titleBar.rightIcon.setVisibility(View.VISIBLE);
            binding.titleBar.rightIcon.setImageResource(R.drawable.tip11);
            binding.countText.setTextColor(activity.getResources().getColor(R.color.color_ce));
            binding.shareButton.setImageResource(R.drawable.zan_ce);
            binding.summaryText.setTextColor(activity.getResources().getColor(R.color.color_ce));
            binding.categoryText.setTextColor(activity.getResources().getColor(R.color.text_86));
            binding.replyText.setTextColor(activity.getResources().getColor(R.color.color_ce));
            binding.likeText.setTextColor(activity.getResources().getColor(R.color.color_ce));
            binding.divider.setBackgroundColor(activity.getResources().getColor(R.color.color_2e));
            binding.timeText.setTextColor(activity.getResources().getColor(R.color.color_ce));
            binding.problemDetail.setBackground(activity.getResources().getDrawable(R.drawable.tp_bg_1_1));
            binding.problemDetail.setTextColor(activity.getResources().getColor(R.color.text_86));

            binding.authorText.setTextColor(activity.getResources().getColor(R.color.color_ce));
            binding.authorText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.share_ce), null, null, null);

            binding.titleText.setTextColor(activity.getResources().getColor(R.color.color_ce));
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.zan_ce), null, null, null);
        } else if (mode == 1) {
            binding.contentLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_f6));
            binding.titleBar.rootView.setBackgroundColor(activity.getResources().getColor(R.color.color_f6));
            binding.titleBar.backIcon.setImageResource(R.drawable.back_19);
            binding.titleBar.titleLabel.setTextColor(activity.getResources().getColor(R.color.color_2e));
            binding.titleBar.rightIcon.setVisibility(View.VISIBLE);
            binding.titleBar.rightIcon.setImageResource(R.drawable.tip22);
            binding.countText.setTextColor(activity.getResources().getColor(R.color.color_2e));
            binding.shareButton.setImageResource(R.drawable.dynamic_praise2);
            binding.summaryText.setTextColor(activity.getResources().getColor(R.color.color_2e));
            binding.categoryText.setTextColor(activity.getResources().getColor(R.color.text_86));
            binding.replyText.setTextColor(activity.getResources().getColor(R.color.color_2e));
            binding.likeText.setTextColor(activity.getResources().getColor(R.color.color_2e));
            binding.divider.setBackgroundColor(activity.getResources().getColor(R.color.color_ce));
            binding.timeText.setTextColor(activity.getResources().getColor(R.color.color_2e));
            binding.problemDetail.setBackground(activity.getResources().getDrawable(R.drawable.tp_bg_2_2));
            binding.problemDetail.setTextColor(activity.getResources().getColor(R.color.text_86));
            binding.authorText.setTextColor(activity.getResources().getColor(R.color.color_2e));
            binding.authorText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.share_2e), null, null, null);

            binding.titleText.setTextColor(activity.getResources().getColor(R.color.color_2e));
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.zan_2e), null, null, null);
        }

    }

    /**
     * Deletes a board using the saved token. A non-null response body counts as success: it shows
     * a toast and reloads the detail.
     */
    public void deleteBoard(String boardId) {
        RDClient.getService(MineService.class)
                .delBoard(PreferenceUtil.getString("token", ""), boardId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        if (response.body() != null) {
                            ToastUtils.showToast(activity.getString(R.string.tv_delete_success));
                            loadDetail();
                        }
                    }
                });
    }

    /**
     * Replies to a nested reply, using its question id, its reply id as commentId and its author
     * as the target. Callers must check for empty content first.
     */
    protected void sendReply(ReplyList.DataDTO reply, String content, boolean showSuccess) {

        String questionId = reply.getQuestionId();
        String commentId = reply.getReplyId();
        String commentTo = reply.getUserid();
        requestReport(commentTo, questionId, commentId, content);
    }

    /**
     * Opens the answer form for problemId, with the loaded title as "content".
     */
    public void onAnswerClick(View v) {
        Intent intent = new Intent(activity, PostAnswerAty.class);
        intent.putExtra("question_id", problemId);
        intent.putExtra("content", questionTitle);
        activity.startActivity(intent);
    }

    /**
     * Fetches the question and its replies and updates every part of the screen. The loading
     * dialog is closed in onNext, and the bean's data and questionsGround are assumed to be
     * present whenever the bean is not null.
     */
    public void loadDetail() {
        DialogHelper.showLoadingDialog(activity, 5);

        HttpClient.getInstance().getQDetail(problemId).subscribe(new ProgressSubscriber<ProblemDetailTwoBean2>() {

            @Override
            public void onNext(ProblemDetailTwoBean2 bean) {
                DialogHelper.cancelLoadingDialog();
                StringBuilder sb = new StringBuilder();
                sb.append("onSuccess: 返回数据：");
                sb.append(new Gson().toJson(bean));

                if (bean != null) {
                    questionUserId = bean.getData().getQuestionsGround().getUserid();
                    questionId = bean.getData().getQuestionsGround().getId();
                    replyGroundList = bean.getData().getReplyGround();
                    // The question author is set on the adapter before the new rows arrive, so
                    // rows are drawn with the right author.
                    replyAdapter.setPageTag(questionUserId);

                    replyAdapter.setNewData(replyGroundList);

                    replyAdapter.notifyDataSetChanged();

                    List<ProblemDetailTwoBean2.DataDTO.QuestionsGroundDTO.ImgsDTO> imgs = bean.getData().getQuestionsGround().getImgs();
                    // Cleared on every load so that repeated loads do not pile up media. Each
                    // image becomes one item, and all items share the question's videoImg when it
                    // is not empty.
                    photoVideoList.clear();


                    if (imgs != null && imgs.size() > 0) {
                        for (ProblemDetailTwoBean2.DataDTO.QuestionsGroundDTO.ImgsDTO nImgsBean : imgs) {
                            PublishPhotoVideoBean item = new PublishPhotoVideoBean();
                            if (!TextUtils.isEmpty(bean.getData().getQuestionsGround().getVideoImg())) {
                                item.setVideo_img(bean.getData().getQuestionsGround().getVideoImg());
                            }
                            item.setImgPath(nImgsBean.getUrl());


                            photoVideoList.add(item);
                        }

                        photoGridAdapter.notifyDataSetChanged();

                    }


                    // A thread list is refreshed only after a dialog has been built. It is
                    // refilled from the reply at selectedReplyPosition, checked against the new
                    // size: position 4 with only 3 replies leaves the list empty.
                    if (replyListAdapter != null) {
                        replyListData.clear();

                        if (replyGroundList != null && selectedReplyPosition < replyGroundList.size()
                                && replyGroundList.get(selectedReplyPosition).getReplyList() != null) {
                            replyListData.addAll(replyGroundList.get(selectedReplyPosition).getReplyList());
                        }
                        replyListAdapter.notifyDataSetChanged();
                    }
                    // questionDetail is assigned before binding, so the like and report handlers
                    // act on the new data from this point on.
                    questionDetail = bean.getData().getQuestionsGround();

                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("onSuccess: questionsGround：");
                    sb2.append(new Gson().toJson(questionDetail));

                    bindQuestionDetail(questionDetail);
                }

            }
        });
    }


    /**
     * Shares problemId through ShareUtils.shareText.
     */
    public void onShareClick() {


        ShareUtils.shareText(problemId);
        if (photoVideoList.size() > 0) {
            photoVideoList.get(0).getImgPath();
        }
    }
}

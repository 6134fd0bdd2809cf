/*
 * Connects the question detail activity to the server. loadData shows a loading dialog and fetches
 * the question by problemId. On success it stores the header data in questionDetail, binds it to
 * the views and sets up the answer list. The click handlers read questionDetail, so like and
 * report do nothing until a load has succeeded, while share needs only problemId. The like handler
 * changes the stored isLike flag and the icon only after the server answers with status "1".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldabex.dlc.adapter.moving.ReplyDetailAdapter2;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.mine.ProblemDetailAty;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.bean.ProblemDetailTwoBean2;
import com.weldabex.dlc.databinding.ActProblemDetailBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

/**
 * Presenter of the question detail screen (act_problem_detail): loads the question, binds its
 * header and lists its answers, and handles the like, report and share taps bound in the layout. Like, report and
 * share work as in ProblemDetailController, the presenter of the second detail screen.
 */
public class ProblemDetailPresenter {
    private final ProblemDetailAty activity;
    private final ActProblemDetailBinding binding;
    private final String problemId;
    private final String problemType;
    /**
     * Sent as the third argument of every like request from this screen.
     */
    private final String questionTypeFlag = "1";
    private ProblemDetailTwoBean2.DataDTO.QuestionsGroundDTO questionDetail;

    public ProblemDetailPresenter(ProblemDetailAty activity, ActProblemDetailBinding binding, String problemId, String problemType) {
        this.activity = activity;
        this.binding = binding;
        this.problemId = problemId;
        this.problemType = problemType;
    }

    public void loadData() {
        // The 5 is passed through to DialogHelper unchanged; this subscriber closes the dialog in
        // onNext.
        DialogHelper.showLoadingDialog(activity, 5);
        HttpClient.getInstance().getQDetail(problemId).subscribe(new ProgressSubscriber<ProblemDetailTwoBean2>() {
            @Override
            public void onNext(ProblemDetailTwoBean2 bean) {
                DialogHelper.cancelLoadingDialog();
                // If any level of the response is missing, nothing is bound and questionDetail
                // keeps its previous value.
                if (bean != null && bean.getData() != null && bean.getData().getQuestionsGround() != null) {
                    questionDetail = bean.getData().getQuestionsGround();
                    bindQuestion(questionDetail);
                    // The answers, listed as on the second detail screen.
                    ReplyDetailAdapter2 replies = new ReplyDetailAdapter2(bean.getData().getReplyGround(), problemType);
                    // The question author's id goes to the reply adapter as its page tag.
                    replies.setPageTag(questionDetail.getUserid());
                    binding.replyList.setLayoutManager(new LinearLayoutManager(activity));
                    binding.replyList.setAdapter(replies);
                }
            }
        });
    }

    private void bindQuestion(ProblemDetailTwoBean2.DataDTO.QuestionsGroundDTO detail) {
        // Glide refuses loads for a destroyed activity, and the response may arrive after the user
        // has left the screen.
        if (!activity.isFinishing()) {
            new GlideImageLoader().loadObjectDefaultHead(activity, detail.getCover(), binding.avatarImage);
        }
        binding.userNameText.setText(detail.getNickname());
        binding.problemContent.setText(detail.getTitle());
        binding.problemContentTwo.setText(detail.getContent());
        binding.problemTypeText.setText(detail.getFeedbackType());
        binding.carTypeText.setText(detail.getCarModel());
        // The day count comes back as text. "0" shows the today string; any other value, such as
        // "3", is followed by the days-ago string.
        String days = DateUtils.daysSinceDate(detail.getUpdatetime());
        binding.timeText.setText("0".equals(days) ? activity.getString(AppResources.StringIds.today) : days + activity.getString(AppResources.StringIds.days_ago));
        // Only isLike "1" counts as liked; any other value, null included, shows the unliked icon.
        showLike("1".equals(detail.getIsLike()));
    }

    private void showLike(boolean liked) {
        binding.likeIcon.setImageResource(liked ? AppResources.Drawable2.dynamic_praise_active2 : AppResources.Drawable2.zan_2e);
    }

    /** Likes the question, or takes the like back ("2") when it is liked already. */
    public void onLikeClick(View view) {
        if (questionDetail == null) return;
        // liked is captured before the request, so the answer flips the state the request was sent
        // for. For example, liked "1" sends "2" and, on success, stores "0".
        final boolean liked = "1".equals(questionDetail.getIsLike());
        HttpClient.getInstance().requestAgree2(liked ? "2" : "1", questionDetail.getId(), questionTypeFlag)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        // A null result or any other status changes nothing, so the icon stays on
                        // the last confirmed state.
                        if (result != null && "1".equals(result.getStatus())) {
                            questionDetail.setIsLike(liked ? "0" : "1");
                            showLike(!liked);
                        }
                    }
                });
    }

    /** Opens the report screen for the question (reportType "0"). */
    public void onReportClick(View view) {
        if (questionDetail == null) return;
        Intent intent = new Intent(activity, MovingReportAty.class);
        intent.putExtra("moving_id", questionDetail.getId());
        intent.putExtra("moving_content", questionDetail.getContent());
        intent.putExtra("user_id", questionDetail.getUserid());
        intent.putExtra("reportType", "0");
        intent.putExtra("reported_user_nickname", questionDetail.getNickname());
        activity.startActivity(intent);
    }

    public void onShareClick(View view) {
        // Shares only the question id as text, so it works even before the load has finished.
        ShareUtils.shareText(problemId);
    }
}

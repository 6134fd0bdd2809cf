/*
 * Shows the people enrolled in one event as two switchable tabs: a pending list the user can
 * approve or reject, and an approved list whose users they can follow or unfollow. The event and
 * user ids come from the launching intent. Each onResume reloads both lists through loadAllLists.
 * That method calls loadEnrollments once per query type, and each call replaces one backing list
 * and refreshes its adapter. Approve, reject, follow and unfollow change no rows locally; on
 * success they reload from the server. Tab clicks swap which RecyclerView is visible and recolor
 * the two labels for theme type 0 or 1.
 */
package com.weldabex.dlc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.adapter.find.EnrollmentManagerAdapter;
import com.weldabex.dlc.bean.EnrollementBean;
import com.weldabex.dlc.databinding.AtyActivitiesManageBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * 报名管理activity (Enrollment management activity)
 */
public class ActEnrollmentManageAty extends BaseActivity {

    private ActEnrollmentManageAty activity;
    private EnrollmentManagerAdapter pendingAdapter;
    private EnrollmentManagerAdapter approvedAdapter;
    /**
     * Event key sent with every enrollment request, read from the "id" extra in onCreate. It stays
     * null if the activity was started without an intent.
     */
    private String activityId ;
    private AtyActivitiesManageBinding binding;
    private String userId;

    /**
     * Never advanced in the code shown, so every load asks for the first page of 30 entries, sent
     * as the strings "1" and "30".
     */
    private int page = 1;
    private final int pageSize = 30;

    /**
     * pendingList backs pendingAdapter (shown in reviewedList) and approvedList backs
     * approvedAdapter (shown in passedList). loadEnrollments refills them in place so each adapter
     * keeps the same list object.
     */
    ArrayList<EnrollementBean.DataDTO > pendingList = new ArrayList<>();
    ArrayList<EnrollementBean.DataDTO > approvedList = new ArrayList<>();
    private StringBuilder builder = new StringBuilder();


    @Override
    protected void onInitData() {
        super.onInitData();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners and adapters below touch its views.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_activities_manage);
        activity = this;
        onInitData();
        DlcApplication.instance.addActivity(this);
        Intent intent = getIntent();

        // Extras are read only when an intent is present; otherwise activityId and userId stay
        // null and the requests go out without an event id.
        if(intent!= null){
            activityId = intent.getStringExtra("id");
            userId = intent.getStringExtra("user_id");
        }
        //已通过 (approve)
        binding.passedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the passed label and dims the other. Theme values other than 0 or 1
                // leave the colors unchanged but still switch the visible list below.
                int theme = ThemeUtils.getThemeType();
                if (theme == 0) {
                    binding.passedText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                    binding.reviewedText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                } else if (theme == 1) {
                    binding.passedText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                    binding.reviewedText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                }
                // The passed tab shows the approved list and hides the pending one; the reviewed
                // tab below does the opposite.
                binding.passedList.setVisibility(View.VISIBLE);
                binding.reviewedList.setVisibility(View.GONE);
            }

        });
        //已审核 (audited)
        binding.reviewedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int theme = ThemeUtils.getThemeType();
                if (theme == 0) {
                    binding.passedText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                    binding.reviewedText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                } else if (theme == 1) {
                    binding.passedText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                    binding.reviewedText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                }
                binding.passedList.setVisibility(View.GONE);
                binding.reviewedList.setVisibility(View.VISIBLE);
            }

        });
        //点击退出页面 (Click to exit the page)
        binding.publishIcon.setOnClickListener(view -> {
            closePage(view);
        });
        // Reveals a checkbox on every pending row (see showAllCheckboxes).
        binding.administrationText.setOnClickListener(view -> {
            showAllCheckboxes(view);
        });

        // The pending tab's list, with the adapter given the mode string "1".
        pendingAdapter = new EnrollmentManagerAdapter(pendingList, this ,"1");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.reviewedList.setLayoutManager(linearLayoutManager);
        binding.reviewedList.setAdapter(pendingAdapter);
        //待审核 (Pending review)
        pendingAdapter.setOnItemClickListener((adapter, view, position) -> {
            openPendingUserInfo(adapter,view,position);
        });
        // Child clicks carry the approve and reject buttons handled in handleCheckClick.
        pendingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            handleCheckClick(adapter, view, position);
        });
        // The approved tab's list, with the adapter given the mode string "0".
        approvedAdapter = new EnrollmentManagerAdapter(approvedList,this,"0");
        LinearLayoutManager instance = new LinearLayoutManager(this);
        binding.passedList.setLayoutManager(instance);
        binding.passedList.setAdapter(approvedAdapter);
        //已审核 (audited)
        approvedAdapter.setOnItemClickListener((adapter, view, position) -> {
            openApprovedUserInfo(adapter, view, position);
        });
        // Child clicks carry the follow button handled in handleFollowClick.
        approvedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            handleFollowClick(adapter, view, position);
        });

        initEmptyState();
        // Runs last, so the tab labels start with the passed label highlighted.
        applyTheme();

    }

    /**
     * 加载所有列表数据 (Load all list data)
     */
    private void loadAllLists() {
        // One loading dialog covers both requests. Each response cancels it, so it closes when the
        // first one arrives.
        DialogHelper.showLoadingDialog(this,5);
        // Query type "1" fills approvedList and "0" fills pendingList (see the switch in
        // loadEnrollments).
        loadEnrollments(activityId, page + "", pageSize + "", "1");
        loadEnrollments(activityId, page + "", pageSize + "", "0");
    }

    /**
     * 显示所有复选框 (Show all checkboxes)
     */
    private void showAllCheckboxes(View view) {
        // With nothing pending, a toast explains why no checkboxes appear and the list is left
        // untouched.
        if (pendingList.size() <= 0) {
            ToastUtils.showToast(getString(AppResources.StringIds.no_pending));
            return;
        }

        for (int i = 0; i < pendingList.size(); i++) {
            // The flag "1" tells the adapter to draw the checkbox for that row. It takes effect on
            // the redraw that notifyDataSetChanged triggers.
            pendingList.get(i).setHasShowCb("1");
        }
        pendingAdapter.notifyDataSetChanged();
    }

    /**
     * 检查报名 (Check registration)
     */
    private void checkEnrollment(String  id ,String  ischecked) {
        // Sends the event id, the stored token (empty string if none), the enrollment id and the
        // decision ("1" approve, "0" reject). On success both lists reload so each tab reflects
        // the server's new state.
        RDClient.getService(MineService.class).checked(activityId, PreferenceUtil.getString("token", ""), id, ischecked)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        loadAllLists();
                    }
                });
    }

    /**
     * 加载报名列表数据 (Load enrollment list data)
     */
    private void loadEnrollments(String activityId, String pageNo, String pageSize, String queryType) {
        // The ProgressSubscriber delivers the parsed EnrollementBean to onNext.
        HttpClient.getInstance().userList(activityId, pageNo, pageSize,queryType).subscribe(new ProgressSubscriber<EnrollementBean>() {
            @Override
            public void onNext(EnrollementBean activitiesDetailBean) {
                DialogHelper.cancelLoadingDialog();
                new StringBuilder().append("onNext: activitiesDetailBean：").append(new Gson().toJson(activitiesDetailBean));
                // A response with null data leaves both lists and the dialog state as they were.
                if (activitiesDetailBean.getData()!=null){
                    List<EnrollementBean.DataDTO> dataDTOS = activitiesDetailBean.getData();
                    // Type "1" replaces the approved list and "0" the pending list. Any other type
                    // is dropped.
                    switch (queryType){
                        case "1":
                            // Clearing and refilling, rather than assigning a new list, keeps the
                            // reference the adapter was built with.
                            approvedList.clear();
                            approvedList.addAll(dataDTOS);
                            approvedAdapter.notifyDataSetChanged();
                            break;
                        case "0":
                            pendingList.clear();
                            pendingList.addAll(dataDTOS);
                            pendingAdapter.notifyDataSetChanged();
                            break;
                    }

                }
            }

        });
    }

    /**
     * 处理审核点击事件 (Handle audit click events)
     */
    private void handleCheckClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        EnrollementBean.DataDTO  bean = (EnrollementBean.DataDTO) baseQuickAdapter.getItem(position);
        // A null item from getItem means there is no row at that position, so the click is
        // ignored.
        if (bean != null) {
            // tv_no sends decision "0" and tv_yes sends "1". Clicks on any other child view do
            // nothing.
            if (view.getId() == AppResources.Id.tv_no) {
                checkEnrollment(bean.getId() ,"0" );
            } else if (view.getId() == AppResources.Id.tv_yes) {
                checkEnrollment(bean.getId() ,"1");
            }
        }
    }

    /**
     * 打开待审核用户信息页面
     */
    private void openPendingUserInfo (BaseQuickAdapter baseQuickAdapter, View view, int i){
        EnrollementBean.DataDTO  bean = (EnrollementBean.DataDTO ) baseQuickAdapter.getItem(i);
        if (bean != null) {
            // Opens the profile screen with the row's user id, cover and nickname, turning a null
            // nickname into "". The follow, signature and friend extras are always empty strings.
            Intent intent = new Intent(this, MovingPersionInfoAty2.class);
            intent.putExtra("user_id", bean.getUserId());
            intent.putExtra("user_name", bean.getNickname() == null ? "" : bean.getNickname());
            intent.putExtra("head_img", bean.getCover());
            intent.putExtra("isFllow", "");
            intent.putExtra("sign_name", "");
            intent.putExtra("isFriend", "");
            startActivity(intent);
        }
    }

    /**
     * 打开已审核用户信息页面
     */
    private void openApprovedUserInfo(BaseQuickAdapter baseQuickAdapter, View view, int i){
        EnrollementBean.DataDTO bean = (EnrollementBean.DataDTO) baseQuickAdapter.getItem(i);
        if (bean != null) {
            // Same extras as openPendingUserInfo, taken from an approved row.
            Intent intent = new Intent(this, MovingPersionInfoAty2.class);
            intent.putExtra("user_id", bean.getUserId());
            intent.putExtra("user_name", bean.getNickname() == null ? "" : bean.getNickname());
            intent.putExtra("head_img", bean.getCover());
            intent.putExtra("isFllow", "");
            intent.putExtra("sign_name", "");
            intent.putExtra("isFriend", "");
            startActivity(intent);
        }
    }

    /**
     * 处理关注点击事件 (Handle follow click events)
     */
    private void handleFollowClick(BaseQuickAdapter baseQuickAdapter, View view, int i){
        EnrollementBean.DataDTO bean = (EnrollementBean.DataDTO) baseQuickAdapter.getItem(i);
        if (bean != null) {
            // Only the tv_gz button reacts. An is_focused of "1" unfollows and any other value
            // follows, so the flag must be non-null. The user id is read from approvedList at the
            // same position, which is this adapter's backing list.
            if (view.getId() == AppResources.Id.tv_gz) {
                if (bean.getIs_focused().equals("1")){
                    cancelFollow(approvedList.get(i).getUserId(),i);
                }else{
                    followUser(approvedList.get(i).getUserId(),i);
                }
            }
        }
    }

    /**
     * 取消关注用户 (Unfollow users)
     */
    private void cancelFollow(String id, int postion){
        // The loading dialog is cancelled only inside onSuccess.
        DialogHelper.showLoadingDialog(this,5);
        RDClient.getService(MineService.class).requestCancelFollow(PreferenceUtil.getString("token", ""),id)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        // Needs a non-null body. Non-null data counts as success: a toast is shown
                        // and only the approved list ("1") reloads, since the follow state is
                        // shown there.
                        if(response.body().getData() != null){
                            ToastUtils.showToast(getString(AppResources.StringIds.cancel_care));
                            loadEnrollments(activityId,page+"",pageSize+"","1");
                        }
                    }
                });
    }

    /**
     * 关注用户 (Follow user)
     */
    private void followUser(String id, int postion){
        // Mirrors cancelFollow with the follow request and a success toast.
        DialogHelper.showLoadingDialog(this,5);
        RDClient.getService(MineService.class).requestCare(PreferenceUtil.getString("token", ""),id)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        // Same success rule as cancelFollow: non-null data shows the toast and
                        // reloads the approved list.
                        if(response.body().getData() != null){
                            ToastUtils.showToast(getString(AppResources.StringIds.care_success));
                            loadEnrollments(activityId,page+"",pageSize+"","1");
                        }
                    }
                });
    }

    /**
     * 关闭页面 (Close the page)
     */
    private void closePage(View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on every return to this screen, for example back from a
        // profile page, so both lists are always refetched.
        loadAllLists();
    }

    private void initEmptyState(){
    }

    /**
     * 根据主题设置颜色 (Apply theme colors)
     */
    private void applyTheme() {
        // Sets the background, back icon, subtitle and starting tab colors. Themes other than 0 or
        // 1 keep the layout's own colors.
        int theme = ThemeUtils.getThemeType();
        if (theme == 0) {
            binding.rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            binding.publishIcon.setImageResource(AppResources.Drawable2.black_ce);
            binding.subtitleText.setTextColor(ContextCompat.getColor(ActEnrollmentManageAty.this, AppResources.Color2.color_ce));
            binding.passedText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.reviewedText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
        } else if (theme == 1) {
            binding.rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.publishIcon.setImageResource(AppResources.Drawable2.back_19);
            binding.subtitleText.setTextColor(ContextCompat.getColor(ActEnrollmentManageAty.this, AppResources.Color2.color_19));
            binding.passedText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
            binding.reviewedText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
        }

    }

}

/*
 * Shows a club's president and its member list on two tabs, and lets the user follow or unfollow
 * any of them or open their profile. Every return to the foreground reloads page one of the
 * members. More pages are fetched as the list scrolls. One request carries both the member page
 * and the president block. Follow calls use a type flag: "1" updates the president's care button
 * and stored follow state, and "0" updates the member row at the tapped position. The binding, the
 * member list and the adapter are created in onCreate and then shared by all later callbacks.
 */
package com.weldabex.dlc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.adapter.find.ClubMemberAdapter;
import com.weldabex.dlc.bean.ClubUserBean;
import com.weldabex.dlc.databinding.AtyClubMemberBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.GlideImageLoader;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class ClubMemberAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private AtyClubMemberBinding binding;
    private ClubMemberAdapter adapter;
    /**
     * Next page to request, counted from 1. onResume resets it to 1, and it only advances after a
     * page arrives whose reported total is not empty and is at least the current list size.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * The same list instance is handed to the adapter in initList, so loadMembers changes it in
     * place and then notifies the adapter instead of replacing it.
     */
    private List<ClubUserBean.ListDTO> members;
    /**
     * Read from the "id" extra and sent unchanged with every member request, so it stays null if
     * the extra is absent.
     */
    private String clubId;
    /**
     * These president fields are filled only from the president block of a successful load. Until
     * then they are null; the care button ignores taps and the head image reads them as they are.
     */
    private String presidentName;
    private String presidentCover;
    private String presidentId;
    private String presidentFollowed;

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passing the localized context to super makes the activity's resources and strings come
        // from it.
        LocaleHelper localeHelper = new LocaleHelper();
        Context context = localeHelper.getLocalizedContext(newBase);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before applyTheme and initList run, because both read views from
        // it.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_club_member);
        onInitData();

        DlcApplication.instance.addActivity(this);
        applyTheme();

        Intent intent = getIntent();
        if (intent != null) {
            // Read before initList, although no request goes out until onResume.
            clubId = intent.getStringExtra("id");
        }

        binding.titleLabel.setText(getString(AppResources.StringIds.club_member));

        binding.publishImage.setOnClickListener(this::onBackClick);

        // Must run in onCreate so that members and adapter exist before onResume calls
        // loadMembers.
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so this is the first load too. Returning from a
        // profile screen reloads page one and refreshes every follow state shown.
        pageIndex = 1;
        loadMembers();
    }

    private void initList() {
        members = new ArrayList<>();
        adapter = new ClubMemberAdapter(members, "1");
        adapter.setEnableLoadMore(true);
        binding.membersList.setHasFixedSize(true);
        // Taps on a whole row do nothing. Only the child views routed to handleItemChildClick
        // react.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ignoreItemClick(adapter, view, position);
        });

        adapter.setOnItemChildClickListener(this::handleItemChildClick);

        // When the list nears its end, the adapter calls onLoadMoreRequested, which asks for
        // whatever pageIndex currently holds.
        adapter.setOnLoadMoreListener(this, binding.membersList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.membersList.setLayoutManager(layoutManager);
        binding.membersList.setAdapter(adapter);

        binding.careText.setOnClickListener(this::onPresidentCareClick);
        binding.headImage.setOnClickListener(this::openPresidentInfo);
        // President tab: shows the president block and hides the member list. Label colors are
        // only set for theme types 0 and 1, but the visibility switch happens for any theme.
        binding.presidentLabel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int theme = ThemeUtils.getThemeType();
                switch (theme) {
                    case 0:
                        binding.presidentLabel.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                        binding.memberLabel.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        break;
                    case 1:
                        binding.presidentLabel.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                        binding.memberLabel.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        break;
                }
                binding.firstDivider.setVisibility(View.VISIBLE);
                binding.secondDivider.setVisibility(View.GONE);

                binding.presidentLayout.setVisibility(View.VISIBLE);
                binding.membersList.setVisibility(View.GONE);
            }
        });
        // Member tab, the mirror of the president tab: highlights the member label, shows the
        // second divider and the list, and hides the president block.
        binding.memberLabel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int theme = ThemeUtils.getThemeType();
                switch (theme) {
                    case 0:
                        binding.presidentLabel.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.memberLabel.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                        break;
                    case 1:
                        binding.presidentLabel.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.memberLabel.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                        break;
                }
                binding.firstDivider.setVisibility(View.GONE);
                binding.secondDivider.setVisibility(View.VISIBLE);

                binding.presidentLayout.setVisibility(View.GONE);
                binding.membersList.setVisibility(View.VISIBLE);
            }
        });
    }

    //列表项点击不做处理
    private static void ignoreItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the adapter at the tapped position, and a null item ignores the
        // tap.
        ClubUserBean.ListDTO item = (ClubUserBean.ListDTO) adapter.getItem(position);
        if (item != null) {
            if (view.getId() == AppResources.Id.iv_care) {
                // A value of "1" means already followed, so the tap unfollows. Any other value
                // follows. Type "0" sends the result back to this row.
                if (item.getIsFocused().equals("1")) {
                    cancelFollow(item.getUserId(), "0", position);
                } else {
                    follow(item.getUserId(), "0", position);
                }
            } else if (view.getId() == AppResources.Id.head_img) {
                Intent intent = new Intent(ClubMemberAty.this, MovingPersionInfoAty2.class);
                intent.putExtra("user_id", item.getUserId());
                String name = item.getNickname();
                // A null nickname is sent as an empty string, so the profile screen always
                // receives a string extra.
                if (name == null)
                    name = "";
                intent.putExtra("user_name", name);
                intent.putExtra("head_img", item.getCover());
                intent.putExtra("isFllow", item.getIsFocused());
                intent.putExtra("sign_name", "");
                intent.putExtra("isFriend", "");
                startActivity(intent);
            }
        }
    }

    private void onPresidentCareClick(View v) {
        // Taps are ignored until a load has filled the president fields.
        if (presidentFollowed == null) {
            return;
        }
        if (presidentFollowed.equals("1")) {
            // Position is not used for type "1", so 0 is passed.
            cancelFollow(presidentId, "1", 0);
        } else {
            follow(presidentId, "1", 0);
        }
    }

    private void openPresidentInfo(View v) {
        Intent intent = new Intent(ClubMemberAty.this, MovingPersionInfoAty2.class);
        intent.putExtra("user_id", presidentId);
        // Uses the president fields as last stored by a load or a follow call, so the profile gets
        // the latest follow state.
        String name = presidentName;
        if (name == null)
            name = "";
        intent.putExtra("user_name", name);
        intent.putExtra("head_img", presidentCover);
        intent.putExtra("isFllow", presidentFollowed);
        intent.putExtra("sign_name", "");
        intent.putExtra("isFriend", "");
        startActivity(intent);
    }

    private void finishLoadMore(boolean hasNextPage) {
        // Ends the current load-more cycle first, then enables or disables further loading, so a
        // list with no next page stops asking.
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(hasNextPage);
    }

    @Override
    public void onLoadMoreRequested() {
        loadMembers();
    }

    private void loadMembers() {
        // Captures the page this request is for, so the callback can tell whether pageIndex moved
        // before the reply arrived.
        final int requestedPage = pageIndex;
        // The arguments go in this order: page size, page number, stored token, club id. The
        // numbers are sent as strings.
        RDClient.getService(MineService.class).clubUserList(String.valueOf(pageSize),
                String.valueOf(pageIndex), PreferenceUtil.getString("token", ""),
                clubId).enqueue(new RequestCallBack<HttpResult<ClubUserBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<ClubUserBean>> call, Response<HttpResult<ClubUserBean>> response) {
                // A response for a page other than the current pageIndex is dropped: a page 1
                // response replaces the list, and later pages append to it.
                if (requestedPage != pageIndex) {
                    return;
                }
                if (pageIndex == 1) {
                    members.clear();
                }

                // If the body or its data is missing, the list is left as it is (already emptied
                // on page one) and just redrawn.
                if (response != null && response.body() != null && response.body().getData() != null) {
                    ClubUserBean data = response.body().getData();
                    members.addAll(data.getList());

                    ClubUserBean.PresidentDTO president = data.getPresident();
                    if (president != null) {
                        //显示数据
                        GlideImageLoader imageLoader = new GlideImageLoader();
                        // The application context is used for the image load, and the president's
                        // cover goes into the head image.
                        imageLoader.loadObjectAvatar(getApplicationContext(),
                                president.getCover(), binding.headImage);
                        binding.niceNameText.setText(president.getNickname());
                        binding.createTimeText.setText(president.getCreatetime());
                        presidentName = president.getNickname();
                        presidentCover = president.getCover();
                        presidentId = president.getUserId();
                        presidentFollowed = president.getIsFocused();
                        // The followed style is shown both when the server reports "1" and when
                        // the president is the logged-in user (user_id in PreferenceUtil).
                        // presidentFollowed still keeps the server value.
                        if (president.getIsFocused().equals("1")
                                || president.getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
                            binding.careText.setText(getString(AppResources.StringIds.care_moving_cared));
                            binding.careText.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                            binding.careText.setBackground(getDrawable(AppResources.Drawable2.bg_line_y));
                        } else {
                            binding.careText.setText(getString(AppResources.StringIds.care_moving));
                            binding.careText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                            binding.careText.setBackground(getDrawable(AppResources.Drawable2.bg_line_86));
                        }
                    }

                    // A non-empty list drives paging. An empty one shows the empty layout instead.
                    if (members.size() > 0) {
                        int size = members.size();
                        String totalString = response.body().getTotal();
                        // With an empty total, pageIndex does not advance and load more is
                        // finished and turned off.
                        if (!TextUtils.isEmpty(totalString)) {
                            int total = Integer.parseInt(totalString);
                            // Example with total "25" and 10 per page: page 1 leaves 10 items, so
                            // pageIndex becomes 2 and loading stays on. Page 3 brings the size to
                            // 25, which equals the total, so pageIndex still goes to 4 but loading
                            // is switched off. loadMoreEnd is called only when the total is below
                            // the size.
                            if (total < size) {
                                adapter.loadMoreEnd();
                            } else {
                                pageIndex++;
                            }
                            // Paging is finished 300 ms later with "more pages" set only while the
                            // total exceeds the list size.
                            finishLoadMoreDelayed(total > size);
                        } else {
                            finishLoadMoreDelayed(false);
                        }
                    } else {
                        // Shows the empty layout when the list is still empty after the reply.
                        adapter.setEmptyView(AppResources.Layout.empty_view);
                    }
                }
                // Runs after every accepted reply, including one without data, so a cleared
                // page-one list is redrawn as empty.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void finishLoadMoreDelayed(boolean hasNextPage) {
        // Posting on a view runs the step on the main thread after 300 ms. If the activity has
        // ended by then, the binding is still referenced.
        binding.createTimeText.postDelayed(() -> finishLoadMore(hasNextPage), 300);
    }

    private void cancelFollow(String userId, String type, int position) {
        // A loading dialog stays up until the reply arrives and is closed in onSuccess.
        DialogHelper.showLoadingDialog(this, 5);
        RDClient.getService(MineService.class).requestCancelFollow(PreferenceUtil.getString("token", ""), userId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                // Non-null data counts as success. Otherwise the dialog closes and nothing
                // changes.
                if (response.body().getData() != null) {
                    ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                    // For the president, both the stored state and the button style go back to not
                    // followed. For a member, the row's model is set to "0" and only that row is
                    // redrawn.
                    if (type.equals("1")) {
                        presidentFollowed = "0";
                        binding.careText.setText(getString(AppResources.StringIds.care_moving));
                        binding.careText.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                        binding.careText.setBackground(getDrawable(AppResources.Drawable2.bg_line_86));
                    } else {
                        if (adapter != null) {
                            ClubUserBean.ListDTO item = adapter.getItem(position);
                            if (item != null) {
                                item.setIsFocused("0");
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
            }
        });
    }

    private void follow(String userId, String type, int position) {
        DialogHelper.showLoadingDialog(this, 5);
        // Mirror of cancelFollow: success shows a toast, then marks the president or the member
        // row as followed ("1") with the yellow style.
        RDClient.getService(MineService.class).requestCare(PreferenceUtil.getString("token", ""), userId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                if (response.body().getData() != null) {
                    ToastUtils.show(getString(AppResources.StringIds.care_success));
                    if (type.equals("1")) {
                        presidentFollowed = "1";
                        binding.careText.setText(getString(AppResources.StringIds.care_moving_cared));
                        binding.careText.setTextColor(getResources().getColor(AppResources.Color2.yellow));
                        binding.careText.setBackground(getDrawable(AppResources.Drawable2.bg_line_y));
                    } else {
                        if (adapter != null) {
                            ClubUserBean.ListDTO item = adapter.getItem(position);
                            if (item != null) {
                                item.setIsFocused("1");
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    public void applyTheme() {
        // Theme type 0 uses the dark palette and 1 the light one. Any other value leaves the
        // layout's own colors unchanged.
        int theme = ThemeUtils.getThemeType();
        switch (theme) {
            case 0:
                //背景颜色
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                //返回
                binding.publishImage.setImageResource(AppResources.Drawable2.black_ce);
                //标题
                binding.titleLabel.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                //群长文字
                binding.presidentLabel.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                //群长文字下划线
                binding.firstDivider.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                //群成员文字
                binding.memberLabel.setTextColor(ContextCompat.getColor(this, AppResources.Color2.text_86));
                //群成员文字下划线
                binding.secondDivider.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                //群长模块背景
                binding.presidentLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_19));
                //群长名称
                binding.niceNameText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                break;
            case 1:
                //背景颜色
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                //返回
                binding.publishImage.setImageResource(AppResources.Drawable2.back_19);
                //标题
                binding.titleLabel.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                //群长文字
                binding.presidentLabel.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                //群长文字下划线
                binding.firstDivider.setBackgroundColor(getResources().getColor(AppResources.Color2.color_2e));
                //群成员文字
                binding.memberLabel.setTextColor(ContextCompat.getColor(this, AppResources.Color2.text_86));
                //群成员文字下划线
                binding.secondDivider.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                //群长模块背景
                binding.presidentLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                //群长名称
                binding.niceNameText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                break;
        }
    }
}

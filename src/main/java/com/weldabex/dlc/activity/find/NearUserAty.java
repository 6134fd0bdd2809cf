/*
 * Shows a paged list of users around a location passed in by the launching intent, filtered by a
 * type string the user picks in a bottom dialog. Swipe refresh, type changes and the first load
 * all reset page to 1 and call loadNearUsers. The adapter's load-more callback calls it with the
 * current page instead. The response handler then either replaces or extends nearUsers, the same
 * list handed to the adapter. The coordinates set in onInitData and currentType are read on every
 * request, so onInitData must run before the first load; tapping a row opens a profile screen, and
 * the map button passes the whole list on as a serializable extra.
 */
package com.weldabex.dlc.activity.find;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.adapter.NearFriendSimpleAdp;
import com.weldabex.dlc.bean.NearFirendBean;
import com.weldabex.dlc.bean.NearInnerBean;
import com.weldabex.dlc.databinding.AtyNearUserBinding;
import com.weldabex.dlc.googlemap.MapsActivity;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;

import unnamed.SessionUtils;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class NearUserAty extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private AtyNearUserBinding binding;
    /**
     * Read once from the launching intent; both default to 0 when the extras are missing, and are
     * sent as strings with every request.
     */
    private double longitude, latitude;
    /**
     * Measured height of allLayout, set after the first layout pass; it stays 0 until then.
     */
    private int toolbarHeight;
    /**
     * Backing list of the adapter; it is cleared and refilled in place and then redrawn with
     * notifyDataSetChanged, so the reference must not be replaced after initRecyclerView.
     */
    private ArrayList<NearInnerBean> nearUsers;
    private NearFriendSimpleAdp adapter;
    /**
     * Recreated each time showTypeDialog runs; onClick checks it for null because the title can be
     * tapped before any dialog exists.
     */
    private Dialog typeDialog;
    private final String typeNearby = "nerby";
    private final String typeAll = "all";
    private final String typeOnline = "online";
    private final String typeConnect = "connect";
    private final String typeFocus = "focus";
    /**
     * Filter sent as the last request argument; it starts as typeNearby and is changed only by
     * typeClickListener.
     */
    private String currentType = typeNearby;
    private final int pageSize = 20;
    /**
     * One-based number of the next page to request; refresh and type changes reset it to 1, and it
     * advances only after a full page arrives.
     */
    private int page = 1;

    @Override
    protected void onInitData() {
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        Logger.log(">>>>>>>>>.. loadNearFriend");
        Logger.log(">>>>>>>>>.. = " + longitude);
        Logger.log(">>>>>>>>>.. = " + latitude);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(new LocaleHelper().wrapContext(newBase));
    }

    /**
     * Requests one page for the current coordinates and type. On status "1" a non-empty page
     * replaces the list when page is 1 and is appended otherwise, while an empty page changes
     * nothing, so a refresh that returns no users keeps the earlier rows. Any other status shows
     * the server message, and a null response or a missing status, message or data only stops the
     * refresh indicators.
     */
    private void loadNearUsers() {
        HttpClient.getInstance()
                .requestNearFriend(String.valueOf(page), String.valueOf(pageSize), String.valueOf(longitude), String.valueOf(latitude), currentType)
                .subscribe(new ProgressSubscriber<NearFirendBean>() {
                    @Override
                    public void onNext(NearFirendBean nearFirendBean) {
                        if (nearFirendBean == null || nearFirendBean.getStatus() == null || nearFirendBean.getMsg() == null || nearFirendBean.getData() == null) {
                            finishRefreshDelayed(false);
                            return;
                        }
                        if (nearFirendBean.getStatus().equals("1")) {
                            ArrayList<NearInnerBean> nerbyUsers = nearFirendBean.getData().getNerbyUser();
                            if (nerbyUsers != null && nerbyUsers.size() != 0) {
                                if (page == 1) {
                                    nearUsers.clear();
                                }
                                nearUsers.addAll(nerbyUsers);
                                adapter.notifyDataSetChanged();
                            }
                            // Checked after the merge so the empty-state text reflects the whole
                            // list, not just this page.
                            if (nearUsers.size() == 0) {
                                binding.noDataText.setVisibility(View.VISIBLE);
                            } else {
                                binding.noDataText.setVisibility(View.GONE);
                            }
                            // Example with pageSize 20: 20 users received moves page from 1 to 2
                            // for the next load. 13 users leaves page unchanged and calls
                            // adapter.loadMoreEnd() instead.
                            int loadedCount = nerbyUsers == null ? 0 : nerbyUsers.size();
                            finishRefreshDelayed(loadedCount >= pageSize);
                            if (loadedCount >= pageSize) {
                                page++;
                            } else {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            finishRefreshDelayed(false);
                            ToastUtils.show(nearFirendBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds the bottom type-picker dialog at full screen width with a transparent background and
     * the confirm animation, colours it for the current theme and then shows it.
     */
    private void showTypeDialog() {
        typeDialog = new Dialog(NearUserAty.this, R.style.Dialog_Fullscreen2);
        typeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        typeDialog.setContentView(R.layout.dialog_near_type);
        TextView allTypeView = (TextView) typeDialog.findViewById(R.id.all_user_tv);
        TextView nearTypeView = (TextView) typeDialog.findViewById(R.id.near_user_tv);
        TextView careTypeView = (TextView) typeDialog.findViewById(R.id.care_user_tv);
        TextView linedCarView = (TextView) typeDialog.findViewById(R.id.lined_car_tv);
        TextView onlineTypeView = (TextView) typeDialog.findViewById(R.id.online_user_tv);
        TextView clearLocationView = (TextView) typeDialog.findViewById(R.id.clear_location_tv);
        TextView cancelView = (TextView) typeDialog.findViewById(R.id.tvCancel);

        allTypeView.setOnClickListener(typeClickListener);
        nearTypeView.setOnClickListener(typeClickListener);
        careTypeView.setOnClickListener(typeClickListener);
        linedCarView.setOnClickListener(typeClickListener);
        onlineTypeView.setOnClickListener(typeClickListener);
        clearLocationView.setOnClickListener(typeClickListener);

        typeDialog.setCanceledOnTouchOutside(true);
        // Window attributes are applied before show(), so the dialog first appears already
        // anchored to the bottom at full width.
        Window window = typeDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ThemeUtils.getScreenWidth(DlcApplication.instance);
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setWindowAnimations(R.style.dialogWindowAnimConfirm);
        final Window dialogWindow = typeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = NearUserAty.this.getWindowManager();
        Display d = m.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ThemeUtils.getScreenWidth(DlcApplication.instance);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnimConfirm);
        // Puts the title's arrow drawable back whenever the dialog goes away, whether by Cancel,
        // an outside touch or a type choice.
        typeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.bottom2), null);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeDialog.dismiss();
            }
        });

        LinearLayout rootView = (LinearLayout) typeDialog.findViewById(R.id.rootView);
        LinearLayout ll1 = (LinearLayout) typeDialog.findViewById(R.id.ll1);
        int nowThemeMode = ThemeUtils.getThemeMode();
        // Only modes 0 and 1 are styled; any other value keeps the layout's own colours.
        switch (nowThemeMode) {
            case 0: // dark theme
                rootView.setBackground(getResources().getDrawable(R.drawable.bg_19));
                ll1.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                allTypeView.setTextColor(getResources().getColor(R.color.color_ce));
                nearTypeView.setTextColor(getResources().getColor(R.color.color_ce));
                careTypeView.setTextColor(getResources().getColor(R.color.color_ce));
                linedCarView.setTextColor(getResources().getColor(R.color.color_ce));
                onlineTypeView.setTextColor(getResources().getColor(R.color.color_ce));
                cancelView.setTextColor(getResources().getColor(R.color.color_ce));
                cancelView.setBackground(getResources().getDrawable(R.drawable.bg_2e));
                break;
            case 1: // light theme
                rootView.setBackground(getResources().getDrawable(R.drawable.bg_f6));
                ll1.setBackground(getResources().getDrawable(R.drawable.bg_w));
                allTypeView.setTextColor(getResources().getColor(R.color.color_2e));
                nearTypeView.setTextColor(getResources().getColor(R.color.color_2e));
                careTypeView.setTextColor(getResources().getColor(R.color.color_2e));
                linedCarView.setTextColor(getResources().getColor(R.color.color_2e));
                onlineTypeView.setTextColor(getResources().getColor(R.color.color_2e));
                cancelView.setTextColor(getResources().getColor(R.color.color_2e));
                cancelView.setBackground(getResources().getDrawable(R.drawable.bg_w));
                break;
        }

        typeDialog.show();
    }

    /**
     * Handles every row of the type dialog. Each type row clears the visible list at once, sets
     * currentType and the matching title, then reloads from page 1 so that the page-1 branch of
     * loadNearUsers replaces the list. The clear-location row instead closes the dialog and
     * finishes the activity, which is why the loading dialog is skipped for it.
     */
    View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() != R.id.clear_location_tv) {
                DialogHelper.showLoadingDialog(NearUserAty.this, 4);
            }
            // Cleared before the request so rows of the previous type never show under the new
            // title.
            nearUsers.clear();
            adapter.notifyDataSetChanged();
            int id = view.getId();
            if (id == R.id.all_user_tv) {
                currentType = typeAll;
                binding.titleText.setText(R.string.all_near_user);
            } else if (id == R.id.near_user_tv) {
                currentType = typeNearby;
                binding.titleText.setText(R.string.near_car_friend);
            } else if (id == R.id.care_user_tv) {
                currentType = typeFocus;
                binding.titleText.setText(R.string.care_near_user);
            } else if (id == R.id.lined_car_tv) {
                currentType = typeConnect;
                binding.titleText.setText(R.string.lined_care_user);
            } else if (id == R.id.online_user_tv) {
                currentType = typeOnline;
                binding.titleText.setText(R.string.online_near_user);
            } else if (id == R.id.clear_location_tv) {
                typeDialog.dismiss();
                finish();
                return;
            }
            typeDialog.dismiss();
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.find_btn_triangle_default), null);
            page = 1;
            loadNearUsers();
        }
    };

    /**
     * Returns the system status bar height plus toolbarHeight. If the platform dimen is not found,
     * the status bar part is 0, and toolbarHeight is itself 0 before the first layout.
     */
    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result + toolbarHeight;
    }

    /**
     * Creates nearUsers and starts the first load, then builds the adapter on that same list and
     * wires load-more, the vertical layout and row taps.
     */
    private void initRecyclerView() {
        nearUsers = new ArrayList<>();
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
            page = 1;
            loadNearUsers();
        };
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        // Posted to the view's queue so the spinner is switched on once the view is attached.
        binding.refreshLayout.post(() -> showRefreshing());
        // Calls the listener directly for the first load, because turning the spinner on by code
        // with setRefreshing does not invoke onRefresh.
        refreshListener.onRefresh();

        adapter = new NearFriendSimpleAdp(nearUsers, NearUserAty.this);

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(NearUserAty.this, binding.userList);
        binding.userList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NearUserAty.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.userList.setLayoutManager(linearLayoutManager);
        // The position indexes nearUsers directly, which matches the adapter because both use the
        // same list. A null nickname is sent as an empty string, and the follow, sign and friend
        // extras are always sent empty.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter BaseQuickAdapter, View view, int position) {

                Intent intent = new Intent(NearUserAty.this, MovingPersionInfoAty2.class);
                intent.putExtra("user_id", nearUsers.get(position).getUserId());
                intent.putExtra("head_img", nearUsers.get(position).getUser().getCover());
                String name = nearUsers.get(position).getUser().getNickname();
                intent.putExtra("user_name", name == null ? "" : name);
                intent.putExtra("isFllow", "");
                intent.putExtra("sign_name", "");
                intent.putExtra("isFriend", "");
                startActivity(intent);
            }
        });
        binding.userList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(NearUserAty.this, binding.userList);
    }

    private void initListeners() {
        binding.backImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.rightImage.setOnClickListener(this);

        binding.titleText.setText(R.string.near_car_friend);

        // Removes itself on the first callback, so toolbarHeight is captured once, from the first
        // completed layout.
        binding.allLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.allLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                toolbarHeight = binding.allLayout.getMeasuredHeight();
            }
        });
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    /**
     * Waits 300 ms, then closes the load-more footer and the refresh spinner. The Thread is never
     * started; the Handler only calls its run method as a Runnable on the looper of the thread
     * that created the Handler.
     */
    private void finishRefreshDelayed(final boolean hasMore) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                adapter.loadMoreComplete();
                binding.refreshLayout.setRefreshing(false);
            }
        }, 300);
    }

    /**
     * Loads the current page, which already points past the last full page received; after a short
     * page, loadMoreEnd stops further requests.
     */
    @Override
    public void onLoadMoreRequested() {
        loadNearUsers();
    }

    /**
     * Title taps toggle the type dialog, and the map button forwards the current title text and
     * the list.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back_iv) {
            finish();
        } else if (i == R.id.title_tv) {
            if (typeDialog != null && typeDialog.isShowing()) {
                typeDialog.dismiss();
            } else {
                showTypeDialog();
            }

        } else if (i == R.id.right_iv) {
            Intent intent = new Intent();
            if (!SessionUtils.isChineseLanguage())
                intent.setClass(this, MapsActivity.class);
            intent.putExtra("title_type", binding.titleText.getText().toString());
            Bundle bundle = new Bundle();
            // The whole ArrayList goes into the bundle as a Serializable, so writing the bundle
            // requires every element to be serializable.
            bundle.putSerializable("near_user_list", nearUsers);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Order matters here. The binding must exist before any view access, and onInitData must set
     * the coordinates before initRecyclerView fires the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_near_user);
        DlcApplication.instance.addActivity(this);
        DialogHelper.showLoadingDialog(this, 4);
        initListeners();
        onInitData();
        initRecyclerView();
        applyTheme();
        // A view set to GONE takes no clicks, so the map branch of onClick is reachable only
        // outside Chinese-language sessions.
        if (SessionUtils.isChineseLanguage()) {
            binding.rightImage.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the no-data area, the back and map icons and the title text for theme mode 0 or 1;
     * other modes leave the layout defaults.
     */
    public void applyTheme() {
        int nowThemeMode = ThemeUtils.getThemeMode();
        switch (nowThemeMode) {
            case 0: // dark theme
                binding.noDataLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.backImage.setImageResource(R.drawable.black_ce);
                binding.rightImage.setImageResource(R.drawable.find_btn_map1);
                binding.titleText.setTextColor(getResources().getColor(R.color.color_ce));
                break;

            case 1: // light theme
                binding.noDataLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.backImage.setImageResource(R.drawable.back_19);
                binding.rightImage.setImageResource(R.drawable.find_btn_map2);
                binding.titleText.setTextColor(getResources().getColor(R.color.color_2e));
                break;
        }
    }
}

/*
 * Shows the user's saved drive routes in a list with a swipe menu. Swiping a row reveals a delete
 * item that calls deleteRoute. Tapping a row opens MyTrailAtyEn with that row's routeId.
 * loadRoutes refills routeList in place, and routeAdapter shows that same list, so positions in
 * click callbacks index straight into routeList. Pull-to-refresh and a successful delete both
 * reload with type 1, and a delete also shows a hint view for two seconds.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.ModelUserRouteBean;
import com.weldabex.dlc.databinding.AtyDriveHistoryBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.LinkedList;

import unnamed.LocaleHelper;
import unnamed.DriveHistoryAdapter;
import unnamed.ThemeUtils;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

public class DriveHistoryAty extends BaseActivity {

    /**
     * Passed unchanged to DriveHistoryAdapter when onInitView builds it.
     */
    private final int adapterType;
    private final int deleteRequestCode;
    AtyDriveHistoryBinding binding;

    public DriveHistoryAty() {
        adapterType = 2457;
        deleteRequestCode = 2184;

        pageNumber = 0;
        totalCount = 0;
    }


    private void onBackClick(View view) {
        finish();
    }

    private void deleteRoute(String id) {
        // Deletes the route by id. On success it reloads the list and shows the delete hint.
        HttpClient.getInstance().requestDeleteRoute(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> modelRest) {
                if (modelRest == null) return;

                // Success needs status "1" and non-null data. Anything else leaves the list and
                // hint as they were.
                if (modelRest.getStatus().equals("1") && modelRest.getData() != null) {
                    loadRoutes(1);
                    binding.deleteHintView.setVisibility(View.VISIBLE);
                    // Hides the hint again after 2000 ms, posted on the hint view itself.
                    binding.deleteHintView.postDelayed(this::hideHint, 2000);
                }
            }

            private void hideHint() {
                binding.deleteHintView.setVisibility(View.GONE);
            }
        });
    }


    private int pageNumber;
    private int totalCount;

    private void loadRoutes(int type) {
        // Requests the routes for the given type. Only a reply with status "1" and both nested
        // data levels present changes the list.
        HttpClient.getInstance().requestUserRoute(type).subscribe(new ProgressSubscriber<ModelUserRouteBean>() {
            @Override
            public void onNext(ModelUserRouteBean modelUserRoute) {
                new StringBuilder().append("onNext: modelUserRoute：").append(new Gson().toJson(modelUserRoute));
                if (modelUserRoute == null) return;

                if (modelUserRoute.getStatus().equals("1") && modelUserRoute.getData() != null && modelUserRoute.getData().getData() != null) {
                    // Cleared and refilled in place, because DriveHistoryAdapter holds this instance.
                    // The adapter's routes field is pointed at it again before notifying.
                    routeList.clear();
                    // The pull-to-refresh spinner is finished only on this success path.
                    binding.refreshLayout.finishRefresh();
                    routeList.addAll(modelUserRoute.getData().getData());
                    routeAdapter.records = routeList;
                    routeAdapter.notifyDataSetChanged();
                }


            }
        });
    }

    private LinkedList<ModelUserRouteBean.DataDTO.DataDTOS> routeList;
    private DriveHistoryAdapter routeAdapter;

    @Override
    protected void onInitView() {
        //设置标题
        binding.titleText.setText(getString(R.string.drive_history));
        pageNumber = 1;
        loadRoutes(1);
        routeList = new LinkedList<>();

        // Each row's menu holds a single 80 dp delete item, so index 0 is always delete.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem delete_item = new SwipeMenuItem(getApplicationContext());
                delete_item.setBackground(R.color.find_main_bg);
                delete_item.setWidth(ThemeUtils.dp2px(80.0F));
                delete_item.setTitle(getString(R.string.delete));
                delete_item.setTitleSize(15);
                delete_item.setTitleColor(Color.parseColor("#FFFF5959"));
                menu.addMenuItem(delete_item);

            }
        };

        binding.routeListView.setMenuCreator(creator);

        binding.routeListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position comes from the list view and indexes routeList, which the adapter
                // displays in the same order.
                switch (index) {
                    case 0:
                        deleteRoute(routeList.get(position).getId());
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        binding.routeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The route id is the only extra MyTrailAtyEn receives.
                String routeId = routeList.get(position).getId();

                Intent intent = new Intent();
                intent.putExtra("routeId", routeId);
                intent.setClass(DriveHistoryAty.this, MyTrailAtyEn.class);
                DriveHistoryAty.this.startActivity(intent);

            }
        });

        binding.refreshLayout.setEnableRefresh(true);
        // Load-more is off because every refresh reloads the whole list with type 1.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadRoutes(1));

        // Built on routeList itself, which loadRoutes clears and refills.
        routeAdapter = new DriveHistoryAdapter(this, routeList, adapterType); //自定义DriveHistoryAdapter，用于列表


        binding.routeListView.setAdapter(routeAdapter);

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Mode 0 sets a dark title bar with light text and a matching back icon. Mode 1 sets the light
     * variant, and other values keep the layout's defaults.
     */
    public void applyTheme() {
        TextView tvTitle = findViewById(R.id.tv_title);
        int currentTheme = ThemeUtils.getThemeMode();
        switch (currentTheme) {
            case 0:


                binding.titleLayout.setBackgroundColor(this.getColor(R.color.colorBlackDark));
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.backImage.setImageResource(R.mipmap.black_ce);
                break;
            case 1:
                binding.titleLayout.setBackgroundColor(this.getColor(R.color.color_f6));
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_19));
                binding.backImage.setImageResource(R.mipmap.back_19);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_drive_history);
        // binding is set before onInitView and applyTheme because both write to its views.
        ThemeUtils.setupTheme(this);
        onInitView();
        DlcApplication.instance.addActivity(this);
        applyTheme();

        binding.backButton.setOnClickListener(this::onBackClick);


    }


}

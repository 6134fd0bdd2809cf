/*
 * Sets up a personal page holding a pull-to-refresh layout around a vertical RecyclerView.
 * onCreate inflates aty_persion_info through data binding, then onInitData creates an empty list,
 * builds a MovingPersonalAdp over it and configures the swipe layout. The base context is wrapped
 * by LocaleHelper so resources resolve in the chosen language.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.MovingPersonalAdp;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.databinding.AtyPersionInfoBinding;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocaleHelper;

public class PersonalPageAty extends BaseActivity implements View.OnClickListener {

    private AtyPersionInfoBinding binding;
    /**
     * Created empty in onInitData and passed to the adapter's constructor, which shares this same
     * list object.
     */
    private List<MovingSecondBean> movingList;
    private MovingPersonalAdp movingAdapter;


    @Override
    protected void onInitData() {
        movingList = new ArrayList<>();
        binding.swipeLayout.setHeaderViewBackgroundColor(getResources().getColor(AppResources.Color2.find_main_bg));
        binding.swipeLayout.setHeaderView();
        binding.swipeLayout.setTargetScrollWithLayout(true);
        // Pull callbacks are routed back into the layout itself: onRefresh calls setonRefresh and
        // onPullEnable hands its flag to setonPullEnable, while pull distance is ignored.
        binding.swipeLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipeLayout.setonRefresh();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                binding.swipeLayout.setonPullEnable(enable);
            }
        });

        movingAdapter = new MovingPersonalAdp(movingList,this);
        // Declares that adapter changes never alter the RecyclerView's own size, letting it skip a
        // full relayout when items change.
        binding.recyclerviewList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerviewList.setLayoutManager(mLayoutManager);
        movingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        binding.recyclerviewList.setAdapter(movingAdapter);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_persion_info);
        // Called only after setContentView has assigned binding, because onInitData dereferences
        // it.
        onInitData();
        DlcApplication.instance.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}

/*
 * Shows equipment models as a left category list, a tab strip and a right list holding one group
 * per model, all kept in step by index. The model list is fetched once from the server in
 * onCreate. Each returned model adds a left entry, a right group and a tab in the same order, so
 * position i means the same model in all three. Tapping a left entry or a tab scrolls the right
 * list so that group i sits at the top. A left tap also marks that entry as the only selected one
 * and moves the tab strip to match.
 */
package com.weldabex.dlc.activity.find;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.find.ShoppingLeftAdapter;
import com.weldabex.dlc.adapter.find.ShoppingRightAdapter;
import com.weldabex.dlc.bean.EquipmentModelBean;
import com.weldabex.dlc.bean.ShopRightBean;
import com.weldabex.dlc.databinding.AtyShoppingTypeBinding;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
public class ShoppingTypeAct extends BaseActivity {
    private AtyShoppingTypeBinding binding;
    private ShoppingLeftAdapter leftAdapter;
    private ShoppingRightAdapter rightAdapter;
    /**
     * Backs the left adapter. The list object is handed to the adapter before loading, then filled
     * in place and followed by notifyDataSetChanged.
     */
    private List<EquipmentModelBean.DataDTO> dataList = new ArrayList<>();
    /**
     * Backs the right adapter in the same way, holding one group per returned model in the same
     * order as dataList.
     */
    List<ShopRightBean> rightItems = new ArrayList<>();//右侧列表的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_shopping_type);
        setTitleBar(ShoppingTypeAct.this, R.string.push_settings, false, null, null);
        DlcApplication.instance.addActivity(this);
        /**
         * 左侧
         */
        LinearLayoutManager leftLinearLayoutManager = new LinearLayoutManager(this);
        leftLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.leftRecycler.setLayoutManager(leftLinearLayoutManager);
        leftAdapter = new ShoppingLeftAdapter(this, dataList);
        binding.leftRecycler.setAdapter(leftAdapter);

        // Selection is a "1"/"0" flag on each entry. Every entry is reset to "0" first, so only
        // the tapped one ends up "1", and then the list is redrawn.
        leftAdapter.setOnItemClickListener(new ShoppingLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                EquipmentModelBean.DataDTO dataDTO = dataList.get(position);
                dataDTO.getId();
                for(EquipmentModelBean.DataDTO dto:dataList){
                    dto.setHasSelect("0");
                }
                dataDTO.setHasSelect("1");
                leftAdapter.notifyDataSetChanged();
                    scrollToPosition(position);
                    // This only scrolls the tab strip to the tapped index. It does not select a
                    // tab, so onTabSelected does not fire and scroll the right list a second time.
                    binding.tabLayout.setScrollPosition(position,0,false);

            }
        });
         /*
            右侧数据
         */
        LinearLayoutManager rightLinearLayoutManager = new LinearLayoutManager(this);
        rightLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rightRecycler.setLayoutManager(rightLinearLayoutManager);
        rightAdapter = new ShoppingRightAdapter(rightItems, this);
        binding.rightRecycler.setAdapter(rightAdapter);

        // A height of 0 hides the tab indicator line.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        // Only a new selection scrolls the right list; tapping the current tab again does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollToPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        loadEquipmentModels();
    }

    /**
     * Puts group index at the very top of the right list with no pixel offset. The index is the
     * one shared with the left list and the tabs.
     */
    private void scrollToPosition(int index) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rightRecycler.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    /**
     * Sends the stored token, or an empty string when none is stored. The lists are filled only
     * when the body and its data are both non-null. Any other response, and any failure, leaves
     * all three lists empty.
     */
    private void loadEquipmentModels() {
        String token = PreferenceUtil.getString("token", "");
        RDClient.getService(MineService.class).equipmentModels(token).enqueue(new Callback<EquipmentModelBean>() {
            @Override
            public void onResponse(Call<EquipmentModelBean> call, Response<EquipmentModelBean> response) {
                EquipmentModelBean bean = response.body();
                if (null != bean && null != bean.getData()) {
                    List<EquipmentModelBean.DataDTO> dataDTOList = bean.getData();
                    EquipmentModelBean.DataDTO dataDTO = new EquipmentModelBean.DataDTO();
                    // addAll appends, so this relies on the single call from onCreate. The first
                    // model starts out selected.
                    dataList.addAll(dataDTOList);
                    if(dataList.size()>0)
                        dataList.get(0).setHasSelect("1");
                    for (int i = 0; i < dataList.size(); i++) {
                        ShopRightBean rightBean = new ShopRightBean();
                        rightBean.setName(dataList.get(i).getName());
                        List<ShopRightBean.DataBean> itemBeans = new ArrayList<>();
                        // Each group gets 15 generated items. Their names are "11" followed by the
                        // index, their ids are the index as text, and all of them share the same
                        // image address.
                        for (int j = 0; j < 15; j++) {
                            ShopRightBean.DataBean dataBean = new ShopRightBean.DataBean();
                            dataBean.setShoppingName("11" + j);
                            dataBean.setId(j + "");
                            dataBean.setShoppingImg("https://images.example/upload/comment/2022/12/24/WRH3A6HHdeKuHTDavlNrYjCkwlLLnVjqcfSIy1v2.png");
                            itemBeans.add(dataBean);
                            rightBean.setShoppingItemList(itemBeans);
                        }
                        rightItems.add(rightBean);
                        TabLayout.Tab tabLayout = binding.tabLayout.newTab();
                        tabLayout.setText(dataList.get(i).getName());
                        binding.tabLayout.addTab(tabLayout);
                    }
                    rightAdapter.notifyDataSetChanged();
                    // This extra entry is appended after the loop, so it appears last on the left
                    // but has no right group or tab. Its id is "20" and its name comes from the
                    // parts string.
                    EquipmentModelBean.DataDTO addBean = new EquipmentModelBean.DataDTO();
                    addBean.setHasSelect("0");
                    addBean.setName(getString(R.string.parts));
                    addBean.setId("20");
                    dataList.add(addBean);
                    leftAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<EquipmentModelBean> call, Throwable e) {

            }

        });

    }
}

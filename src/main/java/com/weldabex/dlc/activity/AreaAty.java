/*
 * Shows a list of twenty generated area entries. A tap on a row passes its position to the
 * adapter's changeSelect. The list data is built in onInitView, which needs the binding created in
 * onCreate.
 */
package com.weldabex.dlc.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.bean.AreaBean;
import com.weldabex.dlc.databinding.AtyAreaBinding;

import java.util.ArrayList;

import com.weldabex.dlc.adapter.AreaAdp;
import unnamed.LocaleHelper;

public class AreaAty extends BaseActivity {
    private AtyAreaBinding binding;

    private AreaAdp adapter;
    private ArrayList<AreaBean> beans;

    /**
     * Appends twenty beans. Each name is a fixed prefix followed by i + 1, so the names run from
     * prefix1 to prefix20. Each flag is the zero-based index i, from 0 to 19.
     */
    private void fillBeans() {
        for (int i = 0; i < 20; i++) {
            AreaBean bean = new AreaBean();
            bean.setName("区" + (i + 1));
            bean.setFalg(i);
            this.beans.add(bean);

        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // A fresh list is created on each onInitView call, so fillBeans never appends to entries
        // that are already there.
        this.beans = new ArrayList<>();
        this.fillBeans();
        adapter = new AreaAdp(this.beans, this);
        this.binding.listView.setAdapter(this.adapter);
        this.binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as the index into the adapter's data.
                adapter.changeSelect(position);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_area);
        // binding must be set before onInitView(), which uses binding.listView.
        this.onInitView();
        // Registers this activity with the application instance after its views are set up.
        DlcApplication.instance.addActivity(this);
    }
}

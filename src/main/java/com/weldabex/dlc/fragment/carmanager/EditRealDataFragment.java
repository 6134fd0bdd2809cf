/*
 * A full-screen dialog that lets the user pick which RealDataBean items are shown, and in what
 * order. The list arrives through the fragment arguments. onViewCreated reads it and splits it
 * into a shown list (selectList) and a hidden list (unSelectList), skipping type-3 entries. Each
 * list backs one RecyclerView; only the shown list supports drag reordering. Tapping an item's
 * iv_img child moves it to the other list and saves at once, and leaving through the back button
 * saves the dragged order. Each save rewrites the argument list and stores the shown ids in
 * preferences; dismissal clears both lists and notifies the optional DismissListener.
 */
package com.weldabex.dlc.fragment.carmanager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.adapter.EditDragRealAdapter;
import com.weldabex.dlc.adapter.EditRealAdapter;
import com.weldabex.dlc.bean.RealDataBean;
import com.weldabex.dlc.views.RecycleItemTouchHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class EditRealDataFragment extends DialogFragment {
    private RecyclerView dragRecycler, addRecycler;

    private EditDragRealAdapter dragAdapter;
    private EditRealAdapter addAdapter;

    private RelativeLayout rlAll;

    private TextView titleTv, tv1, tv2, tv12, tv13;
    private View line1, line2;
    private ImageView backTv;

    /**
     * The argument list read back in onViewCreated; saveData rewrites it in place as shown items
     * followed by hidden ones. Type-3 entries belong to neither sub-list, so the first save drops
     * them from it.
     */
    private ArrayList<RealDataBean> list;
    /**
     * selectList and unSelectList are handed to the two adapters as their data. The click handlers
     * change these lists directly and then call notifyDataSetChanged on both adapters.
     */
    List<RealDataBean> unSelectList = new ArrayList<>();
    List<RealDataBean> selectList = new ArrayList<>();

    boolean isChanged = false;
    private DismissListener listener;
    /**
     * Shared by every save and emptied at the start of each, so ids from an earlier save never
     * carry over.
     */
    private StringBuilder builder;

    /**
     * Stores the list under the "data" key; onViewCreated reads it back under the same key.
     */
    public static EditRealDataFragment newInstance(ArrayList<RealDataBean> list) {
        Bundle args = new Bundle();
        EditRealDataFragment fragment = new EditRealDataFragment();
        args.putParcelableArrayList("data", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a full-screen, black, no-title theme instead of the default floating dialog style.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();

            // requireNonNull throws if the dialog has no window rather than silently skipping the
            // slide animation.
            Objects.requireNonNull(window).setWindowAnimations(AppResources.Styles.dialogSlideAnim);
        }

        // Inflating with a null parent means the root element's layout params are not applied.
        return inflater.inflate(AppResources.Layout.dialog_edit_home2, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private LinearLayout llRoot2;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llRoot2 = (LinearLayout) view.findViewById(AppResources.Id.rootView);
        tv1 = (TextView) view.findViewById(AppResources.Id.tv1);
        tv12 = (TextView) view.findViewById(AppResources.Id.tv12);
        tv2 = (TextView) view.findViewById(AppResources.Id.tv2);
        tv13 = (TextView) view.findViewById(AppResources.Id.tv13);
        line1 = view.findViewById(AppResources.Id.v1);
        line2 = view.findViewById(AppResources.Id.v2);
        dragRecycler = (RecyclerView) view.findViewById(AppResources.Id.drag_rv);
        addRecycler = (RecyclerView) view.findViewById(AppResources.Id.add_rv);

        LinearLayout guideLL = (LinearLayout) view.findViewById(AppResources.Id.guide1);
        // The guide block in the shared layout is always hidden on this screen.
        guideLL.setVisibility(View.GONE);

        View view1 = view.findViewById(AppResources.Id.tl);
        rlAll = (RelativeLayout) view1.findViewById(AppResources.Id.all_layout);
        titleTv = (TextView) view1.findViewById(AppResources.Id.title_tv);

        titleTv.setText(getString(AppResources.StringIds.edit_data));
        backTv = (ImageView) view1.findViewById(AppResources.Id.back_tv);

        backTv.setOnClickListener(v -> onBackClick(v));

        // Created before any handler can run, because every move and the back press pass it to
        // saveData.
        builder = new StringBuilder();
        //get data
        if (getArguments() != null) {
            list = getArguments().getParcelableArrayList("data");
            new StringBuilder().append("onCreate() returned: size = ").append(list.size());
            // Adapters are only built when the list has entries. With an empty list, dragAdapter
            // and addAdapter stay null, and onBackClick checks dragAdapter for null.
            if (list != null && list.size() > 0) {
                for (RealDataBean realDataBean : list) {
                    // Example: [A shown, B hidden, C type 3] gives selectList [A] and unSelectList
                    // [B]; C appears in neither view.
                    if (realDataBean.getType() != 3) {
                        if (realDataBean.isHasShow()) {
                            selectList.add(realDataBean);
                        } else {
                            unSelectList.add(realDataBean);
                        }
                    }
                }

                LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
                dragAdapter = new EditDragRealAdapter(selectList, getContext());
                dragRecycler.setLayoutManager(layoutManager1);
                dragRecycler.setAdapter(dragAdapter);

                // The touch helper is attached to the shown list only, so only shown items can be
                // dragged into a new order.
                RecycleItemTouchHelper recycleItemTouchHelper = new RecycleItemTouchHelper(dragAdapter);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(recycleItemTouchHelper);
                itemTouchHelper.attachToRecyclerView(dragRecycler);

                LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());

                addAdapter = new EditRealAdapter(unSelectList, getContext());
                addRecycler.setAdapter(addAdapter);
                addRecycler.setLayoutManager(layoutManager2);

                // Clicks on item child views are routed to the two handlers below, which act only
                // on the iv_img child.
                dragAdapter.setOnItemChildClickListener((adapter, view12, position) -> onDragItemClick(adapter, view12, position));
                addAdapter.setOnItemChildClickListener((adapter, view13, position) -> onAddItemClick(adapter, view13, position));
            }
        }
        // Runs last because applyTheme uses the views bound above.
        applyTheme();
    }

    private void onBackClick(View view) {
        // A non-empty result from getMovedItems replaces the whole shown list and is saved. A null
        // or empty result saves nothing here, since each tap-move has already been saved.
        List<RealDataBean> data = dragAdapter != null ? dragAdapter.getMovedItems() : null;
        if (data != null && data.size() > 0) {
            selectList.clear();
            selectList.addAll(data);
            saveData(builder);
        }
        // Dismissing triggers onDismiss, which clears the lists and calls the listener.
        dismiss();
    }

    private void onDragItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the drag adapter's data, which is selectList, so remove(position) below
        // takes out the same item.
        RealDataBean dataBean = (RealDataBean) adapter.getItem(position);
        if (dataBean != null) {
            int viewId = view.getId();
            if (viewId == AppResources.Id.iv_img) {
                // The item loses its shown flag, goes to the end of the hidden list and is saved
                // immediately.
                dataBean.setHasShow(false);
                unSelectList.add(dataBean);
                selectList.remove(position);
                dragAdapter.notifyDataSetChanged();
                addAdapter.notifyDataSetChanged();
                saveData(builder);
            }
        }
    }

    private void onAddItemClick(BaseQuickAdapter adapter, View view, int position) {
        RealDataBean dataBean = (RealDataBean) adapter.getItem(position);
        if (dataBean != null) {
            int viewId = view.getId();
            if (viewId == AppResources.Id.iv_img) {
                // Example: shown [A,B], hidden [C,D]; tapping C at position 0 gives shown [A,B,C],
                // hidden [D] and saves "idA-idB-idC-".
                dataBean.setHasShow(true);
                selectList.add(dataBean);
                unSelectList.remove(position);
                dragAdapter.notifyDataSetChanged();
                addAdapter.notifyDataSetChanged();
                saveData(builder);
            }
        }
    }

    /**
     * The listener is optional and is called once from onDismiss.
     */
    public void setDismissListener(DismissListener listener) {
        this.listener = listener;
    }

    public interface DismissListener {
        void onDismissed();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Theme 0 applies dark colors and theme 1 light ones; any other value leaves the layout's own
     * colors. Every view used here must already be bound, so this has to run after onViewCreated.
     */
    public void applyTheme() {
        int theme = ThemeUtils.getThemeType();
        switch (theme){
            case 0:
                llRoot2.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                rlAll.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));

                backTv.setImageResource(AppResources.Drawable2.black_ce);

                titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));

                tv1.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                tv12.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                tv13.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                line1.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                line2.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                tv2.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                break;
            case 1:
                llRoot2.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                rlAll.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                backTv.setImageResource(AppResources.Drawable2.back_19);
                titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));

                tv1.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                tv12.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                tv13.setTextColor(getResources().getColor(AppResources.Color2.text_86));
                line1.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                line2.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
                tv2.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // keep the dialog on screen when the fragment stops
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            dialog.show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Emptying both lists means a later onViewCreated on this instance fills them from scratch
        // instead of appending duplicates.
        unSelectList.clear();
        selectList.clear();

        // Runs after the lists are cleared, so the callback sees the argument list as last saved.
        if (listener != null) {
            listener.onDismissed();
        }
    }

    // stores the ids of the shown items as a dash separated list
    private void saveData(StringBuilder builder) {
        // The argument list is rebuilt in display order: shown items first, then hidden ones.
        list.clear();
        list.addAll(selectList);
        list.addAll(unSelectList);
        builder.delete(0, builder.length());
        for (RealDataBean dataBean : selectList) {
            // Each id gets a trailing dash, so ids 4 and 7 give "4-7-". An empty shown list stores
            // an empty string.
            if (dataBean.getType() != 3) {
                builder.append(dataBean.getId()).append("-");
            }
        }
        // Writes to the "key_real_data" preference, replacing its previous value.
        PreferenceUtil.commitString("key_real_data", builder.toString());
        new StringBuilder().append("RealHomeData onViewCreated() returned: builder = ").append(builder);
    }

    private void saveDataWithAddButton(StringBuilder builder) {
        list.clear();
        // Appends a type-3 entry with id 11 to the shown list. Because of its type, its id is left
        // out of the stored string, but the entry stays in selectList and list.
        selectList.add(new RealDataBean(11, getString(AppResources.StringIds.add_data),
                "", "", 3, getResources().getDrawable(AppResources.Drawable2.icon_add_record), true));
        list.addAll(selectList);
        list.addAll(unSelectList);
        builder.delete(0, builder.length());
        for (RealDataBean dataBean : selectList) {
            if (dataBean.getType() != 3) {
                builder.append(dataBean.getId()).append("-");
            }
        }
        PreferenceUtil.commitString("key_real_data", builder.toString());
        new StringBuilder().append("RealHomeData onViewCreated() returned: builder = ").append(builder);
    }
}

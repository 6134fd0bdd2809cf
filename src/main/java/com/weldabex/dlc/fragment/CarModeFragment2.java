/*
 * Shows a full-window dialog where the user picks one model from three grids (wheel-barrow,
 * scooter and bike lists) that come from the ModelListBean passed through newInstance.
 * onViewCreated looks up the views and lets bindViews apply theme colours and wire the three tab
 * labels. It then builds a Boolean selection list for each name list, marks the entries equal to
 * currentModel, and switches the visible tab to the list that holds one. Tapping a grid item marks
 * only that entry, posts a carmoderBeanItem on the default EventBus and dismisses the dialog.
 * currentModel is read only during onViewCreated, so it must be set before the view is created.
 */
package com.weldabex.dlc.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.adapter.CarModeRVAdapter2;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.carmoderBeanItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import unnamed.ThemeUtils;

public class CarModeFragment2 extends DialogFragment {
    private RecyclerView scooterRv;
    private RecyclerView wheelBarrowRv;
    private TextView careTv;
    private TextView essenceTv;
    private TextView lastTv;
    private ModelListBean model;
    private CarModeRVAdapter2 scooterAdapter;
    private CarModeRVAdapter2 wheelBarrowAdapter;
    private CarModeRVAdapter2 bikeAdapter;
    /**
     * Each selection list runs parallel to its name list: entry i is true when name i is the
     * selected model. They are filled in onViewCreated, given to the adapters, and changed in
     * place by the item click handlers.
     */
    private List<Boolean> wheelBarrowSelected;
    private List<Boolean> scooterSelected;
    /**
     * Name and image lists start empty and are replaced by the bean's lists in onViewCreated;
     * image i must belong to name i, because a tap reads both lists at the same position.
     */
    private ArrayList<String> wheelBarrowNames = new ArrayList<>();
    private ArrayList<String> scooterNames = new ArrayList<>();
    private ArrayList<String> bikeNames = new ArrayList<>();
    private ArrayList<String> wheelBarrowImgs = new ArrayList<>();
    private ArrayList<String> scooterImgs = new ArrayList<>();
    private ArrayList<String> bikeImgs = new ArrayList<>();
    private List<Boolean> bikeSelected;

    /**
     * Stores the bean under the "data" key that onViewCreated reads back; if the fragment is
     * created any other way, getArguments returns null and onViewCreated fails when it reads it.
     */
    public static CarModeFragment2 newInstance(ModelListBean data) {
        Bundle args = new Bundle();

        CarModeFragment2 fragment = new CarModeFragment2();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With STYLE_NORMAL and a title-less non-dialog theme, the dialog window uses that theme
        // rather than the default dialog style.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 设置窗口动画
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, so the slide animation is
        // set only in that case; a dialog without a window would throw at requireNonNull.
        if (dialog != null) {
            Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(AppResources.Styles.dialogSlideAnim);
        }
        // Inflated with no parent, so the layout is not attached here and layout params from a
        // parent are not applied; the returned view becomes the dialog's content.
        View dialogLayout = inflater.inflate(AppResources.Layout.dialog_fragment_choosea2, null);
        return dialogLayout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        new StringBuilder().append("onHiddenChanged: ").append(hidden); // 隐藏true 显示false
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        new StringBuilder().append("setUserVisibleHint: ").append(isVisibleToUser); // 隐藏false 显示true
    }

    @Override
    public void onStop() {
        super.onStop();
        if (CarModeFragment2.this.getDialog() != null){
            CarModeFragment2.this.getDialog().show();// 防止Fragment对话框消失
        }
    }

    private ImageView iconCollapse;
    private View careIndicator;
    private View essenceIndicator;
    private View lastIndicator;
    /**
     * The model to pre-select. onViewCreated compares it with equals against every name in all
     * three lists. When left empty, it matches only a name that is itself an empty string.
     */
    public String currentModel = "";

    /**
     * Public, but it needs the tab, indicator and list fields already filled. The layout must
     * contain root_view, all_layout, title_tv and back_tv with the cast types, or a cast or null
     * dereference fails.
     */
    public void bindViews(View view) {
        ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(AppResources.Id.root_view);
        RelativeLayout rootLayout = (RelativeLayout) view.findViewById(AppResources.Id.all_layout);
        TextView titleTv = (TextView) view.findViewById(AppResources.Id.title_tv);
        titleTv.setText(getString(AppResources.StringIds.model_tag));
        ImageView backTv = (ImageView) view.findViewById(AppResources.Id.back_tv);

        // Each tab listener highlights its own label and indicator, dims the other two and shows
        // only its grid. The theme mode is read at click time, and any mode other than 0 or 1
        // leaves the views unchanged. The care tab pairs with the wheel-barrow grid.
        careTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (ThemeUtils.getThemeMode()){
                    case 1:
                        careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                        careIndicator.setVisibility(View.VISIBLE);
                        essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                        essenceIndicator.setVisibility(View.INVISIBLE);
                        lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                        lastIndicator.setVisibility(View.INVISIBLE);
                        wheelBarrowRv.setVisibility(View.VISIBLE);
                        scooterRv.setVisibility(View.GONE);
                        lithiumRv.setVisibility(View.GONE);
                        break;
                    case 0:
                        careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                        careIndicator.setVisibility(View.VISIBLE);
                        essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                        essenceIndicator.setVisibility(View.INVISIBLE);
                        lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                        lastIndicator.setVisibility(View.INVISIBLE);
                        wheelBarrowRv.setVisibility(View.VISIBLE);
                        scooterRv.setVisibility(View.GONE);
                        lithiumRv.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // The essence tab pairs with the scooter grid.
        essenceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (ThemeUtils.getThemeMode()){
                    case 1:
                        essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                        essenceIndicator.setVisibility(View.VISIBLE);
                        careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                        careIndicator.setVisibility(View.INVISIBLE);
                        lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                        lastIndicator.setVisibility(View.INVISIBLE);
                        scooterRv.setVisibility(View.VISIBLE);
                        wheelBarrowRv.setVisibility(View.GONE);
                        lithiumRv.setVisibility(View.GONE);
                        break;
                    case 0:
                        essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                        essenceIndicator.setVisibility(View.VISIBLE);
                        careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                        careIndicator.setVisibility(View.INVISIBLE);
                        lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                        lastIndicator.setVisibility(View.INVISIBLE);
                        scooterRv.setVisibility(View.VISIBLE);
                        wheelBarrowRv.setVisibility(View.GONE);
                        lithiumRv.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // The last tab pairs with the bike grid held in lithiumRv.
        lastTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (ThemeUtils.getThemeMode()){
                    case 1:
                        lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                        lastIndicator.setVisibility(View.VISIBLE);
                        careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                        careIndicator.setVisibility(View.INVISIBLE);
                        essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                        essenceIndicator.setVisibility(View.INVISIBLE);
                        lithiumRv.setVisibility(View.VISIBLE);
                        wheelBarrowRv.setVisibility(View.GONE);
                        scooterRv.setVisibility(View.GONE);
                        break;
                    case 0:
                        lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                        lastIndicator.setVisibility(View.VISIBLE);
                        careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                        careIndicator.setVisibility(View.INVISIBLE);
                        essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                        essenceIndicator.setVisibility(View.INVISIBLE);
                        lithiumRv.setVisibility(View.VISIBLE);
                        wheelBarrowRv.setVisibility(View.GONE);
                        scooterRv.setVisibility(View.GONE);
                        break;
                }
            }
        });
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without posting any event, so subscribers see no selection.
                CarModeFragment2.this.dismiss();
            }
        });
        // 0: dark theme, 1: light theme
        switch (ThemeUtils.getThemeMode()){
            // This also sets the tabs to the care tab with the wheel-barrow list visible. It runs
            // before the selection loops in onViewCreated, which move the tab to a matching model.
            case 1:
                // Backgrounds, the back icon, the title and the indicator colours are set only
                // here. Tab label colours, by contrast, are re-read from the theme on each tab
                // click.
                contentLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                backTv.setImageResource(AppResources.Drawable2.back_19);
                titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                essenceIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));
                lastIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));
                careIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));

                    careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                    careIndicator.setVisibility(View.VISIBLE);
                    essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                    essenceIndicator.setVisibility(View.INVISIBLE);
                    lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                    lastIndicator.setVisibility(View.INVISIBLE);
                    wheelBarrowRv.setVisibility(View.VISIBLE);
                    scooterRv.setVisibility(View.GONE);
                    lithiumRv.setVisibility(View.GONE);
                break;
            case 0:
                contentLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                backTv.setImageResource(AppResources.Drawable2.black_ce);
                titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                essenceIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                lastIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                careIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));

                    careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                    careIndicator.setVisibility(View.VISIBLE);
                    essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                    essenceIndicator.setVisibility(View.INVISIBLE);
                    lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                    lastIndicator.setVisibility(View.INVISIBLE);
                    wheelBarrowRv.setVisibility(View.VISIBLE);
                    scooterRv.setVisibility(View.GONE);
                    lithiumRv.setVisibility(View.GONE);
                break;
        }

    }

    private RecyclerView lithiumRv;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scooterRv = view.findViewById(AppResources.Id.scooter_rv);
        wheelBarrowRv = view.findViewById(AppResources.Id.wheelbarrow_rv);
        lithiumRv = view.findViewById(AppResources.Id.lithium_rv);
        careTv = view.findViewById(AppResources.Id.care_tv);
        careIndicator = view.findViewById(AppResources.Id.v3);
        essenceTv = view.findViewById(AppResources.Id.essence_tv);
        essenceIndicator = view.findViewById(AppResources.Id.v1);
        lastTv = view.findViewById(AppResources.Id.last_tv);
        lastIndicator = view.findViewById(AppResources.Id.v2);
        // Must stay after the view lookups above, because bindViews uses those fields. It sets the
        // initial tab and colours before the selection loops, so a matching loop can move the tab.
        bindViews(view);//主题文案资源

        // The lists are created fresh on each view creation, so a rebuilt view does not append to
        // selections from an earlier one.
        wheelBarrowSelected = new ArrayList<>();
        scooterSelected = new ArrayList<>();
        bikeSelected = new ArrayList<>();
        // Each RecyclerView gets its own GridLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews; all three grids show three columns.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        scooterRv.setLayoutManager(manager);
        manager = new GridLayoutManager(getContext(), 3);
        lithiumRv.setLayoutManager(manager);
        manager = new GridLayoutManager(getContext(), 3);
        wheelBarrowRv.setLayoutManager(manager);
        iconCollapse = view.findViewById(AppResources.Id.icon_collapse);
        Bundle arg = getArguments();
        // A null bean, or a bean missing either the scooter or the wheel-barrow list, skips all
        // adapter setup. The three grids then stay empty and the collapse icon gets no listener.
        model = arg.getParcelable("data");
        if (model != null){
            if (model.getScooter() != null && model.getWheelBarrow() != null){
                wheelBarrowNames = model.getWheelBarrow();
                wheelBarrowImgs = model.getWheelBarrowImg();
                // Example: with currentModel "B" and names [A, B, C], the list becomes [false,
                // true, false] and the care tab with the wheel-barrow grid is shown. If several
                // names equal currentModel, each of them is marked true.
                for (int i = 0; i < wheelBarrowNames.size(); i++) {
                    if (currentModel.equals(wheelBarrowNames.get(i))){
                        wheelBarrowSelected.add(true);
                        switch (ThemeUtils.getThemeMode()){
                            case 1:
                                careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                                careIndicator.setVisibility(View.VISIBLE);
                                essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                essenceIndicator.setVisibility(View.INVISIBLE);
                                lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                lastIndicator.setVisibility(View.INVISIBLE);
                                wheelBarrowRv.setVisibility(View.VISIBLE);
                                scooterRv.setVisibility(View.GONE);
                                lithiumRv.setVisibility(View.GONE);
                                break;
                            case 0:
                                careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                                careIndicator.setVisibility(View.VISIBLE);
                                essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                essenceIndicator.setVisibility(View.INVISIBLE);
                                lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                lastIndicator.setVisibility(View.INVISIBLE);
                                wheelBarrowRv.setVisibility(View.VISIBLE);
                                scooterRv.setVisibility(View.GONE);
                                lithiumRv.setVisibility(View.GONE);
                                break;
                        }

                    }else {
                        wheelBarrowSelected.add(false);
                    }
                }
                scooterNames = model.getScooter();
                scooterImgs = model.getScooterImg();
                // This loop runs after the wheel-barrow one, so when a name appears in both lists
                // the essence tab and scooter grid end up showing.
                for (int i = 0; i < scooterNames.size(); i++) {
                    if (currentModel.equals(scooterNames.get(i))){
                        scooterSelected.add(true);
                        switch (ThemeUtils.getThemeMode()){
                            case 1:
                                essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                                essenceIndicator.setVisibility(View.VISIBLE);
                                careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                careIndicator.setVisibility(View.INVISIBLE);
                                lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                lastIndicator.setVisibility(View.INVISIBLE);
                                scooterRv.setVisibility(View.VISIBLE);
                                wheelBarrowRv.setVisibility(View.GONE);
                                lithiumRv.setVisibility(View.GONE);
                                break;
                            case 0:
                                essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                                essenceIndicator.setVisibility(View.VISIBLE);
                                careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                careIndicator.setVisibility(View.INVISIBLE);
                                lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                lastIndicator.setVisibility(View.INVISIBLE);
                                scooterRv.setVisibility(View.VISIBLE);
                                wheelBarrowRv.setVisibility(View.GONE);
                                lithiumRv.setVisibility(View.GONE);
                                break;
                        }

                    }else {
                        scooterSelected.add(false);
                    }
                }
                //电摩
                bikeNames = model.getBike() != null ? model.getBike() : new ArrayList<>();
                bikeImgs = model.getBikeImg();
                for (int i = 0; i < bikeNames.size(); i++) {
                    if (currentModel.equals(bikeNames.get(i))){
                        bikeSelected.add(true);
                        switch (ThemeUtils.getThemeMode()){
                            case 1:
                                essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                essenceIndicator.setVisibility(View.INVISIBLE);
                                careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                careIndicator.setVisibility(View.INVISIBLE);
                                lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                                lastIndicator.setVisibility(View.VISIBLE);
                                scooterRv.setVisibility(View.GONE);
                                wheelBarrowRv.setVisibility(View.GONE);
                                lithiumRv.setVisibility(View.VISIBLE);
                                break;
                            case 0:
                                essenceTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                essenceIndicator.setVisibility(View.INVISIBLE);
                                careTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                careIndicator.setVisibility(View.INVISIBLE);
                                lastTv.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                                lastIndicator.setVisibility(View.VISIBLE);
                                scooterRv.setVisibility(View.GONE);
                                wheelBarrowRv.setVisibility(View.GONE);
                                lithiumRv.setVisibility(View.VISIBLE);
                                break;
                        }

                    }else {
                        bikeSelected.add(false);
                    }
                }
                wheelBarrowAdapter = new CarModeRVAdapter2(getContext(), wheelBarrowNames,wheelBarrowSelected,wheelBarrowImgs);
                scooterAdapter = new CarModeRVAdapter2(getContext(), scooterNames,scooterSelected,scooterImgs);
                bikeAdapter = new CarModeRVAdapter2(getContext(), bikeNames,bikeSelected,bikeImgs);
                wheelBarrowAdapter.notifyDataSetChanged();
                scooterAdapter.notifyDataSetChanged();
                bikeAdapter.notifyDataSetChanged();

                // Single choice within this list: the tapped index is set true and every other
                // index false, so one entry ends up selected. Selections in the other two lists
                // are not cleared.
                bikeAdapter.setOnItemClickListener(new CarModeRVAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        for (int i = 0; i < bikeSelected.size(); i++) {
                            if (position == i){
                                bikeSelected.set(i,true);
                            }else {
                                bikeSelected.set(i,false);
                            }
                        }
                        bikeAdapter.notifyDataSetChanged();
                        // The event carries the name, the image and the index within this list.
                        // All three lists post "1" in the last field, so a subscriber cannot tell
                        // the lists apart by that field. The dialog is dismissed right after
                        // posting.
                        EventBus.getDefault().post(new carmoderBeanItem(bikeNames.get(position),bikeImgs.get(position),position,"1"));
                        CarModeFragment2.this.dismiss();
                    }
                });
                scooterAdapter.setOnItemClickListener(new CarModeRVAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        for (int i = 0; i < scooterSelected.size(); i++) {
                            if (position == i){
                                scooterSelected.set(i,true);
                            }else {
                                scooterSelected.set(i,false);
                            }
                        }
                        scooterAdapter.notifyDataSetChanged();
                        // Same as the bike handler, with the position taken from the scooter name
                        // and image lists.
                        EventBus.getDefault().post(new carmoderBeanItem(scooterNames.get(position),scooterImgs.get(position),position,"1"));
                        CarModeFragment2.this.dismiss();
                    }
                });
                wheelBarrowAdapter.setOnItemClickListener(new CarModeRVAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        for (int i = 0; i < wheelBarrowSelected.size(); i++) {
                            if (position == i){
                                wheelBarrowSelected.set(i,true);
                            }else {
                                wheelBarrowSelected.set(i,false);
                            }
                        }
                        wheelBarrowAdapter.notifyDataSetChanged();
                        // Same as the other handlers, with the position taken from the
                        // wheel-barrow name and image lists.
                        EventBus.getDefault().post(new carmoderBeanItem(wheelBarrowNames.get(position),wheelBarrowImgs.get(position),position,"1"));
                        CarModeFragment2.this.dismiss();
                    }
                });
                // Each adapter is attached only after its click listener has been set.
                scooterRv.setAdapter(scooterAdapter);
                wheelBarrowRv.setAdapter(wheelBarrowAdapter);
                lithiumRv.setAdapter(bikeAdapter);
                // Unlike the back button, which bindViews always wires, the collapse icon gets a
                // dismiss listener only when the bean supplied the lists.
                iconCollapse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CarModeFragment2.this.dismiss();
                    }
                });
            }
        }

    }
}

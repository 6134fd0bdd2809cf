/*
 * Shows a dialog with three tabs, each over a flex-row RecyclerView of model names: the care tab
 * shows the wheelBarrow list, the essence tab the scooter list and the last tab the bike list,
 * which lives in lithiumRecyclerView. Names come from the ModelListBean passed through
 * newInstance. When that bean or any of its three lists is null, they come instead from a network
 * fetch that refills the shared name and flag lists in place. Each name list has a parallel
 * Boolean list that marks the entry equal to currentModel, and such a match also selects that
 * entry's tab. onViewCreated must look up the views before setupViews and the build loops run,
 * since both read those view fields. Tapping a name posts a carmoderBeanItem carrying it on the
 * default EventBus and dismisses the dialog.
 */
package com.weldabex.dlc.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.adapter.CarModeRVAdapter;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.carmoderBeanItem;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class CarModeFragment extends DialogFragment {


    /**
     * One flag per entry of bikeNames, in the same order. True marks the entry equal to
     * currentModel, or, when the arguments carried the lists, the entry just tapped. It is handed
     * to the bike adapter together with bikeNames, so both lists must keep the same length.
     */
    private List<Boolean> bikeChecked;
    //滑板车
    private List<Boolean> scooterChecked;
    /**
     * Parallel to wheelBarrowNames the same way bikeChecked is parallel to bikeNames: one flag per
     * name, true for the matching or tapped entry.
     */
    private List<Boolean> wheelBarrowChecked;
    private RecyclerView scooterRecyclerView;
    private RecyclerView wheelBarrowRecyclerView;
    /**
     * Holds the bike adapter, not a separate list, and is the list shown when the last tab is
     * selected.
     */
    private RecyclerView lithiumRecyclerView;
    /**
     * Closes the dialog when tapped. Its listener is set in onViewCreated.
     */
    private ImageView collapseIcon;

    /**
     * Filled from the "data" argument in onViewCreated. fetchModelList replaces it when a reply
     * with status "1" and non-null data arrives.
     */
    private ModelListBean modelData;

    /**
     * Tab labels: care pairs with the wheelBarrow list, essence with the scooter list and last
     * with the bike list. The selected tab gets the accent colour for the current theme and the
     * other two get the muted colour.
     */
    private TextView careTextView;
    private TextView essenceTextView;
    private TextView lastTextView;
    /**
     * Indicator bars under the tabs. The selected tab's bar is VISIBLE and the others are
     * INVISIBLE rather than GONE, so they keep their space and the tab row does not shift when the
     * selection moves.
     */
    private View careIndicator;
    private View essenceIndicator;
    private View lastIndicator;

    /**
     * Built once in onViewCreated over the field lists. When the arguments carry all three lists,
     * they are rebuilt over the bean's lists and reattached, so code holding an older reference
     * may point at a detached adapter.
     */
    private CarModeRVAdapter wheelBarrowAdapter;
    private CarModeRVAdapter scooterAdapter;
    private CarModeRVAdapter bikeAdapter;

    /**
     * Start empty and are passed to the first adapters. fetchModelList clears and refills these
     * same objects instead of replacing them. The arguments path points the fields at the bean's
     * own lists.
     */
    private ArrayList<String> wheelBarrowNames = new ArrayList<>();
    private ArrayList<String> scooterNames = new ArrayList<>();
    private ArrayList<String> bikeNames = new ArrayList<>();

    /**
     * Public so a caller can set it before the view is built. Both onViewCreated and
     * fetchModelList compare each name against it with equals. A match gets a true flag and moves
     * the tab selection to that name's list.
     */
    public String currentModel = "";


    /**
     * 获取目录
     */
    private void fetchModelList() {
        // Asks the server for the three model lists and handles the reply in onNext. Error and
        // progress handling is left to ProgressSubscriber, since only onNext is overridden here.
        HttpClient.getInstance().getcarmode()
                .subscribe(new ProgressSubscriber<HttpResult<ModelListBean>>() {
                    @Override
                    public void onNext(HttpResult<ModelListBean> result) {
                        // A null reply is ignored, so the lists stay as they were and nothing is
                        // redrawn.
                        if (result != null) {
                            // Any exception inside is caught and dropped. A null wheelBarrow or
                            // scooter list makes addAll throw, and getActivity() returns null once
                            // the fragment is detached; either case stops the update halfway
                            // without notifying the adapters.
                            try {
                                // The server message is toasted for every non-null reply, before
                                // the status is checked, so failure replies also show their text.
                                ToastUtils.show(result.getMsg());

                                // The status is compared as a string, with the constant first, so
                                // a null status simply fails the test instead of throwing.
                                if ("1".equals(result.getStatus())) {
                                    if (result.getData() != null) {

                                        modelData = result.getData();
                                        // Clearing and refilling keeps the same ArrayList objects
                                        // that were handed to the first adapters in onViewCreated.
                                        // On this path those adapters are never replaced, so
                                        // notifying them below is enough to redraw.
                                        wheelBarrowNames.clear();
                                        wheelBarrowNames.addAll(modelData.getWheelBarrow());
                                        scooterNames.clear();
                                        scooterNames.addAll(modelData.getScooter());
                                        bikeNames.clear();
                                        // Only the bike list is null-guarded. A null wheelBarrow
                                        // or scooter list throws from addAll and ends in the empty
                                        // catch below.
                                        if (modelData.getBike() != null) {
                                            bikeNames.addAll(modelData.getBike());
                                        }

                                        // Appends one flag per wheelBarrow name to the flag list
                                        // created in onViewCreated. For example, with names [A, B,
                                        // C] and currentModel B, it appends [false, true, false]
                                        // and selects the care tab for theme 0 or 1.
                                        for (int j = 0; j < wheelBarrowNames.size(); j++) {
                                            if (currentModel.equals(wheelBarrowNames.get(j))) {
                                                wheelBarrowChecked.add(true);
                                                // Same styling as a tap on the care tab, so a
                                                // matching wheelBarrow name opens the dialog on that
                                                // tab.
                                                switch (ThemeUtils.getThemeType()) {
                                                    case 0:
                                                        careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                                                        careIndicator.setVisibility(View.VISIBLE);
                                                        essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                                        essenceIndicator.setVisibility(View.INVISIBLE);
                                                        lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                                        lastIndicator.setVisibility(View.INVISIBLE);
                                                        wheelBarrowRecyclerView.setVisibility(View.VISIBLE);
                                                        scooterRecyclerView.setVisibility(View.GONE);
                                                        lithiumRecyclerView.setVisibility(View.GONE);
                                                        break;
                                                    case 1:
                                                        careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                                                        careIndicator.setVisibility(View.VISIBLE);
                                                        essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                                        essenceIndicator.setVisibility(View.INVISIBLE);
                                                        lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                                        lastIndicator.setVisibility(View.INVISIBLE);
                                                        wheelBarrowRecyclerView.setVisibility(View.VISIBLE);
                                                        scooterRecyclerView.setVisibility(View.GONE);
                                                        lithiumRecyclerView.setVisibility(View.GONE);
                                                        break;
                                                }
                                            } else {
                                                wheelBarrowChecked.add(false);
                                            }
                                        }

                                        // Runs after the wheelBarrow loop, so a scooter match
                                        // moves the selection to the essence tab even if a
                                        // wheelBarrow name matched too.
                                        for (int i = 0; i < scooterNames.size(); i++) {
                                            if (currentModel.equals(scooterNames.get(i))) {
                                                scooterChecked.add(true);
                                                switch (ThemeUtils.getThemeType()) {
                                                    case 0:
                                                        essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                                                        essenceIndicator.setVisibility(View.VISIBLE);
                                                        careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                                        careIndicator.setVisibility(View.INVISIBLE);
                                                        lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                                        lastIndicator.setVisibility(View.INVISIBLE);
                                                        scooterRecyclerView.setVisibility(View.VISIBLE);
                                                        wheelBarrowRecyclerView.setVisibility(View.GONE);
                                                        lithiumRecyclerView.setVisibility(View.GONE);
                                                        break;
                                                    case 1:
                                                        essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                                                        essenceIndicator.setVisibility(View.VISIBLE);
                                                        careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                                        careIndicator.setVisibility(View.INVISIBLE);
                                                        lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                                        lastIndicator.setVisibility(View.INVISIBLE);
                                                        scooterRecyclerView.setVisibility(View.VISIBLE);
                                                        wheelBarrowRecyclerView.setVisibility(View.GONE);
                                                        lithiumRecyclerView.setVisibility(View.GONE);
                                                        break;
                                                }
                                            } else {
                                                scooterChecked.add(false);
                                            }
                                        }

                                        // Runs last, so if currentModel appears in several lists
                                        // the last tab wins. For example, a model present in both
                                        // scooter and bike ends up with the lithium list shown and
                                        // the last indicator visible, while both lists mark it
                                        // checked.
                                        for (int k = 0; k < bikeNames.size(); k++) {
                                            if (currentModel.equals(bikeNames.get(k))) {
                                                bikeChecked.add(true);
                                                switch (ThemeUtils.getThemeType()) {
                                                    case 0:
                                                        essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                                        essenceIndicator.setVisibility(View.INVISIBLE);
                                                        careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                                                        careIndicator.setVisibility(View.INVISIBLE);
                                                        lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                                                        lastIndicator.setVisibility(View.VISIBLE);
                                                        scooterRecyclerView.setVisibility(View.GONE);
                                                        wheelBarrowRecyclerView.setVisibility(View.GONE);
                                                        lithiumRecyclerView.setVisibility(View.VISIBLE);
                                                        break;
                                                    case 1:
                                                        essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                                        essenceIndicator.setVisibility(View.INVISIBLE);
                                                        careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                                                        careIndicator.setVisibility(View.INVISIBLE);
                                                        lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                                                        lastIndicator.setVisibility(View.VISIBLE);
                                                        scooterRecyclerView.setVisibility(View.GONE);
                                                        wheelBarrowRecyclerView.setVisibility(View.GONE);
                                                        lithiumRecyclerView.setVisibility(View.VISIBLE);
                                                        break;
                                                }
                                            } else {
                                                bikeChecked.add(false);
                                            }

                                        }

                                        // Tells all three adapters to redraw from the refilled
                                        // lists.
                                        wheelBarrowAdapter.notifyDataSetChanged();
                                        scooterAdapter.notifyDataSetChanged();
                                        bikeAdapter.notifyDataSetChanged();
                                    }

                                }
                            } catch (Exception e) {
                            }
                        }

                    }
                });
    }

    /**
     * Stores the bean under the "data" key, which onViewCreated reads back. onViewCreated calls
     * getArguments() without a null check, so this factory is the way to create the fragment. A
     * null bean is allowed and leads to the network fetch.
     */
    public static CarModeFragment newInstance(ModelListBean data) {
        CarModeFragment fragment = new CarModeFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Needs the tab, indicator and RecyclerView fields already looked up, which onViewCreated does
     * first. The title, back button and layout roots are looked up here from the given view.
     */
    public void setupViews(View view) {
        ConstraintLayout rootView = view.findViewById(AppResources.Id.root_view);
        RelativeLayout allLayout = view.findViewById(AppResources.Id.all_layout);
        TextView titleTextView = view.findViewById(AppResources.Id.title_tv);
        titleTextView.setText(getString(AppResources.StringIds.model_tag));
        ImageView backView = view.findViewById(AppResources.Id.back_tv);


        // Selects the care tab: it highlights its label and indicator, mutes the other two and
        // shows only the wheelBarrow list. Theme values other than 0 and 1 match no case, so the
        // tap changes nothing.
        careTextView.setOnClickListener(v -> {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                    careIndicator.setVisibility(View.VISIBLE);
                    essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                    essenceIndicator.setVisibility(View.INVISIBLE);
                    lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                    lastIndicator.setVisibility(View.INVISIBLE);
                    wheelBarrowRecyclerView.setVisibility(View.VISIBLE);
                    scooterRecyclerView.setVisibility(View.GONE);
                    lithiumRecyclerView.setVisibility(View.GONE);
                    break;
                case 1:
                    careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                    careIndicator.setVisibility(View.VISIBLE);
                    essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                    essenceIndicator.setVisibility(View.INVISIBLE);
                    lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                    lastIndicator.setVisibility(View.INVISIBLE);
                    wheelBarrowRecyclerView.setVisibility(View.VISIBLE);
                    scooterRecyclerView.setVisibility(View.GONE);
                    lithiumRecyclerView.setVisibility(View.GONE);
                    break;
            }


        });

        // Selects the essence tab and shows only the scooter list, with the same theme handling as
        // the care tab.
        essenceTextView.setOnClickListener(v -> {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                    essenceIndicator.setVisibility(View.VISIBLE);
                    careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                    careIndicator.setVisibility(View.INVISIBLE);
                    lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                    lastIndicator.setVisibility(View.INVISIBLE);
                    scooterRecyclerView.setVisibility(View.VISIBLE);
                    wheelBarrowRecyclerView.setVisibility(View.GONE);
                    lithiumRecyclerView.setVisibility(View.GONE);
                    break;
                case 1:
                    essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                    essenceIndicator.setVisibility(View.VISIBLE);
                    careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                    careIndicator.setVisibility(View.INVISIBLE);
                    lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                    lastIndicator.setVisibility(View.INVISIBLE);
                    scooterRecyclerView.setVisibility(View.VISIBLE);
                    wheelBarrowRecyclerView.setVisibility(View.GONE);
                    lithiumRecyclerView.setVisibility(View.GONE);
                    break;
            }


        });

        // Selects the last tab and shows lithiumRecyclerView, which holds the bike adapter.
        lastTextView.setOnClickListener(v -> {
            switch (ThemeUtils.getThemeType()) {
                case 0:
                    lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                    lastIndicator.setVisibility(View.VISIBLE);
                    careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                    careIndicator.setVisibility(View.INVISIBLE);
                    essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                    essenceIndicator.setVisibility(View.INVISIBLE);
                    lithiumRecyclerView.setVisibility(View.VISIBLE);
                    wheelBarrowRecyclerView.setVisibility(View.GONE);
                    scooterRecyclerView.setVisibility(View.GONE);
                    break;
                case 1:
                    lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                    lastIndicator.setVisibility(View.VISIBLE);
                    careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                    careIndicator.setVisibility(View.INVISIBLE);
                    essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                    essenceIndicator.setVisibility(View.INVISIBLE);
                    lithiumRecyclerView.setVisibility(View.VISIBLE);
                    wheelBarrowRecyclerView.setVisibility(View.GONE);
                    scooterRecyclerView.setVisibility(View.GONE);
                    break;
            }


        });


        // The back arrow closes the dialog without posting an event.
        backView.setOnClickListener(v -> {
            dismiss();
        });

        // Runs once when the view is set up. For theme 0 or 1 it colours the background, title and
        // indicator bars, then selects the care tab. onViewCreated calls it before the build
        // loops, so a matching loop can still move the selection. Other theme values keep
        // the layout's own colours and visibility.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                allLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                backView.setImageResource(AppResources.Drawable2.black_ce);
                titleTextView.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                essenceIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                lastIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));

                // Indicator backgrounds are coloured only here. The click handlers and match loops
                // later only toggle their visibility, so a theme change after setup does not
                // recolour them.
                careIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
                careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                careIndicator.setVisibility(View.VISIBLE);
                essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                essenceIndicator.setVisibility(View.INVISIBLE);
                lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                lastIndicator.setVisibility(View.INVISIBLE);
                wheelBarrowRecyclerView.setVisibility(View.VISIBLE);
                scooterRecyclerView.setVisibility(View.GONE);
                lithiumRecyclerView.setVisibility(View.GONE);

                break;
            case 1:
                rootView.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                allLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                backView.setImageResource(AppResources.Drawable2.back_19);
                // For theme 1 the title gets its own colour, distinct from the tab accent, while
                // all three indicators take the accent.
                titleTextView.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                essenceIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));
                lastIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));

                careIndicator.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));
                careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                careIndicator.setVisibility(View.VISIBLE);
                essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                essenceIndicator.setVisibility(View.INVISIBLE);
                lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                lastIndicator.setVisibility(View.INVISIBLE);
                wheelBarrowRecyclerView.setVisibility(View.VISIBLE);
                scooterRecyclerView.setVisibility(View.GONE);
                lithiumRecyclerView.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * 数据加载
     */
    public void loadData() {
        // Public entry point to refetch the lists. onViewCreated uses it when the arguments lack
        // any of the three lists.
        fetchModelList();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because DialogFragment applies the style when it builds its dialog,
        // which happens after onCreate. A later call would not affect the window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() returns null when the fragment is shown as a plain fragment instead of as a
        // dialog, and then the animation step is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Throws if the dialog has no window. Otherwise it sets the slide animation used when
            // the dialog opens and closes.
            Objects.requireNonNull(window).setWindowAnimations(AppResources.Styles.dialogSlideAnim);
        }
        // Inflated with no parent, so the root element's layout parameters from the XML are not
        // applied. The InflateParams lint warning is suppressed for this call.
        View view = inflater.inflate(AppResources.Layout.dialog_fragment_choosea, null);
        return view;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        new StringBuilder().append("onHiddenChanged: ").append(hidden);
    }

    @Override
    public void onStop() {
        super.onStop();
        // DialogFragment's onStop hides its dialog. Showing it again right after keeps the dialog
        // visible when the fragment stops, for instance while another screen covers it.
        if (getDialog() != null) {
            getDialog().show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All view fields are looked up before setupViews and the build loops, which read them
        // without null checks.
        scooterRecyclerView = view.findViewById(AppResources.Id.scooter_rv);
        wheelBarrowRecyclerView = view.findViewById(AppResources.Id.wheelbarrow_rv);
        lithiumRecyclerView = view.findViewById(AppResources.Id.lithium_rv);
        careTextView = view.findViewById(AppResources.Id.care_tv);
        careIndicator = view.findViewById(AppResources.Id.v3);
        essenceTextView = view.findViewById(AppResources.Id.essence_tv);
        essenceIndicator = view.findViewById(AppResources.Id.v1);
        lastTextView = view.findViewById(AppResources.Id.last_tv);
        lastIndicator = view.findViewById(AppResources.Id.v2);
        // FlexboxLayoutManager 是一种灵活的布局管理器，可以根据内容大小自动调整大小并支持不同对齐方式的布局。
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);  //表示子项横向布局
        scooterRecyclerView.setLayoutManager(flexboxLayoutManager);

        // Each RecyclerView gets its own FlexboxLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);  //表示子项横向布局
        lithiumRecyclerView.setLayoutManager(flexboxLayoutManager2);

        FlexboxLayoutManager flexboxLayoutManager3 = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager3.setFlexDirection(FlexDirection.ROW);  //表示子项横向布局
        wheelBarrowRecyclerView.setLayoutManager(flexboxLayoutManager3);

        // Looked up here and given its dismiss listener further down.
        collapseIcon = view.findViewById(AppResources.Id.icon_collapse);

        // A null result, or null scooter, wheelBarrow or bike lists, sends the fragment down the
        // fetch path below.
        modelData = getArguments().getParcelable("data");

        // 初始化选中状态的列表
        wheelBarrowChecked = new ArrayList<>();
        // The flag lists must exist before the adapters are built, since each adapter receives its
        // flag list at construction.
        scooterChecked = new ArrayList<>();
        bikeChecked = new ArrayList<>();


        // These adapters stay attached when the data is fetched, because fetchModelList refills
        // their lists in place. When the arguments carry all three lists, they are replaced in the
        // branch below.
        wheelBarrowAdapter = new CarModeRVAdapter(getContext(), wheelBarrowNames, wheelBarrowChecked);
        scooterAdapter = new CarModeRVAdapter(getContext(), scooterNames, scooterChecked);
        bikeAdapter = new CarModeRVAdapter(getContext(), bikeNames, bikeChecked);

        // 这里设置 RecyclerView 的适配器 实现子view 的点击事件
        bikeAdapter.setOnItemClickListener(new CarModeRVAdapter.OnItemClickListener() {
            // These first listeners only post the tapped name and close the dialog. They do not
            // touch the flag lists.
            @Override
            public void onItemClick(int position) {
                // The event carries the tapped name, read from the field list at that position,
                // plus the fixed values "2" and "". Subscribers registered on the default EventBus
                // receive it.
                EventBus.getDefault().post(new carmoderBeanItem(bikeNames.get(position), "2",""));
                dismiss();
            }
        });

        scooterAdapter.setOnItemClickListener(new CarModeRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                EventBus.getDefault().post(new carmoderBeanItem(scooterNames.get(position), "2",""));
                dismiss();
            }
        });

        wheelBarrowAdapter.setOnItemClickListener(new CarModeRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                EventBus.getDefault().post(new carmoderBeanItem(wheelBarrowNames.get(position),"2", ""));
                dismiss();
            }
        });


        // Attaches the first adapters. The wheelBarrow list starts visible because setupViews
        // selects the care tab.
        scooterRecyclerView.setAdapter(scooterAdapter);
        wheelBarrowRecyclerView.setAdapter(wheelBarrowAdapter);
        lithiumRecyclerView.setAdapter(bikeAdapter);

        // The collapse icon closes the dialog the same way the back arrow does.
        collapseIcon.setOnClickListener(v -> {
            dismiss();
        });
        // Runs before the build below, so its theme switch sets the colours and the default care
        // tab, and a matching loop can then move the selection.
        setupViews(view);
        //判断是否为空，为空重新加载
        if (modelData == null || modelData.getScooter() == null || modelData.getWheelBarrow() == null || modelData.getBike() == null) {
            // The name fields are not reassigned on this path, so the adapters attached above show
            // the data once fetchModelList fills their lists and notifies them.
            loadData();
        } else {

            // The field now refers to the bean's own list, unlike the fetch path, which copies
            // into the existing one. The adapters built earlier were given the old lists, so new
            // adapters are built below.
            wheelBarrowNames = modelData.getWheelBarrow();
            // Fresh flag lists are made so the new adapters start with exactly one flag per name.
            wheelBarrowChecked = new ArrayList<>();
            scooterChecked = new ArrayList<>();
            bikeChecked = new ArrayList<>();


            // Same matching as in fetchModelList. For example, with names [A, B] and currentModel
            // A, it builds [true, false] and selects the care tab.
            for (int j = 0; j < wheelBarrowNames.size(); j++) {
                if (currentModel.equals(wheelBarrowNames.get(j))) {
                    wheelBarrowChecked.add(true);
                    switch (ThemeUtils.getThemeType()) {
                        case 0:
                            careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                            careIndicator.setVisibility(View.VISIBLE);
                            essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                            essenceIndicator.setVisibility(View.INVISIBLE);
                            lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                            lastIndicator.setVisibility(View.INVISIBLE);
                            wheelBarrowRecyclerView.setVisibility(View.VISIBLE);
                            scooterRecyclerView.setVisibility(View.GONE);
                            lithiumRecyclerView.setVisibility(View.GONE);
                            break;
                        case 1:
                            careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                            careIndicator.setVisibility(View.VISIBLE);
                            essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                            essenceIndicator.setVisibility(View.INVISIBLE);
                            lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                            lastIndicator.setVisibility(View.INVISIBLE);
                            wheelBarrowRecyclerView.setVisibility(View.VISIBLE);
                            scooterRecyclerView.setVisibility(View.GONE);
                            lithiumRecyclerView.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    wheelBarrowChecked.add(false);
                }

            }

            // A scooter match here overrides a wheelBarrow match, moving the selection to the
            // essence tab.
            scooterNames = modelData.getScooter();
            for (int j = 0; j < scooterNames.size(); j++) {
                if (currentModel.equals(scooterNames.get(j))) {
                    scooterChecked.add(true);
                    switch (ThemeUtils.getThemeType()) {
                        case 0:
                            essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                            essenceIndicator.setVisibility(View.VISIBLE);
                            careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                            careIndicator.setVisibility(View.INVISIBLE);
                            lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                            lastIndicator.setVisibility(View.INVISIBLE);
                            scooterRecyclerView.setVisibility(View.VISIBLE);
                            wheelBarrowRecyclerView.setVisibility(View.GONE);
                            lithiumRecyclerView.setVisibility(View.GONE);
                            break;
                        case 1:
                            essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                            essenceIndicator.setVisibility(View.VISIBLE);
                            careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                            careIndicator.setVisibility(View.INVISIBLE);
                            lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                            lastIndicator.setVisibility(View.INVISIBLE);
                            scooterRecyclerView.setVisibility(View.VISIBLE);
                            wheelBarrowRecyclerView.setVisibility(View.GONE);
                            lithiumRecyclerView.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    scooterChecked.add(false);
                }

            }

            // The bike loop runs last, so its match decides the final tab when currentModel
            // appears in more than one list.
            bikeNames = modelData.getBike();
            for (int j = 0; j < bikeNames.size(); j++) {
                if (currentModel.equals(bikeNames.get(j))) {
                    bikeChecked.add(true);
                    switch (ThemeUtils.getThemeType()) {
                        case 0:
                            essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                            essenceIndicator.setVisibility(View.INVISIBLE);
                            careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_4f));
                            careIndicator.setVisibility(View.INVISIBLE);
                            lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_ce));
                            lastIndicator.setVisibility(View.VISIBLE);
                            scooterRecyclerView.setVisibility(View.GONE);
                            wheelBarrowRecyclerView.setVisibility(View.GONE);
                            lithiumRecyclerView.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            essenceTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                            essenceIndicator.setVisibility(View.INVISIBLE);
                            careTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.text_86));
                            careIndicator.setVisibility(View.INVISIBLE);
                            lastTextView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.color_19));
                            lastIndicator.setVisibility(View.VISIBLE);
                            scooterRecyclerView.setVisibility(View.GONE);
                            wheelBarrowRecyclerView.setVisibility(View.GONE);
                            lithiumRecyclerView.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    bikeChecked.add(false);
                }

            }

            // Rebuilt over the bean's lists and the fresh flag lists. They take effect only once
            // attached below.
            wheelBarrowAdapter = new CarModeRVAdapter(getContext(), wheelBarrowNames, wheelBarrowChecked);
            scooterAdapter = new CarModeRVAdapter(getContext(), scooterNames, scooterChecked);
            bikeAdapter = new CarModeRVAdapter(getContext(), bikeNames, bikeChecked);

            wheelBarrowAdapter.notifyDataSetChanged();
            scooterAdapter.notifyDataSetChanged();
            bikeAdapter.notifyDataSetChanged();

            // Marks the tapped row and clears all others before posting. For example, tapping
            // position 1 of three rows sets the flags to [false, true, false]. It then redraws,
            // posts the name and closes the dialog.
            bikeAdapter.setOnItemClickListener(new CarModeRVAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    for (int i = 0; i < bikeChecked.size(); i++) {
                        if (position == i) {
                            bikeChecked.set(i, true);
                        } else {
                            bikeChecked.set(i, false);
                        }
                    }
                    bikeAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new carmoderBeanItem(bikeNames.get(position), "2",""));
                    dismiss();
                }
            });

            // Same exclusive marking for the scooter list, then posts the tapped scooter name and
            // dismisses.
            scooterAdapter.setOnItemClickListener(new CarModeRVAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    for (int i = 0; i < scooterChecked.size(); i++) {
                        if (position == i) {
                            scooterChecked.set(i, true);
                        } else {
                            scooterChecked.set(i, false);
                        }
                    }
                    scooterAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new carmoderBeanItem(scooterNames.get(position), "2",""));
                    dismiss();
                }
            });

            // Same exclusive marking for the wheelBarrow list. A tap at position 0 of two rows
            // yields [true, false] before the event is posted.
            wheelBarrowAdapter.setOnItemClickListener(new CarModeRVAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    for (int i = 0; i < wheelBarrowChecked.size(); i++) {
                        if (position == i) {
                            wheelBarrowChecked.set(i, true);
                        } else {
                            wheelBarrowChecked.set(i, false);
                        }
                    }
                    wheelBarrowAdapter.notifyDataSetChanged();


                    EventBus.getDefault().post(new carmoderBeanItem(wheelBarrowNames.get(position), "2",""));
                    dismiss();
                }
            });

            bikeAdapter.setOnItemClickListener(new CarModeRVAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    for (int i = 0; i < bikeChecked.size(); i++) {
                        if (position == i) {
                            bikeChecked.set(i, true);
                        } else {
                            bikeChecked.set(i, false);
                        }
                    }

                    bikeAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new carmoderBeanItem(bikeNames.get(position), "2",""));
                    dismiss();
                }
            });


            // Replaces the adapters attached earlier in this method, so the lists show the bean's
            // names with these listeners.
            scooterRecyclerView.setAdapter(scooterAdapter);
            wheelBarrowRecyclerView.setAdapter(wheelBarrowAdapter);
            lithiumRecyclerView.setAdapter(bikeAdapter);

            collapseIcon.setOnClickListener(v -> {
                dismiss();
            });
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        new StringBuilder().append("setUserVisibleHint: ").append(isVisibleToUser);
    }

}

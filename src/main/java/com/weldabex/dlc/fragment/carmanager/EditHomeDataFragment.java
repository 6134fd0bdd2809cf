/*
 * Runs a full-screen dialog where the user picks which home cards are shown and in what order, and
 * steps through a three-part guide overlay while its preference flags are unset. onViewCreated
 * splits the "data" argument by each card's shown flag into selectedList and availableList, which
 * back a drag adapter and a plain adapter. Taps on a card's image swap cards between the two lists
 * through moveToAvailable and moveToSelected. Each move, and the back button, calls saveHomeData,
 * which writes the selected ids to preferences. Closing clears both lists and then calls the
 * dismiss listener.
 */
package com.weldabex.dlc.fragment.carmanager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Path;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.F22TipActivity;
import com.weldabex.dlc.adapter.EditDragHomeAdapter;
import com.weldabex.dlc.adapter.EditHomeAdapter;
import com.weldabex.dlc.bean.HomeDataBean;
import com.weldabex.dlc.views.RecycleItemTouchHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AndroidUtils;
import unnamed.ChannelUtil;
import unnamed.GuideMaskDrawable;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Full-screen dialog for picking which home cards are shown and in what order. Each change saves
 * the selected ids to PreferenceUtil, and the dismiss listener runs on close.
 */
public class EditHomeDataFragment extends DialogFragment {
   
    // ==================== UI 声明 ====================
    private LinearLayout rootLayout;
    private RecyclerView dragRecyclerView;
    private RecyclerView addRecyclerView;
    private RelativeLayout allLayout;
    private TextView titleText;
    private ImageView backView;
 

    // Guide
    private View guideView;
    /**
     * Tip container (ll_bg) inside the guide overlay; showGuideStep moves it by changing its top
     * margin for each step.
     */
    private LinearLayout guideContainer;
    private TextView nextButton;
    private TextView tipsText;
    private TextView rightTipsText;


    // ==================== 标签 ====================
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private TextView fourthLabel;
	private View divider1;
	private View divider2;

	// Data List
    private EditDragHomeAdapter dragAdapter;  // 已选卡片：拖拽 Adapter（排序用）
    private EditHomeAdapter addAdapter;   // 可选卡片：普通 Adapter
    /**
     * Card list read from the arguments; saveHomeData rebuilds it as the selected cards followed
     * by the available cards, so after a save it matches the on-screen split.
     */
    private ArrayList<HomeDataBean> homeDataList;
    /**
     * Backing list of dragAdapter: onViewCreated fills it with at most four shown cards, and the
     * move methods change it in place before notifying the adapter.
     */
    List<HomeDataBean> selectedList = new ArrayList<>();   // 已选
    /**
     * Backing list of addAdapter; cards moved out of the selected list are appended to its end.
     */
    List<HomeDataBean> availableList = new ArrayList<>();  // 可选
	/**
	 * Reused for every save: saveHomeData clears it and then writes the dash-joined ids into it.
	 */
	private StringBuilder dataBuilder;
    private int guideStep = 0;
    /**
     * Called from onDismiss after both lists are cleared; its type is the listener interface
     * declared in EditRealDataFragment.
     */
    private EditRealDataFragment.DismissListener dismissListener;
 

    /**
     * Stores the list under the "data" key, which onViewCreated reads back to split the cards into
     * selected and available.
     */
    public static EditHomeDataFragment newInstance(ArrayList<HomeDataBean> homeDataList) {
        EditHomeDataFragment fragment = new EditHomeDataFragment();
        Bundle args = new Bundle();
        for (int i=0;i<homeDataList.size();i++){
            HomeDataBean homeDataBean = homeDataList.get(i);
            boolean hasShow = homeDataBean.isHasShow();
            if (hasShow){
                new StringBuilder().append("onRemoved: homeDataList    name ：").append(homeDataBean.getName());
            }
        }

        args.putParcelableArrayList("data", homeDataList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the tapped selected card out and, when any card is available, promotes the first
     * available card, so the selected count stays the same. Example: selected [A,B,C,D] and
     * available [E,F]; tapping B gives selected [A,C,D,E] and available [F,B]. With no available
     * card, the selected list shrinks by one.
     */
    private void moveToAvailable(BaseQuickAdapter adapter, View view, int position) {
        HomeDataBean item = (HomeDataBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
		// Only taps on the card's iv_img child act; other child clicks are ignored.
		if(view.getId()== AppResources.Id.iv_img) {

			// 1. 从已选移除
			selectedList.remove(position);
			if (availableList.size() > 0) {
				HomeDataBean data = availableList.get(0);
				data.setHasShow(true);
				selectedList.add(data);
				availableList.remove(0);
			}
			dragAdapter.notifyDataSetChanged();
			// 2. 添加到可选
			item.setHasShow(false);
			// The removed card goes to the end of the available list, after the promoted card has
			// already left its front.
			availableList.add(availableList.size(), item);

			// 3. 刷新列表
			addAdapter.notifyDataSetChanged();

			// 4. 保存排序
			saveHomeData(dataBuilder);
		}
    }

    /**
     * Swaps the tapped available card with the first selected card. The first selected card leaves
     * the front and goes to the end of the available list, and the tapped card is appended to
     * selected. Example: selected [A,C,D,E] and available [F,B]; tapping F gives selected
     * [C,D,E,F] and available [B,A]. With an empty selected list, nothing moves.
     */
    private void moveToSelected(BaseQuickAdapter adapter, View view, int position) {
        HomeDataBean item = (HomeDataBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
		if(view.getId()== AppResources.Id.iv_img) {
			if (selectedList.size() > 0) {
				HomeDataBean data = selectedList.get(0);
				selectedList.remove(0);
				item.setHasShow(true);
				selectedList.add(item);
				dragAdapter.notifyDataSetChanged();
				// Removal is by adapter position. The position still matches availableList because
				// nothing has been added to it yet in this call.
				availableList.remove(position);
				data.setHasShow(false);
				availableList.add(data);
				addAdapter.notifyDataSetChanged();
				saveHomeData(dataBuilder);

			}

		}
    }

    // 引导逻辑处理
    private void showGuideStep(LinearLayout llBg, ImageView ivGuide, Display display) {
 
        // Each call shows the first step whose flag is unset and commits that flag at once.
        // Successive calls (onViewCreated, then each Next tap) therefore walk through steps 1, 2
        // and 3. If the dialog closes mid-guide, it resumes at the next step when it is opened
        // again.
        Boolean showGuide1 = PreferenceUtil.getBoolean("show_guide1", false);
        Boolean showGuide2 = PreferenceUtil.getBoolean("show_guide2", false);
        Boolean showGuide3 = PreferenceUtil.getBoolean("show_guide3", false);

        // Uses the flags as read before this call's commit. The call that shows step 3 keeps the
        // overlay visible, and only the following call hides it.
        if (showGuide1 && showGuide2 && showGuide3) {
            guideView.setVisibility(View.GONE);
        } else {
            guideView.setVisibility(View.VISIBLE);
        }

        // Steps 2 and 3 call getResources and getString, which throw when the fragment is not
        // attached.
        if (!isAdded()) {
            return;
        }

        // 第一个引导
        if (!showGuide1) {
            // The rectangle is in pixels: 17dp in from the left edge, 34dp in from the right
            // screen edge, and spanning 33dp to 84dp from the top.
            highlightGuideArea(
                    AndroidUtils.dpToPx(17),
                    AndroidUtils.dpToPx(33),
                    display.getWidth() - AndroidUtils.dpToPx(34),
                    AndroidUtils.dpToPx(84)
            );
            guideStep = 1;
            PreferenceUtil.commitBoolean("show_guide1", true);
            return;
        }

        // 第二个引导
        if (showGuide1 && !showGuide2) {
            // Replaces the background with a plain color before masking, so highlightGuideArea
            // wraps this color rather than the mask drawable set by the previous step.
            guideView.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            guideView.setAlpha(0.8f);

            LinearLayout.LayoutParams guideParms = (LinearLayout.LayoutParams) llBg.getLayoutParams();
            // Puts the tip container 313dp from the top, 20dp above the highlighted band at 333 to
            // 384dp.
            guideParms.topMargin = AndroidUtils.dpToPx(313);
            llBg.setLayoutParams(guideParms);

            tipsText.setText(getString(AppResources.StringIds.click_button_add));

            highlightGuideArea(
                    AndroidUtils.dpToPx(17),
                    AndroidUtils.dpToPx(333),
                    display.getWidth() - AndroidUtils.dpToPx(17),
                    AndroidUtils.dpToPx(384)
            );

            PreferenceUtil.commitBoolean("show_guide2", true);
            return;
        }

        // 第三个引导
        if (showGuide1 && showGuide2 && !showGuide3) {
            guideView.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            guideView.setAlpha(0.8f);
            // Step 3 switches to the right-hand tip text and pulls the container and icon back to
            // 1dp margins.
            rightTipsText.setVisibility(View.VISIBLE);
            tipsText.setVisibility(View.GONE);

            LinearLayout.LayoutParams tipsParms = (LinearLayout.LayoutParams) llBg.getLayoutParams();
            tipsParms.topMargin = AndroidUtils.dpToPx(1);
            llBg.setLayoutParams(tipsParms);

            LinearLayout.LayoutParams guideParms = (LinearLayout.LayoutParams) ivGuide.getLayoutParams();
            guideParms.leftMargin = AndroidUtils.dpToPx(1);
            ivGuide.setLayoutParams(guideParms);

            // Same band as step 1 (33 to 84dp from the top), but the right edge is 17dp in instead
            // of 34dp.
            highlightGuideArea(
                    AndroidUtils.dpToPx(17),
                    AndroidUtils.dpToPx(33),
                    display.getWidth() - AndroidUtils.dpToPx(17),
                    AndroidUtils.dpToPx(84)
            );

            PreferenceUtil.commitBoolean("show_guide3", true);
            return;
        }

        // 所有引导显示完毕
        if (showGuide1 && showGuide2 && showGuide3) {
            guideView.setVisibility(View.GONE);
        }
    }
  
    // 辅助方法：高亮指定区域
    private void highlightGuideArea(float left, float top, float right, float bottom) {
        // Wraps whatever background guideView has at this moment. In step 1 that is its existing
        // background; in steps 2 and 3 it is the plain color just set.
        GuideMaskDrawable drawable =
                new GuideMaskDrawable(guideView.getBackground());

        Path path = new Path();
        // The eight values are x and y radii for the four corners, so every corner is rounded by
        // 10 pixels.
        path.addRoundRect(left, top, right, bottom,
                new float[]{10, 10, 10, 10, 10, 10, 10, 10},
                Path.Direction.CW);

        drawable.setHighlightPath(path);
        guideView.setBackground(drawable);
    }

    // 保存home data数据
    private void saveHomeData(StringBuilder builder) {
        // 同步回 homeDataList
        homeDataList.clear();
        // Selected cards come first, then available ones, so the list order follows the current
        // split.
        homeDataList.addAll(selectedList);
        homeDataList.addAll(availableList);

        // Clears the reused builder, then writes each selected id followed by a dash: ids 3, 1 and
        // 7 give "3-1-7-".
        builder.delete(0, builder.length());
        for (HomeDataBean bean : selectedList) {
            builder.append(bean.getId()).append("-");
        }

        String channel = ChannelUtil.getChannel(getActivity());
        // Channels equal to knownModelA or knownModelB save under key_home_data2; every other
        // channel uses key_home_data.
        if (channel.equals(MainFragmentAty.knownModelA) || channel.equals(MainFragmentAty.knownModelB)) {
            PreferenceUtil.commitString("key_home_data2", builder.toString());
        } else {
            PreferenceUtil.commitString("key_home_data", builder.toString());
        }
        new StringBuilder().append("EditHomeData onViewCreated() returned: builder = ").append(builder);
    }

    private void onGuideNext(ImageView ivGuide, Display display, View v) {
        // Flags are read before showGuideStep commits the next one, so the F22 branch runs only on
        // the tap after step 3 has been shown. Example with no flags set: opening shows step 1,
        // and the next taps show step 2 and step 3. The tap after that finds all three flags set
        // and hides the overlay. If checkVersionKey contains "F22", that tap also opens
        // F22TipActivity and closes this dialog.
        Boolean showGuide1 = PreferenceUtil.getBoolean("show_guide1", false);
        Boolean showGuide2 = PreferenceUtil.getBoolean("show_guide2", false);
        Boolean showGuide3 = PreferenceUtil.getBoolean("show_guide3", false);
        showGuideStep(guideContainer, ivGuide, display);
        if (showGuide1 && showGuide2 && showGuide3) {
            if (MainFragmentAty.checkVersionKey != null && MainFragmentAty.checkVersionKey.contains("F22")) {
                PreferenceUtil.commitBoolean("show_guide3", true);
                Intent intent = new Intent(getActivity(), F22TipActivity.class);
                getActivity().startActivity(intent);
                dismiss();
            }
        }
    }

    private void onBackSave(View v) {
        // Saves the order reported by dragAdapter.getSortedData(). When there is no adapter (no
        // cards in the arguments) or the result is empty, nothing is saved, but the dialog still
        // closes.
        List<HomeDataBean> sortedData = dragAdapter != null ? dragAdapter.getSortedData() : null;
        if (sortedData != null && sortedData.size() > 0) {
            selectedList.clear();
            selectedList.addAll(sortedData);
            saveHomeData(dataBuilder);
        }
        dismiss();
    }

    // Lifecycle ==================================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the platform Black NoTitleBar theme for the dialog window instead of a dialog
        // theme.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog window is required to be non-null here; it slides in and out with
            // dialogSlideAnim.
            Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(AppResources.Styles.dialogSlideAnim);
        }

        // Inflated without a parent, which the InflateParams suppression covers, so the root's
        // layout params from the XML are not resolved against a container.
        return inflater.inflate(AppResources.Layout.dialog_edit_home, null);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the lists lets the same instance be shown again. onViewCreated appends to these
        // lists, so a reopened dialog would otherwise list each card twice. The guide listeners
        // keep and reuse one instance.
        availableList.clear();
        selectedList.clear();
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStop() {
        super.onStop();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.show();
        }
    }


	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rootLayout = view.findViewById(AppResources.Id.rootView);
		dragRecyclerView = view.findViewById(AppResources.Id.drag_rv);
		addRecyclerView = view.findViewById(AppResources.Id.add_rv);
		View toolbar = view.findViewById(AppResources.Id.tl);
		titleText = toolbar.findViewById(AppResources.Id.title_tv);
		allLayout=toolbar.findViewById(AppResources.Id.all_layout);
		// Guide overlay views are looked up inside guideView, and the title, layout and back views
		// inside the toolbar tl, so those ids resolve within their own sub-trees.
		guideView = view.findViewById(AppResources.Id.guide1);
		guideContainer = guideView.findViewById(AppResources.Id.ll_bg);
		nextButton = guideView.findViewById(AppResources.Id.tv_next);
		ImageView guideIcon = guideView.findViewById(AppResources.Id.iv_guide);
		rightTipsText = guideView.findViewById(AppResources.Id.tv_right_tips);
		tipsText = guideView.findViewById(AppResources.Id.tv_tips);
		titleText.setText(getString(AppResources.StringIds.edit_data));

		firstLabel = view.findViewById(AppResources.Id.tv1);
		thirdLabel = view.findViewById(AppResources.Id.tv12);
		fourthLabel = view.findViewById(AppResources.Id.tv13);
		divider1 = view.findViewById(AppResources.Id.v1);
		divider2 = view.findViewById(AppResources.Id.v2);
		secondLabel = view.findViewById(AppResources.Id.tv2);
		// The default display's pixel width feeds the highlight rectangles in showGuideStep.
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// Show initial guide
		showGuideStep(guideContainer, guideIcon, display);

		if (nextButton != null) {
			// The Next handler reuses the icon view and display captured here for every later
			// step.
			nextButton.setOnClickListener(v ->onGuideNext(guideIcon, display,v));
		}
		backView = toolbar.findViewById(AppResources.Id.back_tv);
		backView.setOnClickListener(this::onBackSave);
		// Created before the lists are wired, since every save path writes into this builder.
		dataBuilder = new StringBuilder();

		if (getArguments() != null) {
			homeDataList = getArguments().getParcelableArrayList("data");
			// With no arguments or an empty list, neither adapter is created and the move handlers
			// are never attached; onBackSave checks for a null dragAdapter.
			if (homeDataList != null && homeDataList.size() > 0) {
				for (HomeDataBean bean : homeDataList) {
					if (bean.isHasShow()) {
						// At most four cards go to the selected list. Shown cards beyond the
						// fourth are placed in neither list, and the next save rebuilds
						// homeDataList without them.
						if (selectedList.size() < 4) {
							selectedList.add(bean);
						}
						new StringBuilder().append("onRemoved: homeDataList   2 name ：").append(bean.getName());
					} else {
						availableList.add(bean);
					}
				}
				LinearLayoutManager dragLayoutManager = new LinearLayoutManager(getContext());
				dragAdapter = new EditDragHomeAdapter(selectedList, getContext());
				dragRecyclerView.setLayoutManager(dragLayoutManager);
				dragRecyclerView.setAdapter(dragAdapter);

				// 拖拽功能
				RecycleItemTouchHelper itemTouchHelper = new RecycleItemTouchHelper(dragAdapter);
				// Drag reordering is attached to the selected list only; the available list has no
				// touch helper.
				new ItemTouchHelper(itemTouchHelper).attachToRecyclerView(dragRecyclerView);

				LinearLayoutManager addLayoutManager = new LinearLayoutManager(getContext());
				addAdapter = new EditHomeAdapter(availableList, getContext());
				addRecyclerView.setAdapter(addAdapter);
				addRecyclerView.setLayoutManager(addLayoutManager);

				// Each handler checks for the iv_img child itself, so other child clicks in either
				// list do nothing.
				dragAdapter.setOnItemChildClickListener((adapter, view1, position) -> moveToAvailable(adapter, view1, position));

				addAdapter.setOnItemChildClickListener((adapter, view1, position) -> moveToSelected(adapter, view1, position));

			}
		}
		// Runs even when no list was built, and writes to every view found above, so it must come
		// after those lookups.
		applyTheme();
	}

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public interface CloseListener {
        void onClosed();
    }

    /**
     * Only the last listener set is called; a later call replaces the earlier one.
     */
    public void setDismissListener(EditRealDataFragment.DismissListener listener) {
        this.dismissListener = listener;
    }
    
    public void applyTheme() {
        // Mode 0 uses colorBlackDark backgrounds, the black_ce back icon and color_ce text; mode 1
        // uses color_f6, back_19 and color_2e. Labels tv12 and tv13 and both dividers get text_86
        // in either mode. Any other mode leaves the layout's own colors.
        int mode = ThemeUtils.getThemeMode();
        switch (mode) {
            case 0:
				rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
				allLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
				backView.setImageResource(AppResources.Drawable2.black_ce);
				titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));

				firstLabel.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
				thirdLabel.setTextColor(getResources().getColor(AppResources.Color2.text_86));
				fourthLabel.setTextColor(getResources().getColor(AppResources.Color2.text_86));
				divider1.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
				divider2.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
				secondLabel.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
				rightTipsText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                break;
            case 1:
				rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
				allLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
				backView.setImageResource(AppResources.Drawable2.back_19);
				titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
				firstLabel.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
				thirdLabel.setTextColor(getResources().getColor(AppResources.Color2.text_86));
				fourthLabel.setTextColor(getResources().getColor(AppResources.Color2.text_86));
				divider1.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
				divider2.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
				secondLabel.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
				rightTipsText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
        }
    }
}

package com.weldabex.dlc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.adapter.ItemDragHelperCallBack;
import com.weldabex.dlc.adapter.LabelAdapter;
import com.weldabex.dlc.bean.ChannelBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.weldabex.dlc.adapter.OnChannelDragListener;
import com.weldabex.dlc.adapter.OnChannelListener;
import unnamed.ThemeUtils;

/**
 * ChooseaLabelFragment.java
 * Fragment for managing label tabs, displaying selected and unselected tags
 * and handling drag-and-drop reordering functionality.
 */
public class ChooseaLabelFragment extends DialogFragment implements OnChannelDragListener {
    public static String defaultTag() {
        return "";
    }

    // Count of currently selected tabs
    private static int selectedCount;
    private int itemType;
    // Adapter for RecyclerView
    private LabelAdapter adapter;
    // RecyclerView displaying all tab items
    private RecyclerView recyclerView;
    // List data for recyclerView
    private List<ChannelBean> channels = new ArrayList<>();
    // Number of columns in grid layout
    private int spanCount = 4;
    // Helper for handling drag and drop gestures
    private ItemTouchHelper touchHelper;

    // Listener for item movement events
    private OnChannelListener moveListener;

    private TextView mainTitleText;
    // Shows the selected count
    private TextView selectedTitleText;
    private TextView unselectedTitleText;
    private TextView recommendTitleText;

    // Root layout container
    private LinearLayout rootLayout;
    // Collapse/close icon view
    private ImageView collapseIcon;
    // Header title text view
    private TextView titleText;
    // Listener for dialog dismiss events
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Factory method to create instance with selected and unselected data.
     */
    public static ChooseaLabelFragment newInstance(List<ChannelBean> alreadySelected, List<ChannelBean> needSelect) {
        Bundle args = new Bundle();
        ChooseaLabelFragment fragment = new ChooseaLabelFragment();
        // selectedCount is static, so the last newInstance call sets the count shown by every
        // instance. It is not restored from the arguments bundle.
        ChooseaLabelFragment.selectedCount = alreadySelected.size();
        // Both lists must be Serializable implementations, otherwise this cast throws
        // ClassCastException. setupRecyclerView reads them back under these two keys.
        args.putSerializable("dataSelected", (Serializable) alreadySelected);
        args.putSerializable("dataUnselected", (Serializable) needSelect);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Moves the item from the source to the target position and notifies adapter.
     */
    private void moveItem(int fromPos, int toPos) {
        // Removes first, then inserts at toPos. In [A,B,C], moving 0 to 2 gives [B,C,A], which
        // matches what notifyItemMoved(0, 2) animates.
        ChannelBean fromItem = channels.get(fromPos);
        channels.remove(fromPos);
        channels.add(toPos, fromItem);
        adapter.notifyItemMoved(fromPos, toPos);
    }

    /**
     * Initializes RecyclerView with channels data, sets adapter and layout manager.
     */
    private void setupRecyclerView() {
        // Add "Selected tabs" title
        channels.add(new ChannelBean(1, getString(AppResources.StringIds.Label_Selected), ""));
        // Requires the arguments set by newInstance. Without them args is null and this throws.
        Bundle args = getArguments();
        List<ChannelBean> alreadySelected = (List<ChannelBean>) args.getSerializable("dataSelected");
        List<ChannelBean> needSelect = (List<ChannelBean>) args.getSerializable("dataUnselected");
        // Set item types for selected and unselected sets
        setItemTypes(alreadySelected, 3);
        // Types are written onto the passed beans themselves: 3 for the already selected list, 4
        // for the rest. The two headers use 1 and 2.
        setItemTypes(needSelect, 4);
        // Add selected channels data
        channels.addAll(alreadySelected);
        // Add "Recommended tabs" title
        channels.add(new ChannelBean(2, getString(AppResources.StringIds.tab_recommend), ""));
        // Resulting order with two selected items: 0 header, 1-2 selected, 3 second header, 4
        // onward unselected. The listener offsets below assume this order.
        channels.addAll(needSelect);

        // Initialize adapter and set selected count view
        adapter = new LabelAdapter(getContext(), channels);
        // selectedTitleText must already be looked up, which is why onViewCreated finds the views
        // before calling this.
        adapter.setSelectedCountView(selectedTitleText);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // Configure span size for different item types
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With spanCount 4, four items share a row while a header takes a row of its own.
                int type = adapter.getItemViewType(position);
                // Span size 1 for regular items, full width for headers
                return (type == 3 || type == 4 || type == 5) ? 1 : spanCount;
            }
        });

        // Setup drag-and-drop callback
        ItemDragHelperCallBack callback = new ItemDragHelperCallBack(this);
        touchHelper = new ItemTouchHelper(callback);
        adapter.setActionListener(this);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Sets item type for all channels in the list.
     */
    private void setItemTypes(List<ChannelBean> channels, int type) {
        for (int i = 0; i < channels.size(); ++i) {
            channels.get(i).setItemType(type);
        }
    }

    /**
     * Moves the item and forwards the move to the listener.
     */
    @Override
    public void onMoveToOtherChannel(int fromPos, int toPos) {
        moveItem(fromPos, toPos);
        if (moveListener != null) {
            // fromPos - 1 skips the first header. toPos also drops the second header and
            // adapter.countSpanItems(), which is read after moveItem, so it reflects the list
            // already moved.
            moveListener.onMoveToOtherChannel(fromPos - 1, toPos - 2 - adapter.countSpanItems());
        }
    }

    public void setOnItemMoveListener(OnChannelListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismiss) {
        this.dismissListener = dismiss;
    }

    /**
     * Starts drag operation for the given ViewHolder.
     */
    @Override
    public void onStarDrag(RecyclerView.ViewHolder holder) {
        // touchHelper exists only after setupRecyclerView, so drags can start only once the view
        // is created.
        touchHelper.startDrag(holder);
    }

    /**
     * Forwards the move to the listener, then moves the item.
     */
    @Override
    public void onItemMove(int fromPos, int toPos) {
        if (moveListener != null) {
            // Only the first header precedes the selected items, so both positions shift by one:
            // moving 2 to 1 reports 1 to 0. The listener is told before the list changes.
            moveListener.onItemMove(fromPos - 1, toPos - 1);
        }
        moveItem(fromPos, toPos);
    }

    /**
     * Moves the item and forwards the move to the listener.
     */
    @Override
    public void onMoveToMyChannel(int fromPos, int toPos) {
        moveItem(fromPos, toPos);
        if (moveListener != null) {
            // fromPos drops the first header and adapter.countSpanItems(), read after the move.
            // toPos drops only the first header.
            moveListener.onMoveToMyChannel(fromPos - 1 - adapter.countSpanItems(), toPos - 1);
        }
    }

    /**
     * Sets dialog style on creation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    /**
     * Inflates the dialog layout and sets animation style.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is added as a plain fragment rather than shown as
        // a dialog. In that case no window animation is set.
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Set slide animation for dialog appearance
            window.setWindowAnimations(AppResources.Styles.dialogSlideAnim);
        }
        // Inflating with a null parent means the root takes no layout params from a container.
        View view = inflater.inflate(AppResources.Layout.dialog_channel, null);
        return view;
    }

    /**
     * Notifies dismiss listener when dialog is dismissed.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Shows the dialog again after it's stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        // DialogFragment.onStop hides its dialog. Calling show() straight after undoes that, so
        // stopping does not leave it hidden.
        if (getDialog() != null)
            getDialog().show();
    }

    /**
     * Initializes view components after view creation.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Find views
        recyclerView = view.findViewById(AppResources.Id.recyclerView);
        collapseIcon = view.findViewById(AppResources.Id.icon_collapse);
        titleText = view.findViewById(AppResources.Id.title);
        rootLayout = view.findViewById(AppResources.Id.llRootView);
        mainTitleText = view.findViewById(AppResources.Id.tvTitle);
        selectedTitleText = view.findViewById(AppResources.Id.tvTitle1);
        unselectedTitleText = view.findViewById(AppResources.Id.tvTitle1_1);
        recommendTitleText = view.findViewById(AppResources.Id.tvTitle1_2);

        // Runs after every view lookup, since the adapter needs selectedTitleText.
        setupRecyclerView();
        // Set collapse button click listener
        collapseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Runs last because it recolors the views found above.
        updateTheme();
    }

    /**
     * Updates the dialog colors for theme mode 0 (dark) or 1 (light).
     */
    public void updateTheme() {
        int themeMode = ThemeUtils.getThemeMode();
        // Modes other than 0 and 1 keep the current colors but still refresh the count.
        if (themeMode == 0) {
            // Dark theme colors
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
            collapseIcon.setImageResource(AppResources.Drawable2.black_ce);
            titleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            mainTitleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            selectedTitleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            unselectedTitleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            recommendTitleText.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
        } else if (themeMode == 1) {
            // Light theme colors
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
            collapseIcon.setImageResource(AppResources.Drawable2.back_19);
            titleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            mainTitleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            selectedTitleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            unselectedTitleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            recommendTitleText.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
        }
        // Update selected count display
        selectedTitleText.setText("" + selectedCount);
    }
}

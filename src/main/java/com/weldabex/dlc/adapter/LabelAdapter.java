/*
 * Shows channel tiles and title rows in a grid, where each ChannelBean's item type decides the
 * row: 1 and 2 are title rows, type-3 tiles show a tappable icon, type-4 tiles respond to a tap on
 * their text, and type-5 tiles get text only. A tap switches the bean between types 3 and 4,
 * adjusts the integer shown in the count TextView and reports the move to the action listener with
 * source and target positions. When the target row is on screen, a bitmap snapshot of the tile
 * also slides there. The RecyclerView captured in onCreateViewHolder and the view from
 * setSelectedCountView must both be in place before any tap.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.ChannelBean;

import java.util.List;

import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerView recyclerView;
    /**
     * Eight text backgrounds chosen by position modulo 8, so colors repeat every eight rows of the
     * list, with title rows included in the position.
     */
    private final Drawable[] tileIcons;
    /**
     * A parallel eight-entry set used for the icon of type-3 tiles, indexed the same way.
     */
    private final Drawable[] tileBackgrounds;
    private List<ChannelBean> channels;
    private boolean dragEnabled;
    private static final long defaultDelay = 100;
    private Context context;
    private long lastClickTime;

    /**
     * Holds whichever title holder was bound most recently; every title bind overwrites it.
     */
    private TitleViewHolder titleHolder;     // 标题
    private BaseViewHolder headerHolder; // 头部

    private TextView selectedCountView;
    /**
     * Mirrors the number shown in selectedCountView; each tap re-reads the view text rather than
     * trusting this field.
     */
    int selectedCount = 0;

    public LabelAdapter(Context context, List<ChannelBean> channels) {
        this.context = context;
        this.channels = channels;

        this.dragEnabled = false;
        this.tileIcons = new Drawable[]{
                context.getResources().getDrawable(R.drawable.red11),
                context.getResources().getDrawable(R.drawable.b11),

                this.context.getResources().getDrawable(R.drawable.b22),
                context.getResources().getDrawable(R.drawable.y11),

                context.getResources().getDrawable(R.drawable.z11),
                context.getResources().getDrawable(R.drawable.z22),

                context.getResources().getDrawable(R.drawable.g11),
                context.getResources().getDrawable(R.drawable.g22)};

        this.tileBackgrounds = new Drawable[]{
                this.context.getResources().getDrawable(R.drawable.bg_red11),
                this.context.getResources().getDrawable(R.drawable.bg_b11),

                this.context.getResources().getDrawable(R.drawable.bg_b22),
                this.context.getResources().getDrawable(R.drawable.bg_y11),

                this.context.getResources().getDrawable(R.drawable.bg_z11),
                this.context.getResources().getDrawable(R.drawable.bg_z22),

                this.context.getResources().getDrawable(R.drawable.bg_g11),
                this.context.getResources().getDrawable(R.drawable.bg_g22)};


    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {

        private TextView channelText;
        private ImageView channelIcon;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            channelText = (TextView) itemView.findViewById(R.id.tvChannel);
            channelIcon = (ImageView) itemView.findViewById(R.id.img1);

        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText, titleText1, titleText2;
        private View divider1, divider2;
        private FrameLayout frameContainer;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tvTitle);
            titleText1 = (TextView) itemView.findViewById(R.id.tvTitle1);
            titleText2 = (TextView) itemView.findViewById(R.id.tvTitle2);
            divider2 = itemView.findViewById(R.id.v2);
            divider1 = itemView.findViewById(R.id.v1);
            frameContainer = (FrameLayout) itemView.findViewById(R.id.f1);

        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return channels.get(position).getItemType();
    }


    /**
     * Counts every type-3 and type-5 bean in the whole list, wherever the titles fall. The tap
     * handlers use this count to decide whether the animation target wraps to another grid row.
     */
    public int countSpanItems() {
        int count = 0;
        //统计两个标题之间的元素个数
        int size = this.channels.size();
        for (int i = 0; i < size; i++) {
            ChannelBean channelBean = this.channels.get(i);
            if (channelBean.getItemType() == 3
                    || channelBean.getItemType() == 5) {
                count++;
            }
        }

        return count;
    }


    /**
     * Length of each slide animation, in milliseconds.
     */
    private int animationDuration = 360;


    /**
     * The view must already show a plain integer, or parseInt throws NumberFormatException. Taps
     * use this view, so it has to be set before the first tap.
     */
    public void setSelectedCountView(TextView countView) {
        this.selectedCountView = countView;
        selectedCount = Integer.parseInt(selectedCountView.getText().toString());
    }

    /**
     * 查找第二个标题前一项的位置
     */
    private int findSecondTitlePosition() {
        // Returns the index just before the first type-2 bean, or -1 when there is none. A type-2
        // bean at index 0 also yields -1.
        int size = channels.size();
        for (int i = 0; i < size; i++) {
            int itemType = channels.get(i).getItemType();
            if (2 == itemType) {
                return i - 1;
            }
        }
        return -1;
    }

    /**
     * 查找空占位符的位置
     */
    private int findEmptySlotPosition() {
        // Returns the index of the first type-4 bean, or -1 when none exists.
        int size = channels.size();
        for (int i = 0; i < size; i++) {
            int itemType = channels.get(i).getItemType();
            if (4 == itemType) {
                return i;
            }

        }
        return -1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ChannelBean channelBean = channels.get(position);
        int itemType = getItemViewType(position);
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleHolder = titleViewHolder;

            // Type 1 hides every part of the title row, and type 2 shows only divider1, so neither
            // shows the text that is set below.
            if (itemType == 1) {
                titleHolder.titleText.setVisibility(View.GONE);
                titleHolder.titleText1.setVisibility(View.GONE);
                titleHolder.titleText2.setVisibility(View.GONE);
                titleHolder.divider1.setVisibility(View.GONE);
                titleHolder.divider2.setVisibility(View.GONE);
                titleHolder.frameContainer.setVisibility(View.GONE);

            } else {
                titleHolder.titleText.setVisibility(View.GONE);
                titleHolder.titleText1.setVisibility(View.GONE);
                titleHolder.titleText2.setVisibility(View.GONE);
                titleHolder.divider1.setVisibility(View.VISIBLE);
                titleHolder.divider2.setVisibility(View.GONE);
                titleHolder.frameContainer.setVisibility(View.GONE);

            }

            titleHolder.titleText.setText(channelBean.getTitle());

            int themeType = ThemeUtils.getThemeType();
            // Theme types other than 0 and 1 leave the colors from the holder's previous bind.
            switch (themeType) {
                case 0:
                    titleHolder.titleText.setTextColor(context.getResources().getColor(R.color.color_ce));
                    titleHolder.titleText1.setTextColor(context.getResources().getColor(R.color.color_ce));
                    titleHolder.titleText2.setTextColor(context.getResources().getColor(R.color.text_86));
                    titleHolder.divider1.setBackgroundColor(context.getResources().getColor(R.color.color_3b));
                    break;
                case 1:
                    titleHolder.titleText.setTextColor(context.getResources().getColor(R.color.color_2e));
                    titleHolder.titleText1.setTextColor(context.getResources().getColor(R.color.color_2e));
                    titleHolder.titleText2.setTextColor(context.getResources().getColor(R.color.text_86));
                    titleHolder.divider1.setBackgroundColor(context.getResources().getColor(R.color.color_ce));
                    break;

            }


        } else {
            final ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
            channelViewHolder.channelText.setText(channelBean.getTitle());

            // Both branches give the index position % 8 for non-negative positions; for example,
            // position 10 uses tileIcons[2].
            if (position >= 8) {
                channelViewHolder.channelText.setBackground(tileIcons[position % 8]);
            } else {
                channelViewHolder.channelText.setBackground(tileIcons[position]);
            }
            if (itemType == 3) {
                channelViewHolder.channelIcon.setBackground(tileBackgrounds[position % 8]);
                channelViewHolder.channelIcon.setVisibility(View.VISIBLE);
                channelViewHolder.channelIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The count is re-read from the view, lowered by one and written back, so
                        // the view text stays the source of the number.
                        selectedCount = selectedCount = Integer.parseInt(selectedCountView.getText().toString()) - 1;
                        selectedCountView.setText("" + selectedCount);


                        int emptySlotPosition = 0;
                        emptySlotPosition = findEmptySlotPosition();
                        int gridItemPosition = holder.getAdapterPosition();
                        // findViewByPosition yields null for rows not currently laid out, and
                        // indexOfChild then returns -1, which sends control to the branch without
                        // animation.
                        View emptyLayout = recyclerView.getLayoutManager().findViewByPosition(emptySlotPosition);
                        View currentLayout = recyclerView.getLayoutManager().findViewByPosition(gridItemPosition);

                        if (recyclerView.indexOfChild(emptyLayout) >= 0 && emptySlotPosition != -1) {
                            //占位符显示在当前屏幕里面，直接执行动画
                            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                            // The cast just above requires the RecyclerView to use a
                            // GridLayoutManager whenever this branch runs.
                            int manageSpanCount = layoutManager.getSpanCount();
                            int emptySlotX = emptyLayout.getLeft();
                            int emptySlotY = emptyLayout.getTop();
                            int spanCount = countSpanItems();
                            // The count still includes the tapped tile, because its type changes
                            // only afterwards. With 4 spans and 5 counted tiles, 5 % 4 == 1, so
                            // the target is moved up one tile height.
                            if (spanCount % manageSpanCount == 1) {
                                emptySlotY -= emptyLayout.getHeight();
                            }
                            channelBean.setItemType(4);

                            // The bean is already type 4 when the listener runs. The target passed
                            // is the index just before the first type-4 bean.
                            if (actionListener != null) {
                                // 从选中到未选中
                                actionListener.onMoveToOtherChannel(gridItemPosition, emptySlotPosition - 1);
                            }
                            // currentLayout was looked up before the listener ran, so the snapshot
                            // comes from the view that showed the tapped tile.
                            animateDragTo(currentLayout, emptySlotX, emptySlotY);
                        } else {
                            channelBean.setItemType(4);
                            if (emptySlotPosition == -1) {
                                // With no type-4 bean, the target passed becomes channels.size() -
                                // 1, the last index.
                                emptySlotPosition = channels.size();
                            }
                            if (actionListener != null) {
                                actionListener.onMoveToOtherChannel(gridItemPosition, emptySlotPosition - 1);
                            }

                        }
                    }
                });

                channelViewHolder.channelText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The long press is only handed to the listener. Returning true consumes
                        // it, so no click follows.
                        if (actionListener != null) {
                            actionListener.onStarDrag(holder);
                        }
                        return true;
                    }
                });

            } else if (itemType == 5) {

            } else if (itemType == 4) {

                // Type-4 tiles hide the icon. Type 3 makes it visible again on rebind, while type
                // 5 leaves it as the reused holder had it.
                channelViewHolder.channelIcon.setVisibility(View.GONE);

                channelViewHolder.channelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取到第二个标题前一项的位置
                        int secondTitlePosition = findSecondTitlePosition();
                        int emptySlotPosition = holder.getAdapterPosition();
                        View secondTitleLayout = recyclerView.getLayoutManager().findViewByPosition(secondTitlePosition);
                        View currentLayout = recyclerView.getLayoutManager().findViewByPosition(emptySlotPosition);
                        // Rejects the tap before any change when the row before the first type-2
                        // bean is at index 5 or later. For example, a type-2 bean at index 6 gives
                        // 5, which shows the max-value toast with 5 appended.
                        if (secondTitlePosition > 4) {
                            ToastUtils.show(context.getString(R.string.max_value) + 5);
                            return;
                        }
                        // Only reached past the limit check, so a rejected tap leaves the count
                        // unchanged.
                        selectedCount = selectedCount = Integer.parseInt(selectedCountView.getText().toString()) + 1;
                        selectedCountView.setText("" + selectedCount);

                        if (recyclerView.indexOfChild(secondTitleLayout) >= 0 && secondTitlePosition != -1) {
                            //目标位置显示在当前屏幕里面，直接执行动画
                            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                            int spanCount = layoutManager.getSpanCount();
                            // The target cell is immediately to the right of the row before the
                            // first type-2 bean.
                            int targetX = secondTitleLayout.getLeft() + secondTitleLayout.getWidth();
                            int targetY = secondTitleLayout.getTop();
                            int itemCount = countSpanItems();
                            // When the counted tiles fill whole grid rows, for example 8 tiles
                            // with 4 spans, the target becomes the spot below the attached child
                            // at index spanCount instead.
                            if ((itemCount) % spanCount == 0) {
                                View lastLayout = recyclerView.getChildAt(spanCount);
                                targetX = lastLayout.getLeft();
                                targetY = lastLayout.getTop() + lastLayout.getHeight();
                            }
                            channelBean.setItemType(3);

                            if (actionListener != null) {
                                actionListener.onMoveToMyChannel(emptySlotPosition, secondTitlePosition + 1);
                            }
                            animateDragTo(currentLayout, targetX, targetY);
                        } else {
                            channelBean.setItemType(3);
                            if (secondTitlePosition == -1) {
                                // With no type-2 bean found, the insert target passed becomes
                                // index 1.
                                secondTitlePosition = 0;
                            }
                            if (actionListener != null) {
                                actionListener.onMoveToMyChannel(emptySlotPosition, secondTitlePosition + 1);
                            }
                        }
                    }
                });

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent so the tap handlers and the animation can reach the layout manager and
        // the RecyclerView's own parent.
        this.recyclerView = (RecyclerView) parent;
        View view = null;
        // Types 1 and 2 share the title layout; every other type, including 3, 4 and 5, uses the
        // tile layout.
        if (viewType == 2 || viewType == 1) {
            view = View.inflate(context, R.layout.item_channel_title, null);
            return new TitleViewHolder(view);
        } else {
            view = View.inflate(context, R.layout.item_channel_layout, null);
            return new ChannelViewHolder(view);
        }


    }

    /**
     * 将itemView拖拽到指定位置
     *
     * @param target 要拖拽的view
     * @param x      坐标x
     * @param y      坐标y
     */
    private void animateDragTo(final View target, int x, int y) {
        // The snapshot is added to the RecyclerView's parent, so it can draw over the list without
        // being one of the list's children.
        final ViewGroup parent = (ViewGroup) this.recyclerView.getParent();
        final ImageView dragIv = createDragImage(parent, target);
        // Offsets are relative to the tile's current spot: a tile at left 0 moving to x 300
        // translates by 300 pixels.
        Animation myA = createTranslateAnimation(x - target.getLeft(),
                y - target.getTop());
        // The real tile stays hidden while its snapshot moves. It is shown again when the
        // animation ends, after the snapshot is removed.
        target.setVisibility(View.INVISIBLE);
        dragIv.startAnimation(myA);
        myA.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                parent.removeView(dragIv);
                if (target.getVisibility() == View.INVISIBLE) {
                    target.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

    private TranslateAnimation createTranslateAnimation(float toX, float toY) {
        TranslateAnimation myA = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0F, Animation.ABSOLUTE, toX,
                Animation.RELATIVE_TO_SELF, 0F, Animation.ABSOLUTE, toY);
        myA.setDuration(this.animationDuration);
        // fillAfter keeps the snapshot at the end point until onAnimationEnd removes it.
        myA.setFillAfter(true);
        return myA;
    }

    /**
     * 创建itemView的镜像
     */
    private ImageView createDragImage(ViewGroup parent, View view) {
        // Discarding the cache and enabling it again makes getDrawingCache render the tile as it
        // currently looks.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        ImageView iv = new ImageView(view.getContext());
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        iv.setImageBitmap(bitmap);
        view.setDrawingCacheEnabled(false);
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int[] parentLocations = new int[2];
        recyclerView.getLocationOnScreen(parentLocations);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                bitmap.getWidth(), bitmap.getHeight());
        // The left margin is the tile's screen x, and the top margin is its screen y minus the
        // RecyclerView's screen y, so vertical placement is measured from the list's top.
        lp.setMargins(locations[0], locations[1] - parentLocations[1], 0, 0);
        parent.addView(iv, lp);
        return iv;
    }

    /**
     * Receives move and drag-start events from the tile handlers; each of those calls is skipped
     * while this is null.
     */
    private OnChannelDragListener actionListener;

    public void setActionListener(OnChannelDragListener actionListener) {
        this.actionListener = actionListener;
    }
}

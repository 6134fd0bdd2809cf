/*
 * Connects act_video_detail2 views to a presenter. The static tables place an included title
 * layout at slot 3 and fourteen id-keyed views at slots 4 through 17 of an 18-slot array, and the
 * constructor casts them into the parent. A long mask records what changed: 0x1 for the title
 * binding, 0x2 for the presenter, and 0x4 for a full refresh. setVideo, onTitleBindingChanged and
 * invalidateAll set these bits, and executeBindings snapshots and clears them under the lock. When
 * the presenter or a full refresh is pending, the pass wraps the presenter in two reused click
 * listeners on ivBack and tvAction, then runs the title binding's own pass.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ActVideoDetail2BindingImpl extends ActVideoDetail2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared inside slot 0, the root, and its ViewCommonTitleBinding fills
        // slot 3 of the 18-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
            , new String[] {"view_common_title"}
            , new int[] {3}
            , new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not keyed by id. They hold tvAction and ivBack, whose tags the
        // constructor clears.
        sViewsWithIds.put(AppResources.Id.title_tv, 4);
        sViewsWithIds.put(AppResources.Id.time_tv, 5);
        sViewsWithIds.put(AppResources.Id.time_s_tv, 6);
        sViewsWithIds.put(AppResources.Id.fl, 7);
        sViewsWithIds.put(AppResources.Id.content_tv_content, 8);
        sViewsWithIds.put(AppResources.Id.tv_play_num, 9);
        sViewsWithIds.put(AppResources.Id.iv_reply, 10);
        sViewsWithIds.put(AppResources.Id.tv_comment_num, 11);
        sViewsWithIds.put(AppResources.Id.v111, 12);
        sViewsWithIds.put(AppResources.Id.tv111, 13);
        sViewsWithIds.put(AppResources.Id.rv_reply, 14);
        sViewsWithIds.put(AppResources.Id.ll1, 15);
        sViewsWithIds.put(AppResources.Id.tv_reply, 16);
        sViewsWithIds.put(AppResources.Id.iv_share, 17);
    }
    // listeners
    private ActVideoDetail2BindingImpl.FirstClickListener ivBackAndroidViewViewOnClickListener;
    private ActVideoDetail2BindingImpl.SecondClickListener tvActionAndroidViewViewOnClickListener;

    public ActVideoDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActVideoDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for titleBinding, which onFieldChange matches as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.view.View) bindings[12]
            );
        // ivBack and tvAction were found through their tags during mapping, and the tags are
        // cleared once the references are held.
        this.ivBack.setTag(null);
        this.tvAction.setTag(null);
        // Marks this binding as the container of titleBinding so the nested binding's rebinds run
        // through this one.
        setContainedBinding(this.titleBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other pending bits. That is harmless because the
                // 0x6 test in executeBindings also matches 0x4.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is refreshed too, and hasPendingBindings then also reports its state.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this mask or the title binding's own state has work left.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the video property, the same id that setVideo passes to notifyPropertyChanged.
        if (4 == variableId) {
            setVideo((unnamed.VideoDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable unnamed.VideoDetailPresenter Video) {
        this.mVideo = Video;
        synchronized(this) {
            // OR keeps bits already pending, so a mask of 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes with the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's id for a change to every property of the observed object. It sets
     * bit 0x1 and returns true so a rebind follows; any other id returns false.
     */
    private boolean onTitleBindingChanged(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside the lock lets a setVideo that runs during the pass set
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.VideoDetailPresenter video = mVideo;
        ActVideoDetail2BindingImpl.FirstClickListener videoReportVideoClickAndroidViewViewOnClickListener = null;
        ActVideoDetail2BindingImpl.SecondClickListener videoSendReplyClickAndroidViewViewOnClickListener = null;

        // 0x6 combines the presenter bit 0x2 and the refresh bit 0x4. A mask of only 0x1 gives 0x1
        // & 0x6 = 0, so the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null presenter keeps both locals null, so the views below receive null
                // listeners.
                if (video != null) {
                    // read video::onReportVideoClick
                    videoReportVideoClickAndroidViewViewOnClickListener = (((ivBackAndroidViewViewOnClickListener == null) ? (ivBackAndroidViewViewOnClickListener = new ActVideoDetail2BindingImpl.FirstClickListener()) : ivBackAndroidViewViewOnClickListener).setValue(video));
                    // read video::onSendReplyClick
                    videoSendReplyClickAndroidViewViewOnClickListener = (((tvActionAndroidViewViewOnClickListener == null) ? (tvActionAndroidViewViewOnClickListener = new ActVideoDetail2BindingImpl.SecondClickListener()) : tvActionAndroidViewViewOnClickListener).setValue(video));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBack.setOnClickListener(videoReportVideoClickAndroidViewViewOnClickListener);
            this.tvAction.setOnClickListener(videoSendReplyClickAndroidViewViewOnClickListener);
        }
        // The title binding's pending pass runs after this binding's own view updates.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private unnamed.VideoDetailPresenter value;
        /**
         * Returning null for a null value lets the caller hand the result straight to
         * setOnClickListener.
         */
        public FirstClickListener setValue(unnamed.VideoDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onReportVideoClick. executeBindings installs this
            // listener only after setValue has stored a non-null presenter.
            this.value.onReportVideoClick(arg0); 
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private unnamed.VideoDetailPresenter value;
        public SecondClickListener setValue(unnamed.VideoDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onSendReplyClick on the presenter captured by the latest
            // setValue.
            this.value.onSendReplyClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): video
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Binds the video detail screen's views and wires three of them to a controller's report, send and
 * publish click handlers. The mapped views are handed to the superclass, and the included title
 * bar is kept as a nested binding. State lives in mDirtyFlags: bit 0x1 marks a title-binding
 * change, 0x2 a new controller and 0x4 a full invalidation. setVideo, invalidateAll and
 * onFieldChange set bits and request a rebind. executeBindings then reads and clears the flags
 * under the instance lock, applies the listeners when needed, and finally runs the title binding.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.weldabex.dlc.AppResources;

public class ActVideoDetailBindingImpl extends ActVideoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots in all; the included common title layout hangs off the
        // root in slot 0 and takes slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {4},
            new int[] {AppResources.Layout.view_common_title});
        // Views that have ids but no binding expressions get slots 5 to 14, so mapBindings can
        // place them in the array without tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.title_tv, 5);
        sViewsWithIds.put(AppResources.Id.time_tv, 6);
        sViewsWithIds.put(AppResources.Id.time_s_tv, 7);
        sViewsWithIds.put(AppResources.Id.fl, 8);
        sViewsWithIds.put(AppResources.Id.content_tv_content, 9);
        sViewsWithIds.put(AppResources.Id.tv_play_num, 10);
        sViewsWithIds.put(AppResources.Id.iv_reply, 11);
        sViewsWithIds.put(AppResources.Id.tv_comment_num, 12);
        sViewsWithIds.put(AppResources.Id.rv_reply, 13);
        sViewsWithIds.put(AppResources.Id.tv_reply, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // cached click listeners
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;
    private ThirdClickListener thirdListener;

    public ActVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 15-entry array by the slot numbers
        // above; slot 0 is the root and slots 1 to 3 are the tagged views that get click
        // listeners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the title binding handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            );
        // The tags used to locate these views during mapping are cleared once the views are stored
        // in fields.
        this.ivBack.setTag(null);
        this.tvTitle.setTag(null);
        this.ivShare.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the listeners and the title bar are applied before
        // anything is set explicitly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-invalidation bit 0x4; because executeBindings
                // tests mask 0x6, this alone makes the listeners be reapplied.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any own flag is set or if the included title binding still
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false so the caller knows
        // it was not applied.
        if (4 == variableId) {
            setVideo((unnamed.VideoDetailController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable unnamed.VideoDetailController Video) {
        // The controller is stored before bit 0x2 is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; changes on any other field are
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(ViewCommonTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Property id 0 on the title binding sets bit 0x1 and returns true to ask for a
            // rebind; that bit is outside mask 0x6, so such a change reruns only the title
            // binding, not the listeners.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.VideoDetailController Video = this.mVideo;
        FirstClickListener videoGetReportClickAndroidViewViewOnClickListener = null;
        SecondClickListener videoGetSendClickAndroidViewViewOnClickListener = null;
        ThirdClickListener videoGetPublishClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a new controller (0x2) or a full invalidation (0x4); for example,
        // dirtyFlags 0x4 gives 0x4 & 0x6 = 0x4 and the listeners are rebuilt, while dirtyFlags 0x1
        // gives 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null controller all three locals stay null, so the views below get null
                // listeners and their clicks are cleared.
                if (Video != null) {
                    // reuse the cached listeners, pointed at the current controller
                    if (this.firstListener == null) {
                        this.firstListener = new FirstClickListener();
                    }
                    videoGetReportClickAndroidViewViewOnClickListener = this.firstListener.setModel(Video);
                    if (this.secondListener == null) {
                        this.secondListener = new SecondClickListener();
                    }
                    videoGetSendClickAndroidViewViewOnClickListener = this.secondListener.setModel(Video);
                    if (this.thirdListener == null) {
                        this.thirdListener = new ThirdClickListener();
                    }
                    videoGetPublishClickAndroidViewViewOnClickListener = this.thirdListener.setModel(Video);
                }

        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // ivBack triggers the report handler, tvTitle the send handler and ivShare the publish
            // handler.
            this.ivBack.setOnClickListener(videoGetReportClickAndroidViewViewOnClickListener);
            this.tvTitle.setOnClickListener(videoGetSendClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(videoGetPublishClickAndroidViewViewOnClickListener);
        }
        // The included title binding is executed on every pass, whatever flags were set.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private unnamed.VideoDetailController model;

        @Override
        public void onClick(android.view.View view){
            this.model.onReportClick(view);
        }
        public FirstClickListener setModel(unnamed.VideoDetailController model) {
            this.model = model;
            // Returning null for a null model lets the caller install a null listener instead of
            // one with no target.
            return model == null ? null : this;
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private unnamed.VideoDetailController model;

        @Override
        public void onClick(android.view.View view){
            this.model.onSendClick(view);
        }
        public SecondClickListener setModel(unnamed.VideoDetailController model) {
            this.model = model;
            return model == null ? null : this;
        }
    }
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private unnamed.VideoDetailController model;

        @Override
        public void onClick(android.view.View view){
            this.model.onPublishClick(view);
        }
        public ThirdClickListener setModel(unnamed.VideoDetailController model) {
            this.model = model;
            return model == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): Video
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Holds typed references to the views of the aty_firmware_update layout, so callers don't have to
 * look each one up. The inflate overloads inflate that layout and pass its root to bind. bind
 * fetches each required child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. Only when every lookup succeeds does bind
 * call the private constructor, so each public field is non-null for the life of the object. The
 * root is held twice: as the private rootLayout returned by getRoot and as the public rootAlias.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.CircleProgress2;
import com.weldabex.dlc.views.MyProgressBar;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind or from the inflate overloads that call it. The fields point at views in the inflated tree,
 * so changes made through them show up on those views.
 */
public final class AtyFirmwareUpdateBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and exposed through getRoot. bind passes the same
     * RelativeLayout here and to rootAlias, so both refer to one object.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Looked up with AppResources.Id.backFL. Several field names differ from their ids, so when
     * editing the layout, match fields to ids through bind rather than by name.
     */
    @NonNull
    public final FrameLayout backFrameLayout;

    /**
     * Comes from the id checkUpdateBTN.
     */
    @NonNull
    public final Button checkUpdateButton;

    /**
     * A CircleProgress2 found under hwprogress. If the layout puts a view of another class at that
     * id, the assignment in bind fails its cast instead of reaching the null check.
     */
    @NonNull
    public final CircleProgress2 hwProgress;

    @NonNull
    public final ImageView imgBack;

    /**
     * Comes from the id instructions, not from an id matching the field name.
     */
    @NonNull
    public final FrameLayout instructionsLayout;

    /**
     * imageView1 to imageView5 come from iv1 to iv5 in that order, and bind looks them up
     * consecutively.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    /**
     * Comes from iv_not_update.
     */
    @NonNull
    public final ImageView notUpdateImage;

    /**
     * bms1Layout and bms2Layout come from ll_bms1 and ll_bms2. The TextViews bms1Text and bms2Text
     * are separate lookups under tv_bms1 and tv_bms2.
     */
    @NonNull
    public final LinearLayout bms1Layout;

    @NonNull
    public final LinearLayout bms2Layout;

    /**
     * Comes from ll_get_software.
     */
    @NonNull
    public final LinearLayout getSoftwareLayout;

    /**
     * progressBar1 to progressBar3 are MyProgressBar views from mpb1 to mpb3. mpb1Text to mpb3Text
     * are separate TextViews from tv_mpb1 to tv_mpb3.
     */
    @NonNull
    public final MyProgressBar progressBar1;

    @NonNull
    public final MyProgressBar progressBar2;

    @NonNull
    public final MyProgressBar progressBar3;

    /**
     * Comes from progress_ll.
     */
    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ImageView rightImage;

    /**
     * A Fresco SimpleDraweeView under right_item. It is distinct from rightImage, a plain
     * ImageView under right_img.
     */
    @NonNull
    public final SimpleDraweeView rightItem;

    /**
     * The RelativeLayout sections blueLayout, bmsLayout, currentVersionLayout, fontLibLayout,
     * meterLayout and vehicleLayout come from the rl_ ids of matching names.
     */
    @NonNull
    public final RelativeLayout blueLayout;

    @NonNull
    public final RelativeLayout bmsLayout;

    @NonNull
    public final RelativeLayout currentVersionLayout;

    @NonNull
    public final RelativeLayout fontLibLayout;

    @NonNull
    public final RelativeLayout meterLayout;

    /**
     * Public handle on the root and the same instance as rootLayout. Unlike the other fields it is
     * not looked up by id; bind gets it by casting the view it was given.
     */
    @NonNull
    public final RelativeLayout rootAlias;

    @NonNull
    public final RelativeLayout vehicleLayout;

    /**
     * A LinearLayout found under the id root_view. It is a descendant in the tree, not the root
     * itself, so it is neither rootAlias nor what getRoot returns.
     */
    @NonNull
    public final LinearLayout rootViewLayout;

    /**
     * The three SimpleDraweeView fields come from sdv_update, sdv_update_big and sdv_update_small.
     */
    @NonNull
    public final SimpleDraweeView updateDraweeView;

    @NonNull
    public final SimpleDraweeView updateBigDraweeView;

    @NonNull
    public final SimpleDraweeView updateSmallDraweeView;

    /**
     * Material TabLayout found under tablayout.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout tipLayout;

    /**
     * Found under the id title, while titleText comes from titleTV.
     */
    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleText;

    /**
     * text1 to text5 come from tv1 to tv5 in order.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    /**
     * Each section has a version TextView and a tips TextView under paired ids such as
     * tv_blue_version and tv_blue_version_tips. The layout must define both, because bind checks
     * each one on its own.
     */
    @NonNull
    public final TextView blueVersionText;

    @NonNull
    public final TextView blueVersionTipsText;

    @NonNull
    public final TextView bms1Text;

    @NonNull
    public final TextView bms2Text;

    @NonNull
    public final TextView bmsVersionText;

    @NonNull
    public final TextView bmsVersionTipsText;

    /**
     * Comes from tv_current_show.
     */
    @NonNull
    public final TextView currentShowText;

    @NonNull
    public final TextView fontLibVersionText;

    @NonNull
    public final TextView fontLibVersionTipsText;

    @NonNull
    public final TextView latestVersionText;

    @NonNull
    public final TextView meterVersionText;

    @NonNull
    public final TextView meterVersionTipsText;

    @NonNull
    public final TextView mpb1Text;

    @NonNull
    public final TextView mpb2Text;

    @NonNull
    public final TextView mpb3Text;

    /**
     * percentText, stateText, timeText and updateCountText come from tv_percent, tv_state, tv_time
     * and tv_update_count.
     */
    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView updateCountText;

    @NonNull
    public final TextView vehicleVersionText;

    @NonNull
    public final TextView vehicleVersionTipsText;

    /**
     * versionText comes from tv_version, but versionText2 comes from versionTV2, an id with a
     * different naming pattern.
     */
    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView versionText2;

    /**
     * firstView and secondView are typed only as View, from view1 and view2. Callers need a cast
     * to use any subclass methods.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    /**
     * Takes every view already resolved and does no checks of its own; it relies on bind having
     * rejected nulls. Its parameter order must match bind's argument list exactly. Many
     * neighbouring parameters share a type, so swapping two TextView arguments would still compile
     * but wire fields to the wrong views.
     */
    private AtyFirmwareUpdateBinding(@NonNull RelativeLayout rootLayout,
                                     @NonNull FrameLayout backFrameLayout,
                                     @NonNull Button checkUpdateButton,
                                     @NonNull CircleProgress2 hwProgress,
                                     @NonNull ImageView imgBack,
                                     @NonNull FrameLayout instructionsLayout,
                                     @NonNull ImageView imageView1,
                                     @NonNull ImageView imageView2,
                                     @NonNull ImageView imageView3,
                                     @NonNull ImageView imageView4,
                                     @NonNull ImageView imageView5,
                                     @NonNull ImageView notUpdateImage,
                                     @NonNull LinearLayout bms1Layout,
                                     @NonNull LinearLayout bms2Layout,
                                     @NonNull LinearLayout getSoftwareLayout,
                                     @NonNull MyProgressBar progressBar1,
                                     @NonNull MyProgressBar progressBar2,
                                     @NonNull MyProgressBar progressBar3,
                                     @NonNull LinearLayout progressLayout,
                                     @NonNull ImageView rightImage,
                                     @NonNull SimpleDraweeView rightItem,
                                     @NonNull RelativeLayout blueLayout,
                                     @NonNull RelativeLayout bmsLayout,
                                     @NonNull RelativeLayout currentVersionLayout,
                                     @NonNull RelativeLayout fontLibLayout,
                                     @NonNull RelativeLayout meterLayout,
                                     @NonNull RelativeLayout rootAlias,
                                     @NonNull RelativeLayout vehicleLayout,
                                     @NonNull LinearLayout rootViewLayout,
                                     @NonNull SimpleDraweeView updateDraweeView,
                                     @NonNull SimpleDraweeView updateBigDraweeView,
                                     @NonNull SimpleDraweeView updateSmallDraweeView,
                                     @NonNull TabLayout tabLayout,
                                     @NonNull LinearLayout tipLayout,
                                     @NonNull RelativeLayout titleLayout,
                                     @NonNull TextView titleText,
                                     @NonNull TextView text1,
                                     @NonNull TextView text2,
                                     @NonNull TextView text3,
                                     @NonNull TextView text4,
                                     @NonNull TextView text5,
                                     @NonNull TextView blueVersionText,
                                     @NonNull TextView blueVersionTipsText,
                                     @NonNull TextView bms1Text,
                                     @NonNull TextView bms2Text,
                                     @NonNull TextView bmsVersionText,
                                     @NonNull TextView bmsVersionTipsText,
                                     @NonNull TextView currentShowText,
                                     @NonNull TextView fontLibVersionText,
                                     @NonNull TextView fontLibVersionTipsText,
                                     @NonNull TextView latestVersionText,
                                     @NonNull TextView meterVersionText,
                                     @NonNull TextView meterVersionTipsText,
                                     @NonNull TextView mpb1Text,
                                     @NonNull TextView mpb2Text,
                                     @NonNull TextView mpb3Text,
                                     @NonNull TextView percentText,
                                     @NonNull TextView stateText,
                                     @NonNull TextView timeText,
                                     @NonNull TextView updateCountText,
                                     @NonNull TextView vehicleVersionText,
                                     @NonNull TextView vehicleVersionTipsText,
                                     @NonNull TextView versionText,
                                     @NonNull TextView versionText2,
                                     @NonNull View firstView,
                                     @NonNull View secondView) {
        this.rootLayout = rootLayout;
        this.backFrameLayout = backFrameLayout;
        this.checkUpdateButton = checkUpdateButton;
        this.hwProgress = hwProgress;
        this.imgBack = imgBack;
        this.instructionsLayout = instructionsLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.notUpdateImage = notUpdateImage;
        this.bms1Layout = bms1Layout;
        this.bms2Layout = bms2Layout;
        this.getSoftwareLayout = getSoftwareLayout;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressLayout = progressLayout;
        this.rightImage = rightImage;
        this.rightItem = rightItem;
        this.blueLayout = blueLayout;
        this.bmsLayout = bmsLayout;
        this.currentVersionLayout = currentVersionLayout;
        this.fontLibLayout = fontLibLayout;
        this.meterLayout = meterLayout;
        this.rootAlias = rootAlias;
        this.vehicleLayout = vehicleLayout;
        this.rootViewLayout = rootViewLayout;
        this.updateDraweeView = updateDraweeView;
        this.updateBigDraweeView = updateBigDraweeView;
        this.updateSmallDraweeView = updateSmallDraweeView;
        this.tabLayout = tabLayout;
        this.tipLayout = tipLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.blueVersionText = blueVersionText;
        this.blueVersionTipsText = blueVersionTipsText;
        this.bms1Text = bms1Text;
        this.bms2Text = bms2Text;
        this.bmsVersionText = bmsVersionText;
        this.bmsVersionTipsText = bmsVersionTipsText;
        this.currentShowText = currentShowText;
        this.fontLibVersionText = fontLibVersionText;
        this.fontLibVersionTipsText = fontLibVersionTipsText;
        this.latestVersionText = latestVersionText;
        this.meterVersionText = meterVersionText;
        this.meterVersionTipsText = meterVersionTipsText;
        this.mpb1Text = mpb1Text;
        this.mpb2Text = mpb2Text;
        this.mpb3Text = mpb3Text;
        this.percentText = percentText;
        this.stateText = stateText;
        this.timeText = timeText;
        this.updateCountText = updateCountText;
        this.vehicleVersionText = vehicleVersionText;
        this.vehicleVersionTipsText = vehicleVersionTipsText;
        this.versionText = versionText;
        this.versionText2 = versionText2;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Implements ViewBinding. The RelativeLayout return type lets callers use root-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and does not attach. Because no parent is given, the inflater has no
     * parent to build layout parameters from, so the root element's layout attributes do not
     * become LayoutParams on the returned root.
     */
    @NonNull
    public static AtyFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches manually below. Passing parent
        // still lets the inflater build LayoutParams suited to that parent. This way the returned
        // view is the inflated root rather than the parent, which is what bind needs.
        View root = inflater.inflate(AppResources.Layout.aty_firmware_update, parent, false);
        // When attachToParent is true, parent must be non-null. addView is called on it with no
        // check, so a null parent with true ends in a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a lookup fails the view has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView and returns a binding, or throws if any is absent.
     * rootView must be this layout's root and a RelativeLayout, as the cast partway through
     * requires. Lookups run in a fixed order, so the error reports only the first missing id. For
     * example, if both tv_bms2 and view2 are absent, the message names tv_bms2 and view2 is never
     * examined.
     */
    @NonNull
    public static AtyFirmwareUpdateBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search, so when a
        // break leaves the block it still names the view that was not found.
        int id;
        // Labeled block used as a single error exit. Each null check breaks out of it to the code
        // after the block, while the success path returns from inside. So the code after the block
        // runs only on failure.
        missingId: {
            id = AppResources.Id.backFL;
            // findChildViewById searches beneath rootView and returns null when nothing matches.
            // That null, not an exception, triggers the break.
            FrameLayout backFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (backFrameLayout == null) {
                break missingId;
            }

            id = AppResources.Id.checkUpdateBTN;
            Button checkUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (checkUpdateButton == null) {
                break missingId;
            }

            id = AppResources.Id.hwprogress;
            CircleProgress2 hwProgress = ViewBindings.findChildViewById(rootView, id);
            if (hwProgress == null) {
                break missingId;
            }

            id = AppResources.Id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = AppResources.Id.instructions;
            FrameLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (instructionsLayout == null) {
                break missingId;
            }

            id = AppResources.Id.iv1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = AppResources.Id.iv2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = AppResources.Id.iv3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = AppResources.Id.iv4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = AppResources.Id.iv5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = AppResources.Id.iv_not_update;
            ImageView notUpdateImage = ViewBindings.findChildViewById(rootView, id);
            if (notUpdateImage == null) {
                break missingId;
            }

            id = AppResources.Id.ll_bms1;
            LinearLayout bms1Layout = ViewBindings.findChildViewById(rootView, id);
            if (bms1Layout == null) {
                break missingId;
            }

            id = AppResources.Id.ll_bms2;
            LinearLayout bms2Layout = ViewBindings.findChildViewById(rootView, id);
            if (bms2Layout == null) {
                break missingId;
            }

            id = AppResources.Id.ll_get_software;
            LinearLayout getSoftwareLayout = ViewBindings.findChildViewById(rootView, id);
            if (getSoftwareLayout == null) {
                break missingId;
            }

            // A view under the mpb ids that is not a MyProgressBar fails the cast at assignment.
            // It throws ClassCastException rather than taking the missing-view path.
            id = AppResources.Id.mpb1;
            MyProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = AppResources.Id.mpb2;
            MyProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = AppResources.Id.mpb3;
            MyProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar3 == null) {
                break missingId;
            }

            id = AppResources.Id.progress_ll;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = AppResources.Id.right_img;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            // Same id prefix as right_img but a different view type, so the two lookups cannot be
            // swapped.
            id = AppResources.Id.right_item;
            SimpleDraweeView rightItem = ViewBindings.findChildViewById(rootView, id);
            if (rightItem == null) {
                break missingId;
            }

            id = AppResources.Id.rl_blue;
            RelativeLayout blueLayout = ViewBindings.findChildViewById(rootView, id);
            if (blueLayout == null) {
                break missingId;
            }

            id = AppResources.Id.rl_bms;
            RelativeLayout bmsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bmsLayout == null) {
                break missingId;
            }

            id = AppResources.Id.rl_current_version;
            RelativeLayout currentVersionLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentVersionLayout == null) {
                break missingId;
            }

            id = AppResources.Id.rl_fontLib;
            RelativeLayout fontLibLayout = ViewBindings.findChildViewById(rootView, id);
            if (fontLibLayout == null) {
                break missingId;
            }

            id = AppResources.Id.rl_meter;
            RelativeLayout meterLayout = ViewBindings.findChildViewById(rootView, id);
            if (meterLayout == null) {
                break missingId;
            }

            // The root is taken by cast rather than looked up by id, since the child search covers
            // only what lies beneath it. A root that is not a RelativeLayout throws
            // ClassCastException here, but only after all earlier lookups have passed. This step
            // does not change id, so a later failure still reports the id of its own lookup.
            RelativeLayout rootAlias = (RelativeLayout) rootView;

            id = AppResources.Id.rl_vehicle;
            RelativeLayout vehicleLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleLayout == null) {
                break missingId;
            }

            id = AppResources.Id.root_view;
            LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = AppResources.Id.sdv_update;
            SimpleDraweeView updateDraweeView = ViewBindings.findChildViewById(rootView, id);
            if (updateDraweeView == null) {
                break missingId;
            }

            id = AppResources.Id.sdv_update_big;
            SimpleDraweeView updateBigDraweeView = ViewBindings.findChildViewById(rootView, id);
            if (updateBigDraweeView == null) {
                break missingId;
            }

            id = AppResources.Id.sdv_update_small;
            SimpleDraweeView updateSmallDraweeView = ViewBindings.findChildViewById(rootView, id);
            if (updateSmallDraweeView == null) {
                break missingId;
            }

            id = AppResources.Id.tablayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = AppResources.Id.tip_ll;
            LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            id = AppResources.Id.title;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = AppResources.Id.titleTV;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.Id.tv1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = AppResources.Id.tv2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = AppResources.Id.tv3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = AppResources.Id.tv4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = AppResources.Id.tv5;
            TextView text5 = ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }

            // Version and tips views are fetched one after another for each section. If only the
            // tips view is missing, the message names the tips id.
            id = AppResources.Id.tv_blue_version;
            TextView blueVersionText = ViewBindings.findChildViewById(rootView, id);
            if (blueVersionText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_blue_version_tips;
            TextView blueVersionTipsText = ViewBindings.findChildViewById(rootView, id);
            if (blueVersionTipsText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_bms1;
            TextView bms1Text = ViewBindings.findChildViewById(rootView, id);
            if (bms1Text == null) {
                break missingId;
            }

            id = AppResources.Id.tv_bms2;
            TextView bms2Text = ViewBindings.findChildViewById(rootView, id);
            if (bms2Text == null) {
                break missingId;
            }

            id = AppResources.Id.tv_bms_version;
            TextView bmsVersionText = ViewBindings.findChildViewById(rootView, id);
            if (bmsVersionText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_bms_version_tips;
            TextView bmsVersionTipsText = ViewBindings.findChildViewById(rootView, id);
            if (bmsVersionTipsText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_current_show;
            TextView currentShowText = ViewBindings.findChildViewById(rootView, id);
            if (currentShowText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_fontLib_version;
            TextView fontLibVersionText = ViewBindings.findChildViewById(rootView, id);
            if (fontLibVersionText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_fontLib_version_tips;
            TextView fontLibVersionTipsText = ViewBindings.findChildViewById(rootView, id);
            if (fontLibVersionTipsText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_latest_version;
            TextView latestVersionText = ViewBindings.findChildViewById(rootView, id);
            if (latestVersionText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_meter_version;
            TextView meterVersionText = ViewBindings.findChildViewById(rootView, id);
            if (meterVersionText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_meter_version_tips;
            TextView meterVersionTipsText = ViewBindings.findChildViewById(rootView, id);
            if (meterVersionTipsText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_mpb1;
            TextView mpb1Text = ViewBindings.findChildViewById(rootView, id);
            if (mpb1Text == null) {
                break missingId;
            }

            id = AppResources.Id.tv_mpb2;
            TextView mpb2Text = ViewBindings.findChildViewById(rootView, id);
            if (mpb2Text == null) {
                break missingId;
            }

            id = AppResources.Id.tv_mpb3;
            TextView mpb3Text = ViewBindings.findChildViewById(rootView, id);
            if (mpb3Text == null) {
                break missingId;
            }

            id = AppResources.Id.tv_percent;
            TextView percentText = ViewBindings.findChildViewById(rootView, id);
            if (percentText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_state;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_update_count;
            TextView updateCountText = ViewBindings.findChildViewById(rootView, id);
            if (updateCountText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_vehicle_version;
            TextView vehicleVersionText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleVersionText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_vehicle_version_tips;
            TextView vehicleVersionTipsText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleVersionTipsText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_version;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = AppResources.Id.versionTV2;
            TextView versionText2 = ViewBindings.findChildViewById(rootView, id);
            if (versionText2 == null) {
                break missingId;
            }

            // view1 and view2 are fetched as plain View, so any view class at those ids passes;
            // only presence is checked.
            id = AppResources.Id.view1;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = AppResources.Id.view2;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            // rootAlias is passed twice, first as the private root and again in the rootAlias
            // slot, so getRoot and the public field agree. Arguments must follow the constructor's
            // parameter order. Adding a view needs a field, a parameter, a lookup with its null
            // check, and an argument at the same position.
            return new AtyFirmwareUpdateBinding(rootAlias,
                    backFrameLayout, checkUpdateButton, hwProgress, imgBack, instructionsLayout,
                    imageView1, imageView2, imageView3, imageView4, imageView5,
                    notUpdateImage, bms1Layout, bms2Layout, getSoftwareLayout,
                    progressBar1, progressBar2, progressBar3, progressLayout,
                    rightImage, rightItem, blueLayout, bmsLayout,
                    currentVersionLayout, fontLibLayout, meterLayout, rootAlias,
                    vehicleLayout, rootViewLayout, updateDraweeView, updateBigDraweeView,
                    updateSmallDraweeView, tabLayout, tipLayout, titleLayout,
                    titleText, text1, text2, text3, text4, text5,
                    blueVersionText, blueVersionTipsText, bms1Text, bms2Text,
                    bmsVersionText, bmsVersionTipsText, currentShowText, fontLibVersionText,
                    fontLibVersionTipsText, latestVersionText, meterVersionText,
                    meterVersionTipsText, mpb1Text, mpb2Text, mpb3Text,
                    percentText, stateText, timeText, updateCountText,
                    vehicleVersionText, vehicleVersionTipsText, versionText, versionText2,
                    firstView, secondView);
        }

        // Reached only through a break, with id still holding the failing lookup's value.
        // getResourceName turns that id into its full package:type/entry name for the message; for
        // example, a missing tv_state gives a name ending in id/tv_state.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so callers that want to handle a missing view must
        // catch that type. No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Loads images into Fresco drawee views with shared placeholder, failure and shape settings. Each
 * public bind method first builds a fresh GenericDraweeHierarchy through one of three private
 * builders and sets it on the view, then attaches a controller for the URL. The SimpleDraweeView
 * paths share setCommonData, which resizes, auto-rotates and allows tap-to-retry. The
 * PhotoDraweeView path uses setPhotoDraweeData, which reports the loaded image size back to the
 * view. Placeholder and error drawables come from Drawables, and DlcApplication.instance must be
 * set before any call.
 */
package com.weldabex.dlc.fresco;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.weldabex.dlc.DlcApplication;

import me.relex.photodraweeview.PhotoDraweeView;

public class ViewFactory {
    /**
     * Default binding: a fresh copy of the shared placeholder, CENTER_CROP scaling and the common
     * request settings.
     */
    public static void bind(SimpleDraweeView draweeView, String url) {
        GenericDraweeHierarchy gdh = getCommonGdh(Drawables.getPlaceholderDrawable(), ScalingUtils.ScaleType.CENTER_CROP);
        draweeView.setHierarchy(gdh);
        setCommonData(draweeView, url);
    }

    public static void bind(PhotoDraweeView draweeView, String url) {
        GenericDraweeHierarchy gdh = getCommonGdh(Drawables.getPlaceholderDrawable(), ScalingUtils.ScaleType.CENTER_CROP);
        draweeView.setHierarchy(gdh);
        setPhotoDraweeData(draweeView, url);
    }

    /**
     * Takes a caller-supplied placeholder and delegates to the four-argument overload with
     * CENTER_CROP.
     */
    public static void bind(Drawable placeholderDrawable, SimpleDraweeView draweeView, String url) {
        bind(placeholderDrawable, draweeView, url, ScalingUtils.ScaleType.CENTER_CROP);
    }

    public static void bind(Drawable placeholderDrawable, SimpleDraweeView draweeView, String url, ScalingUtils.ScaleType scaleType) {
        GenericDraweeHierarchy gdh = getCommonGdh(placeholderDrawable, scaleType);
        draweeView.setHierarchy(gdh);
        setCommonData(draweeView, url);
    }

    public static void bind(SimpleDraweeView draweeView, String url, ScalingUtils.ScaleType scaleType) {
        GenericDraweeHierarchy gdh = getCommonGdh(Drawables.getPlaceholderDrawable(), scaleType);
        draweeView.setHierarchy(gdh);
        setCommonData(draweeView, url);
    }

    /**
     * Clips the image to a circle. The placeholder is always the shared default, and scaling stays
     * at the hierarchy builder's default.
     */
    public static void bindCircle(SimpleDraweeView draweeView, String url) {
        GenericDraweeHierarchy gdh = getCircleGdh();
        draweeView.setHierarchy(gdh);
        setCommonData(draweeView, url);
    }

    /**
     * Rounds each corner by its own radius in pixels, in the order top-left, top-right,
     * bottom-right, bottom-left. For example, 12, 12, 0, 0 rounds only the top edge.
     */
    public static void bindArcangle(SimpleDraweeView draweeView, String url, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GenericDraweeHierarchy gdh = getArcangleGdh(topLeft, topRight, bottomRight, bottomLeft, ScalingUtils.ScaleType.CENTER_CROP);
        draweeView.setHierarchy(gdh);
        setCommonData(draweeView, url);
    }

    public static void bindArcangle(SimpleDraweeView draweeView, String url, float topLeft, float topRight, float bottomRight, float bottomLeft, ScalingUtils.ScaleType scaleType) {
        GenericDraweeHierarchy gdh = getArcangleGdh(topLeft, topRight, bottomRight, bottomLeft, scaleType);
        draweeView.setHierarchy(gdh);
        setCommonData(draweeView, url);
    }

    /**
     * 创建Uri
     **/
    private static void setCommonData(SimpleDraweeView draweeView, String url) {
        // Uri.parse throws on a null url. The decode is downsized toward 840 by 480 pixels to
        // bound memory. Progressive JPEGs render as their data arrives, and EXIF orientation is
        // applied.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(840, 480))
                .setProgressiveRenderingEnabled(true)
                .setAutoRotateEnabled(true)
                .build();
        // Passing the view's current controller lets Fresco reuse it instead of allocating a new
        // one. Animated images start on their own, and a failed load can be retried by tapping the
        // view.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(draweeView.getController())
                .setAutoPlayAnimations(true)
                .setTapToRetryEnabled(true)
                .build();
        draweeView.setController(draweeController);
    }

    /**
     * 创建Uri
     **/
    private static void setPhotoDraweeData(PhotoDraweeView mPhotoDraweeView, String mUrl) {
        // No resize options are set on this path, so the image decodes at its full size.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setUri(mUrl);
        controller.setOldController(mPhotoDraweeView.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
            // Once the final image is set, its width and height are handed to the photo view so
            // its zoom and layout match the image. A null info is ignored and leaves the view
            // unchanged.
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                if (imageInfo == null) {
                    return;
                }
                mPhotoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
            }
        });
        mPhotoDraweeView.setController(controller.build());
    }

    /**
     * 创建显示的属性
     **/
    private static GenericDraweeHierarchy getCommonGdh(Drawable placeholderDrawable, ScalingUtils.ScaleType scaleType) {
        // Every common hierarchy shows a fresh copy of the shared error drawable on failure. The
        // placeholder is used exactly as passed, and a Drawable can draw in only one view at a
        // time. For that reason the default placeholder comes from Drawables as a new copy on each
        // call.
        return new GenericDraweeHierarchyBuilder(DlcApplication.instance.getContext().getResources()).setPlaceholderImage(placeholderDrawable).setFailureImage(Drawables.getErrorDrawable()).setActualImageScaleType(scaleType).build();
    }

    /**
     * 创建圆形属性
     **/
    private static GenericDraweeHierarchy getCircleGdh() {
        return new GenericDraweeHierarchyBuilder(DlcApplication.instance.getContext().getResources()).setPlaceholderImage(Drawables.getPlaceholderDrawable()).setFailureImage(Drawables.getErrorDrawable()).setRoundingParams(RoundingParams.asCircle()).build();
    }

    /**
     * 创建弧度属性
     **/
    private static GenericDraweeHierarchy getArcangleGdh(float topLeft, float topRight, float bottomRight, float bottomLeft, ScalingUtils.ScaleType scaleType) {
        return new GenericDraweeHierarchyBuilder(DlcApplication.instance.getContext().getResources()).setPlaceholderImage(Drawables.getPlaceholderDrawable()).setFailureImage(Drawables.getErrorDrawable()).setRoundingParams(RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft)).setActualImageScaleType(scaleType).build();
    }
}

/*
 * Wraps Glide so that one call puts an image from a URL, a file, a byte array or any Glide model
 * into an ImageView. Each public method sets a different mix of AppResources.Drawable2 placeholder
 * and error drawables, transformations, cache and size settings. Each method builds one request
 * from Glide.with(context), starts it with into(), and returns at once. Decoding and drawing
 * happen later, and the request is bound to the given context's lifecycle. Most methods attach the
 * same RequestListener, whose callbacks return false so Glide's own placeholder, error and
 * transition handling stays in effect. The class holds no state, so calls do not affect one
 * another.
 */
package unnamed;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.weldabex.dlc.AppResources;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载帮助类_Glide实现
 *
 */

public class GlideImageLoader {
    /**
     * Takes no arguments and sets nothing, because the class has no fields; any instance behaves
     * like any other.
     */
    public GlideImageLoader() {
    }

    /**
     * Loads a URL string with loadingimage and avatar as the two drawables and
     * DrawableTransitionOptions.withCrossFade() as the transition. Glide.with(context) ties the request to that
     * context's lifecycle. With an Activity, the load is cleared when the Activity is destroyed;
     * with the application context, it runs until it ends.
     */
    public void loadUrlImage(Context context, String url, ImageView imageView) {
        // The try covers only the synchronous part of the request. Glide.with throws
        // IllegalArgumentException for an Activity that is already destroyed, and into() throws
        // when it is not called on the main thread. Either exception is caught here and the
        // ImageView is left as it was. Network and decode failures happen later on Glide's threads
        // and arrive at onLoadFailed, never at this catch.
        try {
            // The placeholder shows while loading, and the crossfade blends it into the result.
            // DiskCacheStrategy.ALL stores both the downloaded data and the fitCenter-scaled
            // result, so a later call with the same url and view size can skip both download and
            // scaling. Because fitCenter() sets a transformation, into() adds none from the view's
            // scaleType. A null url fails without a fetch, and Glide shows the error drawable
            // because no fallback is set.
            Glide.with(context)
                    .load(url)
                    .placeholder(AppResources.Drawable2.loadingimage)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(AppResources.Drawable2.avatar)
                    .fitCenter()
                    .listener(new RequestListener<Drawable>() {
                        // Glide calls both callbacks on the main thread once the request ends;
                        // they only inspect the outcome and never touch the view.
                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // e is declared @Nullable, so it is checked before getCause() is read.
                            if (e != null) {
                                // The instanceof test comes before the cast, so any other cause,
                                // including null, skips the status read without a
                                // ClassCastException.
                                if (e.getCause() instanceof HttpException) {
                                    " 1  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            // Returning false lets Glide continue to the target's own failure
                            // handling, which puts the error drawable in the view. Returning true
                            // would mark the failure as handled, and the placeholder would stay.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide hand the drawable to the ImageView and
                            // run the crossfade; returning true would leave the placeholder
                            // showing.
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Same request as loadUrlImage except that avatar, not loadingimage, is passed to placeholder. Both
     * drawables are therefore avatar.
     */
    public void loadUrlAvatar(Context context, String url, ImageView imageView) {
        try {
            // The options and their order match loadUrlImage, so both methods share disk cache
            // entries when url and view size match. The placeholder is not part of the cache key.
            Glide.with(context)
                    .load(url)
                    .placeholder(AppResources.Drawable2.avatar)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(AppResources.Drawable2.avatar)
                    .fitCenter()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 1  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            // As in loadUrlImage, false keeps the default failure path, so avatar
                            // replaces the placeholder when the load fails.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Loads a File through the caller's RoundedCornersTransform and sets no placeholder or error
     * drawable. The view is cleared when the request starts and stays empty if the load fails.
     */
    public void loadFileWithOptions(Context context, File file, ImageView imageView, RoundedCornersTransform options) {
        try {
            // Because transform() sets a transformation, the ImageView's scaleType adds no crop or
            // fit, and only the caller's options shape the result. A null file fails at once and
            // leaves nothing to show.
            Glide.with(context)
                    .load(file)
                    .transform(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 10  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            // Glide's default failure path runs with no error drawable, so the
                            // view ends up empty.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 10 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Same shape as loadFileWithOptions. Here the transformation is a
     * RoundedCornersTransformation, whose radius, margin and corner type the caller fixes when
     * building it.
     */
    public void loadFileRounded(Context context, File file, ImageView imageView, RoundedCornersTransformation transformation) {
        try {
            Glide.with(context)
                    .load(file)
                    .transform(transformation)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 10  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 10 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Starts a full-size load of url and, alongside it, a smaller copy scaled by
     * thumbnailPercentage that fills the view until the full image arrives.
     */
    public void loadUrlThumbnail(Context context, String url, ImageView imageView, float thumbnailPercentage) {
        try {
            // thumbnail(float) requires a value from 0 to 1. Outside that range it throws
            // IllegalArgumentException before into() runs; the catch takes it and nothing loads.
            // For example, 0.25 in a 400x400 view asks for a 100x100 copy, and the full 400x400
            // result replaces it when ready.
            Glide.with(context)
                    .load(url)
                    .thumbnail(thumbnailPercentage)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 11  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 11 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Like loadFileWithOptions, but accepts any Glide model and shows avatar while loading and
     * after a failure.
     */
    public void loadObjectWithOptions(Context context, Object model, ImageView imageView, RoundedCornersTransform options) {
        try {
            // load(Object) chooses a loader by the model's runtime type, such as String, Uri,
            // File, resource id, Bitmap or Drawable. The caller's transform applies to whatever is
            // decoded, but never to the avatar drawable.
            Glide.with(context)
                    .load(model)
                    .placeholder(AppResources.Drawable2.avatar)
                    .error(AppResources.Drawable2.avatar)
                    .transform(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 12  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 12 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Like loadObjectWithOptions, with defaultheadimage for both drawables and a
     * RoundedCornersTransformation built by the caller.
     */
    public void loadObjectRounded(Context context, Object model, ImageView imageView, RoundedCornersTransformation transformation) {
        try {
            // Transformations apply only to the decoded image, so defaultheadimage is drawn with
            // square corners while loading and after a failure.
            Glide.with(context)
                    .load(model)
                    .placeholder(AppResources.Drawable2.defaultheadimage)
                    .error(AppResources.Drawable2.defaultheadimage)
                    .transform(transformation)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 13  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 13 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Sets no placeholder or error drawable and builds a fixed pair of transformations on each
     * call.
     */
    public void loadObjectBottomRounded(Context context, Object model, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(model)
                    .apply(new RequestOptions()
                            .transforms(new RoundedCornersTransform(context, 98),
                                    new RoundedCornersTransformation(98, 0, RoundedCornersTransformation.CornerType.BOTTOM)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 14  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 14 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Applies BlurTransformation(10) with avatar for both drawables. It uses the same cache strategy,
     * skipMemoryCache(false) and transition as loadUrlImage.
     */
    public void loadObjectBlurred(Context context, Object model, ImageView imageView) {
        try {
            // BlurTransformation(10) blurs with radius 10. The transformation is part of the cache
            // key, so blurred and unblurred copies of one model are cached apart. With
            // DiskCacheStrategy.ALL the blurred result is kept on disk, and an identical later
            // call reads it instead of blurring again.
            Glide.with(context)
                    .load(model)
                    .placeholder(AppResources.Drawable2.avatar)
                    .error(AppResources.Drawable2.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .transform(new BlurTransformation(10))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 15  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 15 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Combines a caller's RoundedCornersTransformation with a fixed target size.
     */
    public void loadObjectRoundedSized(Context context, Object model, ImageView imageView, RoundedCornersTransformation transformation, int width, int height) {
        try {
            // override(width, height) replaces the ImageView's measured size, so the image is
            // decoded for that size and the transformation then runs at it. For example,
            // override(300, 200) rounds a bitmap sized for 300x200 even in a 100x100 view. If
            // either value is zero or less and not Target.SIZE_ORIGINAL, the override is invalid
            // and Glide measures the view as usual.
            Glide.with(context)
                    .load(model)
                    .transform(transformation)
                    .override(width, height)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 16  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 16 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Same as loadObjectRoundedSized without a transformation.
     */
    public void loadObjectSized(Context context, Object model, ImageView imageView, int width, int height) {
        try {
            // No transform is set, so into() adds the transformation that matches the ImageView's
            // scaleType, such as centerCrop for CENTER_CROP, and applies it at the override size.
            Glide.with(context)
                    .load(model)
                    .override(width, height)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 16  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 16 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Loads any model and shows bg_19 while loading and after a failure.
     */
    public void loadObjectBackground(Context context, Object model, ImageView imageView) {
        try {
            // Without transform(), the ImageView's scaleType picks the crop or fit, so the same
            // call can look different in views with different settings.
            Glide.with(context)
                    .load(model)
                    .placeholder(AppResources.Drawable2.bg_19)
                    .error(AppResources.Drawable2.bg_19)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 17  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 17 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Only error receives avatar here, unlike loadObjectAvatarPlain, which also passes it to placeholder.
     */
    public void loadObjectAvatar(Context context, Object model, ImageView imageView) {
        try {
            // No placeholder is set, so the view is cleared when the request starts and stays
            // empty until the image or avatar appears.
            Glide.with(context)
                    .load(model)
                    .error(AppResources.Drawable2.avatar)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 2  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 2 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Adds the caller's RoundedCornersTransform to loadObjectAvatar's request; the avatar error
     * drawable itself is not transformed.
     */
    public void loadObjectAvatarOptions(Context context, Object model, ImageView imageView, RoundedCornersTransform options) {
        try {
            // As in loadObjectAvatar, nothing is shown while loading, because only error()
            // receives a drawable.
            Glide.with(context)
                    .load(model)
                    .error(AppResources.Drawable2.avatar)
                    .transform(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 2  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 2 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * defaultheadimage for both drawables, with a new CircleCrop built on each call.
     */
    public void loadObjectDefaultHead(Context context, Object model, ImageView imageView) {
        try {
            // CircleCrop center-crops the decoded image to a square at the target size and masks
            // it to a circle with transparent corners. defaultheadimage is drawn without that
            // mask.
            Glide.with(context)
                    .load(model)
                    .placeholder(AppResources.Drawable2.defaultheadimage)
                    .error(AppResources.Drawable2.defaultheadimage)
                    .transform((new CircleCrop()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 3  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 3 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Same as loadObjectDefaultHead with avatar in place of defaultheadimage.
     */
    public void loadObjectTransformedAvatar(Context context, Object model, ImageView imageView) {
        try {
            // The CircleCrop result is keyed separately from uncropped loads of the same model, so
            // the cache keeps both.
            Glide.with(context)
                    .load(model)
                    .placeholder(AppResources.Drawable2.avatar)
                    .error(AppResources.Drawable2.avatar)
                    .transform((new CircleCrop()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 3_2  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 3_2 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Same as loadObjectTransformedAvatar without the CircleCrop.
     */
    public void loadObjectAvatarPlain(Context context, Object model, ImageView imageView) {
        try {
            // With no transform, the view's scaleType decides the crop or fit.
            Glide.with(context)
                    .load(model)
                    .placeholder(AppResources.Drawable2.avatar)
                    .error(AppResources.Drawable2.avatar)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 3_3  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 3_3 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Passes true to skipMemoryCache, where the URL loaders pass false. Apart from the listener, only the
     * caller's transform is added.
     */
    public void loadObjectDontAnimate(Context context, Object model, ImageView imageView, RoundedCornersTransform options) {
        try {
            // skipMemoryCache(true) keeps the result out of the in-memory cache and stops it from
            // being read there. Each call therefore decodes again from the disk cache or the
            // source, and the default disk cache strategy still applies.
            Glide.with(context)
                    .load(model)
                    .skipMemoryCache(true)
                    .transform(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 4  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 4 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * loadObjectDontAnimate plus avatar passed to error.
     */
    public void loadObjectDontAnimateAvatar(Context context, Object model, ImageView imageView, RoundedCornersTransform options) {
        try {
            // The order of error() and transform() here does not change the request: they are
            // independent settings, and the error drawable is never transformed.
            Glide.with(context)
                    .load(model)
                    .skipMemoryCache(true)
                    .transform(options)
                    .error(AppResources.Drawable2.avatar)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 4  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 4 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * This is the only loader that sets Priority.HIGH, so Glide starts it ahead of queued NORMAL
     * and LOW requests; it does not interrupt loads already running. It takes a String URL, and
     * otherwise combines the defaultheadimage drawables and CircleCrop of
     * loadObjectDefaultHead with centerCrop() and the cache strategy.
     */
    public void loadUrlDefaultHeadPriority(Context context, String imgUrl, ImageView iv) {
        try {
            // transform(new CircleCrop()) comes after centerCrop(), so CircleCrop replaces
            // centerCrop's Bitmap transformation and is the one applied. centerCrop() still leaves
            // its downsampling choice in the options. The parameter iv is the ImageView that
            // receives the result.
            Glide.with(context)
                    .load(imgUrl)
                    .placeholder(AppResources.Drawable2.defaultheadimage)
                    .error(AppResources.Drawable2.defaultheadimage)
                    .centerCrop()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .transform(new CircleCrop())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " aa  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(iv);
        } catch (Exception e) {
            " 5 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Loads any model with icon_login_logo_blue for both drawables and no transform, so the view's
     * scaleType decides the fit.
     */
    public void loadObjectLoginLogo(Context context, Object model, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(model)
                    .placeholder(AppResources.Drawable2.icon_login_logo_blue)
                    .error(AppResources.Drawable2.icon_login_logo_blue)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " aa  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 6 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Same as loadObjectLoginLogo with a CircleCrop applied.
     */
    public void loadObjectLoginLogoRounded(Context context, Object model, ImageView imageView) {
        try {
            // CircleCrop applies to the loaded image only, so icon_login_logo_blue appears
            // uncropped while loading and after a failure.
            Glide.with(context)
                    .load(model)
                    .placeholder(AppResources.Drawable2.icon_login_logo_blue)
                    .error(AppResources.Drawable2.icon_login_logo_blue)
                    .transform(new CircleCrop())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 6_2  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 6_2 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Passes loadingimage to placeholder and avatar to error. It is the only loader taking an Object model that
     * uses loadingimage.
     */
    public void loadObjectLoadingAvatar(Context context, Object model, ImageView imageView) {
        try {
            // No transform is set, so the result follows the view's scaleType. Unlike
            // loadUrlImage, this request sets no crossfade or explicit cache strategy, and the
            // image appears without animation.
            Glide.with(context)
                    .load(model)
                    .placeholder(AppResources.Drawable2.loadingimage)
                    .error(AppResources.Drawable2.avatar)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " 6_3  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 6_3 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Decodes image data already in memory, with no listener, drawables or transformation.
     */
    public void loadBytesImage(Context context, byte[] bytes, ImageView imageView) {
        try {
            // For a byte[] model, Glide by default turns off disk caching and skips the memory
            // cache, so each call decodes the bytes afresh. A null or undecodable array leaves the
            // view empty, because no error drawable is set.
            Glide.with(context)
                    .load(bytes)
                    .into(imageView);
        } catch (Exception e) {
            " 7 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Loads url with only the disk cache strategy changed from Glide's defaults.
     */
    public void loadUrlDiskCache(Context context, String url, ImageView imageView) {
        try {
            // ALL stores the original download and the transformed result, and the result is keyed
            // by transformation and size. The view's scaleType still picks that transformation, so
            // two views with different scale types share the download but not the result.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (e != null) {
                                if (e.getCause() instanceof HttpException) {
                                    " aa  HTTP错误码: ".concat(String.valueOf(((HttpException) e.getCause()).getStatusCode()));
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            " 8 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }

    /**
     * This is the only method that calls asBitmap() before load(url), and besides loadBytesImage the only
     * one with no listener, so an HTTP status is never looked at.
     */
    public void loadUrlWithTransformation(Context context, String url, ImageView imageView, BlurTransformation transformation) {
        try {
            // asBitmap() is a RequestManager call that fixes the resource type before load()
            // supplies the url, so it has to come first. The caller's BlurTransformation runs on
            // the decoded Bitmap, and with no transition set the view switches straight to the
            // blurred image.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .transform(transformation)
                    .into(imageView);
        } catch (Exception e) {
            " 9 loadImage: e：".concat(String.valueOf(e.getMessage()));
        }
    }
}

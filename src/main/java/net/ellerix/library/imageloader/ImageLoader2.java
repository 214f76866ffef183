/*
 * A single shared loader that turns every display or load call into a Glide request and records
 * which owner the target view belongs to. Owners are resolved through mOwners, which maps keys
 * registered through register, bind, attach or the adapter variants to an owner; a tag that was
 * never registered is its own owner. mViews collects the views per owner until release clears
 * their requests and drops the owner's keys. trimMemory also calls release under moderate or worse
 * memory pressure. Display options come from the caller, or else from the DiskCacheConfig passed
 * to init.
 */
package net.ellerix.library.imageloader;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ellerix.library.imageloader.assist.ImageSize;
import net.ellerix.library.imageloader.listener.ImageLoadingListener;

/**
 * Loads images (URL, file path or resource id) into ImageViews through Glide. The first argument
 * of each load names who asked (a context, fragment or a key registered with {@link #bind}); the
 * views loaded for an owner are cleared by {@link #release}.
 */
public class ImageLoader2 {

    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    private DiskCacheConfig mDiskCacheConfig;
    /**
     * Maps each key to its owner; register(owner) maps an owner to itself.
     */
    private final Map<Object, Object> mOwners = new HashMap<>();
    /**
     * Each owner's view list grows across loads and is emptied only by release.
     */
    private final Map<Object, List<ImageView>> mViews = new HashMap<>();

    private ImageLoader2() {
    }

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    public void init(DiskCacheConfig config) {
        // Until init runs, requests without caller options get no placeholder, error picture, crop
        // or animation setting.
        mDiskCacheConfig = config;
    }

    public DiskCacheConfig getDiskCacheConfig() {
        return mDiskCacheConfig;
    }

    // ---- owners ----

    public void register(Object owner) {
        mOwners.put(owner, owner);
    }

    /** Loads made under key count as loads of owner. */
    public void register(Object owner, Object key) {
        // For example, register(activity, adapter) followed by display(adapter, url, v) tracks v
        // under activity, so release(activity) clears it.
        mOwners.put(key, owner);
    }

    /**
     * bind, attach, bindAdapter and registerAdapter are all register(owner, key) under other
     * names.
     */
    public void bind(Object owner, Object key) {
        register(owner, key);
    }

    public void attach(Object owner, Object key) {
        register(owner, key);
    }

    public void bindAdapter(Object owner, Object adapter) {
        register(owner, adapter);
    }

    public void registerAdapter(Object owner, Object adapter) {
        register(owner, adapter);
    }

    public void unregister(Object key) {
        // Removes only this key's mapping; views already tracked under its owner stay until
        // release.
        mOwners.remove(key);
    }

    /** Clears every view loaded for owner and forgets its keys. */
    public void release(Object owner) {
        // Each tracked view's pending or shown request is cleared through the application-context
        // request manager.
        List<ImageView> views = mViews.remove(owner);
        if (views != null) {
            for (ImageView view : views) {
                Glide.with(view.getContext().getApplicationContext()).clear(view);
            }
        }
        // Drops every key that points at this owner, then the owner's own entry; views tracked
        // afterwards start a fresh list.
        mOwners.values().removeIf(o -> o == owner || o.equals(owner));
        mOwners.remove(owner);
    }

    public void trimMemory(Object owner, int level) {
        // Only moderate and stronger trim levels release; UI-hidden and background trims keep the
        // owner's images.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            release(owner);
        }
    }

    // ---- loads ----

    public void display(Object tag, Object model, ImageView view) {
        request(tag, model, view, null, 0, 0, 0).into(view);
    }

    public void display(Object tag, Object model, ImageView view, RoundImageOptions options) {
        request(tag, model, view, options, 0, 0, 0).into(view);
    }

    public void display(Object tag, Object model, ImageView view, ImageLoadingListener listener) {
        display(tag, model, view, null, listener);
    }

    /**
     * Loads the image as a Bitmap so the listener gets the decoded image. The listener hears about
     * the start first, then either the failure or the completion with the bitmap.
     */
    public void display(Object tag, Object model, ImageView view, RoundImageOptions options, final ImageLoadingListener listener) {
        // Tracks the view directly, because this path builds its own request instead of using
        // request.
        track(tag, view);
        RequestBuilder<Bitmap> builder = Glide.with(view.getContext()).asBitmap().load(model)
                .apply(options(options, 0, 0, 0));
        builder.into(new BitmapImageViewTarget(view) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                listener.onLoadStart();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                listener.onLoadFailure();
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                listener.onLoadComplete(resource);
            }
        });
    }

    public void display(Object tag, Object model, ImageView view, RoundImageOptions options, ImageSize size) {
        // The size is applied only when both the width and the height are positive.
        request(tag, model, view, options, size.getWidth(), size.getHeight(), 0).into(view);
    }

    public void displayWithOptions(Object tag, Object model, ImageView view, RoundImageOptions options) {
        // displayWithOptions, displayImage, load, loadImage and the other named variants below
        // forward to display or load with the same arguments.
        display(tag, model, view, options);
    }

    public void displayImage(Object tag, Object model, ImageView view) {
        display(tag, model, view);
    }

    public void displayImage(Object tag, Object model, ImageView view, RoundImageOptions options) {
        display(tag, model, view, options);
    }

    public void displayImage(Object tag, Object model, ImageView view, RoundImageOptions options, ImageLoadingListener listener) {
        display(tag, model, view, options, listener);
    }

    public void displayImage(Object tag, Object model, ImageView view, RoundImageOptions options, ImageSize size) {
        display(tag, model, view, options, size);
    }

    public void displayRoundImage(Object tag, Object model, int width, int height, int radius, ImageView view) {
        request(tag, model, view, null, width, height, radius).into(view);
    }

    public void load(Object tag, Object model, ImageView view) {
        display(tag, model, view);
    }

    public void load(Object tag, Object model, ImageView view, RoundImageOptions options) {
        display(tag, model, view, options);
    }

    public void load(Object tag, Object model, int width, int height, ImageView view) {
        request(tag, model, view, null, width, height, 0).into(view);
    }

    public void load(Object tag, Object model, int width, int height, int radius, ImageView view) {
        request(tag, model, view, null, width, height, radius).into(view);
    }

    public void loadImage(Object tag, Object model, ImageView view) {
        display(tag, model, view);
    }

    public void loadImage(Object tag, Object model, int width, int height, ImageView view) {
        load(tag, model, width, height, view);
    }

    /** The image, with the given picture while it loads and when it fails. */
    public void loadImage(Object tag, Object model, int placeholderRes, ImageView view) {
        // These options are applied after the defaults, so this resource is both the placeholder
        // and the error picture, whatever the defaults set.
        request(tag, model, view, null, 0, 0, 0)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes)).into(view);
    }

    public void loadResource(Object tag, int resId, ImageView view) {
        display(tag, resId, view);
    }

    public void loadWithOptions(Object tag, Object model, ImageView view, RoundImageOptions options) {
        display(tag, model, view, options);
    }

    public void loadSizedImage(Object tag, Object model, int width, int height, ImageView view) {
        load(tag, model, width, height, view);
    }

    public void loadPicture(Object tag, Object model, int width, int height, ImageView view) {
        load(tag, model, width, height, view);
    }

    private RequestBuilder<Drawable> request(Object tag, Object model, ImageView view, RoundImageOptions options,
                                             int width, int height, int radius) {
        track(tag, view);
        return Glide.with(view.getContext()).load(model).apply(options(options, width, height, radius));
    }

    private RequestOptions options(RoundImageOptions options, int width, int height, int radius) {
        // Caller options win. Without them the configured defaults apply, and with neither the
        // request carries only size and corners.
        if (options == null && mDiskCacheConfig != null) {
            options = mDiskCacheConfig.getDefaultOptions();
        }
        RequestOptions result = new RequestOptions();
        if (options != null) {
            // A resource id of 0 means unset, so no placeholder or error picture is added for it.
            if (options.getPlaceholder() != 0) result = result.placeholder(options.getPlaceholder());
            if (options.getError() != 0) result = result.error(options.getError());
            if (options.isRound()) result = result.transform(new CircleCrop());
            // Animation stays on unless the options turn it off.
            if (!options.isAnim()) result = result.dontAnimate();
        }
        // For example, load(tag, url, 200, 100, v) overrides the size to 200 × 100, while 200 × 0
        // leaves Glide's own sizing in place.
        if (width > 0 && height > 0) result = result.override(width, height);
        if (radius > 0) result = result.transform(new RoundedCorners(radius));
        return result;
    }

    private void track(Object tag, ImageView view) {
        // A registered key maps to its owner; anything else, including an owner itself, is tracked
        // under itself.
        Object owner = mOwners.containsKey(tag) ? mOwners.get(tag) : tag;
        List<ImageView> views = mViews.get(owner);
        if (views == null) {
            views = new ArrayList<>();
            mViews.put(owner, views);
        }
        // A recycled row reloaded into the same view is listed only once.
        if (!views.contains(view)) views.add(view);
    }
}

/*
 * Immutable cache settings built through Builder. Builder fills in defaults, so build works with
 * nothing else set. ImageLoader2 reads the default display options from the built config.
 */
package net.ellerix.library.imageloader;

import android.content.Context;

import java.io.File;

/**
 * Where the image disk cache lives, how large it may grow, and the default display options.
 */
public class DiskCacheConfig {

    private final String cacheDir;
    private final long cacheSize;
    private final RoundImageOptions defaultOptions;

    private DiskCacheConfig(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.cacheSize = builder.cacheSize;
        this.defaultOptions = builder.defaultOptions;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public RoundImageOptions getDefaultOptions() {
        return defaultOptions;
    }

    public static class Builder {
        private String cacheDir;
        /**
         * 250 × 1024 × 1024 = 262,144,000 bytes; the product fits in an int before it is widened
         * to long.
         */
        private long cacheSize = 250 * 1024 * 1024;
        /**
         * The default options are created when the Builder is made, so each builder starts with
         * its own default options object.
         */
        private RoundImageOptions defaultOptions = ImageOptionsFactory.create();

        public Builder(Context context) {
            // By default the cache goes to an images folder in the app's internal cache directory.
            this.cacheDir = new File(context.getCacheDir(), "images").getPath();
        }

        public Builder setDefaultOptions(RoundImageOptions options) {
            this.defaultOptions = options;
            return this;
        }

        /** The image cache goes into the "images" folder under the given root. */
        public Builder setPaths(String root) {
            this.cacheDir = new File(root, "images").getPath();
            return this;
        }

        public Builder setMaxCacheSize(long size) {
            this.cacheSize = size;
            return this;
        }

        public DiskCacheConfig build() {
            return new DiskCacheConfig(this);
        }
    }
}

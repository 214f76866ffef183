// Stand-in for ImageSelector (com.yuyh.library.imgsel), which Maven Central doesn't serve: the picker's settings.
// Only the count settings change what the stand-in picker returns; it shows no screen, so the look, crop and camera
// settings do nothing.
package com.yuyh.library.imgsel;

import android.content.Context;

import java.io.Serializable;

public class ImgSelConfig implements Serializable {
    public final boolean multiSelect;
    public final int maxNum;
    public final ImageLoader loader;

    private ImgSelConfig(Builder b) {
        multiSelect = b.multiSelect;
        maxNum = b.maxNum;
        loader = b.loader;
    }

    public static class Builder {
        private final ImageLoader loader;
        private boolean multiSelect = true;
        private int maxNum = 9;

        public Builder(Context context, ImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) { this.multiSelect = multiSelect; return this; }
        public Builder maxNum(int maxNum) { this.maxNum = maxNum; return this; }
        public Builder rememberSelected(boolean remember) { return this; }
        public Builder btnBgColor(int color) { return this; }
        public Builder btnTextColor(int color) { return this; }
        public Builder statusBarColor(int color) { return this; }
        public Builder backResId(int resId) { return this; }
        public Builder title(String title) { return this; }
        public Builder titleColor(int color) { return this; }
        public Builder titleBgColor(int color) { return this; }
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) { return this; }
        public Builder needCrop(boolean needCrop) { return this; }
        public Builder needCamera(boolean needCamera) { return this; }

        public ImgSelConfig build() { return new ImgSelConfig(this); }
    }
}

/*
 * Builds a URL suffix after an '@' sign, appending each size step as soon as it is called, so
 * steps appear in call order. Sizes are optionally converted from dp, capped at 4000 and written
 * as, for example, 100w_. The end method adds a 60Q_ step for list images, trims the trailing
 * separator and can add .webp; rounded corners are ignored.
 */
package com.base.image.oss.factory;

import com.base.image.oss.factory.base.BaseImageOss;
import com.base.image.oss.factory.base.ImageOSSInterface;
import com.base.utils.DensityUtils;

public class ImgCnFactory extends BaseImageOss implements ImageOSSInterface {

    private boolean isWebp;

    public ImgCnFactory(String baseImagePath) {
        super(baseImagePath);
        mImagePath.append("@");
    }

    @Override
    public ImageOSSInterface width(int w) {
        width(w, true);
        return this;
    }

    @Override
    public ImageOSSInterface height(int h) {
        height(h, true);
        return this;
    }

    @Override
    public ImageOSSInterface width(int w, boolean isConvertToDP) {
        // Zero or negative widths add nothing to the path.
        if (w <= 0) {
            return this;
        }
        if (isConvertToDP) {
            w = DensityUtils.dp2px(w);
        }
        // 限制最大值
        if (w > 4000) {
            w = 4000;
        }
        mImagePath.append(w).append("w").append("_");
        return this;
    }

    @Override
    public ImageOSSInterface height(int h, boolean isConvertToDP) {
        if (h <= 0) {
            return this;
        }
        if (isConvertToDP) {
            h = DensityUtils.dp2px(h);
        }
        if (h > 4000) {
            h = 4000;
        }
        mImagePath.append(h).append("h").append("_");
        return this;
    }

    @Override
    public ImageOSSInterface isList() {
        isList = true;
        return this;
    }

    @Override
    public ImageOSSInterface webp() {
        isWebp = true;
        return this;
    }

    @Override
    public String end() {
        if (isList) {
            mImagePath.append(60).append("Q").append("_");
        }
        // 去掉末尾的分隔符
        if (!isWebp || mImagePath.charAt(mImagePath.length() - 1) == '_') {
            mImagePath.deleteCharAt(mImagePath.length() - 1);
        }
        if (isWebp) {
            mImagePath.append(".webp");
        }
        return mImagePath.toString();
    }

    @Override
    public ImageOSSInterface roundedCorners(int roundDp) {
        return this;
    }
}

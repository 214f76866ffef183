/*
 * Collects size, quality, format and corner settings in fields and writes them into the URL only
 * when end is called, as one x-oss-process query. Sizes are converted from dp unless told
 * otherwise and capped at 4000; a later call replaces an earlier one, and zero or negative sizes
 * are ignored. judgePrefix writes the query prefix once, before whichever step comes first.
 */
package com.base.image.oss.factory;

import android.text.TextUtils;

import com.base.image.oss.factory.base.BaseImageOss;
import com.base.image.oss.factory.base.ImageOSSInterface;
import com.base.utils.DensityUtils;

public class OssCnFactory extends BaseImageOss implements ImageOSSInterface {

    /**
     * Zero means no size was set, and end then leaves out the matching parameter.
     */
    private int mWidth = 0;
    private int mheight = 0;
    private int mRoundDp;
    /**
     * Set once the ?x-oss-process=image prefix is in the buffer.
     */
    private boolean isAddPrefix = false;
    /**
     * Null until webp is called; while it is empty, end adds no format step.
     */
    private String imageFormat;

    public OssCnFactory(String imagePath) {
        super(imagePath);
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
        if (w <= 0) {
            return this;
        }
        if (isConvertToDP) {
            mWidth = DensityUtils.dp2px(w);
        } else {
            mWidth = w;
        }

        // 限制最大值
        if (mWidth > 4000) {
            mWidth = 4000;
        }
        return this;
    }

    @Override
    public ImageOSSInterface height(int h, boolean isConvertToDP) {
        if (h <= 0) {
            return this;
        }
        if (isConvertToDP) {
            mheight = DensityUtils.dp2px(h);
        } else {
            mheight = h;
        }
        if (mheight > 4000) {
            mheight = 4000;
        }
        return this;
    }

    @Override
    public ImageOSSInterface isList() {
        isList = true;
        return this;
    }

    @Override
    public ImageOSSInterface roundedCorners(int roundDp) {
        mRoundDp = roundDp;
        return this;
    }


    @Override
    public ImageOSSInterface webp() {
        imageFormat = "webp";
        return this;
    }

    @Override
    public String end() {
        // Steps are appended in the fixed order resize, quality, format, rounded corners. Example:
        // width(100,false), height(50,false), isList and webp give
        // path?x-oss-process=image/resize,w_100,h_50/quality,Q_60/format,webp.
        if (mheight > 0 || mWidth > 0) {
            judgePrefix();
            mImagePath.append("/resize");
            isAddPrefix = true;
        }
        if (mWidth > 0) {
            mImagePath.append(",w_").append(mWidth);
        }
        if (mheight > 0) {
            mImagePath.append(",h_").append(mheight);
        }
        if (isList) {
            judgePrefix();
            mImagePath.append("/quality,Q_").append(60);
        }
        if (!TextUtils.isEmpty(imageFormat)) {
            judgePrefix();
            //格式转换
            mImagePath.append("/format,").append(imageFormat);
        }

        if (mRoundDp > 0) {
            // 0 表示无弧度
            judgePrefix();
            // The radius is written as ten times the given value, so roundedCorners(3) gives r_30.
            mImagePath.append("/rounded-corners,r_").append(mRoundDp * 10);
        }


        return mImagePath.toString();
    }

    // 只添加一次处理参数前缀
    private void judgePrefix() {
        if (isAddPrefix) {
            return;
        }
        mImagePath.append("?x-oss-process=image");
        isAddPrefix = true;
    }

}

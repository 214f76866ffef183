/*
 * Builds the URL for paths no other builder handles. Each chained call is accepted and ignored,
 * returning this so chains still work, and end returns the base class's path buffer as text.
 */
package com.base.image.oss.factory;

import com.base.image.oss.factory.base.BaseImageOss;
import com.base.image.oss.factory.base.ImageOSSInterface;

public class DefaultFactory extends BaseImageOss implements ImageOSSInterface {


    public DefaultFactory(String imagePath) {
        super(imagePath);
    }

    @Override
    public ImageOSSInterface width(int w) {
        return this;
    }

    @Override
    public ImageOSSInterface height(int h) {
        return this;
    }

    @Override
    public ImageOSSInterface width(int w, boolean isConvertToDP) {
        return this;
    }

    @Override
    public ImageOSSInterface height(int h, boolean isConvertToDP) {
        return this;
    }

    @Override
    public ImageOSSInterface isList() {
        return this;
    }

    @Override
    public ImageOSSInterface webp() {
        return this;
    }

    @Override
    public String end() {
        // No method here appends to the buffer, so repeated calls give the same string.
        return mImagePath.toString();
    }

    @Override
    public ImageOSSInterface roundedCorners(int roundDp) {
        return this;
    }
}

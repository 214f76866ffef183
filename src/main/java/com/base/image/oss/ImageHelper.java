/*
 * Chooses a URL builder from substrings of the image path, so callers can chain size and format
 * calls and read the final URL with end.
 */
package com.base.image.oss;

import android.text.TextUtils;

import com.base.image.oss.factory.DefaultFactory;
import com.base.image.oss.factory.ImgCnFactory;
import com.base.image.oss.factory.OssCnFactory;
import com.base.image.oss.factory.base.ImageOSSInterface;

public class ImageHelper {

    /**
     * The checks run in order, so a path containing both img-cn- and oss-cn- gets an ImgCnFactory;
     * null, empty or unmatched paths fall through to DefaultFactory, which leaves the URL
     * unchanged.
     */
    public static ImageOSSInterface start(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (path.contains("img-cn-")) { //img cn
                return new ImgCnFactory(path);
            } else if (path.contains("oss-cn-")) { //oss cn
                return new OssCnFactory(path);
            } else if (path.contains(".image.alimmdn.com")) { // img-cn
                return new ImgCnFactory(path);
            }
        }
        return new DefaultFactory(path);
    }

    /**
     * Prints a sample URL of each recognised form, each resized to 100 by 100.
     */
    private static void main(String[] args) {
        String imgUrl = ImageHelper.start("http://image-demo.img-cn-hangzhou.aliyuncs.com/example.jpg")
                .width(100).height(100).end();
        System.out.println(imgUrl);

        String imgUrl2 = ImageHelper.start("http://demo-bucket.oss-cn-shenzhen.aliyuncs.com.example/sample.jpg")
                .width(100).height(100).end();
        System.out.println(imgUrl2);

        String imgUrl3 = ImageHelper.start("http://demo.image.alimmdn.com.example/avatar/sample-user/sample-image").
                width(100).height(100).end();
        System.out.println(imgUrl3);
    }

}

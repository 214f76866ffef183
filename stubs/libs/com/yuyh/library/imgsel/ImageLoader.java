// Stand-in for ImageSelector (com.yuyh.library.imgsel), which Maven Central doesn't serve: the app's way to show a picture.
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}

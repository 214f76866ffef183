// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview): the tap callback, x and y as fractions of the view.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}

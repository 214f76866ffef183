/*
 * Callback contract an image load uses to report its start, the loaded bitmap or a failure.
 */
package net.ellerix.library.imageloader.listener;

import android.graphics.Bitmap;

public interface ImageLoadingListener {

    public void onLoadComplete(Bitmap loadedImage);

    public void onLoadStart();

    public void onLoadFailure();
}

/*
 * Builds a list header that shows one image at the display width, with a height scaled from the
 * source image's proportions and capped at the screen height minus the status bar. The constructor
 * computes the size once. onCreateView inflates the layout, binds imageView and applies that size.
 * onBindView then loads a resized image URL of the same size, so onCreateView must run before it.
 */
package com.cp.businessModel.shortVideo.headerItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.app.BaseApplication;
import com.cp.utils.ScreenUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.cp.utils.glide.oss.OssUrlBuilder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ImageShortVideoHeaderItem implements RecyclerArrayAdapter.ItemView {

    private Context context;
    private LayoutInflater inflater;
    private String imageUrl;
    private int width;
    private int height;

    @BindView(R.id.imageView)
    ImageView imageView;

    View itemView;

    /**
     * The width argument only feeds the height calculation; the stored width always comes from the
     * display width.
     */
    public ImageShortVideoHeaderItem(Context context, int width, int height, String imageUrl) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.width = ScreenUtils.getDisplayWidth(context);
        this.height = calcImageHeight(width, height);
        this.imageUrl = imageUrl;
    }

    /**
     * Worked example: take a screen 1080 wide and 1920 high with a 72-pixel status bar. A 540x960
     * image scales by 2.0 to 1920, which is capped to 1848. A zero width with a positive height
     * gives an infinite scale, which the int cast turns into Integer.MAX_VALUE, so the cap is
     * returned.
     */
    public static int calcImageHeight(int width, int height) {
        // Height scaled to fill the screen width, but no taller than the usable screen height
        int scaledImageHeight = (int) ((ScreenUtils.getScreenWidth() / (width * 1.0f)) * height);
        int maxImageHeight = (ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight(BaseApplication.getContext()));
        return scaledImageHeight < maxImageHeight ? scaledImageHeight : maxImageHeight;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        itemView = inflater.inflate(R.layout.activity_short_video_header_image, parent, false);
        ButterKnife.bind(this, itemView);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, height);
        imageView.setLayoutParams(lp);
        return itemView;
    }

    @Override
    public void onBindView(View headerView) {
        // Without a context no load is requested and the view keeps whatever it showed.
        if (context != null) {
            String transForm = OssUrlBuilder.from(imageUrl).width(width).height(height).end();
            ImageLoader2.getInstance().load(context.hashCode(), transForm, imageView);
        }
    }
}

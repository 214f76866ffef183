/*
 * Lays out a list of photos inside a vertical LinearLayout: one photo is sized from its own
 * dimensions through ImageComputeUtils, while several become equal squares in rows of three, or
 * two rows of two when there are exactly four. Square size depends on MAX_WIDTH, a static width
 * taken from the first EXACTLY measurement; until it is known, initView adds an empty placeholder
 * so a measure pass happens, and onMeasure then rebuilds the views. Clicks go to an
 * OnItemClickListener when one is set, otherwise all URLs are opened in the picture preview route
 * at the tapped index.
 */
package com.cp.provider.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.base.ext.GildeExtKt;
import com.base.utils.DensityUtils;
import com.cp.provider.route.moduleHelper.CommonRouteHelper;
import com.cp.provider.utils.ImageComputeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi image grid container
 */

public class ModelCarMultiImageView extends LinearLayout {

    /**
     * initView sets this to 2 for exactly four images, and createImageView reads it to find the
     * first column of each row.
     */
    private int MAX_PER_ROW_COUNT = 3;
    private LayoutParams rowPara;
    private LayoutParams morePara, moreParaColumnFirst;

    private int pxOneMaxWandH;    // 单张图最大允许宽高
    private int pxMoreWandH = 0;    // 多张图的宽高
    private int pxImagePadding = DensityUtils.dp2px(3.0f);     // 图片间的间距

    private List<PhotoInfo> imagesList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Static, so once any instance is measured every other instance uses that width without
     * waiting for its own measurement.
     */
    public static int MAX_WIDTH = 0;     // 测量得到的实际宽度

    public ModelCarMultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModelCarMultiImageView(Context context) {
        super(context);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setList(List<PhotoInfo> lists) throws IllegalArgumentException {
        // A null list leaves the current images and views untouched.
        if (lists == null) {
            return;
        }


        imagesList = lists;

        if (MAX_WIDTH > 0) {
            // Three squares plus two gaps fill the width: MAX_WIDTH 300 with padding 9 gives (300
            // - 18) / 3 = 94.
            pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / 3;
            pxOneMaxWandH = MAX_WIDTH * 2 / 3;

            initImageLayoutParams();
        }

        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Only the first nonzero width is kept; calling setList again lets a list given before
        // measurement be laid out once the width is known.
        if (MAX_WIDTH == 0) {
            int width = measureWidth(widthMeasureSpec);
            if (width > 0) {
                MAX_WIDTH = width;
                if (imagesList != null && imagesList.size() > 0) {
                    setList(imagesList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    private int measureWidth(int widthMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int result = 0;
        // Only an EXACTLY spec yields a width; in other modes result starts at 0 and the AT_MOST
        // min keeps it 0, so MAX_WIDTH stays unset.
        if (specModeWidth == MeasureSpec.EXACTLY) {
            result = specSizeWidth;
        } else {

            result = 0;

            if (specModeWidth == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSizeWidth);
            }
        }
        return result;
    }


    // 初始化图片LayoutParams
    private void initImageLayoutParams() {
        morePara = new LayoutParams(pxMoreWandH, pxMoreWandH);
        // First-column images get no left margin, so only the gaps between images use padding,
        // matching the width formula in setList.
        moreParaColumnFirst = new LayoutParams(pxMoreWandH, pxMoreWandH);
        if ((pxImagePadding) > 0) {
            morePara.setMargins(pxImagePadding, 0, 0, 0);
        }
        rowPara = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        this.setOrientation(VERTICAL);
        // The whole child tree is rebuilt on each call, so earlier rows and their click listeners
        // are dropped.
        this.removeAllViews();
        if (MAX_WIDTH == 0) {
            //为了触发测量
            addView(new View(getContext()));
            return;
        }
        if (imagesList == null || imagesList.size() == 0) {
            return;
        }
        if (imagesList.size() == 1) {
            addView(createImageView(0, false));
        } else {
            int allCount = imagesList.size();
            if (allCount == 4) {
                MAX_PER_ROW_COUNT = 2;
            } else {
                MAX_PER_ROW_COUNT = 3;
            }
            // Ceiling division: 7 images at 3 per row give 2 + 1 = 3 rows with 7 % 3 = 1 image in
            // the last; 4 images give 2 full rows of 2.
            int rowCount = allCount / MAX_PER_ROW_COUNT
                    + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0);// 行数
            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);
                if (rowCursor != 0) {
                    // Top padding on every row after the first gives the same vertical gap as the
                    // horizontal margin.
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }

                int columnCount = MAX_PER_ROW_COUNT;

                if (rowCursor == (rowCount - 1)) {
                    if ((allCount % MAX_PER_ROW_COUNT) != 0) {
                        columnCount = allCount % MAX_PER_ROW_COUNT;
                    }
                }

                addView(rowLayout);
                int rowOffset = rowCursor * MAX_PER_ROW_COUNT;// 行偏移
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                    // Example: with 3 per row, row 1 column 2 is position 5 in imagesList.
                    int position = columnCursor + rowOffset;
                    rowLayout.addView(createImageView(position, true));
                }
            }
        }
    }


    private ImageView createImageView(int position, boolean multi) {
        PhotoInfo info = imagesList.get(position);
        ImageView imagePro = new ImageView(getContext());
        if (multi) {
            imagePro.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The modulo finds the first column only because rows are filled left to right
            // starting at index 0.
            if (position % MAX_PER_ROW_COUNT == 0) {
                imagePro.setLayoutParams(moreParaColumnFirst);
            } else {
                imagePro.setLayoutParams(morePara);
            }

        } else {
            imagePro.setAdjustViewBounds(true);
            imagePro.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            // Unlike the grid squares, this size does not depend on MAX_WIDTH, only on the
            // screen-based limits in ImageComputeUtils.
            int[] size = ImageComputeUtils.computeDynamicImage(info.width, info.height);
            LayoutParams para = new LayoutParams(size[0], size[1]);
            imagePro.setLayoutParams(para);

        }
        //以url的hash作为id
        imagePro.setId(info.url.hashCode());
        //统一设置点击事件
        imagePro.setOnClickListener(new ImageOnClickListener(position));
        //设置缩略图
        GildeExtKt.imageLoaderThumbnail(imagePro, info.url, false,0f,false);

        return imagePro;
    }

    /**
     * 功能描述：点击图片处理
     */
    private class ImageOnClickListener implements OnClickListener {

        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A custom listener replaces the default preview entirely; position is the imagesList
            // index at the time the view was built.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            } else {
                if (imagesList == null) {
                    return;
                }
                // The preview receives every URL in list order together with the tapped index.
                ArrayList<String> imageUrls = new ArrayList<String>();
                for (PhotoInfo photoInfo : imagesList) {
                    imageUrls.add(photoInfo.url);
                }
                CommonRouteHelper.INSTANCE.openPreviewPictureActivity(imageUrls, position);
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }

    public static class PhotoInfo {
        public String url;
        public int width;
        public int height;

    }
}

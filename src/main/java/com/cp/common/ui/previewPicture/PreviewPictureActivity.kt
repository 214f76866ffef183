/*
 * Shows a swipeable gallery of picture URLs passed in the launching intent, starting at a chosen
 * index, with a row of dot indicators that tracks the current page. The pager adapter gets the
 * list plus two callbacks: a tap closes the screen, and a long press offers to save the picture.
 * onCreate fills the adapter and page listener, then initPoints adds one dot per picture and
 * selects the starting page and dot.
 */
package com.cp.common.ui.previewPicture

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.widget.ImageView
import android.widget.LinearLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.base.ext.imageLoaderDownload
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.AndroidUtils
import com.base.utils.DensityUtils
import com.base.utils.ToastUtils
import com.cp.common.R
import com.cp.common.adapter.PreviewPicturePagerAdapter

@Route(path = "/common/previewPicture")
class PreviewPictureActivity : BaseActivityForTitleBar() {

  private val mViewPager: ViewPager? by lazy { findViewById<ViewPager>(R.id.viewPager) }
  private val mLayoutPoint: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.layoutPoint) }
  /**
   * Index of the dot now marked selected; the page listener clears this dot before marking the new
   * one.
   */
  private var mCurrentPos = 0

  private val mAdapter by lazy {
    PreviewPicturePagerAdapter(this)
  }

  private val mExtraPosition by lazy {
    // A missing extra gives 0; an index past the list's end leaves every dot unselected, since
    // getChildAt returns null.
    intent.getIntExtra("传递: 显示的位置, 默认是0", 0)
  }

  private val mExtraPictureList by lazy {
    intent.getStringArrayListExtra("传递: 图片列表") ?: arrayListOf()
  }

  private val dp5 by lazy { DensityUtils.dp2px(5f) }
  private val dp10 by lazy { DensityUtils.dp2px(10f) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.common_activity_preview_picture)
    setTitleBarTitle("预览图片")
    mCurrentPos = mExtraPosition
    mAdapter.setData(mExtraPictureList, { _, _, _ -> onBackPressed() }, ::onLongClickImage)
    mViewPager?.adapter = mAdapter
    // Keeps every page alive, so pictures are not reloaded while swiping back and forth.
    mViewPager?.offscreenPageLimit = mExtraPictureList.size
    mViewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      // Fires repeatedly during a drag, with position being the leftmost visible page, so the dot
      // follows that page.
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mLayoutPoint?.getChildAt(mCurrentPos)?.isSelected = false
        mLayoutPoint?.getChildAt(position)?.isSelected = true
        mCurrentPos = position
      }
    })
    initPoints()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(0, 0)
  }

  private fun initPoints() {
    mExtraPictureList.forEach {
      mLayoutPoint?.apply {
        val imageView = ImageView(this@PreviewPictureActivity)
        val lp = LinearLayout.LayoutParams(dp10, dp10)
        lp.rightMargin = dp5
        imageView.layoutParams = lp
        imageView.isSelected = false
        imageView.setImageResource(R.drawable.base_selector_point)
        addView(imageView)
      }
    }
    // The dots are added first so that page callbacks caused by this jump find them.
    mViewPager?.setCurrentItem(mExtraPosition)
    mLayoutPoint?.getChildAt(mExtraPosition)?.isSelected = true
  }

  private fun onLongClickImage(imageView: ImageView?, imageUrl: String) {
    MaterialDialog.Builder(this)
      .items("保存到本地", "取消")
      .itemsCallback { dialog, _, position, _ ->
        when (position) {
          // With no image view, choosing save does nothing.
          0 -> if (imageView != null) {
            imageView.imageLoaderDownload(imageUrl,
              {
                AndroidUtils.savePictureToSystem(imageView.context, it)
                ToastUtils.showShort("图片保存成功")
              },
              { ToastUtils.showShort("保存失败") })
          }
          1 -> dialog.dismiss()
        }
      }.show()
  }
}

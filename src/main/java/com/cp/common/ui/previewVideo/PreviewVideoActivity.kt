/*
 * Plays one video passed in through Intent extras, on a titled page opened by router path.
 * Playback starts when the view is set up, and the video view is paused, resumed and released
 * along with the Activity lifecycle.
 */
package com.cp.common.ui.previewVideo

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle

import com.base.binding.viewAdapter.videoView.ViewAdapters
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.ui.vm.BaseViewModel
import com.cp.common.BR
import com.cp.common.R
import com.cp.common.databinding.CommonActivityPreviewVideoBinding

@Route(path = "/common/previewVideo")
class PreviewVideoActivity : BaseMVVMActivityForTitleBar<CommonActivityPreviewVideoBinding, BaseViewModel>() {

    /**
     * Read lazily on first use in initView. It is null when the caller left out the extra, and the
     * key must match the sender's exactly.
     */
    private val mExtraVideoUrl: String? by lazy { intent.getStringExtra("传递: 视频") }
    private val mExtraImageUrl: String? by lazy { intent.getStringExtra("传递: 视频首帧图") }

    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.common_activity_preview_video
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("预览")
    }

    override fun initView() {
        super.initView()
        dataBinding.videoView.let {
            ViewAdapters.setImageUrl(it, mExtraImageUrl)
            // Both URLs are set before start, so playback begins with its source in place.
            ViewAdapters.setVideoUrl(it, mExtraVideoUrl)
            dataBinding.videoView.start()
        }
    }

    override fun onPause() {
        super.onPause()
        dataBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player once the Activity is torn down.
        dataBinding.videoView.release()
    }
}

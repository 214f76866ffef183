/*
 * Runs the screen that publishes a post made of either one picture or one short video, choosing
 * the mode from intent extras. onCreate reads the extras, gets a location from the map service
 * (cached or by listening), and wires the editor and buttons. Results from the picture selector,
 * the mention and label pickers and the location picker update the cover path, the editor text and
 * mLocationEntity. The title-bar right action checks the text, builds a
 * RequestPublishDynamicEntity, uploads the needed files for the current mode, then calls the
 * publish API and closes on success. onDestroy unregisters the location listener and releases the
 * upload helper.
 */
package com.cp.shortvideo.ui.publishShortVideo

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.base.cache.UserEntityCache
import com.base.entity.LocationEntity
import com.base.entity.ResourceItemEntity
import com.base.ext.imageLoaderThumbnail
import com.base.ext.io_main
import com.base.ext.isEmptyString
import com.base.ext.isNoEmptyToThis
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxLoadingDialog
import com.base.ext.rxSubscribeNullData
import com.base.ext.rxTargetViewEnabled
import com.base.net.helper.RetrofitHelper
import com.base.route.module.MapModuleHelper
import com.base.route.module.UserModuleHelper
import com.base.route.module.UtilsOssUploadModuleHelper
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.route.services.MapServiceProvider
import com.base.route.services.OssUploadServiceProvider
import com.base.route.services.PictureSelectorServiceProvider
import com.base.ui.activity.BaseByEditForTitleBarActivity
import com.base.utils.ImageUtils
import com.base.utils.MaterialDialogUtils
import com.base.utils.ToastUtils
import com.cp.provider.entity.request.RequestPublishDynamicEntity
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.api.ApiShortVideo
import com.cp.shortvideo.popupWindow.EmoticonVideoContentPopupWindow
import com.google.gson.Gson
import com.sdk.emojicon.emoji.EmojiUtils
import com.sdk.emojicon.utils.EmoticonsKeyboardUtils
import com.sdk.emojicon.widget.EmoticonsEditText

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function3

/**
 * 发布短视频页面
 *
 * # 一个界面两种类型动态取决于PublishShortVideoActivity#ACTIVITY_STATE_IMAGE
 * PublishShortVideoActivity#ACTIVITY_STATE_VIDEO
 */
@Route(path = "/shortvideo/publish")
class PublishShortVideoActivity : BaseByEditForTitleBarActivity(), EmoticonVideoContentPopupWindow.OnKeyBoardClickListener, MapServiceProvider.LocationListener {

    /**
     * extraState always holds one of these two strings and is only compared by equality.
     * INPUT_MAX_NUMBER bounds both the publish check and the counter colouring.
     */
    companion object {
        /***页面状态: 单图 */
        private const val ACTIVITY_STATE_IMAGE = "activity_state_image"
        /***页面状态: 短视频*/
        private const val ACTIVITY_STATE_VIDEO = "activity_state_video"

        /*** 最大输入字数 */
        private const val INPUT_MAX_NUMBER = 200
    }

    /**
     * A non-empty value here is what switches the screen into video mode in initIntentData.
     */
    private var extraPosterPicture: String? = null //短视频首帧图
    private var extraCoverPicture: String? = null //短视频封面图(图片)
    private var extraVideoSrc: String? = null //视频地址
    /**
     * Stays in image mode until initIntentData finds a poster path.
     */
    private var extraState = ACTIVITY_STATE_IMAGE

    /**
     * These lazy lookups run on first use, so the first access must come after setContentView in
     * onCreate, or a null result would be cached for good.
     */
    private val rootLayout by lazy { findViewById<ScrollView>(R.id.rootLayout) }
    private val imageMainPicture by lazy { findViewById<ImageView>(R.id.imageMainPicture) } //封面图(图片)
    private val imageMainPictureDelete by lazy { findViewById<ImageView>(R.id.imageMainPictureDelete) } //删除按钮
    private val editContent by lazy { findViewById<EmoticonsEditText>(R.id.editContent) } //输入内容
    private val textCreateGroup by lazy { findViewById<TextView>(R.id.textCreateGroup) } //是否创建圈子
    private val textCreateLocation by lazy { findViewById<TextView>(R.id.textCreateLocation) } //创建的地点
    private val textContentNumber by lazy { findViewById<TextView>(R.id.textContentNumber) } //输入框字数限制
    private val editGroupName by lazy { findViewById<EditText>(R.id.editGroupName) } //创建圈子名称
    private val layoutCreateGroup by lazy { findViewById<ViewGroup>(R.id.layoutCreateGroup) }
    private val imageAgainRecorder by lazy { findViewById<ImageView>(R.id.imageAgainRecorder) } //重新录制
    private val imageTab by lazy { findViewById<ImageView>(R.id.imageTab) } //创建标签
    private val imageAiti by lazy { findViewById<ImageView>(R.id.imageAiti) } //创建艾特
    private val imageEmoticon by lazy { findViewById<ImageView>(R.id.imageEmoticon) } //显示表情

    /**
     * Created in onCreate, handed to rxLoadingDialog during publishing, and hidden and cleared in
     * onDestroy.
     */
    private var mLoadingDialog: MaterialDialog? = null
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiShortVideo::class.java) }
    /**
     * May be null, so every use goes through a safe call.
     */
    private val mMapServiceProvider = MapModuleHelper.openShareServiceProvider()

    /**
     * Filled by locationComplete or by the location picker result; while null, the request is sent
     * without any place or coordinate fields.
     */
    private var mLocationEntity: LocationEntity? = null //发布所在地的

    private var mPictureSelectorHelper: PictureSelectorServiceProvider? = UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()
    /**
     * Needs editContent, so it is built lazily; its showPopupWindow is bound to the emoticon
     * button in initClick.
     */
    private val mKeyBoardPopWindow by lazy { EmoticonVideoContentPopupWindow(this, editContent, this) }
    /**
     * Set to null in onDestroy, after which the upload methods return null.
     */
    private var mUploadHelper: OssUploadServiceProvider? = UtilsOssUploadModuleHelper.openUploadSericeProvider()

    override fun getClickWindowsClearFocus(): Boolean = false

    override fun initRootView(): View? = rootLayout

    /**
     * Order matters: setContentView must run before initIntentData, because that method loads a
     * thumbnail into a lazily found view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_publish_video)

        //初始化标题栏
        setTitleBarTitle(R.string.shortvideo_activity_publish_video_titlebar_title)
        setTitleBarRightText(R.string.shortvideo_activity_publish_video_titlebar_right, true)

        //初始化数据
        initIntentData(intent)

        // cteateProgressDialog may give null; the dialog is made non-dismissable by an outside
        // touch.
        mLoadingDialog = MaterialDialogUtils.cteateProgressDialog(this)?.apply {
            setCanceledOnTouchOutside(false)
        }

        //发布所在地
        if (mMapServiceProvider?.getData() == null) {
            mMapServiceProvider?.register(this)
        } else {
            mMapServiceProvider?.getData()?.let(::locationComplete)
        }

        //输入框
        EmojiUtils.initEmoticonsEditText(editContent)
        editContent.isFocusable = true
        editContent.isFocusableInTouchMode = true
        editContent.requestFocus()

        initClick()
    }

    /**
     * A new intent replaces poster, cover and video paths and recomputes the mode; extras missing
     * from it reset those fields to null and the mode to image.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initIntentData(intent)
    }

    /**
     * Leaving needs confirmation; super.onBackPressed runs only on the positive button.
     */
    override fun onBackPressed() {
        MaterialDialog.Builder(this)
                .content("作品没有保存，是否要取消")
                .positiveText("确认")
                .negativeText("取消")
                .onPositive { _, _ ->
                    super.onBackPressed()
                }.show()
    }

    /**
     * Checks run in order: login, empty text, length. For example, 201 characters are rejected;
     * length counts UTF-16 units, so some emoji count as two.
     */
    override fun onClickTitleBarRight(view: View) {
        if (UserEntityCache.getInstance().get() == null) {
            UserModuleHelper.openLoginActivity()
            return
        }

        val content = editContent.text.toString()
        if (content.isEmptyString()) {
            ToastUtils.showShort("内容不能为空")
            return
        }

        if (content.length > INPUT_MAX_NUMBER) {
            ToastUtils.showShort("内容字数不能大于${INPUT_MAX_NUMBER}字")
            return
        }

        // Dimensions are read only when a cover path exists; the returned array is used as width
        // at index 0 and height at index 1.
        val imageSize = if (this.extraCoverPicture == null) null else ImageUtils.getImageWidthHeight(this.extraCoverPicture!!)

        val requestDto = RequestPublishDynamicEntity()
        requestDto.title = content
        // Province comes only from locationComplete; the picker result sets city, district and
        // coordinates but no province.
        mLocationEntity?.let {
            requestDto.createProvince = it.province
            requestDto.createCity = it.city
            requestDto.createArea = it.district

            requestDto.lat = it.latitude.toString()
            requestDto.lng = it.longitude.toString()
        }

        imageSize?.let {
            requestDto.width = it[0]
            requestDto.height = it[1]
        }

        if (extraState == ACTIVITY_STATE_IMAGE) {
            requestDto.momentsType = "picture"
        } else {
            requestDto.momentsType = "video"
        }

        // Image mode needs only the cover upload; video mode needs poster, cover and video.
        if (extraState == ACTIVITY_STATE_IMAGE) {
            publishSinglePicture(requestDto)
        } else {
            publishShortVideo(requestDto)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is offered to all four handlers in turn. Here the cover becomes the first
        // selected path, or null when isNoEmptyToThis yields null.
        mPictureSelectorHelper?.onDefaultActivityResult(this, requestCode, resultCode, data) { resultList ->
            this.extraCoverPicture = resultList.isNoEmptyToThis()?.get(0)

            imageMainPicture?.imageLoaderThumbnail(this.extraCoverPicture)
        }

        CommonRouteHelper.onActivityResultForAiti(requestCode, resultCode, data) {
            // Always appends at the end, not at the cursor, then moves the cursor to the end: "hi"
            // plus user Ann gives "hi@Ann ". setText also fires the counter watcher.
            val content = editContent.text.toString() + "@" + it.userName + " "
            editContent.setText(content)
            editContent.setSelection(content.length)
        }

        CommonRouteHelper.onActivityResultForLabel(requestCode, resultCode, data) {
            // Wraps the tag in hashes at the end of the text, e.g. "hi" plus tag food gives
            // "hi#food#".
            val content = editContent.text.toString() + "#" + it.tagName + "#"
            editContent.setText(content)
            editContent.setSelection(content.length)
        }

        MapModuleHelper.onActivityResultForSelectLocationArea(requestCode, resultCode, data) {
            // Applied only when the result carries a coordinate object; that object's latitude and
            // longitude both go into mLocationEntity, which is created if absent.
            it?.longitude?.let { longitude ->
                if (mLocationEntity == null) mLocationEntity = LocationEntity()
                mLocationEntity?.city = it.city
                mLocationEntity?.district = it.district
                mLocationEntity?.latitude = longitude.latitude
                mLocationEntity?.longitude = longitude.longitude

                // The picker result shows city and place title, while locationComplete shows only
                // the city.
                val htmlContent = "<font color='#31ad37'>${it.city} · ${it.title}</font>"
                textCreateLocation.text = Html.fromHtml(htmlContent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mMapServiceProvider?.unregister(this)

        mLoadingDialog?.hide()
        mLoadingDialog = null

        mUploadHelper?.onDestroy()
        mUploadHelper = null
    }

    override fun locationError(message: String) {

    }

    /**
     * The Gson round trip builds a separate LocationEntity, so later picker edits change this copy
     * and not the object the provider returned.
     */
    override fun locationComplete(locationEntity: LocationEntity?) {
        val gson = Gson()
        this.mLocationEntity = gson.fromJson(gson.toJson(locationEntity), LocationEntity::class.java)

        val htmlContent = "<font color='#31ad37'>${locationEntity?.city}</font>"
        textCreateLocation.text = Html.fromHtml(htmlContent)
    }

    //------------------------------------------------------------------------------------------------

    /** 初始化ui界面 */
    private fun initIntentData(intent: Intent?) = intent?.let {
        this.extraPosterPicture = intent.getStringExtra("传递:视频首贞图")
        this.extraCoverPicture = intent.getStringExtra("传递:封面图")
        this.extraVideoSrc= intent.getStringExtra("传递:视频地址")
        this.extraState = if (extraPosterPicture.isEmptyString()) ACTIVITY_STATE_IMAGE else ACTIVITY_STATE_VIDEO

        imageMainPicture?.imageLoaderThumbnail(this.extraCoverPicture)
    }

    /** 初始化其他控件 */
    private fun initClick() {
        imageMainPicture?.onClick {
            // Video mode previews the poster and video, with empty strings standing in for missing
            // paths; image mode previews only a non-empty cover.
            if (extraState == ACTIVITY_STATE_VIDEO) {
                CommonRouteHelper.openPreviewVideoActivity(extraPosterPicture ?: "", extraVideoSrc ?: "")
            } else {
                this.extraCoverPicture?.isNoEmptyToThis()?.let { CommonRouteHelper.openPreviewPictureActivity(arrayListOf(it)) }
            }
        }

        //创建圈子
        textCreateGroup?.onClick {
            // Closes the soft keyboard first, then toggles the group-name area and focuses its
            // field when showing it.
            if (isOpenKeyboard) EmoticonsKeyboardUtils.closeSoftKeyboard(this)
            if (layoutCreateGroup.visibility == View.VISIBLE) {
                layoutCreateGroup.visibility = View.GONE
            } else {
                layoutCreateGroup.visibility = View.VISIBLE
                showKeyboard(editGroupName)
            }
        }

        //所在地区
        textCreateLocation?.onClick {
            MapModuleHelper.openSelectLocationActivity(this)
        }

        //获取字数输入
        editContent?.addTextChangedListener(object : TextWatcher {
            // The counter follows the whole text length after each change, including text set
            // programmatically.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputNumber = s?.length ?: 0
                setTextContentNumber(inputNumber)
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        //重新录制
        arrayListOf(imageAgainRecorder, imageMainPictureDelete).onClick {
            clickAgainRecorderClicked()
        }

        //创建标签
        imageTab?.onClick {
            clickTabClicked()
        }

        //创建艾特
        imageAiti?.onClick {
            clickAitiClicked()
        }

        //显示更多表情
        imageEmoticon?.onClick(mKeyBoardPopWindow::showPopupWindow)
    }

    /** 发布 */
    private fun publishSinglePicture(requestDto: RequestPublishDynamicEntity) {
        // With a null or empty cover nothing is sent and no message is shown.
        extraCoverPicture?.isNoEmptyToThis()?.let { path ->
            mUploadHelper?.uploadImageResource("shortVideoCover", path, { index, total, progress ->

            })?.compose(bindToLifecycle())?.io_main()
                    ?.doOnNext { requestDto.resources += it }
                    ?.flatMap { mApi.publishShortVideo(requestDto).requestHttpAll(this) as ObservableSource<Any> }
                    ?.rxTargetViewEnabled(mTitleBar?.getRightTitle())
                    ?.rxLoadingDialog(mLoadingDialog)
                    ?.rxSubscribeNullData(successCallBack = {
                        ToastUtils.showShort("发送成功")
                        finish()
                    })
        }
    }

    private fun publishShortVideo(requestDto: RequestPublishDynamicEntity) {
        // Poster and video paths are both required, otherwise nothing happens; the cover may be
        // empty.
        if (this.extraPosterPicture.isNullOrEmpty()) return
        if (this.extraVideoSrc.isNullOrEmpty()) return

        // Three zeros shared by the three upload calls.
        val progressList = intArrayOf(0, 0, 0)
        val uploadPosterPicture = uploadPicture("shortVideoPoster", this.extraPosterPicture ?: "", progressList)!!
        val uploadCoverPicture = uploadPicture("shortVideoCover", this.extraCoverPicture ?: "", progressList)!!
        val uploadSrcVideo = uploadVideo("shortVideoSrc", this.extraVideoSrc ?: "", progressList)!!
        // zip waits for one result from each upload and appends them in fixed order: poster,
        // cover, video, whatever order they finish in.
        Observable.zip(uploadPosterPicture, uploadCoverPicture, uploadSrcVideo,
                Function3<ResourceItemEntity, ResourceItemEntity, ResourceItemEntity, RequestPublishDynamicEntity> { t1, t2, t3 ->
                    requestDto.resources += t1
                    requestDto.resources += t2
                    requestDto.resources += t3
                    requestDto
                })
                .io_main()
                .compose(bindToLifecycle())
                .flatMap { mApi.publishShortVideo(requestDto).requestHttpAll(this) as ObservableSource<Any> }
                ?.rxTargetViewEnabled(mTitleBar?.getRightTitle())
                ?.rxLoadingDialog(mLoadingDialog)
                ?.rxSubscribeNullData(successCallBack = {
                    ToastUtils.showShort("发送成功")
                    finish()
                })
    }

    /**
     * 上传图片
     *
     * @param progressList 进度列表
     */
    private fun uploadPicture(belongToType: String, pictureSrc: String, progressList: IntArray): Observable<ResourceItemEntity>? {
        // Returns null when the upload helper has been released in onDestroy.
        return mUploadHelper?.uploadImageResource(belongToType, pictureSrc, { index, total, progress ->
            progressList.forEachIndexed { position, i ->
            }
        })
    }

    /**
     * 上传视频
     *
     * @param progressList 进度列表
     */
    private fun uploadVideo(belongToType: String, videoSrc: String, progressList: IntArray): Observable<ResourceItemEntity>? {
        // Same as uploadPicture, but calls the helper's video upload.
        return mUploadHelper?.uploadVideoResource(belongToType, videoSrc, { index, total, progress ->
            progressList.forEachIndexed { position, i ->
            }
        })
    }

    //--------------------------------------------------------------------------------------------------------------

    /** 显示输入的字数 */
    fun setTextContentNumber(number: Int) {
        // Negative input shows as 0. At 150 the label is plain "150 / 200".
        val resultNumber = if (number <= 0) 0 else number
        val resultString = "$resultNumber / $INPUT_MAX_NUMBER"

        // At 200 or more the count turns red: for "200 / 200" the span runs from 0 to indexOf(" /
        // 200"), which is 3, so only "200" is coloured.
        if (number >= INPUT_MAX_NUMBER) {
            val spannableString = SpannableStringBuilder(resultString)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF0000")), 0, resultString.indexOf(" / $INPUT_MAX_NUMBER"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            textContentNumber.text = spannableString
        } else {
            textContentNumber.text = resultString
        }
    }

    /**
     * Dismisses the emoticon popup before showing the soft keyboard so the two do not overlap.
     */
    override fun openKeyBoard() {
        mKeyBoardPopWindow?.dismiss()
        EmoticonsKeyboardUtils.openSoftKeyboard(editContent)
    }

    override fun clickAitiClicked() {
        CommonRouteHelper.openAitiActivityForResult(this)
    }

    override fun clickTabClicked() {
        CommonRouteHelper.openLabelActivityForResult(this)
    }

    /**
     * Video mode asks before opening the recorder; image mode opens the single-picture selector at
     * once, and its result comes back through onActivityResult.
     */
    override fun clickAgainRecorderClicked() {
        if (extraState == ACTIVITY_STATE_VIDEO) {
            MaterialDialog.Builder(this)
                    .content("是否替换内容")
                    .positiveText("确认")
                    .negativeText("取消")
                    .onPositive { _, _ ->
                        VideoEditorRouteHelper.getEditorProvider()?.openRecordActivity(this)
                    }.show()
        } else {
            mPictureSelectorHelper?.openSinglePicture(this)
        }
    }
}

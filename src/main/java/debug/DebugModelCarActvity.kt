/*
 * Debug launcher screen that builds a column of buttons with the Anko DSL, each opening another
 * module's screen through its route helper or an explicit activity start. Screens opened for a
 * result report back through onActivityResult, which passes every result to the picture selector
 * and to the two CommonRouteHelper handlers. The recording flow instead returns through
 * recordActivityCallback, which is registered on the recording button's click and unregistered in
 * onDestroy. Location tracking is started in onCreate and ended in onDestroy, so the two calls
 * form a pair tied to this activity's lifetime.
 */
package debug

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.apkfuns.logutils.LogUtils
import com.base.ext.onClick
import com.base.route.module.MapModuleHelper
import com.base.route.module.ModelCarModuleHelper
import com.base.route.module.UserModuleHelper
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.utils.ToastUtils
import com.cp.modelCar.R
import com.cp.modelCar.ui.publish.job.publishJob.PublishJobActivity
import com.cp.modelCar.ui.publish.job.publishSchedule.PublishScheduleActivity
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper
import com.cp.provider.route.provider.VideoEditorProvider
import org.jetbrains.anko.button
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toolbar
import org.jetbrains.anko.verticalLayout

class DebugModelCarActvity : AppCompatActivity(), VideoEditorProvider.RecordActivityCallback {
    /**
     * Built lazily on first access, which is either the local-video button or the first
     * onActivityResult. Every use goes through a safe call, so a null provider turns both paths
     * into no-ops.
     */
    private val mPictureSelectorServiceProvider by lazy {
        UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verticalLayout {
            toolbar {
                setTheme(R.style.ThemeOverlay_AppCompat_ActionBar)
                popupTheme = R.style.ThemeOverlay_AppCompat_Light
                setBackgroundResource(R.drawable.base_common_function_bg)
                title = "主页面"
            }

            button {
                text = "登录"
                onClick {
                    UserModuleHelper.openLoginActivity()
                }
            }

            linearLayout {
                button {
                    text = "发布-图片"
                    onClick {
                        ModelCarModuleHelper.PublishImageDynamic.openImageActivity()
                    }
                }
                button {
                    text = "发布-视频===录制界面进入"
                    onClick {
                        // The callback is registered before the recorder opens, so it is already
                        // in place when recording finishes and recordActivityCallback is invoked.
                        // Registration happens again on every click.
                        VideoEditorRouteHelper.editorProvider?.registerRecordActivityCallback(this@DebugModelCarActvity)
                        VideoEditorRouteHelper.editorProvider?.openRecordActivity(this@DebugModelCarActvity)
                    }
                }
                button {
                    text = "发布-视频===本地资源进入"
                    onClick {
                        // The chosen video does not come back here; it arrives in onActivityResult
                        // through onDefaultActivityResult.
                        mPictureSelectorServiceProvider?.openSingleVideo(this@DebugModelCarActvity)
                    }
                }
            }

            linearLayout {
                button {
                    text = "发布档期"
                    onClick {
                        startActivity<PublishScheduleActivity>()
                    }
                }
                button {
                    text = "发布招聘"
                    onClick {
                        startActivity<PublishJobActivity>()
                    }
                }
            }

            linearLayout {
                button {
                    text = "aiti"
                    onClick {
                        // The picked value is delivered in onActivityResult via
                        // onActivityResultForAiti and only logged. The label button below works
                        // the same way through onActivityResultForLabel.
                        CommonRouteHelper.openAitiActivityForResult(this@DebugModelCarActvity)
                    }
                }
                button {
                    text = "标题"
                    onClick {
                        CommonRouteHelper.openLabelActivityForResult(this@DebugModelCarActvity)
                    }
                }
            }

            button {
                text = "主页面-列表"
                onClick {
                    startActivity<DebugListActivity>()
                }
            }

            linearLayout {
                button {
                    text = "车模类型"
                    onClick {
                    }
                }
                button {
                    text = "车模列表"
                    onClick {
                        ModelCarModuleHelper.ModelCards.openActivity()
                    }
                }
            }

            linearLayout {
                button {
                    text = "动态详情 - 视频"
                    onClick {
                        ModelCarModuleHelper.openDynamicVideoDetail("87cc85566f7246b599d8cb0bcae8ad51")
                    }
                }
                button {
                    text = "动态详情 - 图片"
                    onClick {
                        ModelCarModuleHelper.openDynamicImageDetail("")
                    }
                }
            }

            linearLayout {
                button {
                    text = "车吧"
                    onClick {
                        startActivity<DebugShortVideoListActivity>()
                    }
                }
                button {
                    text = "个人"
                    onClick {
                    }
                }
            }
        }

        // The provider is looked up again in onDestroy to call endLocation. If it is null here and
        // non-null there, or the reverse, only one half of the pair runs.
        MapModuleHelper.openShareServiceProvider()?.startLocation(this)
    }

    /**
     * No requestCode filtering happens in this method. Every result is handed in order to the
     * picture selector, then the aiti handler, then the label handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The lambda receives a list of selected items, and only the first is used. An empty list
        // makes it[0] throw, as does any failure in openVideoActivityForLocal; either way the
        // error is caught and a short toast is shown instead of crashing.
        mPictureSelectorServiceProvider?.onDefaultActivityResult(this, requestCode, resultCode, data) {
            try {
                ModelCarModuleHelper.PublishVideoDynamic.openVideoActivityForLocal(it[0])
            } catch (e: Exception) {
                ToastUtils.showShort("该文件资源不存在")
            }
        }

        CommonRouteHelper.onActivityResultForAiti(requestCode, resultCode, data) {
            LogUtils.i(it)
        }
        CommonRouteHelper.onActivityResultForLabel(requestCode, resultCode, data) {
            LogUtils.i(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        MapModuleHelper.openShareServiceProvider()?.endLocation()

        // Removes the registration made by the recording button, so the editor provider no longer
        // keeps this destroyed activity as its callback.
        VideoEditorRouteHelper.editorProvider?.unregisterRecordActivityCallback(this)
    }

    /**
     * Called by the video editor provider once recording completes. The three paths are logged,
     * then forwarded by name to open the video publishing screen in record mode.
     */
    override fun recordActivityCallback(posterPicture: String, coverPicture: String, videoSrc: String) {
        LogUtils.i("posterPicture=${posterPicture}        coverPicture=${coverPicture}    videoSrc=${videoSrc}")

        ModelCarModuleHelper.PublishVideoDynamic.openVideoActivityForRecord(
                posterPicture = posterPicture,
                coverPicture = coverPicture,
                videoSrc = videoSrc)
    }
}

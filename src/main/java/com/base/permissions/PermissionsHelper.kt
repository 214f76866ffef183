/*
 * Gates features behind Android runtime permissions. Each feature entry checks the platform level
 * and shows an explanatory NewBaseDialog when the relevant permissions are denied. It then
 * requests them through handlerPermission, which wraps RxPermissions and maps the single combined
 * result to one of three callbacks. Accept runs when everything is granted, reject runs when the
 * system would still show a rationale, and prohibit runs otherwise. The feature entries route
 * prohibit to showMissingPermissionDialog so the user can open the app's settings page. Below
 * Android M, every feature entry calls its accept callback at once without making any request.
 */
package com.base.permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.apkfuns.logutils.LogUtils
import com.base.dialog.NewBaseDialog
import com.base.eventBus.LocationSuccess
import com.base.utils.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

object PermissionsHelper {
    /**
     * 启动界面 权限
     */
    fun splashPermission(activity: FragmentActivity?, callback: () -> Unit) {
        // The same callback is passed as accept, reject and prohibit, so it runs once the combined
        // request settles, whatever the user chose. This entry shows no explanatory dialog and
        // makes no SDK check.
        handlerPermission(activity, null, callback, callback, callback,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * 选择本地照片   读写存储卡 权限
     */
    fun pictureSelectorPermission(activity: FragmentActivity?, acceptCallback: () -> Unit) {
        // Runtime permission checks only exist from Android M; on older levels permissions are
        // granted at install time, so the else branch simply runs acceptCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The dialog is shown only when both storage permissions are denied; if either is
            // already granted, the request goes straight to the system. With a null activity, both
            // safe calls yield null, so the else branch runs, and handlerPermission finds no
            // RxPermissions source and does nothing.
            if (activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED &&
                    activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                if (activity != null) {
                    NewBaseDialog(
                            activity,
                            "申请读取手机媒体，文件，照片 权限用于:选择图片,选择文件等场景",
                            "媒体，文件，照片权限申请",
                            "拒绝",
                            "同意" ,
                            {
                                // The lambda passed to NewBaseDialog performs the actual request.
                                // The toast covers a refusal that can still be asked again, and
                                // the settings prompt covers a permanent denial.
                                handlerPermission(activity, null, acceptCallback,
                                        { ToastUtils.showShort("没有读取手机内存卡的权限，无法选择图片噢") },
                                        { showMissingPermissionDialog(activity, "读写手机存储") },
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                            }).show()
                }
            } else {
                handlerPermission(activity, null, acceptCallback,
                        { ToastUtils.showShort("没有读取手机内存卡的权限，无法选择图片噢") },
                        { showMissingPermissionDialog(activity, "读写手机存储") },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        } else {
            acceptCallback()
        }
    }

    /**
     * 录制视频   读写存储卡、录音权限
     */
    fun recordVideoPermission(activity: FragmentActivity?, acceptCallback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The dialog appears only when camera, storage and audio are all denied. If any one is
            // granted, the request goes straight to the system, which asks for the remaining ones
            // together.
            if (activity?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED &&
                    activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED &&
                    activity?.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                if (activity != null) {
                    NewBaseDialog(
                            activity,
                            "申请读取相机,录音,读写手机存储权限用于:录制音视频等场景",
                            "相机,录音,读写手机存储权限申请",
                            "拒绝",
                            "同意" ,
                            {
                                // The three permissions are requested as one combined result, so
                                // acceptCallback runs only if every one of them is granted.
                                handlerPermission(activity, null, acceptCallback,
                                        { ToastUtils.showShort("权限不足，无法录制音视频") },
                                        { showMissingPermissionDialog(activity, "相机,录音,读写手机存储") },
                                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }).show()
                }
            } else {
                handlerPermission(activity, null, acceptCallback,
                        { ToastUtils.showShort("权限不足，无法录制音视频") },
                        { showMissingPermissionDialog(activity, "相机,录音,读写手机存储") },
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            acceptCallback()
        }
    }

    /**
     * 扫一扫   摄像头权限
     */
    fun qrCodeScanPermission(activity: FragmentActivity?, acceptCallback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // There is only one permission here, so the dialog is shown whenever the camera is
            // denied.
            if (activity?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                if (activity != null) {
                    NewBaseDialog(
                            activity,
                            "申请读取相机权限用于:扫码和拍照等场景",
                            "相机权限申请",
                            "拒绝",
                            "同意" ,
                            {
                                handlerPermission(activity, null, acceptCallback,
                                        { ToastUtils.showShort("没有相机权限， 无法打开扫描功能") },
                                        { showMissingPermissionDialog(activity, "相机") },
                                        Manifest.permission.CAMERA)
                            }).show()
                }
            } else {
                handlerPermission(activity, null, acceptCallback,
                        { ToastUtils.showShort("没有相机权限， 无法打开扫描功能") },
                        { showMissingPermissionDialog(activity, "相机") },
                        Manifest.permission.CAMERA)
            }
        } else {
            acceptCallback()
        }
    }

    /**
     * 定位权限
     */
    fun locationPermission(activity: FragmentActivity?, acceptCallback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // As with storage, the dialog needs both location permissions denied. Granting either
            // one, for example only coarse, skips the dialog and requests fine and coarse
            // directly.
            if (activity?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED &&
                    activity?.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {

                if (activity != null) {
                    NewBaseDialog(
                            activity,
                            "申请位置权限用于:发布商品，分享图片，推荐帖子显示位置信息",
                            "位置权限申请",
                            "拒绝",
                            "同意" ,
                            {
                                // On this path, success first posts LocationSuccess on the default
                                // EventBus and then delays acceptCallback by 300 ms on a Handler
                                // bound to the calling thread's looper. The direct branch below
                                // does neither.
                                handlerPermission(activity, null, {
                                    EventBus.getDefault().post(LocationSuccess())
                                    //延迟回调
                                    Handler().postDelayed({ acceptCallback() }, 300)
                                },
                                        { ToastUtils.showShort("没有定位权限， 无法获取当前定位信息") },
                                        { showMissingPermissionDialog(activity, "定位") },
                                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            }).show()
                }
            } else {
                handlerPermission(activity, null, acceptCallback,
                        { ToastUtils.showShort("没有定位权限， 无法获取当前定位信息") },
                        { showMissingPermissionDialog(activity, "定位") },
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        } else {
            acceptCallback()
        }
    }

    /**
     * 拨打电话
     */
    fun callPhontPermission(activity: FragmentActivity?, acceptCallback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity?.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED) {

                if (activity != null) {
                    NewBaseDialog(
                            activity,
                            "申请读取拨打电话权限用于:拨打电话",
                            "拨打电话权限申请",
                            "拒绝",
                            "同意" ,
                            {
                                handlerPermission(activity, null, acceptCallback,
                                        { ToastUtils.showShort("没有拨打电话权限， 无法进行拨打电话") },
                                        { showMissingPermissionDialog(activity, "拨打电话") },
                                        Manifest.permission.CALL_PHONE)
                            }).show()
                }
            } else {
                handlerPermission(activity, null, acceptCallback,
                        { ToastUtils.showShort("没有拨打电话权限， 无法进行拨打电话") },
                        { showMissingPermissionDialog(activity, "拨打电话") },
                        Manifest.permission.CALL_PHONE)
            }
        } else {
            acceptCallback()
        }
    }

    /**
     * Shared request path for every feature entry. Only one RxPermissions source is used,
     * preferring activity over fragment. Each callback is optional, so a null slot simply drops
     * that outcome. Every caller in this object passes null for fragment.
     */
    private fun handlerPermission(activity: FragmentActivity?,
                                  fragment: Fragment?,
                                  acceptCallback: (() -> Unit)? = null,
                                  rejectCallback: (() -> Unit)? = null,
                                  prohibitCallback: (() -> Unit)? = null,
                                  vararg permissions: String) {
        val rxPermissions =
                if (activity != null) RxPermissions(activity)
                else if (fragment != null) RxPermissions(fragment)
                else null
        // requestEachCombined emits one Permission for the whole vararg set. It is granted only if
        // all are granted; shouldShowRequestPermissionRationale is set if any denied one can still
        // be asked; otherwise at least one was denied with do-not-ask-again. Without an
        // RxPermissions source, nothing is requested and no callback fires.
        rxPermissions?.requestEachCombined(*permissions)
                ?.subscribe({
                    LogUtils.i(it)
                    // Branch order matters: a granted result never reaches the rationale check,
                    // and the last branch runs only when nothing is granted and no rationale
                    // applies.
                    when {
                        it.granted -> acceptCallback?.invoke()
                        it.shouldShowRequestPermissionRationale -> rejectCallback?.invoke()
                        else -> prohibitCallback?.invoke()
                    }
                }, {

                })
    }

    /**
     * Offers a way out of a permanent denial. The dialog names the missing permission, and its
     * positive button opens the system app-details settings screen for this package before running
     * okCallback. The negative button runs noCallback.
     */
    private fun showMissingPermissionDialog(context: Context?, permissionName: String, okCallback: (() -> Unit)? = null, noCallback: (() -> Unit)? = null) {
        // A null context shows nothing, because apply only runs on a non-null value.
        WeakReference(context).get()?.apply {
            MaterialDialog.Builder(this)
                    .title("权限提示")
                    .content(
                            "当前应用缺少" + permissionName + "权限。\n\n" +
                                    "请点击\"设置\"-\"权限\"-打开所需权限。")
                    .positiveText("设置")
                    .negativeText("取消")
                    .onPositive { _, _ ->
                        with(Intent("android.settings.APPLICATION_DETAILS_SETTINGS")) {
                            // The package: scheme URI, built from the context's own packageName,
                            // selects which app's detail page the settings intent opens.
                            data = Uri.parse("package:" + this@apply.packageName)
                            this@apply.startActivity(this)
                            okCallback?.invoke()
                        }
                    }
                    .onNegative { _, _ ->

                        noCallback?.invoke()
                    }
                    .show()
        }
    }

}

/*
 * Edits the cached user's profile. The activity reacts to events from UpdateUserInfoViewModel's uc
 * holder by opening a sex list dialog, a location picker, a multi-picture selector, a picture
 * preview or a delete confirmation. Picked addresses and pictures come back through
 * onActivityResult and are forwarded to the view model. The view model reloads on every onResume
 * and again after a wall picture is deleted, and the cache is saved before that reload. The
 * loading dialog opens when an upload starts and is dismissed on either upload outcome.
 */
package com.cp.user.ui.updateUserInfo

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.base.binding.observable.ObservableOnPropertyChangedCallback
import com.base.cache.UserEntityCache
import com.base.ext.isNoEmptyToThis
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.route.services.PictureSelectorServiceProvider
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.utils.MaterialDialogUtils
import com.base.utils.ToastUtils
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.provider.route.moduleHelper.SelectorLocationRouteHelper
import com.cp.user.BR
import com.cp.user.R
import com.cp.user.databinding.UserActivityUpdateUserInfoBinding
import com.cp.user.events.UpdateWallListEvents

@Route(path = "/user/updateUserInfo")
class UpdateUserInfoActivity : BaseMVVMActivityForTitleBar<UserActivityUpdateUserInfoBinding,UpdateUserInfoViewModel>() {

    private var mLoadingDialog:MaterialDialog? = null
    /**
     * This is obtained once, when the activity is constructed, and may be null; in that case
     * picking and receiving pictures are skipped through the ?. calls.
     */
    private var mPictureSelectorHelper: PictureSelectorServiceProvider? = UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()

    override fun initLayoutRes(savedInstanceState: Bundle?): Int = R.layout.user_activity_update_user_info

    override fun initVariableId(): Int = BR.viewModel

    override fun initTitleBar() {
        // super is not called here, unlike in ShowCodeActivity, so only this title is set.
        setTitleBarTitle(R.string.user_title_bar_update_user_info)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from the pickers, so the view model
        // reads its data again each time.
        viewModel.initData()
    }

    override fun initView() {
        super.initView()
        // Created once and reused for every upload; both show and dismiss go through this field.
        mLoadingDialog = MaterialDialogUtils.cteateProgressDialog(this)

        val binding = dataBinding as UserActivityUpdateUserInfoBinding
        // The picture wall is laid out as a grid with four columns.
        binding.recyclerView.layoutManager = GridLayoutManager(this,4)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //显示性别选择菜单
        viewModel.uc.showSexSelectDialog.addOnPropertyChangedCallback(ObservableOnPropertyChangedCallback({ _, _ ->
            MaterialDialogUtils.createListSelectedDialog(this, arrayListOf("男","女"), { _, _, _, text ->
                viewModel.updateSixInfo(text.toString())
            }).show()
        }))

        //打开定位选择地址
        viewModel.uc.showLocationSelectDialog.addOnPropertyChangedCallback(ObservableOnPropertyChangedCallback({ _, _ ->
            SelectorLocationRouteHelper.openSelectorActivityForResult(this)
        }))

        //开始添加照片到照片墙
        viewModel.uc.starUploadUserPicture.observe(this, Observer {

            //最多只能添加10张图片
            val canAdd = 10 - (viewModel.adapter.allData.size )
            // The wall holds at most 10 pictures. With 7 already on it, canAdd is 3 and the
            // selector allows 3 more. With 10 or more, a toast is shown instead.
            if(canAdd<=0){
                ToastUtils.showShort("照片太多, 不能再添加了")
            }else{
                mPictureSelectorHelper?.openMultiplePicture(this,canAdd)
            }
        })

        //上传照片成功
        viewModel.uc.uploadUserPictureSuccess.observe(this, Observer {
            // Success and failure both close the loading dialog that onActivityResult opened.
            mLoadingDialog?.dismiss()
        })

        //上传照片失败
        viewModel.uc.uploadUserPictureError.observe(this, Observer {
            mLoadingDialog?.dismiss()
        })

        //点击照片墙中的图片, 预览大图
        viewModel.uc.clickPictureWallList.observe(this, Observer {
            val userEntity = UserEntityCache.getInstance().get()
            if(userEntity!=null){
                userEntity.pictureWallList?.let { list->
                    val pictures = ArrayList<String>()
                    list.forEach {
                        // A null URL becomes an empty string, so list indexes still match wall
                        // positions.
                        pictures.add(it.url?:"")
                    }
                    // Here it is the observed value, not a list item. It is treated as 1-based and
                    // shifted to a 0-based index, so a null value opens the first picture (1 - 1 =
                    // 0).
                    CommonRouteHelper.openPreviewPictureActivity(pictures,(it?:1)-1)
                }
            }
        })

        //长按照片墙中的图片, 删除该照片
        viewModel.uc.longClickPictureWallList.observe(this, Observer {
            // A null position is ignored and no dialog is shown.
            if(it == null) return@Observer

            // The delete request is sent only after the positive button is pressed; the negative
            // button just closes the dialog.
            MaterialDialog.Builder(this).content("是否删除该照片").negativeText("取消").negativeColor(Color.parseColor("#000000")).positiveText("删除").onPositive { _, _ ->
                viewModel.requestDeletePictureWallToServer(it).observe(this, Observer {list->
                    val userEntity = UserEntityCache.getInstance().get()
                    if(userEntity!=null){
                        // The list returned by the request replaces the cached wall, and the cache
                        // is saved before initData runs.
                        userEntity.pictureWallList = list
                        UserEntityCache.getInstance().save(userEntity)
                        viewModel.initData()
                        // Posts UpdateWallListEvents so other subscribers learn that the wall
                        // changed.
                        UpdateWallListEvents().postEvents()
                    }
                })
            }.build().show()

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //保存选中的地址信息
        SelectorLocationRouteHelper.onActivityResultForSelectorLocation(requestCode,resultCode,data){province,city,area->
            viewModel.updateAddress(province,city,area)
        }

        //处理选中的图片
        mPictureSelectorHelper?.onDefaultActivityResult(this,requestCode,resultCode,data){
            // The loading dialog is shown and the upload is started only when isNoEmptyToThis
            // returns a non-null list.
            it.isNoEmptyToThis()?.let { list->
                mLoadingDialog?.show()
                viewModel.uploadPictureWallList(list)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLoadingDialog?.hide()
    }
}

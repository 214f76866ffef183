/*
 * Base screen for composing a dynamic post. It binds the publish layout to
 * BasePublishDynamicViewModel and turns the view model's click events into pickers, dialogs and
 * keyboard changes. Picker results come back through onActivityResult and are written into the
 * view model or appended to the content editor. Subclasses fill the control layouts and supply the
 * publish and reselect actions. The emoticon panel and the soft keyboard are switched through
 * dataEmoticonViewEnabled, which keyBoardShow also clears.
 */
package com.cp.modelCar.ui.publish.dynamic

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.ObservableBoolean
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.apkfuns.logutils.LogUtils
import com.base.binding.observable.ObservableOnPropertyChangedCallback
import com.base.ext.isNoEmptyToThis
import com.base.route.module.MapModuleHelper
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.utils.MaterialDialogUtils
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarActivityPublishDynamicBaseBinding
import com.cp.modelCar.utils.SoftKeyBoardListener
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.sdk.emojicon.emoji.EmojiUtils

/**
 * Subclasses must implement handlerLayoutControl, clickPublishBtn and clickReSelection, and may
 * override handlerLayoutControlHeader.
 */
abstract class BasePublishDynamicActivity :
    BaseMVVMActivityForTitleBar<ModelCarActivityPublishDynamicBaseBinding, BasePublishDynamicViewModel>(),
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.model_car_activity_publish_dynamic_base
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
     * outlives configuration changes such as rotation.
     */
    override fun initViewModel(): BasePublishDynamicViewModel {
        return ViewModelProviders.of(this).get(BasePublishDynamicViewModel::class.java)
    }

    /**
     * The same result is passed to three helpers in turn, and each helper's callback writes its
     * own kind of selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MapModuleHelper.onActivityResultForSelectLocationArea(requestCode, resultCode, data) {
            LogUtils.i(it)
            // A null location leaves the previously selected location and its title unchanged.
            if (it != null) {
                viewModel.dataLocationEntity.set(it)
                viewModel.dataLocation.set(it.title)
            }
        }
        // Append the selected user as an "@name " mention to the content
        CommonRouteHelper.onActivityResultForAiti(requestCode, resultCode, data) {
            LogUtils.i(it)
            // The mention is appended only when isNoEmptyToThis gives a non-null name. For
            // example, text "hi" and user "Tom" become "hi@Tom ", with the cursor at 7.
            it.userName.isNoEmptyToThis()?.let { userName ->
                val name = dataBinding.editContent.text.toString()+"@$userName "
                dataBinding.editContent.setText(name)
                // The cursor is moved to the end so typing continues after the inserted text.
                dataBinding.editContent.setSelection(name.length)
            }
        }
        // Append the selected label as a "#tag#" topic to the content
        CommonRouteHelper.onActivityResultForLabel(requestCode, resultCode, data) {
            LogUtils.i(it)
            it.tagName.isNoEmptyToThis()?.let { tagName ->
                val name = "${dataBinding.editContent.text}#$tagName#"
                dataBinding.editContent.setText(name)
                dataBinding.editContent.setSelection(name.length)
            }
        }
    }


    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("发布动态")
        setTitleBarRightText("发布",true)
    }

    override fun initView() {
        super.initView()
        // This registration is what makes keyBoardShow and keyBoardHide fire.
        SoftKeyBoardListener.setListener(this, this)

        EmojiUtils.initEmoticonsEditText(dataBinding.editContent)
        dataBinding.editContent.isFocusable = true
        dataBinding.editContent.isFocusableInTouchMode = true
        // The editor is made focusable first, so requestFocus can give it input focus when the
        // screen opens.
        dataBinding.editContent.requestFocus()
        handlerLayoutControl(dataBinding.layoutControl, viewModel)
        handlerLayoutControlHeader(dataBinding.layoutControlHeader, viewModel)
    }

    protected open fun handlerLayoutControlHeader(layoutControl: ViewGroup, viewModel: BasePublishDynamicViewModel) {}
    protected abstract fun handlerLayoutControl(layoutControl: ViewGroup, viewModel: BasePublishDynamicViewModel)

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.clickLocation.observe(this, Observer {
            MapModuleHelper.openSelectLocationActivity(this@BasePublishDynamicActivity)
        })
        viewModel.uc.clickDynamicPermission.observe(this, Observer {
            // The same position indexes both mPermissionIconList and mPermissionIconText, so the
            // two lists must stay aligned and equal in length.
            MaterialDialogUtils.createListSelectedDialog(this, viewModel.mPermissionIconText) { dialog, view, position, text ->
                viewModel.dataDynamicPermissionIcon.set(viewModel.mPermissionIconList[position])
                viewModel.dataDynamicPermissionText.set(viewModel.mPermissionIconText[position])
                dialog.dismiss()
            }.show()
        })
        viewModel.uc.clickLabel.observe(this, Observer {
            CommonRouteHelper.openLabelActivityForResult(this)
        })
        viewModel.uc.clickAiti.observe(this, Observer {
            CommonRouteHelper.openAitiActivityForResult(this)
        })
        viewModel.uc.clickBottomAgainSelected.observe(this, Observer {
            clickReSelection()
        })
        // Toggle between the emoticon panel and the soft keyboard
        viewModel.uc.clickBottomEmoticon.observe(this, Observer {
            // If the panel is showing, the keyboard is raised and the panel hidden. Otherwise the
            // panel is enabled before the keyboard is dismissed.
            if (viewModel.dataEmoticonViewEnabled.get()) {
                showKeyboard()
                viewModel.dataEmoticonViewEnabled.set(false)
            } else {
                viewModel.dataEmoticonViewEnabled.set(true)
                hideKeyboard()
            }

        })
        // The title bar's publish button follows publishBtnEnabled only when the property changes,
        // not from its initial value.
        viewModel.uc.publishBtnEnabled.addOnPropertyChangedCallback(ObservableOnPropertyChangedCallback { observable, i ->
            (observable as? ObservableBoolean)?.let {
                getTitleBarRightTitleView().isEnabled = it.get()
            }
        })

    }

    override fun initData() {
        super.initData()
        // Tapping an emoticon inserts it into editContent through the common click listener.
        EmojiUtils.addEmojiPageSetEntity(
            viewModel.dataEmoticonAdapter,
            this,
            EmojiUtils.getCommonEmoticonClickListener(dataBinding.editContent)
        )
    }

    /**
     * The right title bar text is the publish action, and the subclass decides what publishing
     * does.
     */
    override fun onClickTitleBarRight(view: View) {
        super.onClickTitleBarRight(view)
        clickPublishBtn()
    }


    protected abstract fun clickPublishBtn()
    protected abstract fun clickReSelection()

    /**
     * The editor's window token is used to close the keyboard. If the service is not an
     * InputMethodManager, the call does nothing and returns null.
     */
    private fun hideKeyboard() =
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            dataBinding.editContent.windowToken,
            0
        )

    private fun showKeyboard() =
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(dataBinding.editContent, 0)

    /**
     * Raising the keyboard hides the emoticon panel, so the two do not stay open together.
     */
    override fun keyBoardShow(height: Int) {
        LogUtils.i("键盘弹起")
        viewModel.dataEmoticonViewEnabled.set(false)
    }

    /**
     * Only logging happens here, and the panel state is left as the emoticon toggle set it.
     */
    override fun keyBoardHide(height: Int) {
        LogUtils.i("键盘关闭")
    }

}

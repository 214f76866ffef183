/*
 * Lets the user create a new address or edit an existing one, and returns the saved address to the
 * screen that opened it. openActivity sets add or update mode and, in update mode, passes the
 * address in the intent. onCreate fills the form from that address. The region comes back from the
 * selector screen in onActivityResult and is kept in mLocationEntity. The title bar button checks
 * the form, sends an add or update request, and finishes with RESULT_OK and the address under
 * RESULT_ENTITY.
 */
package com.cp.address.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.base.entity.AddressItemEntity
import com.base.ext.getColorByRes
import com.base.ext.isNoEmptyToThis
import com.base.ext.mustLoginReturnContext
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxTargetViewEnabled
import com.base.ext.toEditable
import com.base.ext.toStringMap
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.ToastUtils
import com.cp.address.R
import com.cp.address.api.ApiAddress
import com.cp.address.entity.DetailLocationEntity
import com.cp.address.entity.PublishAddressRequestObject
import com.cp.provider.route.moduleHelper.SelectorLocationRouteHelper
import com.kyleduo.switchbutton.SwitchButton

class PublishAddressActivity : BaseActivityForTitleBar() {
    companion object {
        private val INTENT_ACTIVITY_STATE = "intent_activity_state"
        private val ACTIVITY_STATE_ADD = "ACTIVITY_STATE_Add"
        private val ACTIVITY_STATE_UPDATE = "ACTIVITY_STATE_Update"
        private val INTENT_ENTITY = "intent_entity"
        private val RESULT_ENTITY = "result_entity"
        /** 获取返回值 */
        fun getRESULT_ENTITY(): String {
            return RESULT_ENTITY
        }
        /** 打开页面 */
        fun openActivity(activity: Activity?, requestCode: Int, entity: AddressItemEntity? = null) =
                activity?.mustLoginReturnContext()?.let {
                    val sIntent = Intent(activity, PublishAddressActivity::class.java)
                    // A null entity means add mode; otherwise the entity goes into the intent with
                    // update mode, so INTENT_ENTITY is present only in update mode.
                    if (entity == null) {
                        sIntent.putExtra(INTENT_ACTIVITY_STATE, ACTIVITY_STATE_ADD)
                    } else {
                        sIntent.putExtra(INTENT_ENTITY, entity)
                        sIntent.putExtra(INTENT_ACTIVITY_STATE, ACTIVITY_STATE_UPDATE)
                    }
                    // The activity is started from the context that mustLoginReturnContext
                    // returns, so requestCode and the result go back to that caller; nothing
                    // starts when activity is null or that call gives null.
                    it.startActivityForResult(sIntent, requestCode)
                }

    }

    private val editUserName by lazy { findViewById<EditText>(R.id.editUserName) }
    private val editPhone by lazy { findViewById<EditText>(R.id.editPhone) }
    private val layoutAddressInfo by lazy { findViewById<LinearLayout>(R.id.layoutAddressInfo) }

    private val textAddressInfo by lazy { findViewById<TextView>(R.id.textAddressInfo) }
    private val editAddressDetail by lazy { findViewById<EditText>(R.id.editAddressDetail) }
    private val swDefault by lazy { findViewById<SwitchButton>(R.id.swDefault) }
    /** 输入参数Status */
    private val mExtraState by lazy { intent.getStringExtra(INTENT_ACTIVITY_STATE) }
    /** 输入参数bean */
    private val mExtraEntity by lazy { intent.getParcelableExtra<AddressItemEntity>(INTENT_ENTITY) }
    /** 省市区选择结果 */
    private var mLocationEntity: DetailLocationEntity? = null
    /** 默认地址选择结果 */
    private var mIsChecked = false
    /** 获取请求接口 */
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiAddress::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.address_activity_publish_address)
        //初始化状态
        setTitleBarTitle(getString(R.string.address_activity_publish_address_titlebar_title))
        setTitleBarRightText(R.string.address_activity_publish_address_titlebar_right_title, true)
        // mExtraEntity is non-null only in update mode; seeding mLocationEntity here lets a save
        // pass the region check without choosing the region again.
        mExtraEntity?.let {
            //初始化地址对象
            mLocationEntity = DetailLocationEntity(it.province, it.city, it.area)
            // mIsChecked must be copied here, because the switch listener is attached only at the
            // end of onCreate and does not fire for the isChecked set below.
            mIsChecked = it.isdefault
            //初始化界面
            editUserName?.setText(it.name?.toEditable())
            editPhone?.setText(it.telphone?.toEditable())
            settextAddressInfo(mLocationEntity.toString())
            editAddressDetail?.setText(it.address?.toEditable())
            swDefault.isChecked = it.isdefault
        }
        // The region choice comes back through onActivityResult, not through this callback.
        layoutAddressInfo.onClick { SelectorLocationRouteHelper.openSelectorActivityForResult(this) }
        swDefault.setOnCheckedChangeListener { _, isChecked -> mIsChecked = isChecked }
    }

    /**
     * The activity only closes when the user confirms; cancelling or dismissing the dialog keeps
     * the edits.
     */
    override fun onBackPressed() {
        MaterialDialog.Builder(this)
                .content("是否要退出编辑")
                .negativeText("取消")
                .positiveText("确认")
                .onPositive { _, _ ->
                    super.onBackPressed()
                }
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The lambda runs only when the helper accepts this result as a region selection; it
        // builds a new DetailLocationEntity and does not change the old one.
        SelectorLocationRouteHelper.onActivityResultForSelectorLocation(requestCode, resultCode, data) { p, c, a ->
            mLocationEntity = DetailLocationEntity()
            mLocationEntity?.province = p
            mLocationEntity?.city = c
            mLocationEntity?.area = a
            settextAddressInfo(mLocationEntity.toString())
        }
    }

    override fun onClickTitleBarRight(view: View) {
        val userName = editUserName?.text?.toString().isNoEmptyToThis()
        val phone = editPhone?.text?.toString().isNoEmptyToThis()
        val address = editAddressDetail?.text?.toString().isNoEmptyToThis()
        // The checks run in form order (recipient, phone, region, detail address); the first
        // failure shows a toast and returns before any request is sent.
        if (userName == null) {
            ToastUtils.showShort("收件人不能为空")
            return
        }
        if (phone == null) {
            ToastUtils.showShort("联系电话不能为空")
            return
        }
        // The local copy of the mutable property lets the compiler smart-cast it to non-null after
        // the check.
        val mLocationEntity = this.mLocationEntity
        if (mLocationEntity == null) {
            ToastUtils.showShort("请选择收件地区")
            return
        }
        if (address == null) {
            ToastUtils.showShort("详细地址不能为空")
            return
        }
        //获取数据准备上传
        val province = mLocationEntity.province
        val city = mLocationEntity.city
        val area = mLocationEntity.area
        // The id starts as null for an add request; only the update branch fills it.
        val publishObject = PublishAddressRequestObject(null, address, area, city, userName, mIsChecked, province, phone)
        if (mExtraState == ACTIVITY_STATE_UPDATE) {
            //请求接口
            publishObject.id = mExtraEntity!!.id
            publishObject.toStringMap()
            mApi.executeUpdate(publishObject).requestHttpAll(this)
                    .rxTargetViewEnabled(mTitleBar?.getRightTitle())
                    .rxSubscribe {
                        // On success the new values are copied back into the entity from the
                        // intent, and that same object is returned, so the caller gets the edited
                        // address.
                        mExtraEntity?.name = publishObject.name
                        mExtraEntity?.telphone = publishObject.telphone
                        mExtraEntity?.province = publishObject.province
                        mExtraEntity?.area = publishObject.area
                        mExtraEntity?.city = publishObject.city
                        mExtraEntity?.address = publishObject.address
                        mExtraEntity?.isdefault = publishObject.isdefault

                        val intent = Intent()
                        // The result goes under RESULT_ENTITY, the key callers read through
                        // getRESULT_ENTITY.
                        intent.putExtra(getRESULT_ENTITY(), mExtraEntity)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
        } else {
            //请求接口
            mApi.executeAdd(publishObject).requestHttpAll(this)
                    .rxTargetViewEnabled(mTitleBar?.getRightTitle())
                    .rxSubscribe {
                        val intent = Intent()
                        // In add mode the result is the value the add request emits, not a local
                        // object.
                        intent.putExtra(getRESULT_ENTITY(), it)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
        }
    }

    /**
     * A null text leaves the label unchanged; a non-null text also switches the label to
     * base_color_333333.
     */
    private fun settextAddressInfo(text: String?) = text?.let {
        textAddressInfo?.text = it
        textAddressInfo?.setTextColor(getColorByRes(R.color.base_color_333333))
    }
}

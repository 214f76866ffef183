/*
 * Bottom-sheet menu of actions on one dynamic: report it, delete it, or put its author on the
 * blacklist. openDialog compares the author id with the cached logged-in user's id to choose which
 * rows to offer. createDialog packs those choices and the target and user ids into the fragment
 * arguments. onCreateView reads the arguments back, hides the unwanted rows and wires each row.
 * Report routes to the report screen, while delete and blacklist call ApiModelCar and, on success,
 * post DeleteDynamicEvents or AddBlackListEvents and dismiss.
 */
package com.cp.modelCar.ui.dDynamicMoreDialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.cache.UserEntityCache
import com.base.ext.hide
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.ui.fargment.BaseBottomDialogFragment
import com.base.utils.DensityUtils
import com.base.utils.ToastUtils
import com.cp.modelCar.R
import com.cp.modelCar.api.ApiModelCar
import com.cp.provider.events.AddBlackListEvents
import com.cp.provider.events.DeleteDynamicEvents
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.provider.route.moduleHelper.UserRouteHelper

class DynamicMoreDialog : BaseBottomDialogFragment() {

    /**
     * Retrofit service created on first use, which is the first delete or blacklist tap.
     */
    private val mApi: ApiModelCar by lazy { RetrofitHelper.instance.createApi(ApiModelCar::class.java) }

    /**
     * Both ids are copied from the arguments in onCreateView, so they stay null until the view has
     * been created.
     */
    var mIntentTargetId: String? = null
    var mIntentUserIdId: String? = null

    companion object {
        private const val INTENT_HIDE_REPORT = "intent_hide_Report"
        private const val INTENT_HIDE_DEL = "intent_hide_del"
        private const val INTENT_HIDE_INTO_BLACK_LIST = "intent_hide_into_black_list"
        private const val INTENT_TARGET_ID = "intent_target_Id"
        private const val INTENT_USER_ID = "intent_user_id"

        fun openDialog(userId: String, targetId: String, fragmentManager: FragmentManager) {
            if (!UserRouteHelper.handlerIsLogin()) return
            // When the author is the logged-in user, only delete is shown; for anyone else, report
            // and blacklist are shown and delete is hidden.
            when (userId) {
                UserEntityCache.instance.id -> {
                    // createDialog returns null when nobody is logged in, hence the safe call
                    // before show.
                    createDialog(false, true, false, targetId, userId)
                            ?.show(fragmentManager, "My_DynamicMoreDialog")
                }
                else -> {
                    createDialog(true, false, true, targetId, userId)
                            ?.show(fragmentManager, "My_DynamicMoreDialog")
                }
            }
        }

        /**
         * Despite the hide prefix on the keys, each Boolean means show: onCreateView hides a row
         * when its flag is false. Example: (true, false, true) keeps report and blacklist and
         * hides delete.
         */
        private fun createDialog(hideReport: Boolean
                                 , hideDel: Boolean
                                 , intoBlackList: Boolean
                                 , targetId: String
                                 , userId: String): DynamicMoreDialog? {
            if (!UserRouteHelper.handlerIsLogin()) return null
            return DynamicMoreDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(INTENT_HIDE_REPORT, hideReport)
                    putBoolean(INTENT_HIDE_DEL, hideDel)
                    putBoolean(INTENT_HIDE_INTO_BLACK_LIST, intoBlackList)
                    putString(INTENT_TARGET_ID, targetId)
                    putString(INTENT_USER_ID, userId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.model_car_d_dynamic_more_dialog, container)
        val report = view?.findViewById<View>(R.id.textReport)
        val del = view?.findViewById<View>(R.id.textDel)
        val intoBlackList = view?.findViewById<View>(R.id.textIntoblacklist)
        arguments?.apply {
            if (!this.getBoolean(INTENT_HIDE_REPORT)) {
                report?.hide()
            }
            if (!this.getBoolean(INTENT_HIDE_DEL)) {
                del?.hide()
            }
            if (!this.getBoolean(INTENT_HIDE_INTO_BLACK_LIST)) {
                intoBlackList?.hide()
            }

            mIntentTargetId = this.getString(INTENT_TARGET_ID)
            mIntentUserIdId = this.getString(INTENT_USER_ID)
        }
        report?.onClick {
            CommonRouteHelper.openReportActivity(mIntentTargetId)
            dismiss()
        }
        del?.onClick {
            // Without a target id the tap does nothing, and the non-null assertion below relies on
            // this check.
            mIntentTargetId ?: return@onClick
            mApi.deleteDynamic("model/moment", mIntentTargetId!!)
                    .requestHttpAll(this)
                    .rxSubscribeNullData {
                        ToastUtils.showShort("删除成功")
                        // DynamicDetailActivity subscribes to this event and finishes itself when
                        // it arrives.
                        DeleteDynamicEvents(mIntentTargetId).sendEvent()
                        dismiss()
                    }
        }
        intoBlackList?.onClick {
            // A missing user id is still sent, as an empty string, rather than skipping the
            // request.
            mApi.addBlackList(mIntentUserIdId ?: "")
                    .requestHttpAll(this)
                    .rxSubscribeNullData {
                        AddBlackListEvents(mIntentUserIdId).sendEvent()
                        ToastUtils.showShort("添加成功")
                        dismiss()
                    }
        }
        return view
    }

    override fun getDialogHeight(): Int {
        // Fixed sheet height of 95 dp, converted to pixels for the current screen density.
        return DensityUtils.dp2px(95.0f)
    }


}

/*
 * Shows up to three WheelView columns in a bottom sheet and hands the chosen strings to one of
 * three callbacks. Callers give lists through setData, register a callback through a
 * setCallbackSubmit overload, then call show. show preselects each list's first item, and
 * scrolling a wheel overwrites that column's selection. On submit, the number of non-empty
 * selections decides which callback runs. initView runs from both setData and onViewCreated, so
 * data can be set before or after the view exists.
 */
package com.cp.provider.dialog.pickerDialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.apkfuns.logutils.LogUtils
import com.base.ext.hide
import com.base.ext.isNoEmptyToThis
import com.base.ext.onClick
import com.base.ext.show
import com.base.ui.fargment.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.base.utils.DensityUtils
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.cp.provider.R

class PickerBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Each mListN goes with mSelectedDataN and mWheelViewN. A null list hides that column, and
     * show leaves its selection empty.
     */
    private var mList1: MutableList<String>? = null
    private var mSelectedData1: String = ""

    private var mList2: MutableList<String>? = null
    private var mSelectedData2: String = ""


    private var mList3: MutableList<String>? = null
    private var mSelectedData3: String = ""

    private var mWheelView1: WheelView? = null
    private var mWheelView2: WheelView? = null
    private var mWheelView3: WheelView? = null

    private var mCallbackSubmit1: ((str: String) -> Unit)? = null

    fun setCallbackSubmit(callback: (str: String) -> Unit) {
        mCallbackSubmit1 = callback
    }

    private var mCallbackSubmit2: ((str: String, str2: String?) -> Unit)? = null

    /**
     * Kotlin picks among the overloads by the lambda's parameter count, so a two-argument lambda
     * is stored here.
     */
    fun setCallbackSubmit(callback: (str: String, str2: String?) -> Unit) {
        mCallbackSubmit2 = callback
    }

    private var mCallbackSubmit3: ((strProvince: String, strCity: String?, strCountry: String?) -> Unit)? = null

    fun setCallbackSubmit(callback: (strProvince: String, strCity: String?, strCountry: String?) -> Unit) {
        mCallbackSubmit3 = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
    }

    /**
     * Fixed sheet height of 254dp, converted to pixels for the device density.
     */
    override fun initHeight(): Int = DensityUtils.dp2px(254f)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.lib_provider_dialog_picker_dialog, container, false)
        mWheelView1 = root.findViewById(R.id.wheelview1) as WheelView?
        mWheelView2 = root.findViewById(R.id.wheelview2) as WheelView?
        mWheelView3 = root.findViewById(R.id.wheelview3) as WheelView?
        root.findViewById<View>(R.id.textSubmit).onClick({
            // Example: with selections "A", "B" and "", the log line is "A B " and
            // mCallbackSubmit2 receives ("A", "B"). If that callback was never set, nothing is
            // delivered, yet the dialog still dismisses.
            var string = "$mSelectedData1 $mSelectedData2 $mSelectedData3"
            LogUtils.i(string)
            if (mSelectedData1.isNotEmpty() && mSelectedData2.isNotEmpty() && mSelectedData3.isNotEmpty()) {
                mCallbackSubmit3?.invoke(mSelectedData1, mSelectedData2, mSelectedData3)
            } else if (mSelectedData1.isNotEmpty() && mSelectedData2.isNotEmpty()) {
                mCallbackSubmit2?.invoke(mSelectedData1, mSelectedData2)
            } else if (mSelectedData1.isNotEmpty()) {
                mCallbackSubmit1?.invoke(mSelectedData1)
            }
            dismiss()
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun isDragCloseDialog(): Boolean = false

    /**
     * 当弹起的的时候 默认选中第一个数据
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        super.show(manager, tag)
        // Resets the selections on every showing, which discards picks from an earlier one. A null
        // list yields "".
        mSelectedData1 = mList1?.get(0) ?: ""
        mSelectedData2 = mList2?.get(0) ?: ""
        mSelectedData3 = mList3?.get(0) ?: ""
    }

    //#################################### 提供外部调用数据设置的方法 ####################################

    /**
     * 初始化列表数据
     */
    fun setData(items1: MutableList<String>? = null,
                items2: MutableList<String>? = null,
                items3: MutableList<String>? = null) {
        // Clearing first makes any column omitted from this call hidden, instead of keeping its
        // old data.
        mList1 = null
        mList2 = null
        mList3 = null

        if (items1.isNoEmptyToThis() != null) {
            // Copies the list, so later edits to the caller's list do not reach the wheel.
            mList1 = ArrayList(items1)
        }
        if (items2.isNoEmptyToThis() != null) {
            mList2 = ArrayList(items2)
        }

        if (items3.isNoEmptyToThis() != null) {
            mList3 = ArrayList(items3)
        }

        initView()
    }


    fun initView() {
        // The wheels are null before onCreateView. This call then does nothing, and onViewCreated
        // builds the columns later from the stored lists.
        if (mWheelView1 == null) {
            return
        }

        // Every column is hidden first, and only columns with data are shown again by
        // initWheelView.
        mWheelView1?.hide()
        mWheelView2?.hide()
        mWheelView3?.hide()


        mList1.isNoEmptyToThis()?.apply {
            initWheelView(mWheelView1, this)
        }
        mList2.isNoEmptyToThis()?.apply {
            initWheelView(mWheelView2, this)
        }
        mList3.isNoEmptyToThis()?.apply {
            initWheelView(mWheelView3, this)
        }
    }

    /**
     * 初始化数据
     */
    private fun initWheelView(wv: WheelView?, items: List<String>) {
        wv?.show()
        wv?.apply {
            // 不支持循环
            setCyclic(false)
            adapter = ArrayWheelAdapter(items)
            setOnItemSelectedListener {
                // One listener body serves all three wheels. It compares wv against each field to
                // pick which selection to update, and "it" is the selected index into that wheel's
                // stored list.
                if (wv == mWheelView1) {
                    mSelectedData1 = mList1?.get(it) ?: ""
                } else if (wv == mWheelView2) {
                    mSelectedData2 = mList2?.get(it) ?: ""
                } else if (wv == mWheelView3) {
                    mSelectedData3 = mList3?.get(it) ?: ""
                }
            }
        }
    }
}

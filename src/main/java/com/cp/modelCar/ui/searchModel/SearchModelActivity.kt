/*
 * Drives the search screen for models or cars: it binds the view model, lays out a paged grid,
 * asks the view model for its data, and turns the view model's events into navigation or
 * range-picker dialogs. Each picker is built on its first open from a rule list held by the view
 * model. Its submit callback writes a display string and numeric bounds back into the view model's
 * request object. Tapped grid items carry a link key that chooses which detail screen opens.
 * onDestroy dismisses and clears the six pickers so none of them outlives the activity.
 */
package com.cp.modelCar.ui.searchModel

import com.alibaba.android.arouter.facade.annotation.Route
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle

import com.base.entity.AdvertisementEntity
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarActivitySearchModelBinding
import com.cp.modelCar.entity.requestAPI.SearchReslutRequestEntity
import com.cp.modelCar.ui.searchModelDetail.SearchModelDetailActivity
import com.cp.modelCar.widget.pagerGidLayout.PagerGridLayoutManager
import com.cp.modelCar.widget.pagerGidLayout.PagerGridSnapHelper
import com.cp.provider.dialog.pickerDialog.PickerBottomSheetDialog

/**
 * The route annotation lets this screen be opened by its path through ARouter.
 */
@Route(path = "/modelcar/open_search_model")
open class SearchModelActivity : BaseMVVMActivityForTitleBar<ModelCarActivitySearchModelBinding, SearchModelViewModel>() {
    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.model_car_activity_search_model
    }

    /**
     * This is the binding variable that the base class fills with the view model, so layout
     * expressions can read and write its fields.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so it survives
     * configuration changes and later calls get back the same instance.
     */
    override fun initViewModel(): SearchModelViewModel? {
        return ViewModelProviders.of(this).get(SearchModelViewModel::class.java)

    }

    override fun initExtra() {
        super.initExtra()
        // The type set here is the default. The title check runs after initExtra returns, so a
        // subclass may replace the type after calling super.
        viewModel?.intentType = ("搜索模特页面")
        // The posted block runs on a later pass of the main thread. If the type matches neither
        // label, the title bar keeps whatever title it already had.
        window.decorView.post {
            val type = viewModel?.intentType
            if (type == "搜索模特页面") {
                setTitleBarTitle("搜车模")
            } else if (type == "搜索车页面") {
                setTitleBarTitle("搜车")
            }
        }
    }

    override fun initView() {
        super.initView()
        val recyclerView = dataBinding.recyclerView
        recyclerView.layoutManager = PagerGridLayoutManager(2, 3, 1)
        // The snap helper is attached to the same RecyclerView that uses the pager grid layout, so
        // flings settle on positions chosen by PagerGridSnapHelper.
        PagerGridSnapHelper().attachToRecyclerView(recyclerView)
    }

    override fun initData() {
        super.initData()
        // Every dialog observer below returns early until dataSearchRuleEnity is set, so a tap
        // that arrives before the rules exist opens nothing.
        viewModel?.requestInfo()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Grid item observers are registered first, then the search-result and picker observers.
        initViewItemObservable()
        val activity = this
        viewModel?.uc?.openModelResultActvity?.observe(this, Observer { t: SearchReslutRequestEntity? ->
            t?.let {
                SearchModelDetailActivity.openModelActivityForSearch(activity, t)
            }
        })
        viewModel?.uc?.openCarResultActvity?.observe(this, Observer { t: SearchReslutRequestEntity? ->
            t?.let {
                SearchModelDetailActivity.openCarActivityForSearch(activity, t)
            }
        })
        // The emitted string is never read; the event only signals that the height picker should
        // open.
        viewModel?.uc?.openHeightDilog?.observe(this, Observer { t: String? ->
            if (viewModel?.dataSearchRuleEnity == null) return@Observer
            // The dialog is built once and its list is read at that moment. Later changes to
            // heightRule do not reach an existing dialog.
            if (mHeightDialog == null) {
                mHeightDialog = PickerBottomSheetDialog()
                val list = viewModel?.dataSearchRuleEnity?.heightRule
                // The same list is passed for both columns, so the user picks a lower and an upper
                // bound from one set of labels.
                mHeightDialog?.setData(list, list)
                mHeightDialog?.setCallbackSubmit { firstItem, lastItem ->
                    viewModel?.dataHeight?.set(firstItem + " - " + lastItem)
                    // Example: picking "160cm" and "175cm" shows "160cm - 175cm", and after "cm"
                    // is stripped, heightMin and heightMax become 160 and 175.
                    viewModel?.requestResult?.heightMin = (firstItem.replace("cm", "").toInt())
                    viewModel?.requestResult?.heightMax = (lastItem!!.replace("cm", "").toInt())
                }
            }
            mHeightDialog?.show(supportFragmentManager, "SearchModelActivity - openHeightDilog");

        })

        // Same flow as height, but it uses bustRule and fills bustMin and bustMax.
        viewModel?.uc?.openBustDilog?.observe(this, Observer { t: String? ->
            if (viewModel?.dataSearchRuleEnity == null) return@Observer
            if (mBustDialog == null) {
                mBustDialog = PickerBottomSheetDialog()
                val list = viewModel?.dataSearchRuleEnity?.bustRule
                mBustDialog?.setData(list, list)
                mBustDialog?.setCallbackSubmit { firstItem, lastItem ->

                    viewModel?.dataBust?.set(firstItem + " - " + lastItem)
                    viewModel?.requestResult?.bustMin = (firstItem.replace("cm", "").toInt())
                    viewModel?.requestResult?.bustMax = (lastItem!!.replace("cm", "").toInt())
                }
            }
            mBustDialog?.show(supportFragmentManager, "SearchModelActivity - mBustDialog");

        })

        // Same flow as height, but it uses waistRule and fills waistMin and waistMax.
        viewModel?.uc?.openWaistDilog?.observe(this, Observer { t: String? ->
            if (viewModel?.dataSearchRuleEnity == null) return@Observer
            if (mWaistDialog == null) {
                mWaistDialog = PickerBottomSheetDialog()
                val list = viewModel?.dataSearchRuleEnity?.waistRule
                mWaistDialog?.setData(list, list)
                mWaistDialog?.setCallbackSubmit { firstItem, lastItem ->

                    viewModel?.dataWaist?.set(firstItem + " - " + lastItem)
                    viewModel?.requestResult?.waistMin = (firstItem.replace("cm", "").toInt())
                    viewModel?.requestResult?.waistMax = (lastItem!!.replace("cm", "").toInt())
                }
            }
            mWaistDialog?.show(supportFragmentManager, "SearchModelActivity - mWaistDialog");

        })

        // Same flow as height, but it uses hiplineRule and writes the bounds to hipsMin and
        // hipsMax.
        viewModel?.uc?.openHiplineDilog?.observe(this, Observer { t: String? ->
            if (viewModel?.dataSearchRuleEnity == null) return@Observer
            if (mHiplineDialog == null) {
                mHiplineDialog = PickerBottomSheetDialog()
                val list = viewModel?.dataSearchRuleEnity?.hiplineRule
                mHiplineDialog?.setData(list, list)
                mHiplineDialog?.setCallbackSubmit { firstItem, lastItem ->

                    viewModel?.dataHipline?.set(firstItem + " - " + lastItem)
                    viewModel?.requestResult?.hipsMin = (firstItem.replace("cm", "").toInt())
                    viewModel?.requestResult?.hipsMax = (lastItem!!.replace("cm", "").toInt())

                }
            }
            mHiplineDialog?.show(supportFragmentManager, "SearchModelActivity - mHiplineDialog");

        })

        // Income labels are not parsed as numbers. Each picked label is mapped by its position in
        // incomeRule to the value at the same position in incomeRuleToServer.
        viewModel?.uc?.openIncomeDilog?.observe(this, Observer { t: String? ->
            if (viewModel?.dataSearchRuleEnity == null) return@Observer
            if (mIncomeDialog == null) {
                mIncomeDialog = PickerBottomSheetDialog()
                val list = viewModel?.dataSearchRuleEnity?.incomeRule
                mIncomeDialog?.setData(list, list)
                mIncomeDialog?.setCallbackSubmit { firstItem, lastItem ->
                    viewModel?.dataIncome?.set(firstItem + " - " + lastItem)
                    // map the picked labels to the values sent to the server
                    val list = viewModel?.dataSearchRuleEnity?.incomeRule
                    var firstPosition = -1
                    var lastPosition = -1
                    // Both scans keep the last matching index, so with duplicate labels the later
                    // position wins. An index of -1 means no match and leaves that bound
                    // unchanged.
                    list?.forEachIndexed { index, s ->
                        if (s == firstItem) firstPosition = index
                    }
                    viewModel?.dataSearchRuleEnity?.incomeRule?.forEachIndexed { index, s ->
                        if (s == lastItem) lastPosition = index
                    }
                    // Example: with labels at positions 1 and 2 and a server list of [0, 5000,
                    // 10000], incomeMin becomes 5000 and incomeMax becomes 10000. A null server
                    // list gives 0.
                    if (firstPosition != -1) viewModel?.requestResult?.incomeMin = (viewModel?.dataSearchRuleEnity?.incomeRuleToServer?.get(firstPosition)
                            ?: 0)
                    if (lastPosition != -1) viewModel?.requestResult?.incomeMax = (viewModel?.dataSearchRuleEnity?.incomeRuleToServer?.get(lastPosition)
                            ?: 0)

                }
            }
            mIncomeDialog?.show(supportFragmentManager, "SearchModelActivity - mIncomeDialog");
        })
        // Education uses a single-column picker: setData gets one list, and the callback receives
        // one value instead of a pair.
        viewModel?.uc?.openEducationDilog?.observe(this, Observer { t: String? ->
            if (viewModel?.dataSearchRuleEnity == null) return@Observer
            if (mEducationDialog == null) {
                mEducationDialog = PickerBottomSheetDialog()
                val list = viewModel?.dataSearchRuleEnity?.educationRule
                mEducationDialog?.setData(list)
                mEducationDialog?.setCallbackSubmit { showValue ->
                    viewModel?.dataEducation?.set(showValue.toString())
                    val list = viewModel?.dataSearchRuleEnity?.educationRule
                    var index = -1
                    list?.forEachIndexed { itemIndex, s ->
                        if (s == showValue) index = itemIndex
                    }
                    if (index != -1) {
                        // Only eduMin is set from the matching position in educationRuleToServer.
                        // If the label is not found, eduMin keeps its previous value.
                        viewModel?.requestResult?.eduMin = (viewModel?.dataSearchRuleEnity?.educationRuleToServer?.get(index)
                                ?: 0)

                    }


                }
            }
            mEducationDialog?.show(supportFragmentManager, "SearchModelActivity - mEducationDialog");
        })


    }

    /**
     * These fields keep each built picker between opens, so its data and submit callback are
     * reused. All six are cleared in onDestroy.
     */
    private var mHeightDialog: PickerBottomSheetDialog? = null
    private var mBustDialog: PickerBottomSheetDialog? = null
    private var mWaistDialog: PickerBottomSheetDialog? = null
    private var mHiplineDialog: PickerBottomSheetDialog? = null
    private var mIncomeDialog: PickerBottomSheetDialog? = null
    private var mEducationDialog: PickerBottomSheetDialog? = null
    /**
     * Routes a tapped grid item by its linkUrl. The fixed car and model keys open the matching
     * list screens. Each of the four id strings opens the model category screen, passing that same
     * id. Any other key does nothing.
     */
    private fun initViewItemObservable() {
        val activity = this
        // A null entity is ignored.
        viewModel?.ucItem?.openCarLove?.observe(this, Observer { t: AdvertisementEntity? ->
            t?.let {
                when (t.linkUrl) {
                    "car_1" -> {
                        SearchModelDetailActivity.openCarActivityForLove(activity)
                    }
                    "car_2" -> {
                        SearchModelDetailActivity.openCarActivityForHistory(activity)
                    }
                    "car_3" -> {
                        SearchModelDetailActivity.openCarActivityForHot(activity)
                    }
                    "car_4" -> {
                        SearchModelDetailActivity.openCarActivityForNewCar(activity)
                    }
                    "model_1" -> {
                        SearchModelDetailActivity.openModelActivityForLove(activity)
                    }
                    "model_2" -> {
                        SearchModelDetailActivity.openModelActivityForHistory(activity)
                    }
                    "b27cc099249545e4ac42d0a95941ad50" -> {
                        SearchModelDetailActivity.openModelActivityForModelCategory(activity, "b27cc099249545e4ac42d0a95941ad50")

                    }
                    "d81effa74ef3457ea3b5ecb3735186d1" -> {

                        SearchModelDetailActivity.openModelActivityForModelCategory(activity, "d81effa74ef3457ea3b5ecb3735186d1")

                    }
                    "7247670128024bc7b8508ad8c424067d" -> {
                        SearchModelDetailActivity.openModelActivityForModelCategory(activity, "7247670128024bc7b8508ad8c424067d")

                    }
                    "7c95c236e6ee481fb54f5096a8d3b7e0" -> {
                        SearchModelDetailActivity.openModelActivityForModelCategory(activity, "7c95c236e6ee481fb54f5096a8d3b7e0")

                    }
                    else -> {
                    }
                }
            }
        })


    }

    /**
     * Each picker is dismissed and its reference dropped, so the next activity instance builds
     * fresh dialogs.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHeightDialog?.dismiss()
        mHeightDialog = null
        mBustDialog?.dismiss()
        mBustDialog = null
        mWaistDialog?.dismiss()
        mWaistDialog = null
        mHiplineDialog?.dismiss()
        mHiplineDialog = null
        mIncomeDialog?.dismiss()
        mIncomeDialog = null
        mEducationDialog?.dismiss()
        mEducationDialog = null
    }
}

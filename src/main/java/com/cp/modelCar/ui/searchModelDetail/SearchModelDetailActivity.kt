/*
 * Shows a paged list of search results for cars or car models, with the kind of list chosen by the
 * extras it is opened with. The companion launchers put into the intent the request entity, a
 * descriptive page-type string, an optional model category id and a fixed title. initExtra copies
 * these onto SearchModelDetailViewModel, initView hands the RecyclerView to the view model's page
 * helper, and initData starts the first load through the view model's refresh command. The
 * activity renders and launches; the view model holds the state and does the loading.
 */
package com.cp.modelCar.ui.searchModelDetail

import android.content.Context
import android.os.Bundle

import com.base.ext.mustConnectedNetwork
import com.base.ext.mustLoginReturnContext
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.cp.modelCar.BR
import com.cp.modelCar.databinding.ModelCarActivitySearchModelDetailBinding
import com.cp.modelCar.entity.requestAPI.SearchReslutRequestEntity

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 搜车/搜车模 结果Activity
 */
class SearchModelDetailActivity : BaseMVVMActivityForTitleBar<ModelCarActivitySearchModelDetailBinding, SearchModelDetailViewModel>() {

    /**
     * The layout id is a constant on the view model, not on the activity.
     */
    override fun initLayoutRes(savedInstanceState: Bundle?): Int = SearchModelDetailViewModel.LAYOUT

    /**
     * The data-binding variable that receives the view model.
     */
    override fun initVariableId(): Int = BR.viewModel

    override fun initExtra() {
        super.initExtra()

        viewModel.apply {
            // Only the two search launchers pass a real entity; every other launcher puts null
            // here.
            intentEntity = intent.getParcelableExtra(INTENT_ENTITY)
            // The page type arrives as the full literal string from the launcher, for example
            // "车结果-热门车型, 传递参数: null".
            intentType = intent.getStringExtra(INTENT_KEY_TYPE)
            // Car launchers never put a category id, and model launchers other than the category
            // one put null, so those pages end up with an empty string here.
            intentModelCategoryId = intent.getStringExtra(INTENT_MODEL_CATEGORY_ID)?: ""
        }

        // The title is "搜车" for car pages and "搜车模" for model pages, as set by the two private
        // launchers.
        setTitleBarTitle(intent.getStringExtra(INTENT_TITLEBAR_TITLE))
    }

    override fun initView() {
        super.initView()

        val recyclerView = dataBinding.recyclerView

        // Each page request asks for 5 items, and this is set before the helper receives the list.
        viewModel.recyclerPageHelper.setPageSize(5)
        viewModel.recyclerPageHelper.setRecyclerView(recyclerView)

        recyclerView.apply {
            setLayoutManagerForLinearVerticalManager(this@SearchModelDetailActivity)
            setNoRefresh(true)
        }
    }

    override fun initData() {
        super.initData()

        // Runs the view model's refresh command to load the first page once the extras and the
        // page helper are in place.
        viewModel.onLoadingRefresh.execute()
    }

    companion object {

        /**
         * Both the launchers and initExtra use these constants as extra keys, so a renamed key
         * stays consistent on both sides.
         */
        const val INTENT_ENTITY = "传递规则对象"

        const val INTENT_KEY_TYPE = "页面类型"
        const val INTENT_MODEL_CATEGORY_ID = "模特分类id"

        const val INTENT_TITLEBAR_TITLE = "标题栏的标题"

        /**
         * 开启搜车, 详情页
         */
        fun openCarActivityForSearch(context: Context?, entity: SearchReslutRequestEntity) = openCarActivity(
                context = context,
                type = "车结果-搜索, 传递参数: 参数对象(Entity)",
                entity = entity)

        /**
         * 开启猜你喜欢
         */
        fun openCarActivityForLove(context: Context?) = openCarActivity(
                context = context,
                type = "车结果-猜你喜欢, 传递参数: null")

        /**
         * 开启搜索历史
         */
        fun openCarActivityForHistory(context: Context?) = openCarActivity(
                context = context?.mustLoginReturnContext(),
                type = "[必须登录]车结果-搜索历史, 传递参数: null")

        /**
         * 开启热门车型
         */
        fun openCarActivityForHot(context: Context?) = openCarActivity(
                context = context,
                type = "车结果-热门车型, 传递参数: null")

        /**
         * 开启新车上市
         */
        fun openCarActivityForNewCar(context: Context?)= openCarActivity(
                context = context,
                type = "车结果-新车上市, 传递参数: null")

        /**
         * 开启车结果页
         * @param context 上下文
         * @param entity 传递的对象
         * @param type 页面类型
         */
        private fun openCarActivity(context: Context?, type: String, entity: SearchReslutRequestEntity? = null) = context?.mustConnectedNetwork()?.run {
            // Through the safe call and run, nothing starts and the launcher returns null when the
            // context is null or mustConnectedNetwork yields null. This also covers history
            // launches, where mustLoginReturnContext can supply a null context.
            AnkoInternals.internalStartActivity(this, SearchModelDetailActivity::class.java, arrayOf(
                    INTENT_ENTITY to entity,
                    INTENT_KEY_TYPE to type,
                    INTENT_TITLEBAR_TITLE to "搜车"))
        }

        /**
         * 开启搜车模, 详情页
         */
        fun openModelActivityForSearch(context: Context?, entity: SearchReslutRequestEntity) = openModelActivity(
                context = context,
                type = "车模结果-搜索, 传递参数: 参数对象(Entity)",
                entity = entity)

        /**
         * 开启猜你喜欢
         */
        fun openModelActivityForLove(context: Context?) = openModelActivity(
                context = context,
                type = "车模结果-猜你喜欢, 传递参数: null")

        /**
         * 开启搜索历史
         */
        fun openModelActivityForHistory(context: Context?) = openModelActivity(
                context = context?.mustLoginReturnContext(),
                type = "[必须登录]车模结果-搜索历史, 传递参数: null")

        /**
         * 根据车模分类 获取车模
         * @param modelCategoryId 车模分类的id
         */
        fun openModelActivityForModelCategory(context: Context?, modelCategoryId: String)  = openModelActivity(
                context = context,
                type = "[必须登录]车模结果-按车模类型获取, 传递参数: 车模分类id(ModelCategoryId)",
                modelCategoryId = modelCategoryId)

        /**
         * 开启车模结果页
         * @param context 上下文
         * @param entity 传递的对象
         * @param type 页面类型
         * @param modelCategoryId 模特分类id
         */
        private fun openModelActivity(context: Context?, type: String, entity: SearchReslutRequestEntity? = null, modelCategoryId: String? = null) = context?.mustConnectedNetwork()?.run {
            // Differs from the car launcher only in also putting the category id and in using the
            // title "搜车模". That id is null for every model launcher except the category one.
            AnkoInternals.internalStartActivity(this, SearchModelDetailActivity::class.java, arrayOf(
                    INTENT_ENTITY to entity,
                    INTENT_KEY_TYPE to type,
                    INTENT_MODEL_CATEGORY_ID to modelCategoryId,
                    INTENT_TITLEBAR_TITLE to "搜车模"))
        }

    }

}

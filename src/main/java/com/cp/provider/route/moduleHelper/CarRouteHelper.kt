/*
 * Centralizes ARouter navigation for the car screens. Each section pairs a route path with the
 * extra keys its target reads, then does one of three things: launches an activity, builds a
 * fragment, or starts an activity for a result with a fixed request code. Result screens work in
 * pairs. The open...ForResult call is made from an Activity, and the matching getResultFor... call
 * goes in that Activity's onActivityResult. That second call checks the same request code and
 * RESULT_OK, reads a Parcelable extra and passes it to the callback. Several keys share the same
 * string value, so a key is only meaningful together with its own route.
 */
package com.cp.provider.route.moduleHelper

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.base.ui.fargment.LazyMvvmFragment
import com.cp.provider.entity.scar.BrandsItemEntity
import com.cp.provider.entity.sellcar.DealershipItemEntity

object CarRouteHelper {

    /**
     * 车辆详情
     * 跳转参数 : CAR_DETAIL_INTENT_TARGET_ID, 车的id
     */
    const val CAR_DETAIL_ROUTE = "/car/carDetail"
    /**
     * The key's value is descriptive text, not a short identifier, so the target screen must read
     * the extra through this same constant.
     */
    const val CAR_DETAIL_INTENT_TARGET_ID = "车的id"
    fun openCarDetailActivity(targetId: String){
        ARouter.getInstance().build(CAR_DETAIL_ROUTE)
            .withString(CAR_DETAIL_INTENT_TARGET_ID, targetId)
            .navigation()
    }

    /**
     * 品牌列表
     */
    const val BRANDS_LIST_ROUTE = "/car/brandsList"
    /**
     * navigation() without a context returns whatever object the route resolves to. That object is
     * checked before lazy loading is cancelled on a LazyMvvmFragment, as the SaleCarList doc
     * describes.
     */
    fun getBrandsListFragment(): Fragment? {
        val fragment = ARouter.getInstance().build(BRANDS_LIST_ROUTE).navigation()
        if(fragment is Fragment && fragment is LazyMvvmFragment<*, *>) {
            fragment.setCancelLazyLoad(true)
        }
        // The safe cast yields null when the route does not resolve to a Fragment, so callers must
        // handle a null result.
        return fragment as? Fragment?
    }
    /**
     * 品牌列表fragment 的回调
     */
    interface BrandsListInterface {
        /**
         * 当点击了列表的item的时候的回调
         */
        fun clickBrandsItem(callback: (brandsItemEntity: BrandsItemEntity) -> Unit)
    }


    /**
     * 选择品牌的列表
     */
    const val SELECT_BRANDS_RESULT_DATA = "返回的数据 : 对象"
    const val SELECT_BRANDS_ROUTE = "/car/selectBrands"
    /**
     * Request code 108 must match the literal checked in getResultForSelectedBrands. Codes 106 to
     * 110 are each taken by one pair in this object, so a new pair needs an unused code.
     */
    fun openSelectedBrandsActivityForResult(context: Activity) {
        ARouter.getInstance().build(SELECT_BRANDS_ROUTE).navigation(context, 108)
    }
    /**
     * 要写在[Activity.onActivityResult]方法里面的
     *
     * @param callback callback 和 发送方的是一样的, 只不过这里的Object对象是返回的东西, 而发送方的是需要传递的
     */
    fun getResultForSelectedBrands(requestCode: Int, resultCode: Int, data: Intent?, callback: ((brandsItemEntity: BrandsItemEntity) -> Unit)? = null) {
        // Both checks must pass. A cancelled pick, a null Intent or a missing extra leaves the
        // callback uninvoked, and a null callback makes the call a no-op. For example, requestCode
        // 109 with RESULT_OK does nothing here and is handled by getResultForSelectedSeries.
        if (requestCode == 108 && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<BrandsItemEntity?>(SELECT_BRANDS_RESULT_DATA)?.let { item -> callback?.invoke(item) }
        }
    }

    /**
     * 选择车系的列表
     */
    const val SELECT_SERIES_ROUTE = "/car/selectSeries"
    const val SELECT_SERIES_INTENT_BRAND_ID = "传递:品牌id"
    const val SELECT_SERIES_RESULT_DATA = "返回的数据 : 对象"
    /**
     * The brand id is sent under SELECT_SERIES_INTENT_BRAND_ID, and the result is expected back on
     * request code 109.
     */
    fun openSelectedSeriesActivityForResult(context: Activity, brandId: String){
        ARouter.getInstance().build(SELECT_SERIES_ROUTE).withString(SELECT_SERIES_INTENT_BRAND_ID, brandId)
                .navigation(context, 109)
    }
    /**
     * 要写在[Activity.onActivityResult]方法里面的
     *
     * @param callback callback 和 发送方的是一样的, 只不过这里的Object对象是返回的东西, 而发送方的是需要传递的
     */
    fun getResultForSelectedSeries(requestCode: Int, resultCode: Int, data: Intent?, callback: ((BrandsItemEntity) -> Unit)? = null) {
        if (requestCode == 109 && resultCode == Activity.RESULT_OK) {
            // The result is read as a BrandsItemEntity, the same type the brand pick returns.
            // SELECT_SERIES_RESULT_DATA also has the same string value as
            // SELECT_BRANDS_RESULT_DATA, so only the request code tells the two results apart.
            data?.getParcelableExtra<BrandsItemEntity?>(SELECT_SERIES_RESULT_DATA)?.let { item -> callback?.invoke(item) }
        }
    }

    /**
     * 选择所属经销商
     */
    const val SELECT_DEALERSHIP_RESULT_DATA = "返回的数据 : 对象"
    const val SELECT_DEALERSHIP_ROUTE = "/car/selectDealership"
    fun openSelectedDealershipActivityForResult(context: Activity) {
        ARouter.getInstance().build(SELECT_DEALERSHIP_ROUTE).navigation(context, 110)
    }

    /**
     * 要写在[Activity.onActivityResult]方法里面的
     * @param callback callback 和 发送方的是一样的, 只不过这里的Object对象是返回的东西, 而发送方的是需要传递的
     */
    fun getResultForSelectedDealership(requestCode: Int, resultCode: Int, data: Intent?, callback: ((DealershipItemEntity) -> Unit)? = null) {
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<DealershipItemEntity?>(SELECT_DEALERSHIP_RESULT_DATA)?.let { item -> callback?.invoke(item) }
        }
    }

    /**
     * 添加经销商
     */
    const val ADD_DEALERSHIP_ROUTE = "/car/addDealership"
    /**
     * Adding and updating open the same route. The type string tells the screen which mode it is
     * in, and the request code (106 for add, 107 for update) tells the caller which result came
     * back.
     */
    const val ADD_DEALERSHIP_INTENT_TYPE = "传递:页面类型"
    const val ADD_DEALERSHIP_RESULT_DATA = "返回的数据 : 对象"
    const val ADD_DEALERSHIP_TYPE_ADD = "添加类型, 传递参数: null"
    const val ADD_DEALERSHIP_TYPE_UPDATE = "修改类型, 传递参数: DealershipItemEntity"
    fun openAddDealershipActivityForResult(context: Activity) {
        ARouter.getInstance().build(ADD_DEALERSHIP_ROUTE)
                .withString(ADD_DEALERSHIP_INTENT_TYPE, ADD_DEALERSHIP_TYPE_ADD)
                .navigation(context, 106)
    }

    /**
     * 要写在[Activity.onActivityResult]方法里面的
     * @param callback callback 和 发送方的是一样的, 只不过这里的Object对象是返回的东西, 而发送方的是需要传递的
     */
    fun getResultForAddDealership(requestCode: Int, resultCode: Int, data: Intent?, callback: ((DealershipItemEntity) -> Unit)? = null) {
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<DealershipItemEntity?>(ADD_DEALERSHIP_RESULT_DATA)?.let { item -> callback?.invoke(item) }
        }
    }

    /**
     * Only the update path sends this extra. In add mode it is absent, matching
     * ADD_DEALERSHIP_TYPE_ADD's text.
     */
    const val ADD_DEALERSHIP_INTENT_ENTITY = "传递经销商的item数据, 修改需要使用的"
    fun openUpdateDealershipActivityForResult(context: Activity, entity: DealershipItemEntity) {
        ARouter.getInstance().build(ADD_DEALERSHIP_ROUTE)
                .withString(ADD_DEALERSHIP_INTENT_TYPE, ADD_DEALERSHIP_TYPE_UPDATE)
                .withParcelable(ADD_DEALERSHIP_INTENT_ENTITY, entity)
                .navigation(context, 107)
    }

    /**
     * 要写在[Activity.onActivityResult]方法里面的
     * @param callback callback 和 发送方的是一样的, 只不过这里的Object对象是返回的东西, 而发送方的是需要传递的
     */
    fun getResultForUpdateDealership(requestCode: Int, resultCode: Int, data: Intent?, callback: ((DealershipItemEntity) -> Unit)? = null) {
        // An update result is read under ADD_DEALERSHIP_RESULT_DATA, the same key the add flow
        // uses. Only request code 107 versus 106 separates the two.
        if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<DealershipItemEntity?>(ADD_DEALERSHIP_RESULT_DATA)?.let { item -> callback?.invoke(item) }
        }
    }



    /**
     * 经销商列表
     */
    const val LIST_DEALERSHIP_ROUTE = "/car/listDealership"
    const val LIST_DEALERSHIP_INTENT_TYPE = "传递:页面类型"
    const val LIST_DEALERSHIP_TYPE_MY = "值: 我自己的"
    const val LIST_DEALERSHIP_TYPE_SELECT = "值: 选择我自己的经销商"
    const val LIST_DEALERSHIP_TYPE_OTHER = "值: 其它人的"
    const val LIST_DEALERSHIP_USERID = "传递：用户编号， 只有【其它人的】状态才传递"
    /**
     * All three dealership getters build the same route and differ only in the mode string. The
     * "my" and "select" getters cancel lazy loading on a LazyMvvmFragment.
     */
    fun getMyDealershipListFragment(): Fragment? {
        val fragment = ARouter.getInstance().build(LIST_DEALERSHIP_ROUTE)
                .withString(LIST_DEALERSHIP_INTENT_TYPE, LIST_DEALERSHIP_TYPE_MY)
                .navigation()
                as? Fragment
        if(fragment is LazyMvvmFragment<*, *>) {
            fragment.setCancelLazyLoad(true)
        }
        return fragment
    }
    fun getSelectDealershipListFragment(): Fragment? {
        val fragment = ARouter.getInstance().build(LIST_DEALERSHIP_ROUTE)
                .withString(LIST_DEALERSHIP_INTENT_TYPE, LIST_DEALERSHIP_TYPE_SELECT)
                .navigation()
                as? Fragment
        if(fragment is LazyMvvmFragment<*, *>) {
            fragment.setCancelLazyLoad(true)
        }
        return fragment
    }
    /**
     * Unlike the other two dealership getters, this one does not touch lazy loading. The user id
     * is sent only in this mode, as LIST_DEALERSHIP_USERID's text states.
     */
    fun getOtherDealershipListFragment(userId: String): Fragment? {
        val fragment = ARouter.getInstance().build(LIST_DEALERSHIP_ROUTE)
                .withString(LIST_DEALERSHIP_INTENT_TYPE, LIST_DEALERSHIP_TYPE_OTHER)
                .withString(LIST_DEALERSHIP_USERID, userId)
                .navigation()
                as? Fragment
        return fragment
    }
    /**
     * 经销商列表fragment 的回调
     */
    interface ListDealershipListInterface {
        /**
         * 当点击了列表的item的时候的回调
         */
        fun clickDealershipItem(callback: (entity: DealershipItemEntity) -> Unit)

        /**
         * 添加item
         *
         * 到 【我自己的】类型的回调
         */
        fun addDealershipItem(entity: DealershipItemEntity)
    }

    /**
     * go to 经销商管理
     */
    const val DEALERSHIP_MANAGEMENT_ROUTE = "/car/dealershipManagement"
    fun openDealershipManagementActivity() {
        ARouter.getInstance().build(DEALERSHIP_MANAGEMENT_ROUTE).navigation()
    }


    object SaleCarDetail {
        /**
         * [String] 车辆id.
         *
         * item.dynamicId
         */
        const val INTENT_ID = "dynamicId"
        const val ROUTE = "/car/model_sale_car_detail"

        /**
         * The raw result of navigation() is returned without a cast, unlike the fragment getters,
         * which cast to Fragment.
         */
        fun openActivity(id: String): Any? {
            return ARouter.getInstance().build(ROUTE).withString(INTENT_ID, id).navigation()
        }
    }


    /**
     * 获得Fragment, 需要以这种方式处理,
     * [fragment.cancelLazyLoad] = true    取消对fragment的懒加载
     */
    object SaleCarList {

        const val ROUTER_FRAGMENT = "/car/sale_car_list"
        const val ROUTER_ACTIVITY = "/car/open_sell_cars"

        /**
         * The target reads this key to choose between VALUE_ALL and VALUE_BY_USER. INTENT_USER_ID
         * is only sent alongside VALUE_BY_USER.
         */
        const val INTENT_TYPE = "type"

        const val INTENT_USER_ID = "userId"

        const val VALUE_ALL = "all"

        const val VALUE_BY_USER = "byUser"

        fun getAllFragment(): Fragment? {
            // The "all" mode sends no user id and cancels lazy loading on a LazyMvvmFragment,
            // following the pattern in this object's doc.
            val fragment = ARouter.getInstance().build(ROUTER_FRAGMENT).withString(INTENT_TYPE, VALUE_ALL).navigation() as? Fragment
            if(fragment is LazyMvvmFragment<*, *>) {
                fragment.setCancelLazyLoad(true)
            }
            return fragment
        }

        fun getByUserFragment(userId: String): Fragment? {
            // The by-user fragment gets no lazy-load cancellation, the same as
            // getOtherDealershipListFragment. The cast yields null if the route does not return a
            // Fragment.
            return ARouter.getInstance().build(ROUTER_FRAGMENT).withString(INTENT_TYPE, VALUE_BY_USER).withString(INTENT_USER_ID, userId).navigation() as? Fragment
        }

    }

}

/*
 * Keeps the news channel list in a cache under three keys (fixed, user-selected and not selected)
 * and rebuilds all three from each server response. loadData fetches channels through ApiNews and
 * passes them to saveChannleData, which matches them against the stored selected list. It then
 * emits the fixed and selected channels to the listener. Callers share one instance from
 * getInstance, so they all read and write the same keys.
 */
package com.cp.news.cache

import com.apkfuns.logutils.LogUtils
import com.base.cache.BaseCache
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.cp.news.api.ApiNews
import com.cp.news.entity.CategorieEntity
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable

class ChannelCache : BaseCache("app_new_channel_cache") {

    companion object {
        private val sInstance: ChannelCache by lazy { ChannelCache() }
        fun getInstance() = sInstance
    }

    private val KEY_VERSION ="key_version"
    /**
     * 固定频道
     */
    private val KEY_FIXED = "key_fixed"
    /**
     * 用户选择过的频道
     */
    private val KEY_SELECTED = "key_selected"
    /**
     * 后端返回，未被用户选择过的频道
     */
    private val KEY_UN_SELECTED = "key_un_selected"

    /**
     * Passed to every getList call as the array type that stored entries are read back as.
     */
    private val mClassType: Class<Array<CategorieEntity>> = Array<CategorieEntity>::class.java


    fun saveFixedList(entityList: List<CategorieEntity>) {
        saveList(KEY_FIXED, entityList)
    }

    fun getFixedList(): List<CategorieEntity> {
        return getList(KEY_FIXED, mClassType)
    }

    fun clearFixedList() {
        removeData(KEY_FIXED)
    }

    fun saveSelectedList(entityList: List<CategorieEntity>) {
        saveList(KEY_SELECTED, entityList)
    }

    fun getSelectedList(): List<CategorieEntity> {
        return getList(KEY_SELECTED, mClassType)
    }

    fun clearSelectedList() {
        removeData(KEY_SELECTED)
    }

    fun saveUnSelectedList(entityList: List<CategorieEntity>) {
        saveList(KEY_UN_SELECTED, entityList)
    }

    fun getUnSelectedList(): List<CategorieEntity> {
        return getList(KEY_UN_SELECTED, mClassType)
    }

    fun clearUnSelectedList() {
        removeData(KEY_UN_SELECTED)
    }

    /**
     * Fixed channels come first, then selected ones, and unselected channels are left out; for
     * example, fixed [A] and selected [C, B] give [A, C, B].
     */
    fun getLocalChanneList(): List<CategorieEntity> {
        val channelList = ArrayList<CategorieEntity>()
        channelList.addAll(getFixedList())
        channelList.addAll(getSelectedList())
        return channelList
    }

    fun loadData(lifecycleProvider: LifecycleProvider<*>?, api: ApiNews, callback: loadDataListener? = null) {
        // With no lifecycle provider, no request is made and the callback is never called.
        lifecycleProvider ?: return
        val just = api.querychannelList()
                .requestHttpAll(lifecycleProvider)
                .flatMap {
                    // The save runs before the read, so the emitted list reflects the response
                    // just received.
                    saveChannleData(it)
                    Observable.just(getLocalChanneList())
                }
        just.rxSubscribe(onSuccess = {
            callback?.success(it)
        }, onError = {
            callback?.error()
        })
    }

    /**
     * 进行频道分类 固定频道放入FIXED中
     * selected 和 unselected 是选择过和没有没选择过的数据存放默认位置
     */
    private fun saveChannleData(channelList: List<CategorieEntity>) {
        // Fixed channels keep the server's order, while selected channels keep the user's old
        // order but take the server's entity. For example, stored selected [B, X] and non-fixed
        // server channels [A, B, C] give selected [B] and unselected [A, C]; X is dropped because
        // the server no longer sends it.
        val start = System.currentTimeMillis()
        val fixedChannelList = ArrayList<CategorieEntity>()
        val serverChannelList = ArrayList<CategorieEntity>()
        channelList.forEach { if (it.isFixed) fixedChannelList.add(it) else serverChannelList.add(it) }
        val oldSelectedChannelList: List<CategorieEntity> = getSelectedList()
        val newSelectedChannelList = ArrayList<CategorieEntity>()
        val newUnAelectedChannelList = ArrayList<CategorieEntity>()
        if (oldSelectedChannelList.isNotEmpty()) {
            //如果本地如果有选择过的频道数据，那么用本地选择的对比后端数据，
            oldSelectedChannelList.forEach old@{ oldEntity ->
                serverChannelList.forEach {
                    if (oldEntity.id == it.id) {
                        newSelectedChannelList.add(it)
                        // Ends the search for this old entry at its first match, so each old entry
                        // adds at most one server entity.
                        return@old
                    }
                }
            }
            if (newSelectedChannelList.isNotEmpty()) {
                //如果后端数据中，有本地相关重合的数据，未重合的放入未选择的数据
                serverChannelList.forEach server@{ _entity ->
                    newSelectedChannelList.forEach {
                        if (it.id == _entity.id)
                            return@server
                    }
                    // Reached only when no selected channel shares this id.
                    newUnAelectedChannelList.add(_entity)
                }
            } else {
                //如果后端数据和本地选择的数据没有重合的，那么这一部分数据都放入未选择新闻
                newUnAelectedChannelList.addAll(serverChannelList)
            }
        } else {
            //如果本地没有数据，那么后端的频道数据都放入未选择的频道
            newUnAelectedChannelList.addAll(serverChannelList)
        }
        // All three keys are replaced from this one response, so nothing from an earlier response
        // is kept.
        clearFixedList()
        clearSelectedList()
        clearUnSelectedList()
        saveFixedList(fixedChannelList)
        saveSelectedList(newSelectedChannelList)
        saveUnSelectedList(newUnAelectedChannelList)
        LogUtils.i("频道逻辑处理时间 : ${System.currentTimeMillis() - start}毫秒")
    }

    interface loadDataListener {
        fun success(list: List<CategorieEntity>)
        fun error()
    }
}

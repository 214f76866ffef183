/*
 * Shows news channels as swipeable tabs, with search and channel-editing buttons in the header.
 * initView wires the ViewPager to NewsMainAdapter and the TabLayout. initData fills the pager from
 * ChannelCache's local list when it has one, otherwise from a network load through ChannelCache.
 * Results from the channel list screen replace the channels, jump to a tapped channel, or do both.
 * displayData is the shared path that fills the pager and hides the loading state.
 */
package com.cp.news.fragment

import android.app.Activity
import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.ext.onClick
import com.base.net.helper.RetrofitHelper
import com.base.route.module.NewsModuleHelper
import com.base.ui.fargment.LazyFragment
import com.base.widgets.StateView
import com.cp.news.R
import com.cp.news.activitys.ChanneListActivity
import com.cp.news.activitys.SearchNewsActivity
import com.cp.news.adapter.NewsMainAdapter
import com.cp.news.api.ApiNews
import com.cp.news.cache.ChannelCache
import com.cp.news.entity.CategorieEntity

/**
 * 新闻
 */

@Route(path = NewsModuleHelper.fragment_main)
class NewsMainFragment : LazyFragment() {

    private val REQUEST_CODE_ADD = 1//打开频道列表的请求码

    private val mImageSearch by lazy { findViewById<ImageView>(R.id.vImageSearch)}
    private val mTabLayout by lazy { findViewById<TabLayout>(R.id.vTabLayout)}
    private val mImageChanne by lazy { findViewById<ImageView>(R.id.vImageChanne)}
    private val mViewPager by lazy { findViewById<ViewPager>(R.id.vViewPager)}
    private val mStateView by lazy { findViewById<StateView>(R.id.vStateView)}

    /**
     * Created on first use and passed to both ChannelCache.loadData calls in initData.
     */
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiNews::class.java) }
    /**
     * Built with childFragmentManager, so the page fragments belong to this fragment rather than
     * to the activity.
     */
    private val mAdapter by lazy { NewsMainAdapter(childFragmentManager) }

    override fun getLayoutIds() = R.layout.news_fragment_main

    override fun initView() {
        mStateView?.showLoading()

        mViewPager?.adapter = mAdapter
        mTabLayout?.setupWithViewPager(mViewPager)

        mImageSearch?.onClick { SearchNewsActivity.openActivity(activity) }
        mImageChanne?.onClick { ChanneListActivity.openActivity(activity, REQUEST_CODE_ADD) }

        // A tap on the error view reruns initData, so the cache is checked again before another
        // network load.
        mStateView?.setErrorListener(object : StateView.OnErrorListener {
            override fun onErrorClick(view: View) {
                initData()
            }
        })

    }

    override fun initData() {
        val localChanneList = ChannelCache.getInstance().getLocalChanneList()
        if(!localChanneList.isEmpty()){
            /**
             * 显示缓存数据
             */
            displayData(localChanneList)
            // The cached channels are already shown, and this call passes no listener, so its
            // result does not change the pager here.
            ChannelCache.getInstance().loadData(this, mApi)
        }else{
            ChannelCache.getInstance().loadData(this, mApi, object : ChannelCache.loadDataListener{
                override fun success(list: List<CategorieEntity>) {
                    displayData(list)
                }

                override fun error() {
                    reloadDataBody()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADD && resultCode == Activity.RESULT_OK) {
            // A null data intent or an unknown result_state matches no branch, so nothing changes.
            when(data?.getStringExtra("result_state")){
                "value_update"->{
                    val parcelableArrayListExtra = data.getParcelableArrayListExtra<CategorieEntity>("result_list")
                    mAdapter?.setData(parcelableArrayListExtra)
                    // Sets the retained page count to the channel count, so with 8 channels every
                    // created page stays in memory while swiping.
                    mViewPager?.offscreenPageLimit = parcelableArrayListExtra.size
                }

                "value_click"->{
                    val parcelableExtra = data.getParcelableExtra<CategorieEntity>("result_entity")
                    // Every entry is compared, so if several share the id the last match wins, and
                    // no match leaves the current page unchanged.
                    mAdapter?.getList()?.forEachIndexed { index, channeLBean ->
                        if(channeLBean.id == parcelableExtra.id){
                            mViewPager?.currentItem = index
                        }
                    }
                }

                "value_update_click"->{//点击了改变
                    val parcelableExtra = data.getParcelableExtra<CategorieEntity>("result_entity")
                    val parcelableArrayListExtra = data.getParcelableArrayListExtra<CategorieEntity>("result_list")
                    /**
                     * 刷新数据
                     */
                    mAdapter?.setData(parcelableArrayListExtra)
                    // The list is replaced before the selection search below, so the index comes
                    // from the new channel order.
                    mViewPager?.offscreenPageLimit = parcelableArrayListExtra.size
                    /**
                     * 选中点击的"频道"
                     */
                    mAdapter?.getList()?.forEachIndexed { index, channeLBean ->
                        if(channeLBean.id == parcelableExtra.id){
                            mViewPager?.currentItem = index
                        }
                    }
                }
            }
        }
    }


    /**
     * 显示频道数据
     */
    private fun displayData(localChanneList: List<CategorieEntity>) {
        // Called before the adapter is filled, through the LazyFragment base class.
        setIsLoadOnce()
        mAdapter?.setData(localChanneList)
        mViewPager?.offscreenPageLimit = localChanneList.size
        // Called only after the adapter has data, so the loading or error view goes away once
        // pages exist.
        mStateView?.recycle()
    }

    /**
     * 加载错误
     */
    private fun reloadDataBody() {
        mStateView?.showError("点击重新加载..")
    }

}

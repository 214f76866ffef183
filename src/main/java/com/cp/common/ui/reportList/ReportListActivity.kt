/*
 * Shows a list of report reasons loaded from the common API, lets the user pick one, and submits
 * it for the target id carried in the launching intent. onCreate hides the body behind a loading
 * state, wires the list, adapter and send button, then calls requestList; a successful load fills
 * the adapter and reveals the body, and the state view's error click retries the load. Item clicks
 * keep mSelected and each entity's myIsSelected flag in step, and the adapter draws that flag on
 * each row. The send button submits mSelected and, on success, opens the success screen.
 */
package com.cp.common.ui.reportList

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.base.ext.hide
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.ext.rxTargetViewEnabled
import com.base.ext.show
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.ToastUtils
import com.base.widgets.StateView
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.base.net.helper.RetrofitHelper
import com.cp.common.R
import com.cp.common.api.ApiCommon
import com.cp.common.entity.InformEntity
import com.cp.common.ui.reportSuccess.ReportSuccessActivity

import org.jetbrains.anko.startActivity

@Route(path = "/common/report")
class ReportListActivity : BaseActivityForTitleBar(), RecyclerArrayAdapter.OnItemClickListener,View.OnClickListener {



    /**
     * With nothing chosen this shows a toast and stops; otherwise the chosen entity's
     * informContent is sent with the target id, and the clicked button is handed to
     * rxTargetViewEnabled.
     */
    override fun onClick(view: View) {
        val entity=mSelected?:return ToastUtils.showShort("请选择")
        entity.apply {
                mApi.executeReport(mExtraTargetId,informContent)
                        .requestHttpAll(this@ReportListActivity).rxTargetViewEnabled(view).rxSubscribeNullData{
                            startActivity<ReportSuccessActivity>()
                            // Finishing removes the list from the back stack, so backing out of
                            // the success screen does not return here.
                            finish()
                        }
        }

    }

    /**
     * Only the clicked row stays flagged: with three rows and position 1 the flags become false,
     * true, false, then every row is redrawn. Clicking the current selection again changes
     * nothing, and any exception, such as an out-of-range position, is caught and the click is
     * dropped.
     */
    override fun onItemClick(position: Int) {

        try {
            val  list=mAdapter.allData
            if(mSelected==null||mSelected!= list[position]) {
                list.forEachIndexed { index, it ->
                    it.myIsSelected = position == index
                }

                mSelected = list[position]
                mAdapter.notifyDataSetChanged()
            }
        }catch (e:Exception){
        }

    }

    /**
     * Null until the first successful item click; onClick refuses to submit while it is null.
     */
    private var mSelected:InformEntity? =null
    private val mTextTab by lazy { findViewById<TextView>(R.id.textTab) }
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.vRecyclerView) }
    private val mBtnSend by lazy { findViewById<Button>(R.id.btnSend) }
    private val mStateView by lazy { findViewById<StateView>(R.id.stateView) }
    private val mPageHelper by lazy { RecyclerViewPageHelper() }

    private val mApi by lazy {
        RetrofitHelper.getInstance().createApi(ApiCommon::class.java)
    }
    /**
     * Read lazily on first use, so the intent extra is only looked up when a report is sent.
     */
    private val mExtraTargetId by lazy { intent.getStringExtra("目标id") }

    private val mAdapter by lazy {
        RecyclerSimpleAdapter<InformEntity>(this, R.layout.common_adapter_inform_item,
                object : RecyclerSimpleAdapter.VH<InformEntity> {
                    // Puts the reason text in the row and maps myIsSelected onto the image's
                    // selected state, which is how the chosen row is marked.
                    override fun handleData(data: InformEntity, itemView: View) {

                        data.informContent?.let{
                            itemView.findViewById<TextView>(R.id.textView)?.text=it
                        }
                        itemView.findViewById<ImageView>(R.id.imageView)?.isSelected=data.myIsSelected

                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_inform_list)
        setTitleBarTitle(R.string.common_inform_list_titlebar_title)
        // Runs before the first request so only the loading state is visible until data arrives.
        hideBody()

        // The page helper gets no refresh view here, only the state view.
        mPageHelper.setRecyclerView(null,mStateView)

        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.layoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        mBtnSend?.onClick(this)
        mStateView.setErrorListener(object :StateView.OnErrorListener{
            override fun onErrorClick(view: View) {
                requestList()
            }
        })
        requestList()
    }

    private fun requestList(){
        // The state view is passed to rxSubscribe; on success the page helper fills the adapter
        // from the list, then the body is revealed.
        mApi.queryReportList().requestHttpAll(this).rxSubscribe(stateView = mStateView){ it: List<InformEntity> ->
            mPageHelper.handleDefualtDisplay(mAdapter,it)
            displayBody()
        }
    }

    private fun hideBody(){
        mStateView.showLoading()
        mTextTab.hide()
        mRecyclerView.hide()
        mBtnSend.hide()
    }

    /**
     * Reverses hideBody, swapping the state view for the tab text, list and send button.
     */
    private fun displayBody(){
        mStateView.hide()
        mTextTab.show()
        mRecyclerView.show()
        mBtnSend.show()
    }


}

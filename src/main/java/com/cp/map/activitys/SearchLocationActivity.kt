/*
 * Lets the user type a place keyword and pick one of the online suggestions, then returns the
 * chosen place to the calling activity. Each text change trims the input, stores it as the current
 * keyword and sends a suggestion request for the city passed in the intent. Results arrive in
 * onGetSuggestionResult, which keeps only complete entries, wraps the keyword in each title with a
 * font tag and hands the list to the page helper. Tapping an item strips that tag again, puts the
 * entity in the result intent and closes the screen. The suggestion search is created in onCreate
 * and destroyed in onDestroy.
 */
package com.cp.map.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.base.entity.address.LongitudeEntity
import com.base.entity.address.SelectedLocationEntity
import com.base.ext.hide
import com.base.ext.onClick
import com.base.ext.show
import com.base.ui.activity.BaseByEditActivity
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.map.R
import com.cp.map.viewHolder.LocationItemAdapterVH

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 搜索地址
 */
class SearchLocationActivity : BaseByEditActivity(), OnGetSuggestionResultListener {

    private val mEditShearch by lazy { findViewById<EditText>(R.id.editShearch) }
    private val mImageSearchDelate by lazy { findViewById<ImageView>(R.id.imageSearchDelate) }
    private val mTextCancel by lazy { findViewById<TextView>(R.id.textCancel) }
    private val mRecyclerView by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }
    private val mPageHelper by lazy { RecyclerViewPageHelper() }

    private var mSuggestionSearch: SuggestionSearch? = null//在线建议查询实例

    /**
     * Falls back to a fixed city when the caller passed none, so every suggestion request carries
     * a city.
     */
    private val extracity: String? by lazy { intent.getStringExtra(INTENT_CURRENT_CITY) ?: "北京" }
    /**
     * Trimmed keyword of the latest request; onGetSuggestionResult uses it to mark matches, so it
     * is set before the request is sent.
     */
    private var mKeyword: String = ""

    private val mAdapter by lazy {
        RecyclerSimpleAdapter<SelectedLocationEntity>(
            this,
            R.layout.map_adapter_item_location,
            LocationItemAdapterVH()
        )
    }

    companion object {
        private const val INTENT_CURRENT_CITY = "intent_current_city"
        private const val RESULT_ENTITY = "result_entity"

        /**
         * Returns null when there is no activity to start from and Unit once the screen is
         * launched, so callers can tell whether it opened.
         */
        fun openActivityForResult(
            activity: Activity?,
            requestCode: Int,
            currentCity: String?
        ): Unit? {
            if (activity == null) {
                return null
            }
            AnkoInternals.internalStartActivityForResult(
                activity,
                SearchLocationActivity::class.java,
                requestCode,
                arrayOf(INTENT_CURRENT_CITY to currentCity)
            )
            return Unit
        }

        /**
         * Reads the picked place from the intent delivered to the caller's result callback; gives
         * null when the intent is null.
         */
        fun getResultEntity(intent: Intent?): SelectedLocationEntity? {
            return intent?.getParcelableExtra<SelectedLocationEntity>(RESULT_ENTITY)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.map_activity_search_location)
        //初始化在线建议查询实例
        mSuggestionSearch = SuggestionSearch.newInstance()
        //注册在线建议查询监听者
        mSuggestionSearch?.setOnGetSuggestionResultListener(this)

        mEditShearch?.requestFocus()
        mEditShearch?.isFocusable = true
        mEditShearch?.findFocus()
        mEditShearch?.hint = "请输入标题关键字"
        mEditShearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                // An empty field shows the empty state without querying; any other change sends a
                // new request, so every keystroke triggers a search.
                if (cs.isEmpty()) {
                    mRecyclerView?.stateView?.showEmpty()
                } else {
                    onRefresh()
                }
            }

            override fun beforeTextChanged(
                arg0: CharSequence,
                arg1: Int,
                arg2: Int,
                arg3: Int
            ) {

            }

            override fun afterTextChanged(arg0: Editable) {

            }
        })

        // The page helper is bound to the list here, before handleDefualtDisplay fills it with
        // results.
        mPageHelper.setRecyclerView(mRecyclerView)
        mRecyclerView?.setNoRefresh()
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setAdapter(mAdapter)
        // The list stays hidden until the first onRefresh shows it.
        mRecyclerView?.hide()

        mAdapter.setOnItemClickListener { resultData(mAdapter.getItem(it)) }

        // Clearing the field fires onTextChanged, which shows the empty state. onRefresh then runs
        // on the empty field, so it sends a request with an empty keyword.
        mImageSearchDelate?.onClick {
            mEditShearch?.setText("")
            showKeyboard(mEditShearch)
            mKeyword = ""
            onRefresh()
        }
        mTextCancel?.onClick {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The search instance is released here and was created in onCreate, so its lifetime
        // matches the activity.
        mSuggestionSearch?.destroy()
    }

    override fun clearFocus() {
        super.clearFocus()
        mEditShearch?.clearFocus()
    }

    override fun onGetSuggestionResult(res: SuggestionResult?) {
        // A missing result or suggestion list shows the empty state and leaves the previous items
        // in the adapter.
        if (res?.allSuggestions == null) {
            mRecyclerView?.stateView?.showEmpty()
            return
        }

        val list = arrayListOf<SelectedLocationEntity>()
        res.allSuggestions.forEach { suggestionInfo ->
            if (suggestionInfo == null) {
                return@forEach
            }
            // Entries without a key, city or coordinates are skipped, because the title, subtitle
            // and location all need them.
            if (suggestionInfo.key.isNullOrEmpty() || suggestionInfo.city.isNullOrEmpty() || suggestionInfo.pt == null) {
                return@forEach
            }

            list.add(SelectedLocationEntity().apply {
                title = translationText(suggestionInfo.key,mKeyword)
                subTitle = "${suggestionInfo.city}${suggestionInfo.district}${suggestionInfo.address}"
                city = suggestionInfo.city
                district = suggestionInfo.district
                longitude = LongitudeEntity().apply {
                    longitude = suggestionInfo.pt.longitude
                    latitude = suggestionInfo.pt.latitude
                }
            })
        }
        // Old items are cleared first, so the new list replaces them instead of being appended.
        mAdapter.clear()
        mPageHelper.handleDefualtDisplay(mAdapter, list)
    }

    /**
     * Wraps only the first case-sensitive match of key in a font tag. Example: value "Central
     * Park", key "Park" gives index 8, first "Central ", last "", so the result is "Central <font
     * color='#31ad37'>Park</font>". An empty key matches at index 0, which prepends an empty tag
     * pair. On any exception the text is returned unchanged.
     */
    private fun translationText(value: String, key: String): String {
        var text = value
        try{
            //获取关键字位置
             val index = value.indexOf(key)
            if(index!=-1){
                //为关键字前的
                val first = value.substring(0,index)
                //关键字后面的
                val last = value.substring(index+key.length,value.length)
                text = "${first}<font color='#31ad37'>${key}</font>${last}"
            }
        }catch (e:Exception){

        }
        return text
    }

    fun onRefresh() {
        mRecyclerView?.show()
        val value = mEditShearch.text.toString()
        val len: Int = value.length
        // Trims characters at or below the space character from both ends. Example: "  park "
        // moves st from 0 to 2, then end from 6 to 5, so the keyword is subSequence(2, 6) =
        // "park". An all-blank field pushes st past end, which gives "".
        var st = 0
        var checkedStart = false
        var checkedEnd = false
        var end = len - 1
        // 去掉首尾空白字符
        while (st <= end) {
            // The start index is checked until the first non-blank character is found; after that
            // the end index is checked.
            val head = if (!checkedStart) st else end
            val headChar = value[head] <= ' '
            if (!checkedStart) if (!headChar) checkedStart = true else st++ else if (!headChar) checkedEnd = true else end--
            if (checkedStart && checkedEnd) {
                break
            }
        }
        mKeyword = value.subSequence(st, end + 1).toString()

        //搜索关键字关联
        mSuggestionSearch?.requestSuggestion(
            SuggestionSearchOption()
                    .keyword(mKeyword)
                    .city(extracity)
        )
    }

    fun resultData(entity: SelectedLocationEntity) {
        // Removes exactly the tags that translationText added, so the caller receives a plain
        // title.
        entity.title = entity.title?.replace("<font color='#31ad37'>","")?.replace("</font>","")
        val intent = Intent()
        intent.putExtra(RESULT_ENTITY, entity)
        setResult(Activity.RESULT_OK, intent)
        onBackPressed()
    }
}

/*
 * Provides a search screen with a text field and three tabbed result fragments: user, label and
 * group name. Pressing Enter stores the trimmed text as mKeyword and notifies only the fragment of
 * the selected tab. It then clears focus and toggles the soft keyboard. Switching tabs updates
 * mCurrentPageIndex and re-sends the stored keyword to the newly selected fragment. Those two
 * fields are the only search state the activity keeps. The pager keeps all three fragments alive.
 */
package com.cp.shortvideo.activitys

import android.content.Context
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.onClick
import com.base.ui.activity.BaseByEditActivity
import com.base.ui.adapter.BaseTabViewPagerAdapter
import com.cp.shortvideo.R
import com.cp.shortvideo.fragment.base.BaseSearchShortVideoFragment
import com.cp.shortvideo.fragment.search.SearchGroupFragment
import com.cp.shortvideo.fragment.search.SearchLabelFragment
import com.cp.shortvideo.fragment.search.SearchUserFragment
import org.jetbrains.anko.startActivity

/**小视频搜索*/
class SearchShortVideoActivity : BaseByEditActivity(), View.OnKeyListener {

    companion object {
        fun openActivity(context: Context?) = context?.startActivity<SearchShortVideoActivity>()
    }

    private val mEditShearch: EditText? by lazy { findViewById<EditText>(R.id.editShearch) }
    private val mImageSearchDelate: ImageView? by lazy { findViewById<ImageView>(R.id.imageSearchDelate) }
    private val mTextCancel: TextView? by lazy { findViewById<TextView>(R.id.textCancel) }
    private val mTabLayout: TabLayout? by lazy { findViewById<TabLayout>(R.id.tabLayout) }
    private val mViewPager: ViewPager? by lazy { findViewById<ViewPager>(R.id.viewPager) }

    /**
     * Titles and fragments are paired by index in the pager adapter, so both lists must keep the
     * same order and length.
     */
    private val mTitleList by lazy { arrayListOf("用户", "标签", "群聊名") }
    private val mFragmentList by lazy {
        arrayListOf<BaseSearchShortVideoFragment>(SearchUserFragment.getFramgent(), SearchLabelFragment.getFramgent(), SearchGroupFragment.getFramgent())
    }
    /**
     * Starts as a single space, so a tab switch before any search sends " " to the fragment rather
     * than an empty keyword.
     */
    private var mKeyword = " "//输入框输入的字
    /**
     * Holds the selected tab index; only onPageSelected changes it after start-up.
     */
    private var mCurrentPageIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the soft keyboard hidden when the screen opens and pans the window instead of
        // resizing it when the keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_search_short_video)
        initEdit()
        initView()
        initClick()
    }

    override fun clearFocus() {
        super.clearFocus()
        mEditShearch?.clearFocus()
    }

    private fun initEdit() {
        mEditShearch?.requestFocus()
        mEditShearch?.isFocusable = true
        mEditShearch?.findFocus()
        mEditShearch?.setOnKeyListener(this)
        mEditShearch?.setHint(R.string.shortvideo_search_hint)
        mEditShearch?.setText("")
    }

    private fun initView() {
        mTabLayout?.setupWithViewPager(mViewPager)
        // The limit equals the fragment count (3), so none of the tab pages is destroyed while
        // switching.
        mViewPager?.offscreenPageLimit = mFragmentList.size
        mViewPager?.currentItem = 0
        mViewPager?.adapter = BaseTabViewPagerAdapter(supportFragmentManager, mTitleList, mFragmentList)
        mViewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mCurrentPageIndex = position
                // Re-runs the last entered keyword on the tab that just became visible.
                sendRequest()
            }
        })
    }

    private fun initClick() {
        // Clearing the field does not reset mKeyword, so a later tab switch still searches the
        // previous term.
        mImageSearchDelate?.onClick {
            mEditShearch?.setText("")
            showKeyboard(mEditShearch)
        }
        mTextCancel?.onClick(::onBackPressed)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of Enter triggers a search, so the matching key-up does not search a
        // second time.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
            requestSearch()
            clearFocus()
        }
        // Returning false leaves the key event unconsumed, so the EditText still receives it.
        return false
    }

    private fun requestSearch() {
        // Trimming by it <= ' ' strips spaces and control characters from both ends, and null text
        // yields an empty keyword.
        mKeyword = mEditShearch?.text?.toString()?.trim { it <= ' ' } ?: ""
        sendRequest()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun sendRequest() {
        // All fragments are visited, but only the one at mCurrentPageIndex gets notifyRefresh; the
        // others keep their old results until they are selected.
        mFragmentList.forEachIndexed { i, framgent ->
            if (mCurrentPageIndex == i) {
                framgent.notifyRefresh(mKeyword)
            }
        }
    }


}

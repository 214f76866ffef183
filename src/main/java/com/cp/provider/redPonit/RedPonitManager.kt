package com.cp.provider.redPonit

import android.view.View
import android.widget.TextView
import com.base.cache.UserEntityCache
import com.base.ext.handleHttpError
import com.base.ext.io_main
import com.base.net.helper.RetrofitHelper
import com.cp.provider.api.ApiProvider
import com.cp.provider.entity.redPonit.NoReadCountEntity
import java.util.Vector

/**
 * Keeps the user's unread counts (messages from the server, plus chat messages) and tells the registered
 * screens to show them.
 */
class RedPonitManager private constructor() {
    companion object {
        @JvmField
        val instace = RedPonitManager()

        fun getInstace() = instace
    }

    interface RedPonitObserver {
        fun displayRedPonitNumber()
    }

    private val mObservers = Vector<RedPonitObserver>()

    /** The last counts from the server. */
    var noReadCount = NoReadCountEntity()
        private set

    /** Unread chat messages. */
    var imUnreadCount = 0
        private set

    fun register(observer: RedPonitObserver) {
        if (!mObservers.contains(observer)) mObservers.add(observer)
    }

    fun unregister(observer: RedPonitObserver) {
        mObservers.remove(observer)
    }

    /** Asks the server for the counts (when someone is logged in) and shows them. */
    fun requestRedPoint() {
        if (UserEntityCache.instance.get() == null) {
            clearRedPoint()
            return
        }
        RetrofitHelper.instance.createApi(ApiProvider::class.java).getNoReadNumber()
                .handleHttpError()
                .io_main()
                .subscribe({
                    noReadCount = it
                    notifyObservers()
                }, {})
    }

    /** Keeps the chat's unread count, then asks the server for the rest. */
    fun requestRedPoint(imUnreadCount: Int) {
        this.imUnreadCount = imUnreadCount
        requestRedPoint()
    }

    /** Forgets all counts (logout). */
    fun clearRedPoint() {
        noReadCount = NoReadCountEntity()
        imUnreadCount = 0
        notifyObservers()
    }

    fun getMessageCount(): Int = noReadCount.totalCount

    fun getTotalCount(): Int = getMessageCount() + imUnreadCount

    /** The main tab's badge: all unread counts. */
    fun displayRadPointViewForTotalCount(textView: TextView?) = display(textView, getTotalCount())

    /** The "my" tab's message badge: unread messages. */
    fun displayRadPointViewForMainForMessageCount(textView: TextView?) = display(textView, getMessageCount())

    private fun display(textView: TextView?, count: Int) {
        textView ?: return
        textView.visibility = if (count > 0) View.VISIBLE else View.GONE
        textView.text = if (count > 99) "99+" else count.toString()
    }

    private fun notifyObservers() {
        ArrayList(mObservers).forEach { it.displayRedPonitNumber() }
    }
}

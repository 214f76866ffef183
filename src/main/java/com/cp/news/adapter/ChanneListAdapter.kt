/*
 * Keeps three lists behind two title rows and maps each row to a list by arithmetic on their
 * sizes. Clicks move an item from otheItemList to the end of selectedList, and
 * ItemDragHelperCallback reorders selectedList through onItemMove. isDataChange compares data with
 * the snapshot taken at construction.
 */
package com.cp.news.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cp.news.R
import com.cp.news.channeListener.ItemDragHelperCallback
import com.cp.news.entity.CategorieEntity
import java.util.Collections

/**
 * 频道编辑: [我的频道] 固定频道 + 已选频道 (长按拖动排序), [推荐频道] 未选频道 (点击加入已选)
 * 条目类型: 0 我的频道标题, 1 固定频道, 2 已选频道, 3 推荐频道标题, 4 未选频道
 */
class ChanneListAdapter(context: Context,
                        private val mHelper: ItemTouchHelper,
                        fixedList: List<CategorieEntity>,
                        selectedList: List<CategorieEntity>,
                        unSelectedList: List<CategorieEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemDragHelperCallback.OnItemMoveListener {

    interface OnMyChannelItemClickListener {
        fun onItemClick(entity: CategorieEntity)
    }

    private val mInflater = LayoutInflater.from(context)
    val noTouchList = ArrayList(fixedList)
    val selectedList = ArrayList(selectedList)
    val otheItemList = ArrayList(unSelectedList)
    /**
     * Taken once from a fresh list built by the getter, so later edits don't touch it. It must
     * stay below noTouchList and selectedList, which the getter reads while the object is still
     * being built.
     */
    private val mOriginal = data
    private var mItemClickListener: OnMyChannelItemClickListener? = null
    private var mNoTouchClickListener: OnMyChannelItemClickListener? = null

    /** 首页显示的频道: 固定频道在前, 已选频道在后 */
    val data: ArrayList<CategorieEntity>
        get() = ArrayList(noTouchList + selectedList)

    /**
     * Element-wise list equality, so moving an item away and back counts as unchanged; entries
     * compare by CategorieEntity's equals.
     */
    fun isDataChange() = mOriginal != data

    fun setOnMyChannelItemClickListener(listener: OnMyChannelItemClickListener) {
        mItemClickListener = listener
    }

    fun setOnNoTouchItemClickListener(listener: OnMyChannelItemClickListener) {
        mNoTouchClickListener = listener
    }

    /**
     * Two rows for the titles. Example: 2 fixed, 3 selected and 4 other items give 11 rows: 0
     * title, 1-2 fixed, 3-5 selected, 6 second title, 7-10 other.
     */
    override fun getItemCount() = noTouchList.size + selectedList.size + otheItemList.size + 2

    override fun getItemViewType(position: Int): Int {
        val mySize = noTouchList.size + selectedList.size
        return when {
            position == 0 -> TYPE_MY_TITLE
            position <= noTouchList.size -> TYPE_FIXED
            position <= mySize -> TYPE_SELECTED
            position == mySize + 1 -> TYPE_OTHER_TITLE
            else -> TYPE_OTHER
        }
    }

    /**
     * Only item rows have an entity; with the example sizes, position 8 reads otheItemList[8 - 2 -
     * 2 - 3], index 1.
     */
    private fun entityAt(position: Int): CategorieEntity = when (getItemViewType(position)) {
        TYPE_FIXED -> noTouchList[position - 1]
        TYPE_SELECTED -> selectedList[position - 1 - noTouchList.size]
        else -> otheItemList[position - 2 - noTouchList.size - selectedList.size]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_MY_TITLE || viewType == TYPE_OTHER_TITLE) R.layout.news_adapter_channel_title else R.layout.news_adapter_channel_item
        val holder = object : RecyclerView.ViewHolder(mInflater.inflate(layout, parent, false)) {}
        holder.itemView.setOnClickListener { onClick(holder) }
        // Holders are reused only for the same view type, so the long-press drag stays on selected
        // rows.
        if (viewType == TYPE_SELECTED) {
            holder.itemView.setOnLongClickListener {
                mHelper.startDrag(holder)
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = holder.itemView.findViewById<TextView>(R.id.textTitle)
        textView.text = when (getItemViewType(position)) {
            TYPE_MY_TITLE -> "我的频道 (长按拖动排序)"
            TYPE_OTHER_TITLE -> "推荐频道 (点击添加)"
            else -> entityAt(position).name
        }
    }

    private fun onClick(holder: RecyclerView.ViewHolder) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // Title rows have no branch here, so clicking them does nothing.
        when (holder.itemViewType) {
            TYPE_FIXED -> mNoTouchClickListener?.onItemClick(entityAt(position))
            TYPE_SELECTED -> mItemClickListener?.onItemClick(entityAt(position))
            TYPE_OTHER -> {
                // Appended at the end of selectedList; every row between its old and new place
                // shifts, hence the full refresh.
                val entity = otheItemList.removeAt(position - 2 - noTouchList.size - selectedList.size)
                selectedList.add(entity)
                notifyDataSetChanged()
            }
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Refusing any move that touches a fixed row, a title or an other row keeps drags inside
        // selectedList.
        if (getItemViewType(fromPosition) != TYPE_SELECTED || getItemViewType(toPosition) != TYPE_SELECTED) return false
        val offset = 1 + noTouchList.size
        // Example: with 2 fixed items the offset is 3, so rows 3 and 4 swap selectedList[0] and
        // selectedList[1].
        Collections.swap(selectedList, fromPosition - offset, toPosition - offset)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    companion object {
        const val TYPE_MY_TITLE = 0
        const val TYPE_FIXED = 1
        const val TYPE_SELECTED = 2
        const val TYPE_OTHER_TITLE = 3
        const val TYPE_OTHER = 4
    }
}

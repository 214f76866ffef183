/*
 * Binds one address row in a RecyclerSimpleAdapter list. It fills in the name, phone and address,
 * and shows whether the row is the default address. Taps on the default label, the update control
 * and the delete control go to a Callback. The callback is resolved lazily, the first time a click
 * handler reads it. Each listener captures the data passed to the handleData call that set it.
 */
package com.cp.address.viewHolder

import android.view.View
import android.widget.TextView
import com.base.entity.AddressItemEntity
import com.base.ext.onClick
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.cp.address.R
import java.lang.ref.WeakReference

class AddressItemAdapterVH(callback: Callback?) : RecyclerSimpleAdapter.VH<AddressItemEntity> {
    interface Callback {
        fun clickIsdefault(textView: TextView, data: AddressItemEntity)
        fun clickUpdateBtn(textView: TextView, data: AddressItemEntity)
        fun clickDeleteBtn(textView: TextView, data: AddressItemEntity)
    }

    internal val mCallback by lazy {
        WeakReference(callback).get()
    }

    override fun handleData(data: AddressItemEntity, itemView: View) {
        val textUserName = itemView.findViewById<TextView>(R.id.textUserName)
        val textPhone = itemView.findViewById<TextView>(R.id.textPhone)
        val textAddressInfo = itemView.findViewById<TextView>(R.id.textAddressInfo)
        val textIsdefault = itemView.findViewById<TextView>(R.id.textIsdefault)
        val textUpdate = itemView.findViewById<TextView>(R.id.textUpdate)
        val textDelete = itemView.findViewById<TextView>(R.id.textDelete)

        textUserName?.let { it.text = data.name }
        textPhone?.let { it.text = data.telphone }
        textAddressInfo?.let { it.text = data.address }
        // A null isdefault counts as not default, so the row shows 设为默认 and the label is not
        // selected.
        textIsdefault?.let { it.isSelected = data.isdefault == true }
        textIsdefault?.let { it.text = if (data.isdefault == true) "默认地址" else "设为默认" }


        textIsdefault?.let {
            it.onClick {
                // Tapping the label on a row that is already the default does nothing. Only rows
                // that are not the default reach clickIsdefault.
                if (data.isdefault == true) {
                    return@onClick
                }
                mCallback?.clickIsdefault(it, data)
            }
        }
        textUpdate?.let { text ->
            text.onClick {
                // Both update and delete pass the default-address label, textIsdefault, to the
                // callback, not the view that was tapped.
                mCallback?.clickUpdateBtn(textIsdefault, data)
            }
        }
        textDelete?.let { text ->
            text.onClick {
                mCallback?.clickDeleteBtn(textIsdefault, data)
            }
        }
    }
}

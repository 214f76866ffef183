/*
 * Builds a plain list of inflated views, one per BulletinEntity, rather than acting as a
 * RecyclerView adapter. getViewList walks the list, inflates a row with makeView and fills it
 * through updateItem. updateItem chooses a model-style or job-style presentation depending on
 * which field of the entity is set. Each row's click area opens JobDetailActivity for its own
 * entity.
 */
package com.cp.modelCar.ui.main.notice

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.hide
import com.base.ext.imageLoaderUserPicture
import com.base.ext.onClick
import com.base.ext.show
import com.cp.modelCar.R
import com.cp.modelCar.entity.BulletinEntity
import com.cp.modelCar.ui.jobDetail.JobDetailActivity

class NoticeAdapter(private val list: List<BulletinEntity>?) {

    fun getViewList(context: Context): List<View>? {
        // A null list gives null, while an empty list gives an empty list.
        list ?: return null
        val positionList = ArrayList<View>()
        if (list.isNotEmpty()) {
            // The iterator starts past the last element and moves backward, so the views come out
            // reversed: for three entities the result holds positions 2, 1, 0.
            val iterator: ListIterator<BulletinEntity> = list.listIterator(getItemCount())

            while (iterator.hasPrevious()) {
                val position = iterator.previousIndex()
                val entity = iterator.previous()
                val v = makeView(context)
                updateItem(v, position)
                positionList.add(v)
            }
        }
        return positionList

    }

    private fun getItemCount(): Int {
        return list?.size ?: 0
    }

    private fun makeView(context: Context): View {
        val layoutInflater = LayoutInflater.from(context)
        return layoutInflater.inflate(R.layout.model_car_main_adapter_notice, null, false)
    }

    private fun updateItem(view: View?, position: Int) {
        // Falls back to a blank BulletinEntity only when list is null; a position outside the list
        // still throws from get.
        val entity = list?.get(position) ?: BulletinEntity()
        val textTypeName: TextView? = view?.findViewById(R.id.textTypeName)
        val imageUserPicture: ImageView? = view?.findViewById(R.id.imageUserPicture)
        val textUserName: TextView? = view?.findViewById(R.id.text1)
        val imageJobType: View? = view?.findViewById(R.id.imageJobType)
        val imageJobIcon: View? = view?.findViewById(R.id.imageJobIcon)
        val textJobNumber: TextView? = view?.findViewById(R.id.textJobNumber)
        val imageModelType: View? = view?.findViewById(R.id.imageModelType)
        val textModelName: TextView? = view?.findViewById(R.id.textModelName)
        // The listener captures this row's entity, so every row opens its own detail whether it
        // shows a model or a job.
        view?.findViewById<View>(R.id.viewItemClick)?.onClick {
            JobDetailActivity.openActivity(view.context, entity)
        }
        val model = entity.model
        val job = entity.job
        // Model wins when both are set; if neither is set, the row keeps the layout's inflated
        // defaults.
        if (model != null) {
            textTypeName?.text = "找工作"
            textTypeName?.setTextColor(Color.parseColor("#20B8FF"))
            textTypeName?.setBackgroundColor(Color.parseColor("#DAEFFF"))
            imageUserPicture?.imageLoaderUserPicture(model.avatar)
            textUserName?.text = model.userName
            imageJobType?.hide()
            imageJobIcon?.hide()
            textJobNumber?.hide()
            imageModelType?.show()
            textModelName?.show()
            textModelName?.setBackgroundResource(model.typeBackground)
            // parseColor throws IllegalArgumentException when typeColor is not a valid color
            // string.
            textModelName?.setTextColor(Color.parseColor(model.typeColor))
            textModelName?.text = model.categoryName
        } else if (job != null) {
            textTypeName?.text = "找模特"
            textTypeName?.setTextColor(Color.parseColor("#FF7D20"))
            textTypeName?.setBackgroundColor(Color.parseColor("#FFE8DA"))
            imageUserPicture?.imageLoaderUserPicture(job.avatar)
            textUserName?.text = job.userName
            imageJobType?.show()
            imageJobIcon?.show()
            textJobNumber?.show()
            // The grade is shown in its plain toString form.
            textJobNumber?.text = job.grade.toString()
            imageModelType?.hide()
            textModelName?.hide()
        }
    }


}

/*
 * Flattens a search request into string query parameters and treats zero as an unset filter.
 */
package com.cp.modelCar.ui.searchModelDetail.dataModel

import com.cp.modelCar.entity.SearchRuleEnity
import com.cp.modelCar.entity.requestAPI.SearchReslutRequestEntity

object ConvertUtils {
    fun convertToMap(requestEntity: SearchReslutRequestEntity): Map<String, String> {
        // Insertion order follows the checks below. Each min/max pair is added only when its min
        // is non-zero, and then max is sent even if it is 0; for example, heightMin 160 with
        // heightMax 0 gives heightMin=160 and heightMax=0.
        val map = linkedMapOf<String, String>()
        if (requestEntity.heightMin != 0) {
            map["heightMin"] = requestEntity.heightMin.toString()
            map["heightMax"] = requestEntity.heightMax.toString()
        }
        if (requestEntity.bustMin != 0) {
            map["bustMin"] = requestEntity.bustMin.toString()
            map["bustMax"] = requestEntity.bustMax.toString()
        }

        if (requestEntity.waistMin != 0) {
            map["waistMin"] = requestEntity.waistMin.toString()
            map["waistMax"] = requestEntity.waistMax.toString()
        }
        if (requestEntity.hipsMin != 0) {
            map["hipsMin"] = requestEntity.hipsMin.toString()
            map["hipsMax"] = requestEntity.hipsMax.toString()
        }

        // The income bounds are checked separately, so either one can be sent alone.
        if (requestEntity.incomeMin != 0) {
            map["incomeMin"] = requestEntity.incomeMin.toString()
        }

        if (requestEntity.incomeMax != 0) {
            map["incomeMax"] = requestEntity.incomeMax.toString()
        }
        if (requestEntity.eduMin != 0) {
            val enity = SearchRuleEnity()
            // Falls back to the first rule when the minimum isn't listed
            var position = 0
            // Looks up eduMin among the server codes and uses the label at the same index of
            // educationRule, so both lists must line up by index.
            for (i in enity.educationRuleToServer.indices) {
                if (enity.educationRuleToServer[i] == requestEntity.eduMin) {
                    position = i
                    break
                }
            }
            map["edu"] = enity.educationRule[position]
            map["eduMin"] = requestEntity.eduMin.toString()
            map["eduMax"] = requestEntity.eduMin.toString()
        }

        return map
    }
}

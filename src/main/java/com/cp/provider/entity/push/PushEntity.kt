package com.cp.provider.entity.push

/**
 * A push message's content (JSON): what to open (type) and which item (targetId).
 */
data class PushEntity(
        var title: String? = null,
        var content: String? = null,
        var type: Int = 0,
        var targetId: String? = null
)

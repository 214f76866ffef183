package com.cp.provider.entity.redPonit

/**
 * Unread counts of the user's messages (api/ucenter/count): replies to, likes of and mentions in the user's
 * posts, and their total.
 */
data class NoReadCountEntity(
        var replyCount: Int = 0,
        var likeCount: Int = 0,
        var atCount: Int = 0,
        var totalCount: Int = 0
)

package com.cp.provider.entity.redPonit

/**
 * Unread counts of the user's messages (api/ucenter/count): comments on, likes of, rewards for and
 * mentions in the user's posts.
 */
data class NoReadCountEntity(
        var commentCount: Int = 0,
        var likeCount: Int = 0,
        var rewardCount: Int = 0,
        var atCount: Int = 0
) {
    fun total(): Int = commentCount + likeCount + rewardCount + atCount
}

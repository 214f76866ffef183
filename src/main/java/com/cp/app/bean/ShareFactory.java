/*
 * Builds ShareEntity objects for sharing either a news item or a short video. Each copies an
 * image, a title and a link from its source. The title text doubles as the description: the news
 * title, or the video's search tags.
 */
package com.cp.app.bean;

import com.cp.entity.ShortVideoItemEntity;

public class ShareFactory {

    /**
     * 创建分享实体  资讯
     */
    public static ShareEntity createShareEntity(News news) {
        ShareEntity entity = new ShareEntity();
        // Banners share their advertisement image. Other news must have at least one thumbnail,
        // and only the first is used.
        if (news.isBanner()) {
            entity.setImage(news.getAdviertisementImageUrl());
        } else {
            entity.setImage(news.getThumbnailUrlArray().get(0));
        }
        entity.setTitle(news.getTitle());
        entity.setLink(news.getLinkUrl());
        entity.setDescription(news.getTitle());
        return entity;
    }

    /**
     * 创建分享实体  短视频
     */
    public static ShareEntity createShareEntity(ShortVideoItemEntity news) {
        ShareEntity entity = new ShareEntity();
        entity.setImage(news.getShortVideoFirstImgUrl());
        entity.setTitle(news.getSearchTags());
        // 去掉域名末尾的 "/"
        String localhost = "http://www.shop.example/cp_dcd_web/".substring(0, "http://www.shop.example/cp_dcd_web/".length() - 1);
        String url = localhost + news.getShareUrl();
        entity.setLink(url);
        entity.setDescription(news.getSearchTags());
        return entity;
    }
}

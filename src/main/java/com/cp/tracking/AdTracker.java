package com.cp.tracking;

import android.content.Context;

import com.cp.app.bean.AD;
import com.cp.app.bean.Carousel;
import com.cp.app.bean.Channel;
import com.cp.app.bean.News;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports ad shows and clicks (splash ad, ad news, carousel items) as analytics events.
 */
public class AdTracker {

    public static void track(Context context, AD ad) {
        Map<String, String> map = new HashMap<>();
        map.put("url", String.valueOf(ad.getAndroidReturnUrl()));
        MobclickAgent.onEvent(context, "splash_ad", map);
    }

    public static void track(Context context, Channel channel, News news) {
        Map<String, String> map = channelMap(channel);
        map.put("news", String.valueOf(news.getNewsId()));
        MobclickAgent.onEvent(context, "news_ad", map);
    }

    public static void track(Context context, Channel channel, Carousel carousel) {
        trackCarousel(context, channel, carousel);
    }

    public static void trackCarousel(Context context, Channel channel, Carousel carousel) {
        Map<String, String> map = channelMap(channel);
        map.put("news", String.valueOf(carousel.getNewsId()));
        MobclickAgent.onEvent(context, "carousel_ad", map);
    }

    public static void trackClick(Context context, Channel channel, Carousel carousel) {
        trackCarousel(context, channel, carousel);
    }

    private static Map<String, String> channelMap(Channel channel) {
        Map<String, String> map = new HashMap<>();
        map.put("channel", channel == null ? "" : String.valueOf(channel.getChannelId()));
        return map;
    }
}

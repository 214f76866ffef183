package com.cp.app.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cp.app.bean.DetailAddress;
import com.cp.app.bean.Moments;

public interface IUserHandler {
    /**
     * 举报
     *
     * @param object 上下文
     * @param id     被举报的ID
     * @param type   举报类型 １人　２组织
     * @param reason 理由
     */
    void report(Object object, String id, int type, String reason, IHandlerResponse handlerResponse);

    /**
     * @param object 上下文
     * @param userId 用户ID
     */
    void follow(Object object, String userId, IHandlerResponse handlerResponse);

    /**
     * @param object 上下文
     * @param userId 用户ID
     */
    void cancelFollow(Object object, String userId, IHandlerResponse handlerResponse);

    /**
     * 配对
     *
     * @param object 上下文
     * @param userId 用户ID 如果是大众宫primaryKey
     */
    void pairing(Object object, String userId, IHandlerResponse handlerResponse);

    /**
     * 收藏
     *
     * @param object 上下文
     * @param id     id
     * @param type   类型 0人　１大众宫　２揪适
     */
    void collect(Object object, String id, int type, IHandlerResponse handlerResponse);

    /**
     * 判断是否收藏
     *
     * @param object 上下文
     * @param id     id
     */
    void isCollect(Object object, String id, IHandlerResponse handlerResponse);

    /**
     * 删除收藏
     *
     * @param object 上下文
     * @param id     id
     */
    void deleteCollect(Object object, String id, IHandlerResponse handlerResponse);

    /**
     * 点赞
     *
     * @param object 上下文
     * @param id     话题　消息　评论ID
     */
    void pushPraise(Object object, String id, IHandlerResponse handlerResponse);

    /**
     * 取消点赞
     *
     * @param object 上下文
     * @param id     话题　消息　评论ID
     */
    void cancelPraise(Object object, String id, IHandlerResponse handlerResponse);

    /**
     * 创建并发布需求成功后
     *
     * @param object 上下文
     */
    void openEditDemand(Object object);

    /**
     * 编辑话题
     *
     * @param moments
     */
    void openEditTopic(Object object, Moments moments);

    /**
     * @param object   上下文
     * @param newsId   被评价的新闻Id
     * @param content  评价内容
     * @param level    评论以下各属性皆由此属性控制　如果是评论的评论　则为被回复的评论的层级
     * @param parentId 楼主ID
     */
    void commentNews(Object object, String newsId, String content, int level, String parentId, IHandlerResponse handlerResponse);

    /**
     * @param object   上下文
     * @param newsId   被评价的新闻Id
     * @param content  评价内容
     * @param level    评论以下各属性皆由此属性控制　如果是评论的评论　则为被回复的评论的层级
     * @param parentId 楼主ID
     */
    void replyTopic(Object object, String newsId, String content, String level, String parentId, IHandlerResponse handlerResponse);

    /**
     * 删除话题
     *
     * @param object 上下文
     * @param newsId 新闻Id
     */
    void deleteTopic(Object object, String newsId, IHandlerResponse handlerResponse);

    /**
     * 闭合需求
     *
     * @param object   上下文
     * @param recordId 需求ID
     */
    void closeDemand(Object object, String recordId, IHandlerResponse handlerResponse);

    /**
     * 删除需求
     *
     * @param object   上下文
     * @param recordId 需求ID
     */
    void deleteDemand(Object object, String recordId, IHandlerResponse handlerResponse);

    /**
     * 加入大厅
     *
     * @param object 上下文
     */
    void joinTribe(Object object, long tribeId, IHandlerResponse handlerResponse);

    /**
     * 退出大厅
     *
     * @param object 上下文
     */
    void exitTribe(Object object,long tribeId, IHandlerResponse handlerResponse);

    /**
     * 打开大厅聊天页面
     *
     * @param activity 上下文
     */
    void openTribeChat(Object activity,long tribeId);

    /**
     * 单一聊天
     *
     * @param object 上下文
     * @param peerId
     */
    void openSingleChat(Object object, String peerId);

    /**
     * 开启关注人群路由
     *
     * @param object 上下文
     */
    void openFollow(Object object);

    /**
     * 开启粉丝人群路由
     *
     * @param object 上下文
     */
    void openFans(Object object);

    /**
     * 编辑昵称
     *
     * @param object 上下文
     */
    void editNick(Object object,String nick);

    /**
     * 编辑介绍
     *
     * @param object 上下文
     */
    void editSummary(Object object,String summary);

    /**
     * 编辑性别
     *
     * @param object 上下文
     */
    void editGender(Object object,String gender);

    /**
     * @param fragment    上下文
     * @param intent      路由
     * @param requestCode 回调码
     */
    void startActivityForResult(Fragment fragment, Intent intent, int requestCode);

    void startActivity(Activity activity, Intent intent);

    void mention(Activity activity);

    void openLevel(Object context);

    void updateAddress(Activity activity,DetailAddress detailAddress, int requestCode);
}

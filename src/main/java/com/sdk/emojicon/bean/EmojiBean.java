/*
 * Pairs an emoji's text code with the drawable resource id drawn for it.
 */
package com.sdk.emojicon.bean;

/**
 * @描述 表情实体bean
 */
public class EmojiBean
{
    /**
     * 表情的图片的id
     */
    public int icon;
    /**
     * 表情对应的文字
     */
    public String emoji;

    public EmojiBean(String emoji, int icon)
    {
        this.icon = icon;
        this.emoji = emoji;
    }
}

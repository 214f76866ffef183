/*
 * Gives each bindable name the integer id that property-change notices and variable setters use;
 * the 50 ids, 0 to 49, leave no gaps.
 */
package com.cp.provider;

/**
 * Data binding property ids, assigned in alphabetical order of the bindable names after _all.
 */
public class BR {
    /**
     * Id 0 notifies that all bound properties of an observable changed, rather than one property.
     */
    public static final int _all = 0;

    /**
     * Adding or removing a bindable name shifts the numbers of every later name, so refer to these
     * constants by field, never by their numeric value.
     */
    public static final int address = 1;

    public static final int backgrounAlpha = 2;

    public static final int bannerClick = 3;

    public static final int branch = 4;

    public static final int clickBottomAgainSelected = 5;

    public static final int clickBottomAiti = 6;

    public static final int clickBottomEmoticon = 7;

    public static final int clickBottomTab = 8;

    public static final int clickCommand = 9;

    public static final int clickItem = 10;

    public static final int clickNewCar = 11;

    public static final int clickSecondCar = 12;

    /**
     * content (13) precedes contentHint (14) and contentIsHint (15), since H sorts before I.
     */
    public static final int content = 13;

    public static final int contentHint = 14;

    public static final int contentIsHint = 15;

    public static final int dataJobGrade = 16;

    /**
     * Names sort by character code, so dataLeft (17) sits just before dataLeftClickCommand (18),
     * the longer name that begins with it.
     */
    public static final int dataLeft = 17;

    public static final int dataLeftClickCommand = 18;

    public static final int dataLeftIsHint = 19;

    public static final int dataModelBG = 20;

    public static final int dataModelText = 21;

    public static final int dataModelTextColor = 22;

    public static final int dataRight = 23;

    public static final int dataRightClickCommand = 24;

    public static final int dataRightIsHint = 25;

    public static final int emoticonAdapter = 26;

    public static final int emoticonViewEnabled = 27;

    public static final int entity = 28;

    public static final int icon = 29;

    public static final int iconSrc = 30;

    public static final int imageList = 31;

    public static final int inputType = 32;

    /**
     * isJob (33), isMe (34) and isModel (35) follow the letters after is, with Me sorting before
     * Mo.
     */
    public static final int isJob = 33;

    public static final int isMe = 34;

    public static final int isModel = 35;

    public static final int isNewCarSelected = 36;

    public static final int isSecondCarSelected = 37;

    public static final int isSelected = 38;

    public static final int isShowLastLines = 39;

    public static final int money = 40;

    public static final int onClickBack = 41;

    public static final int onClickUpdateInfo = 42;

    /**
     * scaleX and scaleY differ only in their last letter, so a new name lands between them only if
     * it starts with scaleX.
     */
    public static final int scaleX = 43;

    public static final int scaleY = 44;

    public static final int storeName = 45;

    public static final int telephone = 46;

    public static final int title = 47;

    public static final int titleList = 48;

    /**
     * The highest id; counting _all there are 50.
     */
    public static final int viewModel = 49;
}

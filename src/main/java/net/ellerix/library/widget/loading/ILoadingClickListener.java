package net.ellerix.library.widget.loading;

/**
 * 状态点击监听
 */

public interface ILoadingClickListener {
    /**
     * 点击状态栏触发的事件
     */
    void onReload();

    /**
     * 点击按钮触发的事件
     */
    default void doSomething() {
    }
}

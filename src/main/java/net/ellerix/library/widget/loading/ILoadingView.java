package net.ellerix.library.widget.loading;

/**
 * 自定义空界面，有加载中，加载失败，请求数据为空的操作界面，所有自定义的状态加载界面需要继承改接口
 */

public interface ILoadingView {

    /**
     * 自定义空界面的状态
     */
    enum State {
        //隐藏布局
        disable,
        //正在加载中
        loading,
        //请求数据为空
        empty,
        //加载失败
        fail
    }

    /**
     * 加载中的操作，继承后按自己的需求添加提示方式，例如textview显示"加载中"，或着imageview加载图片形式开启dialog，
     */
    void onLoadingStart();

    /**
     * 加载失败的操作，继承后按自己的需求添加提示方式，例如textview显示"加载失败"，或着imageview加载图片
     */
    void onLoadingFailure();

    /**
     * 加载结束的操作，重置状态，或者隐藏
     */
    void onLoadingComplete();

    /**
     * 数据为空的操作
     */
    void onLoadingEmpty();
}

// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.widget.FuncLayout (not served by Maven Central):
// only the listener the app's screens implement.
package sj.keyboard.widget;

/**
 * Unlike the library's FuncLayout, which extends LinearLayout and manages the function panels,
 * this class extends nothing and has no methods.
 */
public class FuncLayout {

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }
}

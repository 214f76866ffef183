// Stand-in for android.viewbinding.ViewBinding (com.android.databinding:viewbinding is not served):
// the one method that the data-binding runtime 9.5.0 implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

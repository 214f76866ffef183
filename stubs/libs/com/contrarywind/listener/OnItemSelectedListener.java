// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview): a wheel stopped on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

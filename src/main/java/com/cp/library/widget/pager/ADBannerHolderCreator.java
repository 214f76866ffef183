/*
 * Factory handed to the banner adapter by ADBanner.setPages; createHolder returns a Holder.
 */
package com.cp.library.widget.pager;

public interface ADBannerHolderCreator<Holder> {

    Holder createHolder();
}

/*
 * Supplies TagLocationViewHolder objects through Dagger's Factory interface; the holder takes no
 * arguments, so one shared factory instance serves all requests.
 */
package com.cp.selectedLocation.viewHolder.header;

import dagger.internal.Factory;

public final class TagLocationViewHolder_Factory implements Factory<TagLocationViewHolder> {
  private static final TagLocationViewHolder_Factory INSTANCE = new TagLocationViewHolder_Factory();

  @Override
  public TagLocationViewHolder get() {
    return provideInstance();
  }

  public static TagLocationViewHolder provideInstance() {
    return new TagLocationViewHolder();
  }

  public static TagLocationViewHolder_Factory create() {
    // Hands out the shared factory, yet each get() still builds a new holder.
    return INSTANCE;
  }

  public static TagLocationViewHolder newTagLocationViewHolder() {
    return new TagLocationViewHolder();
  }
}

/*
 * Registers the mapper of the base adapters library and of each app module with one merged mapper,
 * so a binding lookup for a layout can be answered by whichever module owns that layout.
 */
package android.databinding;

/**
 * The app's data-binding mapper: joins the mapper of every module in the build (DataBindingUtil creates it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.base.DataBinderMapperImpl());
    addMapper(new com.cp.provider.DataBinderMapperImpl());
    addMapper(new com.cp.car.DataBinderMapperImpl());
    addMapper(new com.cp.user.DataBinderMapperImpl());
    addMapper(new com.cp.common.DataBinderMapperImpl());
    addMapper(new com.cp.modelCar.DataBinderMapperImpl());
    addMapper(new com.cp.shortvideo.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name (a data-binding build generates it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.teldalio.warehouse.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It adds the app's mapper, which brings in the mappers
 * of the library part and of the adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.daltalio.learnenglish.DataBinderMapperImpl());
  }
}

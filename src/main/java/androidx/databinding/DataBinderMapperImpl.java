package androidx.databinding;

/**
 * The mapper DataBindingUtil asks for the binding class of a layout: the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app's own mapper, so its layouts resolve to binding classes.
    addMapper(new com.sr.clean.DataBinderMapperImpl());
  }
}

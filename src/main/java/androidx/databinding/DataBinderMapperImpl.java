package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil loads: it hands on to the app's own mapper (and, through
 * its dependencies, to the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selrerel.abt.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/** What the data-binding compiler generates: DataBindingUtil's mapper, merged from the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorrivik.sysxrecycler.DataBinderMapperImpl());
    }
}

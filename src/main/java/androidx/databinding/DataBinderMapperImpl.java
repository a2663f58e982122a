package androidx.databinding;

/**
 * Normally generated: DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()}.
 * MergedDataBinderMapper.addMapper also adds the mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.velnevio.shopping.DataBinderMapperImpl());
    }
}

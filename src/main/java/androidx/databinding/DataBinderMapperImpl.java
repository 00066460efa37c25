package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates. It holds the app's mapper, whose
 * collectDependencies brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private, so only code in androidx.databinding can create this root
   * mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.galrelor.checkin.DataBinderMapperImpl());
  }
}

// Generated-style glue (written by hand; no annotation processor runs): the app-level mapper that
// DataBindingUtil uses, handing on to the app module's com.elnoza.social.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.elnoza.social.DataBinderMapperImpl());
  }
}

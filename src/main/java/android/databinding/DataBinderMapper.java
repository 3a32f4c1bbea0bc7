package android.databinding;

import android.view.View;

/**
 * The mapper the runtime's DataBindingUtil builds for itself. It hands each call to this module's
 * DataBinderMapperImpl, which knows the layouts, their tags and the BR names.
 */
public class DataBinderMapper {
    /**
     * The manifest's minimum SDK. ViewDataBinding reads it when it loads to choose how it keeps a
     * binding on its root view.
     */
    static final int TARGET_MIN_SDK = 19;

    private DataBinderMapper mImpl;

    public DataBinderMapper() {
    }

    private DataBinderMapper impl() {
        // Made on first use: DataBinderMapperImpl extends this class, so building it in the
        // constructor would recurse.
        if (mImpl == null) {
            mImpl = new DataBinderMapperImpl();
        }
        return mImpl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
}

/*
 * Abstract base for a page adapter that shares one DataSetObservable for data-change observers.
 * Subclasses must supply getCount and isViewFromObject. They must also override instantiateItem
 * and destroyItem, because the default versions of both throw UnsupportedOperationException.
 */
package adapter;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 父类（基类）
 */
public abstract class BasePagerAdapter {
    /**
     * 观察者
     * 作用：监听数据的变化
     */
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    // 子类必须重写，否则抛出异常
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The default throws so that a subclass which never overrides this fails on its first call
        // instead of silently doing nothing.
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    // 得到数量（需要是抽象方法）
    abstract public int getCount();

    // 返回是否是对应的view（需要是抽象方法）
    abstract public boolean isViewFromObject(View view, Object object);

    // 子类必须重写，否则抛出异常
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden"); // 必须重写方法 instantiateItem 未被重写
    }
}

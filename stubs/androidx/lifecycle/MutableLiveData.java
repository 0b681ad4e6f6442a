// Stand-in for androidx.lifecycle.MutableLiveData.
package androidx.lifecycle;

/**
 * Unlike androidx's MutableLiveData, this stub has no postValue, only setValue.
 */
public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}

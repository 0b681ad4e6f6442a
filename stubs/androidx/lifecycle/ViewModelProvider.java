// Stand-in for lifecycle's ViewModelProvider factories: the plain factory, the keyed one, and the
// one that is told when a stored view model is reused.
package androidx.lifecycle;

/**
 * Lacks the library's get(), which finds or creates view models.
 */
public class ViewModelProvider {

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    public abstract static class KeyedFactory implements Factory {
        public abstract <T extends ViewModel> T create(String key, Class<T> modelClass);
    }

    public interface OnRequeryFactory {
        void onRequery(ViewModel viewModel);
    }
}

// Stand-in for lifecycle's ViewModelProvider.Factory.
package a.l;

public interface x {
    <T extends ViewModel> T a(Class<T> modelClass);
}

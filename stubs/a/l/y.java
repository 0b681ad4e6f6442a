// Stand-in for lifecycle's keyed ViewModelProvider factory.
package a.l;

public abstract class y implements x {
    public abstract <T extends ViewModel> T c(String key, Class<T> modelClass);
}

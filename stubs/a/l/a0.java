// Stand-in for lifecycle's factory that is told when a stored view model is reused.
package a.l;

public interface a0 {
    void b(ViewModel viewModel);
}

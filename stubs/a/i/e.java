// Stand-in for data binding's short-named DataBindingComponent.
package a.i;

public interface e {
}

// Stand-in for lifecycle's short-named LiveData type, which the bindings' field-change code casts to.
package a.l;

public interface o {
}

// Stand-in for the data binding library's R.id: the view tag key under which a root view keeps
// its binding.
package a.i.j;

public final class a_2 {
    public static final int dataBinding = norratix.nyuryCalculator.R.id.dataBinding;
}

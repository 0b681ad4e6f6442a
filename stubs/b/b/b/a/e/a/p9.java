// Stand-in for the ad SDK's flag access: p9.i.e.a(flag) gives a flag's value (its default here).
package b.b.b.a.e.a;

public class p9 {

    public static final p9 i = new p9();

    public final FlagReader e = new FlagReader();

    public static class FlagReader {
        public <T> T a(j<T> flag) {
            return flag.defaultValue;
        }
    }
}

// Stand-in for the ad SDK's request configuration: child-directed tag, under-age tag, content
// rating and test device ids.
package b.b.b.a.a;

import java.util.List;

public class p {

    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public p(int childDirected, int underAgeOfConsent, String maxContentRating, List<String> testDeviceIds,
            Object unused) {
        this.a = childDirected;
        this.b = underAgeOfConsent;
        this.c = maxContentRating;
        this.d = testDeviceIds;
    }
}

// Stand-in for the ad SDK's request configuration parcel: wraps a configuration for the service.
package b.b.b.a.e.a;

import b.b.b.a.a.p;

public class c {

    public final p configuration;

    public c(p configuration) {
        this.configuration = configuration;
    }
}

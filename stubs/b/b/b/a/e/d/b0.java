// Stand-in for the consent SDK's form data: a is the base URL, b the HTML.
package b.b.b.a.e.d;

public class b0 {

    public final String a;
    public final String b;

    public b0(String baseUrl, String html) {
        this.a = baseUrl;
        this.b = html;
    }
}

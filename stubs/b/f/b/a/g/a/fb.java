// Stand-in for the Mobile Ads adapter creator, written from this app's calls.
package b.f.b.a.g.a;

public class fb {
}

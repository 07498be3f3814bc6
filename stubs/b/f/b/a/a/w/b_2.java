// Stand-in for the Mobile Ads initialization status, written from this app's calls.
package b.f.b.a.a.w;

public interface b_2 {
}

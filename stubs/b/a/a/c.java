// Stand-in for MaterialDialogs' LayoutMode under b.a.a.c (written from this app's calls).
package b.a.a;

public enum c {
    WRAP_CONTENT
}

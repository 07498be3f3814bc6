// Stand-in for MaterialDialogs' WhichButton under b.a.a.f (written from this app's calls); each action button is tagged with its value.
package b.a.a;

public enum f {
    POSITIVE, NEGATIVE
}

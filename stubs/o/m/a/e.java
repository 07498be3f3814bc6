// Stand-in for the obfuscated SpringForce, written from this app's calls: a = natural frequency, b = damping ratio, i = final position.
package o.m.a;

public class e {
    public double a;
    public double b;
    public boolean c;
    public double i;
}

package e.e.b.c.a;

/** Stand-in for the Mobile Ads AdRequest and its builder a. */
public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}

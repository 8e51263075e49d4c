package e.e.b.b;

/** Stand-in for ExoPlayerLibraryInfo: b the registered modules. */
public class e0 {
    public static String b = "goog.exo.core";
}

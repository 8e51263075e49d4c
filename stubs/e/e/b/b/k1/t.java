package e.e.b.b.k1;

/** Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy. */
public class t {
}

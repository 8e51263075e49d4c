package e.e.b.b.d1;

/** Stand-in for ExoPlayer's DefaultExtractorsFactory. */
public class e_2 {
}

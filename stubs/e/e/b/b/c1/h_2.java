package e.e.b.b.c1;

/** Stand-in for ExoPlayer's ExoMediaCrypto. */
public interface h_2 {
}

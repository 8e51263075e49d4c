package e.e.b.b.c1;

/** Stand-in for ExoPlayer's DrmSessionManager; a is the one for content without DRM. */
public class f_2<T extends h_2> {
    public static final f_2<h_2> a = new f_2<>();
}

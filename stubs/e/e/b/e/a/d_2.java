package e.e.b.e.a;

/** Stand-in for the YouTube player, with its listener a (b success, a failure) and provider b_2. */
public interface d_2 {
    interface a {
        void b(b_2 provider, d_2 player, boolean wasRestored);

        void a(b_2 provider, c_2 errorReason);
    }

    interface b_2 {
    }
}

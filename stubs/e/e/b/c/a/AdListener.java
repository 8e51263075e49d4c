package e.e.b.c.a;

/** Stand-in for the Mobile Ads listener: told when a shown ad closes. */
public interface AdListener {
    void onAdClosed();
}

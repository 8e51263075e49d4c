/*
 * A track with a title, subtitle and media URL; being Serializable lets a list of them travel in
 * an intent extra.
 */
package app.shared.core.models;

import java.io.Serializable;

public class MediaItem implements Serializable {
    public final String title;
    public final String subtitle;
    public final String url;

    public MediaItem(String title, String subtitle, String url) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
    }

    // The list shows each track by its title.
    @Override
    public String toString() {
        return title;
    }
}

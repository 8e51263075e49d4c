/*
 * Static slots shared by the screens and the service: the current player, title and subtitle.
 */
package app.shared.core.player;

import e.e.b.b.w0;

public class PlayerHolder {
    public static w0 player;
    public static String title;
    public static String subtitle;
}

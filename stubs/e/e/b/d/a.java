package e.e.b.d;

import android.text.TextUtils;

import java.util.Map;

/** Stand-in for the YouTube API's argument checks and translated dialog strings. */
public class a {
    // The dialog strings held for a language beside the English ones that the caller puts first.
    private static final Map<String, Map<String, String>> STRINGS = Map.of("es", Map.of(
            "get_youtube_app_title", "Obtener YouTube",
            "get_youtube_app_text", "Esta aplicación no funcionará sin la aplicación YouTube, que no está en tu dispositivo",
            "get_youtube_app_action", "Obtener YouTube"));

    public static String g(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static void h(Map<String, String> strings, String localeKey) {
        // Only Spanish is held, so other locale keys add nothing.
        strings.putAll(STRINGS.getOrDefault(localeKey, Map.of()));
    }
}

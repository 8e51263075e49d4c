package app.shared.core;

/**
 * Not final: the tests reassign API_URL to a local server's port.
 */
public class ApiConfig {
    // The app's API; the setting api.url points it elsewhere.
    public static String API_URL = System.getProperty("api.url", "http://localhost:8080/play");
}

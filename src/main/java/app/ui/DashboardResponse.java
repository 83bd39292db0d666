package app.ui;

/**
 * The magenta dashboard (BannerApi.fetchDashboard).
 * No code reads or fills its fields yet, so it carries none; the screens that use it add them.
 */
public class DashboardResponse {
}

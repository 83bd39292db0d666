package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.net.HttpURLConnection;

/**
 * Config fetch task class
 */
public final class ConfigFetchTask extends BaseTask {

    private RampConfigLoader configLoader;

    private HttpRequestFactory requestFactory;

    private Config2 params;

    private Handler handler;

    /**
     * Constructor.
     * 
     * @param configLoader the loader the fetched config belongs to
     * @param params the configuration parameters
     * @param handler the handler notified about the fetch progress, may be null
     */
    public ConfigFetchTask(RampConfigLoader configLoader, Config2 params, Handler handler) {

        this.handler = handler;
        this.configLoader = configLoader;
        this.params = params;
        this.requestFactory = (params.tokenProvider == null) ? new HttpRequestFactory() : params.tokenProvider;
    }

    /**
     * Fetches the config directly in secure mode, otherwise on the executor.
     */
    @Override
    public final void start() {
        // Secure mode fetches on the calling thread. Otherwise the task is queued, and it is
        // silently dropped if the executor queue is full.
        if (this.params.secureMode) {
            this.fetchConfig();
        } else {
            ConfigExecutor.getInstance().executor.execute(this);
        }
    }

    /**
     * Downloads the remote config, stores it with its fetch time and reports the result to the handler.
     */
    @Override
    public final void fetchConfig() {
        try {
          HttpRequest request  = this.requestFactory.create("GET");
            String rampUrl = "https://cdn.example/configs/android_rc_v1.json";
            request.setUri(Uri.parse(rampUrl));
            byte[] body = null;
            if (this.handler != null) {
                // Code 50 reports the start with the loader, 52 reports success with the body, and
                // 51 reports failure with the status and body or the exception.
                this.handler.sendMessage(Message.obtain(handler, 50, this.configLoader));
            }
            int statusCode = request.post(body);
            // The body is decoded before the status check so that error responses can include it
            // in the failure message.
            String response = new String(request.getResponseBody(), "UTF-8");
            if (statusCode == HttpURLConnection.HTTP_OK) {
                // Persist response in config
                RampConfigLoader ramp = this.configLoader;
                Context ctx = this.params.context;
                Logger.log(ramp.getClass(), 0, "entering saveConfigData");

                // These file names must match the storage key and suffixes that RampConfigLoader
                // reads.
                File dataFile = new File(ctx.getFilesDir(), "RAMP_CONFIG" + "_DATA");
                File timeFile = new File(ctx.getFilesDir(), "RAMP_CONFIG" + "_TIME");

                FileUtils.writeFile(dataFile, response);
                // The time is written after the data, so a time file never refers to data that was
                // not stored.
                FileUtils.writeFile(timeFile, String.valueOf(System.currentTimeMillis()));
                if (this.handler != null) {
                    this.handler.sendMessage(Message.obtain(handler, 52, response));
                }
            } else {
                if (this.handler != null) {
                    this.handler.sendMessage(Message.obtain(handler, 51, statusCode + " : " + response));
                }
            }
        } catch (Exception e) {
            if (this.handler != null) {
                this.handler.sendMessage(Message.obtain(handler, 51, e));
            }
        }
    }

    /**
     * Fetch config logic.
     */
    @Override
    public final void run() {

        fetchConfig();
    }

    /**
     * Do nothing method
     */
    @Override
    public final void onCancel() {
    }

}

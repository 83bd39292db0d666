// Stand-in for the MoEngage Huawei push kit's token listener (push service): told the Huawei push
// token the SDK was handed.
package app.ui;

public interface HmsTokenListener {
    void onTokenAvailable(String token);
}

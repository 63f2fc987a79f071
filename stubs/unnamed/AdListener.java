/*
 * Stand-in for the ad service's ad listener: the callbacks InterstitialHelper (a stand-in) calls.
 * The base handling does nothing; the app's subclasses go on from onAdClosed.
 */
package unnamed;

public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailed(int errorCode) {
    }
}

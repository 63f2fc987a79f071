/*
 * Stand-in for the ad service's ad request, which InterstitialHelper (also a stand-in) takes.
 */
package unnamed;

public class AdRequest {

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

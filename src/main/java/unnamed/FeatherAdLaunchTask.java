package unnamed;

/**
 * Dismisses the feather screen's loading dialog first, then shows its interstitial ad.
 */
public class FeatherAdLaunchTask implements Runnable
{
    public final FeatherAdClick click;

    public FeatherAdLaunchTask( FeatherAdClick click )
    {
        this.click = click;
    }

    @Override
    public void run()
    {
        // Dismissed first, so the loading dialog is not left over the ad.
        click.feather.progressDialog.dismiss();
        click.feather.interstitialAd.show();
    }
}

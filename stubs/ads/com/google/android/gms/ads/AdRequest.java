// Stand-in for Google Mobile Ads' AdRequest: no registry here serves play-services-ads, and an ad
// service is not rebuilt. Only the members GirdViewActivity calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads' AdListener (see AdRequest): the one callback GirdViewActivity uses.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}

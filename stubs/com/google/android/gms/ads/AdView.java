// Stand-in for the ad service (com.google.android.gms.ads, not served): a plain view that never
// has an ad to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request, where the real AdView starts fetching an ad.
     */
    public void loadAd(AdRequest request) {
    }
}

// Stand-in for the ad service's banner view: the service can't be reached here, so no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /** The last banner request handed in. */
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request, while the library's view loads an ad.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }
}

// Stand-in for the ad service's publisher ad request: it carries nothing, as no ad is ever loaded here.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}

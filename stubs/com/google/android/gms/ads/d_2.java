// Stand-in for the ad SDK's request maker, which no registry here serves.
package com.google.android.gms.ads;

public class d_2 {

    public AdRequest a() {
        return new AdRequest.Builder().build();
    }
}

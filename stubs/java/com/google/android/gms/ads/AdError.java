// Stand-in for Google Mobile Ads' AdError (ads are not rebuilt; the stand-in ads never fail).
package com.google.android.gms.ads;

public class AdError {
}

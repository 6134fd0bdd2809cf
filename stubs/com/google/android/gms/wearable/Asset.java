// Stand-in for Google Play services' Asset (Wearable Data Layer): binary data kept in a DataMap.
package com.google.android.gms.wearable;

public class Asset {
}

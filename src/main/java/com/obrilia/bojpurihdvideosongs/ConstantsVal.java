/*
 * Holds the video list shared by the fragments and returns an API key decoded from a Base64
 * literal.
 */
package com.obrilia.bojpurihdvideosongs;

import android.util.Base64;

import java.util.ArrayList;

public class ConstantsVal {
    public static ArrayList videos = new ArrayList();
    public  static String getApiKey() {
        byte[] data = Base64.decode("QVBJX0tFWV9QTEFDRUhPTERFUg==", Base64.DEFAULT);
        return new String(data);

    }
}

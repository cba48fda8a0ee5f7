package com.obrilia.bojpurihdvideosongs;

import java.util.ArrayList;

public class PlayerConfig {
    /**
     * Kept apart from ConstantsVal.videos; the fragments assign only that one.
     */
    public  static ArrayList videos = new ArrayList();
}

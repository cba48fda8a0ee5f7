package com.obrilia.bojpurihdvideosongs;

import java.util.ArrayList;

public class PlayerConfig {
    /**
     * Kept apart from ConstantsVal.listicona; the fragments assign only that one.
     */
    public  static ArrayList listicona = new ArrayList();
}

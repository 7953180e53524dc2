/*
 * Keeps lazily filled lists of mipmap resource ids: fixed bi_1 to bi_7 entries, plus c, b and a
 * sets looked up by name at run time. Each getter fills its list on the first call that finds it
 * empty and then returns that same shared list. getAllImages joins the c, b and a lists in that
 * order, 3 + 3 + 30 = 36 ids.
 */
package tai.mengzhu.circle.data;

import com.chuiai.ueymzn.ran.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tai.mengzhu.circle.App;

public class ImageResources {

    /**
     * Callers receive these lists themselves rather than copies, so any change a caller makes is
     * seen by every later get.
     */
    private static final ArrayList<Integer> cImages = new ArrayList<>();
    private static final ArrayList<Integer> bImages = new ArrayList<>();
    private static final ArrayList<Integer> aImages = new ArrayList<>();
    private static final ArrayList<Integer> allImages = new ArrayList<>();
    private static final ArrayList<Integer> biImages = new ArrayList<>();

    public static ArrayList<Integer> getCImages() {
        if (cImages.isEmpty()) {
            loadCImages();
        }
        return cImages;
    }

    public static ArrayList<Integer> getBImages() {
        if (bImages.isEmpty()) {
            loadBImages();
        }
        return bImages;
    }

    public static ArrayList<Integer> getAImages() {
        if (aImages.isEmpty()) {
            loadAImages();
        }
        return aImages;
    }


    public static List<Integer> getBiImages() {
        if (biImages.isEmpty()) {
            biImages.add(R.mipmap.bi_1);
            biImages.add(R.mipmap.bi_2);
            biImages.add(R.mipmap.bi_3);
            biImages.add(R.mipmap.bi_4);
            biImages.add(R.mipmap.bi_5);
            biImages.add(R.mipmap.bi_6);
            biImages.add(R.mipmap.bi_7);
        }
        return biImages;
    }

    private static void loadCImages() {
        cImages.clear();
        for (int i = 1; i <= 3; i++) {
            // The name is the prefix plus a two-digit number, so i = 1 gives c01 and i = 3 gives
            // c03. getIdentifier returns 0 for a name with no match, and that 0 is added like any
            // other id.
            int drawableId = App.getContext().getResources().getIdentifier(String.format(Locale.CHINA,"c%02d", i), "mipmap", App.getContext().getPackageName());
            cImages.add(drawableId);
        }
    }

    private static void loadBImages() {
        bImages.clear();
        for (int i = 1; i <= 3; i++) {
            int drawableId = App.getContext().getResources().getIdentifier(String.format(Locale.CHINA,"b%02d", i), "mipmap", App.getContext().getPackageName());
            bImages.add(drawableId);
        }
    }

    private static void loadAImages() {
        aImages.clear();
        // i runs from 1 to 30, giving the names a01 to a30.
        for (int i = 1; i <= 30; i++) {
            int drawableId = App.getContext().getResources().getIdentifier(String.format(Locale.CHINA,"a%02d", i), "mipmap", App.getContext().getPackageName());
            aImages.add(drawableId);
        }
    }

    /***
     *  获取所有
     */
    public static ArrayList<Integer> getAllImages() {
        // Filling goes through the getters so that each source list is loaded first if needed. The
        // order fixes the indexes: c ids at 0-2, b ids at 3-5 and a ids from 6.
        if (allImages.isEmpty()) {
            allImages.addAll(getCImages());
            allImages.addAll(getBImages());
            allImages.addAll(getAImages());
        }
        return allImages;
    }
}

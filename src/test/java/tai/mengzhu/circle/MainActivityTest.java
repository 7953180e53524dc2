/*
 * Robolectric tests that start MainActivity before each test and read back what every RecyclerView
 * shows. Helper methods flatten a row's visible TextViews into text joined by " | ". The tests
 * check list contents against the bundled database and the image resources, and the HTTP settings
 * that App start leaves in the stub static fields. They also cover clicks on the type and model
 * lists, HTML styling, the two row layouts and the grid spacing. Row positions index the
 * RecyclerView's attached children, not adapter positions.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chuiai.ueymzn.ran.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.adapter.ModelAdapter;
import tai.mengzhu.circle.adapter.MultiTypeAdapter;
import tai.mengzhu.circle.data.ImageResources;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Every list the activity fills, printed in this order by the first test.
     */
    private static final int[] LISTS = {R.id.rv_button, R.id.rv_home, R.id.rv_tab2, R.id.rv_multi, R.id.rv_pen, R.id.rv_image, R.id.rv_model};
    private MainActivity activity;

    @Before
    public void start() {
        // setup() creates, starts, resumes and shows the activity, so lists are laid out and rows
        // bound before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the app and prints what each list shows: its rows' texts, or its image count. */
    @Test
    public void startShowsEveryListFilledFromItsSource() {
        for (int id : LISTS) {
            List<String> rows = rows(id);
            // Rows made only of images flatten to empty strings, so such a list is printed as a
            // count instead.
            boolean images = rows.stream().allMatch(String::isEmpty);
            System.out.println(activity.getResources().getResourceEntryName(id) + ": "
                    + (images ? rows.size() + " images" : String.join(" / ", rows)));
        }
        // The " (selected)" suffix comes from texts when a TextView reports isSelected; the first
        // type is expected to start selected.
        assertEquals(Arrays.asList("热血 (selected)", "恋爱", "搞笑"), rows(R.id.rv_button));
        assertEquals(Arrays.asList("火之少年 | 少年踏上修行之路", "拳王之路 | 擂台上的最后一战", "星海战记 | 舰队出发"), rows(R.id.rv_home));
        assertEquals(7, rows(R.id.rv_tab2).size());
        assertEquals(7, rows(R.id.rv_multi).size());
        assertEquals(7, rows(R.id.rv_pen).size());
        assertEquals(36, rows(R.id.rv_image).size());
        assertEquals(30, rows(R.id.rv_model).size());
    }

    @Test
    public void startSetsUpTheHttpLayer() {
        // These fields hold what HttpConfig.init, run from App.onCreate before the activity
        // starts, passed to the stub classes.
        assertTrue(l.f.i.p.client.cookieJar() instanceof l.f.e.a);
        assertEquals(10_000, l.f.i.p.client.connectTimeoutMillis());
        assertEquals(10_000, l.f.i.p.client.readTimeoutMillis());
        assertEquals(10_000, l.f.i.p.client.writeTimeoutMillis());
        assertTrue(l.f.i.p.debug && l.f.i.p.segmentPrint);
        assertEquals(new File(activity.getExternalCacheDir(), "RxHttpCache"), l.e_2.cacheDir);
        assertEquals(100000, l.e_2.cacheMaxSize);
        assertSame(l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE, l.e_2.cacheMode);
        assertArrayEquals(new String[]{"time"}, l.e_2.excludeCacheKeys);
    }

    @Test
    public void typeClickSelectsItAndFillsTheHomeList() {
        // Position 1 is the second type, 恋爱; its handler marks it and reloads the home list with
        // that type's two rows.
        click(R.id.rv_button, 1);
        assertEquals(Arrays.asList("热血", "恋爱 (selected)", "搞笑"), rows(R.id.rv_button));
        assertEquals(Arrays.asList("樱花之约 | 春天的相遇", "雨天的信 | 一封没有寄出的信"), rows(R.id.rv_home));
    }

    @Test
    public void homeRowShowsContentRenderedFromHtml() {
        // The view with id des holds Spanned text, and its first StyleSpan must cover 少年 in bold,
        // which shows the text was parsed as HTML.
        Spanned content = (Spanned) ((TextView) row(R.id.rv_home, 0).findViewById(R.id.des)).getText();
        StyleSpan bold = content.getSpans(0, content.length(), StyleSpan.class)[0];
        assertEquals("少年", content.subSequence(content.getSpanStart(bold), content.getSpanEnd(bold)).toString());
        assertEquals(Typeface.BOLD, bold.getStyle());
    }

    @Test
    public void twoLayoutListBindsBothLayoutsAndHidesEmptyValues() {
        RecyclerView list = activity.findViewById(R.id.rv_multi);
        // View types 0 and 1 come from the alternating itemType that MainActivity sets.
        assertEquals(0, list.getChildViewHolder(row(R.id.rv_multi, 0)).getItemViewType());
        assertEquals(1, list.getChildViewHolder(row(R.id.rv_multi, 1)).getItemViewType());
        assertEquals("火之少年 | 类型：冒险 | 作者：青山 | 一个少年的成长故事", texts(row(R.id.rv_multi, 0)));
        assertEquals("拳王之路 | 类型：格斗 | 从街头到擂台", texts(row(R.id.rv_multi, 1)));
        // Row 1 has no author and row 2 has no subType, so those views are GONE, and texts leaves
        // them out.
        assertEquals(View.GONE, row(R.id.rv_multi, 1).findViewById(R.id.author).getVisibility());
        assertEquals(View.GONE, row(R.id.rv_multi, 2).findViewById(R.id.subType).getVisibility());
        // Expected backgrounds for rows 0 to 3 are bg3, bg1, bg2, bg3, a pattern that repeats
        // every three rows.
        int[] backgrounds = {R.mipmap.tab2_item_bg3, R.mipmap.tab2_item_bg1, R.mipmap.tab2_item_bg2, R.mipmap.tab2_item_bg3};
        for (int i = 0; i < backgrounds.length; i++) {
            View bg = row(R.id.rv_multi, i).findViewById(R.id.bg);
            assertEquals(backgrounds[i], shadowOf(bg.getBackground()).getCreatedFromResId());
        }
        // Rebinding the holder of row 2 with item 0 must show again the subType view that row 2
        // had hidden, so a reused holder keeps no stale visibility.
        BaseViewHolder reused = (BaseViewHolder) list.getChildViewHolder(row(R.id.rv_multi, 2));
        ((MultiTypeAdapter) list.getAdapter()).onBindViewHolder(reused, 0);
        assertEquals("火之少年 | 类型：冒险 | 作者：青山 | 一个少年的成长故事", texts(reused.itemView));
    }

    @Test
    public void pensGridIsNumberedAndSpacedByColumn() {
        assertEquals(Arrays.asList("笔1", "笔2", "笔3", "笔4", "笔5", "笔6", "笔7"), rows(R.id.rv_pen));
        RecyclerView.LayoutManager grid = ((RecyclerView) activity.findViewById(R.id.rv_pen)).getLayoutManager();
        // Each triple is the left, right and top decoration of pens 0 to 5. The 8-pixel gap is
        // split so every column loses 6 in total (0+6, 2+4, 4+2, 6+0), adjacent gaps add up to 8
        // (6+2), and only the second row has 8 on top.
        int[][] leftRightTop = {{0, 6, 0}, {2, 4, 0}, {4, 2, 0}, {6, 0, 0}, {0, 6, 8}, {2, 4, 8}};
        for (int i = 0; i < leftRightTop.length; i++) {
            View pen = row(R.id.rv_pen, i);
            assertArrayEquals(leftRightTop[i], new int[]{grid.getLeftDecorationWidth(pen), grid.getRightDecorationWidth(pen), grid.getTopDecorationHeight(pen)});
        }
    }

    @Test
    public void imageGridShowsAllImagesInOrder() {
        // The expected order is c01 to c03 at 0 to 2, b01 to b03 at 3 to 5, and a01 to a30 at 6 to
        // 35, 36 ids in all, none of them 0.
        List<Integer> images = ImageResources.getAllImages();
        assertEquals(36, images.size());
        assertFalse(images.contains(0));
        String[] names = {"c01", "c03", "b01", "b03", "a01", "a30"};
        int[] at = {0, 2, 3, 5, 6, 35};
        for (int i = 0; i < at.length; i++) {
            assertEquals(names[i], activity.getResources().getResourceEntryName(images.get(at[i])));
        }
        // Each call must return the same list instance.
        assertSame(images, ImageResources.getAllImages());
        assertEquals(36, rows(R.id.rv_image).size());
    }

    @Test
    public void modelClickMarksOnlyTheChosenRow() {
        // indexOf returns -1 here because no marker is visible before the first click.
        assertEquals(-1, visibleMarkers().indexOf(true));
        click(R.id.rv_model, 2);
        assertEquals(2, visibleMarkers().indexOf(true));
        assertEquals(2, visibleMarkers().lastIndexOf(true));

        ModelAdapter adapter = (ModelAdapter) ((RecyclerView) activity.findViewById(R.id.rv_model)).getAdapter();
        // The current position 2 and the out-of-range 30 and -1 (valid positions are 0 to 29) are
        // refused with false and leave the selection at 2; a new valid position returns true.
        assertFalse(adapter.setSelectedPosition(2));
        assertFalse(adapter.setSelectedPosition(30));
        assertFalse(adapter.setSelectedPosition(-1));
        assertEquals(2, adapter.getSelectedPosition());
        assertTrue(adapter.setSelectedPosition(0));
        assertEquals(0, adapter.getSelectedPosition());
    }

    private List<Boolean> visibleMarkers() {
        List<Boolean> markers = new ArrayList<>();
        for (int i = 0; i < rows(R.id.rv_model).size(); i++) {
            markers.add(row(R.id.rv_model, i).findViewById(R.id.v_item).getVisibility() == View.VISIBLE);
        }
        return markers;
    }

    /**
     * Idling the main looper runs work posted by the click before the test reads the rows.
     */
    private void click(int listId, int position) {
        row(listId, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the attached child at that index; it is null if the row was never laid out.
     */
    private View row(int listId, int position) {
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(position);
    }

    private List<String> rows(int listId) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE gives "", a TextView gives its
     * text plus " (selected)" when selected, and a group joins its children's non-empty texts with
     * " | ". A view that is neither a TextView nor a group, such as an image, gives "".
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) {
            return ((TextView) view).getText() + (view.isSelected() ? " (selected)" : "");
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) texts.add(text);
        }
        return String.join(" | ", texts);
    }
}

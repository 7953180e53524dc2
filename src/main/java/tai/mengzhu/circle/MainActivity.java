/*
 * Builds a screen of seven RecyclerViews in onCreate. Their adapters are filled from
 * DatabaseHelper queries, from the types string array, or from ImageResources image lists. A click
 * on a type button marks that button and reloads the home list with rows of that type. A click on
 * a model row marks that row. Every list goes through show, which binds a layout manager and an
 * adapter to the view found by id; grid also adds spacing for four columns.
 */
package tai.mengzhu.circle;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuiai.ueymzn.ran.R;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.adapter.ButtonAdapter;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.adapter.ImageOnlyAdapter;
import tai.mengzhu.circle.adapter.ModelAdapter;
import tai.mengzhu.circle.adapter.MultiTypeAdapter;
import tai.mengzhu.circle.adapter.NumberedImageAdapter;
import tai.mengzhu.circle.adapter.Tab2Adapter;
import tai.mengzhu.circle.data.DatabaseHelper;
import tai.mengzhu.circle.data.ImageResources;
import tai.mengzhu.circle.decoration.SpacingDecoration;
import tai.mengzhu.circle.entity.DataModel;

public class MainActivity extends Activity {
    private static final int SPAN_COUNT = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The types array needs at least one entry, because types[0] picks the home list's first
        // rows; an empty array would throw here.
        String[] types = getResources().getStringArray(R.array.types);
        HomeAdapter homeAdapter = new HomeAdapter();
        homeAdapter.setList(DatabaseHelper.queryByType(types[0]));
        ButtonAdapter buttonAdapter = new ButtonAdapter();
        buttonAdapter.setList(Arrays.asList(types));
        // The button list is built from the same types array, so a click position indexes it
        // directly to choose the type to query.
        buttonAdapter.setOnItemClickListener((adapter, view, position) -> {
            buttonAdapter.setSelectedIndex(position);
            homeAdapter.setList(DatabaseHelper.queryByType(types[position]));
        });

        // The same page list goes to both tab2Adapter and multiTypeAdapter, so the loop below
        // changes DataModel objects that tab2Adapter was also given.
        List<DataModel> page = DatabaseHelper.queryPage(0);
        Tab2Adapter tab2Adapter = new Tab2Adapter();
        tab2Adapter.setList(page);
        // itemType alternates by index (row 0 gets 0, row 1 gets 1, row 2 gets 0), which gives the
        // two-layout list its alternating layouts.
        for (int i = 0; i < page.size(); i++) {
            page.get(i).itemType = i % 2;
        }
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setList(page);

        NumberedImageAdapter numberedImageAdapter = new NumberedImageAdapter();
        numberedImageAdapter.setList(ImageResources.getBiImages());
        ImageOnlyAdapter imageOnlyAdapter = new ImageOnlyAdapter();
        imageOnlyAdapter.setList(ImageResources.getAllImages());
        ModelAdapter modelAdapter = new ModelAdapter(ImageResources.getAImages());
        // The adapter decides whether the position is accepted; the listener only passes on the
        // clicked position.
        modelAdapter.setOnItemClickListener((adapter, view, position) -> modelAdapter.setSelectedPosition(position));

        list(R.id.rv_button, buttonAdapter);
        list(R.id.rv_home, homeAdapter);
        list(R.id.rv_tab2, tab2Adapter);
        list(R.id.rv_multi, multiTypeAdapter);
        grid(R.id.rv_pen, numberedImageAdapter);
        grid(R.id.rv_image, imageOnlyAdapter);
        list(R.id.rv_model, modelAdapter);
    }

    private void list(int id, RecyclerView.Adapter<?> adapter) {
        show(id, adapter, new LinearLayoutManager(this));
    }

    /**
     * Uses four columns with SpacingDecoration; the test expects left/right gaps of 0/6, 2/4, 4/2
     * and 6/0 across a row, and a top gap of 8 from the second row on.
     */
    private void grid(int id, RecyclerView.Adapter<?> adapter) {
        show(id, adapter, new GridLayoutManager(this, SPAN_COUNT))
                .addItemDecoration(new SpacingDecoration(SPAN_COUNT, 8, 8));
    }

    /**
     * findViewById looks in the layout set by setContentView, so this must run after it. The
     * RecyclerView is returned so grid can add a decoration.
     */
    private RecyclerView show(int id, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}

/*
 * Checks that openDatabase copies the bundled data.db into the app's database folder once, and
 * that rows inserted through that copy show up in later static queries. queryPage takes a row
 * offset and returns at most 30 rows, and queryByType filters on the type column and fills every
 * field. Afterwards no database may still be open.
 */
package tai.mengzhu.circle.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    @Test
    public void bundledDatabaseIsCopiedOnceThenPagedAndFilteredByType() {
        // Opening first creates the copy, so the 40 inserted rows must reach the queries; that can
        // only happen if the queries reuse this file instead of copying it again.
        SQLiteDatabase copy = new DatabaseHelper().openDatabase(App.getContext());
        assertTrue(App.getContext().getDatabasePath("data.db").exists());
        for (int i = 0; i < 40; i++) {
            copy.execSQL("insert into manhuamodel (title, type) values (?, ?)", new Object[]{"added " + i, "added"});
        }
        // Closing here keeps this handle out of the open-database check at the end.
        copy.close();

        List<DataModel> firstPage = DatabaseHelper.queryPage(0);
        assertEquals(30, firstPage.size());
        assertEquals("火之少年", firstPage.get(0).title);
        // The numbers fit 7 bundled rows plus 40 added, 47 in all: offset 35 gives rows 35 to 46,
        // which is 12 rows, and row 35 is added row 35−7=28.
        List<DataModel> lastPage = DatabaseHelper.queryPage(35);
        assertEquals(12, lastPage.size());
        assertEquals("added 28", lastPage.get(0).title);

        List<DataModel> love = DatabaseHelper.queryByType("恋爱");
        assertEquals(2, love.size());
        DataModel first = love.get(0);
        assertEquals("樱花之约 <i>春天</i>的相遇 校园里的初恋 校园 小林", String.join(" ", first.title, first.content, first.des, first.subType, first.author));
        assertEquals("android.resource://com.chuiai.ueymzn.ran/mipmap/a04", first.img);
        assertEquals(40, DatabaseHelper.queryByType("added").size());
        assertTrue(DatabaseHelper.queryByType("unknown").isEmpty());
        // getActiveDatabases is a non-public SQLiteDatabase static reached by reflection; an empty
        // result means every query closed the database it opened.
        List<?> open = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
        assertTrue(open.isEmpty());
    }
}

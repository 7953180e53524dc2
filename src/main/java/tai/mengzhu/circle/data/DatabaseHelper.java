/*
 * Reads DataModel rows from the manhuamodel table of data.db. The file is copied from the app's
 * assets into the database directory the first time it is needed. Both queries get a connection
 * from openDatabase, map each row to a DataModel, and close the cursor and connection before
 * returning, so every call opens the file again. queryPage returns one window of the table, and
 * queryByType returns the rows whose type matches.
 */
package tai.mengzhu.circle.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.DataModel;

public class DatabaseHelper {

    /**
     * 分页查询
     */
    public static List<DataModel> queryPage(int offset) {
        DatabaseHelper helper = new DatabaseHelper();
        SQLiteDatabase sqLiteDatabase = helper.openDatabase(App.getContext());
        // LIMIT offset,30 skips offset rows and returns at most 30, so offset 30 yields the 31st
        // to 60th rows in the order SQLite returns them. The offset is bound as a string argument.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from manhuamodel limit ?,30", new String[]{offset+""});
        List<DataModel> list = new ArrayList<>();
        // moveToFirst is false for an empty result, so a query with no rows returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.title = cursor.getString(cursor.getColumnIndex("title"));
                dataModel.img = cursor.getString(cursor.getColumnIndex("img"));
                dataModel.content = cursor.getString(cursor.getColumnIndex("content"));
                // The describe column fills the des field.
                dataModel.des = cursor.getString(cursor.getColumnIndex("describe"));
                dataModel.subType = cursor.getString(cursor.getColumnIndex("subType"));
                dataModel.author = cursor.getString(cursor.getColumnIndex("author"));
                list.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }
    /**
     * 根据 type 查询
     */
    public static List<DataModel> queryByType(String type) {
        DatabaseHelper helper = new DatabaseHelper();
        SQLiteDatabase sqLiteDatabase = helper.openDatabase(App.getContext());
        // type is bound as a query argument, so it is compared as a value and never becomes part
        // of the SQL text.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from manhuamodel where type = ?", new String[]{type});
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.title = cursor.getString(cursor.getColumnIndex("title"));
                dataModel.img = cursor.getString(cursor.getColumnIndex("img"));
                dataModel.content = cursor.getString(cursor.getColumnIndex("content"));
                dataModel.des = cursor.getString(cursor.getColumnIndex("describe"));
                dataModel.subType = cursor.getString(cursor.getColumnIndex("subType"));
                dataModel.author = cursor.getString(cursor.getColumnIndex("author"));
                list.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }

    /**
     * Returns an open database for data.db, copying the file from assets first when it is missing.
     */
    public SQLiteDatabase openDatabase(Context context){
        String pathStr = context.getDatabasePath("data.db").getParent();
        String path = pathStr + "/data.db";
        File databaseFile = new File(path);

        // Once the file exists it is opened as it is and the asset is not copied again, so later
        // calls read the stored file.
        if (databaseFile.exists()){
            Log.i("test","存在数据库");
            SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
            return sqLiteDatabase;
        }

        File pathFile = new File(pathStr);
        Log.i("test","pathStr="+pathFile);
        // mkdir also returns false when the directory already exists, and the result is only
        // logged, so the copy goes ahead in both cases.
        boolean mkdir = pathFile.mkdir();
        Log.i("test",mkdir?"创建成功":"创建失败");

        try {
            InputStream is = context.getAssets().open("data.db");
            Log.i("test",is+"");
            FileOutputStream fos = new FileOutputStream(databaseFile);
            byte[] buffer = new byte[1024];
            int len1 = 0;
            // Copies the asset in chunks of up to 1024 bytes until read reports the end of the
            // stream.
            while ((len1=is.read(buffer))>0){
                fos.write(buffer, 0, len1);
            }
            fos.flush();
            fos.close();
            is.close();
        }  catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // The recursive call now finds the copied file and takes the branch that opens it.
        return openDatabase(context);
    }

}

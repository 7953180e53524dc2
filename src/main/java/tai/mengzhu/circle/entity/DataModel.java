/*
 * Plain row record read from the database; its itemType field, set by callers, picks the row
 * layout in multi-type adapters.
 */
package tai.mengzhu.circle.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DataModel implements MultiItemEntity {
    public String title;
    public String img;
    public String content;
    public String des;
    public String subType;
    public String author;
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
